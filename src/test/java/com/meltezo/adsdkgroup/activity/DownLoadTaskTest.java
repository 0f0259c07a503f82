/*
 * Tests the install-reward task list. AdDownLoadTaskData gathers several kinds of task under the
 * task config fetched from the test server: APKs in two download folders, ads that download an
 * app, wake-up apps and TBS tasks. DownLoadTaskActivity lists these tasks with gold, state and
 * countdown, and pays rewards for the one chosen by page.state and page.position through
 * grantReward. Before each test, setUp clears the shared singleton, config, preferences, receiver
 * listener and top activity. Tests then build files, installs and usage access through Robolectric
 * shadows, call config() before anything needing the config, and await network answers.
 */
package com.meltezo.adsdkgroup.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.application.BaseApp;
import com.evvador.mcxxl.controller.user.Login;
import com.google.gson.JsonObject;
import com.meltezo.adsdkgroup.AdServerCase;
import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.broadcast.ReceiverApps;
import com.meltezo.adsdkgroup.config.AdConfigData;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;
import com.meltezo.adsdkgroup.model.task.DownLoadTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import adsdk.group.core.common.SpUtil;
import lib.group.sdk.util.TimeFormatter;
import sdk.adgroup.core.common.PrefsManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class DownLoadTaskTest extends AdServerCase {
    /**
     * The Robolectric application, fetched again for each test; files, packages and system
     * services all come from it.
     */
    private Application app;

    /** An ad of the given network that downloads an app (or not). */
    static class Ad extends CAdData<Object> {
        /**
         * The value returned by getAdType; in these tests 1002 files the task under tt and 1011
         * under gdt.
         */
        final int type;
        /**
         * When false, tryAddAdData refuses the ad.
         */
        final boolean download;

        Ad(int type, boolean download) {
            super(null, null);
            this.type = type;
            this.download = download;
        }

        public String getTitle() { return "广告应用"; }
        public String getImageUrl() { return null; }
        public int getAdType() { return type; }
        public boolean isDownloadApp() { return download; }
        public void registerClickView(Activity activity, View rootView, List<View> clickViews, List<View> others) { }
        public void recordImpression(View view) { }
    }

    @Before
    public void setUp() throws IOException {
        // AdDownLoadTaskData is a singleton that outlives a test, so its instance and the shared
        // config are nulled and the stored preferences cleared.
        AdDownLoadTaskData.mInstance = null;
        AdConfigData.instance.config = null;
        PrefsManager.getInstance().values.clear();
        // Drops any package listener a previous test's page left registered.
        ReceiverApps.listener = null;
        BaseApp.topActivity = null;
        app = RuntimeEnvironment.getApplication();
    }

    /** A downloaded APK of the package in the TT or GDT download folder, modified ageSeconds ago. */
    private File apk(boolean tt, String pkg, String name, long ageSeconds) throws IOException {
        // TT APKs go in the external files Download folder and GDT ones in the external cache's
        // com_qq_e_download/apk.
        File dir = tt ? new File(app.getExternalFilesDir(""), "Download") : new File(app.getExternalCacheDir(), "com_qq_e_download/apk");
        dir.mkdirs();
        File file = new File(dir, pkg + ".apk");
        file.createNewFile();
        // Backdating by ageSeconds makes an APK newer, older or too old. For example, 10 s and 20
        // s stay listed, while 3600 s counts as expired.
        file.setLastModified(System.currentTimeMillis() - ageSeconds * 1000);
        // Registers archive info for the file's path, so reading the APK yields this package and
        // label.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(file.getPath(), app(pkg, name));
        return file;
    }

    /**
     * The label is set as nonLocalizedLabel, so it shows exactly as given without resources.
     */
    static PackageInfo app(String pkg, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = name;
        return info;
    }

    /**
     * Installs the package, records its installer, and broadcasts ACTION_PACKAGE_ADDED for it. The
     * idle delivers the broadcast before the test checks the page.
     */
    private void installed(String pkg, String installer) {
        shadowOf(app.getPackageManager()).installPackage(app(pkg, pkg));
        app.getPackageManager().setInstallerPackageName(pkg, installer);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Sets the usage-stats app op for this app; MODE_IGNORED turns usage access off and
     * MODE_ALLOWED turns it on.
     */
    private void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Application.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private static AdDownLoadTaskData data() {
        return AdDownLoadTaskData.getInstance();
    }

    /**
     * Starts the config fetch and waits for the server answer, which adding ads or opening the
     * page needs first.
     */
    private static void config() throws InterruptedException {
        data().initConfig();
        await(() -> data().getConfig() != null);
    }

    /** Opens the page once its wake-up rows are in. */
    private static ActivityController<DownLoadTaskActivity> open() throws InterruptedException {
        // The page counts as ready once taskList holds more entries than taskCache.
        ActivityController<DownLoadTaskActivity> page = Robolectric.buildActivity(DownLoadTaskActivity.class).setup();
        await(() -> page.get().taskList.size() > page.get().taskCache.size());
        return page;
    }

    /** Each task's ad tag, or its package when it is no ad. */
    private static List<String> keys(List<DownLoadTask> tasks) {
        List<String> keys = new ArrayList<>();
        for (DownLoadTask task : tasks) {
            // Ad tasks carry an adTag such as tt or gdt; APK, wake-up and TBS tasks are keyed by
            // package.
            keys.add(task.adTag != null ? task.adTag : task.pkgName);
        }
        return keys;
    }

    private static int indexOf(DownLoadTaskActivity page, String key) {
        return keys(page.taskList).indexOf(key);
    }

    /** The shown view whose text is the given one, or null. */
    static TextView find(View view, String text) {
        // Requires both matching text and isShown, so views under a hidden parent are skipped. The
        // first match is returned in depth-first order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row whose title is the given one. */
    private static View row(DownLoadTaskActivity page, String title) {
        // The title sits four levels below its row, so the row is reached by climbing four
        // parents.
        return (View) find(page.recyclerView, title).getParent().getParent().getParent().getParent();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pageListsApksAdsWakeUpsAndTbsTasksAndCountsThemDown() throws Exception {
        // Two fresh APKs, one per folder, plus one tt ad give three rows ahead of the wake-up app.
        apk(true, "com.tt.game", "TT游戏", 0);
        apk(false, "com.gdt.game", "GDT游戏", 0);
        config();
        assertTrue(data().tryAddAdData(new Ad(1002, true)));
        DownLoadTaskActivity page = open().get();

        assertEquals("安装奖励", page.titleView.getText().toString());
        List<String> keys = keys(page.taskList);
        // The first three keys are compared as a set since their order is not fixed; the wake-up
        // package comes fourth.
        assertEquals(new HashSet<>(Arrays.asList("tt", "com.tt.game", "com.gdt.game")), new HashSet<>(keys.subList(0, 3)));
        assertEquals("com.happy.elimination", keys.get(3));
        View tt = row(page, "TT游戏");
        assertEquals("已下载", text(tt, R.id.tv_states_dl_task));
        assertEquals("300金币", text(tt, R.id.tv_gold_dl_task));
        assertEquals("500金币", text(row(page, "广告应用"), R.id.tv_gold_dl_task));
        View wakeUp = row(page, "开心消消乐");
        assertEquals("签到领奖", text(wakeUp, R.id.tv_title_top_dl_task));
        assertEquals("试玩30秒领取奖励", text(wakeUp, R.id.tv_times_dl_task));

        // The countdown view keeps its remaining seconds as a tag. After one simulated second its
        // text shows left - 1 in TimeFormatter's format.
        int left = (int) tt.findViewById(R.id.tv_times_dl_task).getTag();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(TimeFormatter.format(left - 1), text(tt, R.id.tv_times_dl_task));

        // The TBS task page's link hands its task to the bridge: it becomes a TBS row.
        page.webView.dispatch("jsbridge://call?data=" + Uri.encode(server.tbsTask.toString()));
        // The TBS row appears only after the bridge call is handled, so it is awaited.
        await(() -> find(page.recyclerView, "QQ浏览器") != null);
        assertEquals("200金币", text(row(page, "QQ浏览器"), R.id.tv_gold_dl_task));
        // A task with only pkgName still becomes a row keyed by that package. The await also waits
        // until the RecyclerView has a child for every task.
        page.webView.dispatch("jsbridge://call?data=" + Uri.encode("{\"pkgName\":\"com.tbs.bare\"}"));
        await(() -> indexOf(page, "com.tbs.bare") >= 0 && page.recyclerView.getChildCount() == page.taskList.size());
    }

    @Test
    public void pageWithoutTaskConfigStaysEmpty() {
        // Without config() there is no task config. The page then sets no adapter or package
        // receiver and loads no URL, yet still stores inDownLoadTask as true.
        DownLoadTaskActivity page = Robolectric.buildActivity(DownLoadTaskActivity.class).setup().get();

        assertNull(page.recyclerView.getAdapter());
        assertNull(page.packageReceiver);
        assertNull(page.webView.getUrl());
        assertTrue(PrefsManager.getInstance().getBoolean("inDownLoadTask"));
    }

    @Test
    public void rewardsReachTheServerAndRefreshTheList() throws Exception {
        // Signs in and saves the login state so reward claims reach the server for token-code1.
        signIn();
        Login.saveLoginState();
        File ttApk = apk(true, "com.tt.game", "TT游戏", 0);
        apk(false, "com.gdt.game", "GDT游戏", 0);
        config();
        data().tryAddAdData(new Ad(1002, true));
        DownLoadTaskActivity page = open().get();

        // Under state 3 the TT APK row pays its install reward: the row leaves the list, the APK
        // file is deleted and a 300-gold toast shows. The wake-up row being present marks that the
        // list has been rebuilt.
        page.state = 3;
        page.position = indexOf(page, "com.tt.game");
        page.grantReward();
        await(() -> indexOf(page, "com.tt.game") < 0 && indexOf(page, "com.happy.elimination") >= 0);
        assertEquals("恭喜获得300金币", ShadowToast.getTextOfLatestToast());
        assertFalse(ttApk.exists());

        page.state = 3;
        page.position = indexOf(page, "com.gdt.game");
        // Moving createTime back one hour expires the GDT task. Its claim is still sent, with
        // expired true and 0 gold, and the row is dropped.
        page.taskList.get(page.position).createTime -= 3600 * 1000L;
        page.grantReward();
        await(() -> indexOf(page, "com.gdt.game") < 0 && indexOf(page, "com.happy.elimination") >= 0);
        assertEquals("任务已过期，未能获得奖励", ShadowToast.getTextOfLatestToast());

        // Under state 1 the tt ad row pays the ad reward, sent with no pkgName and isAd true.
        page.state = 1;
        page.position = indexOf(page, "tt");
        page.grantReward();
        await(() -> indexOf(page, "tt") < 0 && indexOf(page, "com.happy.elimination") >= 0);

        // Under state 4 the wake-up row pays 100 gold and then shows the not-yet-time label.
        page.state = 4;
        page.position = indexOf(page, "com.happy.elimination");
        page.grantReward();
        await(() -> server.rewards.size() == 4 && find(page.recyclerView, "未到时间") != null);
        assertEquals("恭喜获得100金币", ShadowToast.getTextOfLatestToast());

        List<String> claims = new ArrayList<>();
        for (JsonObject claim : server.rewards) {
            claims.add(claim.get("pkgName") + " expired=" + claim.get("expired") + " isAd="
                    + claim.get("isAd") + " gold=" + claim.get("gold"));
        }
        // The four claims arrive in order: 300, 0, 500 and 100 gold. The flags are sent as strings
        // and gold as a number, and the wake-up claim carries no expired or isAd.
        assertEquals(Arrays.asList("\"com.tt.game\" expired=\"false\" isAd=\"false\" gold=300",
                "\"com.gdt.game\" expired=\"true\" isAd=\"false\" gold=0",
                "null expired=\"false\" isAd=\"true\" gold=500",
                "\"com.happy.elimination\" expired=null isAd=null gold=100"), claims);
        // Both APK packages from the claims are recorded, joined with no separator; the ad adds
        // none.
        assertEquals("com.tt.gamecom.gdt.game", SpUtil.getString("DOWNLOAD_TASK_APKS"));
        // 300 + 0 + 500 + 100 = 900 coins on the server.
        assertEquals(900, server.users.get("token-code1").get("coins").getAsInt());
    }

    @Test
    public void apkRowInstallsThenItsAppIsPlayedForTheReward() throws Exception {
        apk(true, "com.tt.game", "TT游戏", 0);
        config();
        ActivityController<DownLoadTaskActivity> controller = open();
        DownLoadTaskActivity page = controller.get();

        // Clicking the APK row sets state 5, shows the system-install notice and starts
        // ACTION_VIEW on the APK file.
        row(page, "TT游戏").performClick();
        assertEquals(5, page.state);
        assertNotNull(find(page.getWindow().getDecorView(), "请在系统安装页完成安装，从应用市场下载将无法获得奖励"));
        Intent install = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().getPath().endsWith("com.tt.game.apk"));

        // A null installer counts as a system install: state moves to 3 and the task is marked
        // installed.
        installed("com.tt.game", null);
        assertEquals(3, page.state);
        assertTrue(page.taskList.get(page.position).isInstall);
        // Pausing the page for 30 simulated seconds counts as playing the app. The reward is then
        // claimed without a further call, and state returns to 0.
        controller.pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> server.rewards.size() == 1);
        assertEquals(0, page.state);
        assertEquals("com.tt.game", server.rewards.get(0).get("pkgName").getAsString());
    }

    @Test
    public void adPlayIsTimedOnceItsAppIsInFrontAndStopsWhenItIsNotOrIsLeftEarly() throws Exception {
        config();
        data().tryAddAdData(new Ad(1002, true));
        ActivityController<DownLoadTaskActivity> controller = open();
        DownLoadTaskActivity page = controller.get();
        // The ad row is first in the list, so its listener is reached through taskList.get(0).
        CAdData.AdEventListener ad = page.taskList.get(0).cAdData.adEventListener;
        // After onInstalled the ad row's gold label changes to the continue-playing text.
        ad.onInstalled();
        shadowOf(getMainLooper()).idle();
        assertEquals("继续试玩", text(row(page, "广告应用"), R.id.tv_gold_dl_task));

        // With usage access the play is timed once another app is seen in front.
        ad.onAdClick();
        // state stays 0 until usage stats show another app moving to the foreground within the
        // next second.
        assertEquals(0, page.state);
        shadowOf((UsageStatsManager) app.getSystemService(Application.USAGE_STATS_SERVICE))
                .addEvent("com.ad.app", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, page.state);
        // Coming back to the page after 10 simulated seconds ends the play as too short: state
        // drops to 0 and a restart toast shows.
        controller.pause();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, page.state);
        assertEquals("试玩时间不足，请重新开始任务", ShadowToast.getTextOfLatestToast());

        // Without it the play is timed at once, and stops when the page stays in front.
        usageAccess(AppOpsManager.MODE_IGNORED);
        // Without usage access the click sets state 1 at once. Two seconds with the page still in
        // front end the play with the not-opened toast, and no reward is sent.
        ad.onAdClick();
        assertEquals(1, page.state);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, page.state);
        assertEquals("未检测到应用打开，请重新试玩", ShadowToast.getTextOfLatestToast());
        assertTrue(server.rewards.isEmpty());
    }

    @Test
    public void returnFromAppMarketDropsTheTaskAndShowsTheNotice() throws Exception {
        apk(true, "com.tt.game", "TT游戏", 0);
        config();
        ActivityController<DownLoadTaskActivity> controller = open();
        DownLoadTaskActivity page = controller.get();
        // Dismisses the install notice before the install happens.
        row(page, "TT游戏").performClick();
        find(page.getWindow().getDecorView(), "知道了").performClick();

        // An app-market installer sets returnedFromMarket. On resume the row is dropped, its
        // package is recorded as used, and the market notice shows.
        installed("com.tt.game", "com.tencent.android.qqdownloader");
        assertTrue(page.returnedFromMarket);
        controller.pause().resume();

        assertEquals(-1, indexOf(page, "com.tt.game"));
        assertEquals("com.tt.game", SpUtil.getString("DOWNLOAD_TASK_APKS"));
        assertNotNull(find(page.getWindow().getDecorView(), "检测到您从应用市场下载，将无法获得该任务奖励！"));
        find(page.getWindow().getDecorView(), "知道了").performClick();
        // Dismissing the market notice removes its dialog and leaves state at 0.
        assertNull(find(page.getWindow().getDecorView(), "安装异常提示"));
        assertEquals(0, page.state);
    }

    @Test
    public void explainViewAndPermissionDialogFollowUsageAccess() throws Exception {
        // With usage access off, the explain view shows, and its button opens the usage access
        // settings and hides the prompt.
        usageAccess(AppOpsManager.MODE_IGNORED);
        apk(true, "com.tt.game", "TT游戏", 0);
        config();
        ActivityController<DownLoadTaskActivity> controller = open();
        DownLoadTaskActivity page = controller.get();
        View decor = page.getWindow().getDecorView();
        assertEquals(View.VISIBLE, page.explainView.getVisibility());

        find(decor, "去开启").performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        assertNull(find(decor, "去开启"));
        // A row click without usage access starts no task, and state stays 0. The prompt comes
        // back, and clicking the explain view also brings it back.
        row(page, "TT游戏").performClick();
        assertEquals(0, page.state);
        find(decor, "去开启").performClick();
        page.explainView.performClick();
        assertNotNull(find(decor, "去开启"));

        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Granting access and then pausing and resuming hides the explain view.
        controller.pause().resume();
        assertEquals(View.GONE, page.explainView.getVisibility());
    }

    @Test
    public void taskDialogOffersAnAdTaskOnTheTopActivity() throws Exception {
        // A windowShowProbability of 100 for ad_tt makes adding a tt ad show the offer dialog in
        // this test.
        server.taskConfig.getAsJsonObject("adTypeConfig").getAsJsonObject("ad_tt").addProperty("windowShowProbability", 100);
        config();
        // The dialog is placed on the current top activity, here a plain Activity.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(data().tryAddAdData(new Ad(1002, true)));
        // The offer names the ad title and its 500 gold. Its button starts DownLoadTaskActivity
        // and closes the dialog.
        assertNotNull(find(top.getWindow().getDecorView(), "试玩广告应用即可领取500金币"));
        find(top.getWindow().getDecorView(), "去领取").performClick();
        assertEquals(DownLoadTaskActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        assertNull(find(top.getWindow().getDecorView(), "去领取"));
    }

    @Test
    public void dailyResetClearsUsedAppsAndCountsOnTheFirstConfigOfADay() throws Exception {
        // A stored day in the past makes the first config reset the used packages and both network
        // counts, and store today's date.
        SpUtil.edit().putString("DOWNLOAD_TASK_DAY_TIME", "2000-01-01").putString("DOWNLOAD_TASK_APKS", "com.old")
                .putInt("AD_DOWNLOAD_TASK_COUNT_TT", 2).putInt("AD_DOWNLOAD_TASK_COUNT_GDT", 2).apply();
        config();
        assertEquals(TimeFormatter.getToday(), SpUtil.getString("DOWNLOAD_TASK_DAY_TIME"));
        assertEquals("", SpUtil.getString("DOWNLOAD_TASK_APKS"));
        assertEquals(0, SpUtil.getInt("AD_DOWNLOAD_TASK_COUNT_TT", -1) + SpUtil.getInt("AD_DOWNLOAD_TASK_COUNT_GDT", -1));

        // A second config on the same day, with a new singleton, keeps the used list.
        SpUtil.edit().putString("DOWNLOAD_TASK_APKS", "com.used").apply();
        AdDownLoadTaskData.mInstance = null;
        config();
        assertEquals("com.used", SpUtil.getString("DOWNLOAD_TASK_APKS"));
    }

    @Test
    public void adTasksKeepTheDailyLimitAndOneLiveTaskPerNetwork() throws Exception {
        config();
        // An ad that downloads no app is refused.
        assertFalse(data().tryAddAdData(new Ad(1002, false)));
        assertTrue(data().tryAddAdData(new Ad(1002, true)));
        // A second tt ad is refused while the first is live, but a gdt ad is accepted.
        assertFalse(data().tryAddAdData(new Ad(1002, true)));
        assertTrue(data().tryAddAdData(new Ad(1011, true)));
        // Aging the tt task 30 minutes lets a new tt ad take its place. Aging it again is refused
        // because the tt count has reached 2.
        data().adMap.get("tt").createTime -= 1800 * 1000L;
        assertTrue(data().tryAddAdData(new Ad(1002, true)));
        data().adMap.get("tt").createTime -= 1800 * 1000L;
        assertFalse(data().tryAddAdData(new Ad(1002, true)));
        assertEquals(2, SpUtil.getInt("AD_DOWNLOAD_TASK_COUNT_TT", 0));

        // Only the live ad with the most time left is listed; the timed-out tt task is not.
        data().adMap.get("gdt").createTime -= 100 * 1000L;
        data().refreshData(true);
        assertEquals(1, data().adApkInfos.size());
        assertEquals("gdt", data().adApkInfos.get(0).adTag);
    }

    @Test
    public void apkFoldersGiveTheirNewestUnusedUninstalledFreshApkUpToTheLimit() throws Exception {
        // Only the newest fresh, unused, uninstalled APK is listed, so com.newer at 10 s wins.
        // com.older is older, com.installed is installed, com.expired is an hour old, and
        // broken.apk has no package info.
        apk(true, "com.newer", "新", 10);
        apk(true, "com.older", "旧", 20);
        apk(true, "com.installed", "已装", 0);
        shadowOf(app.getPackageManager()).installPackage(app("com.installed", "已装"));
        apk(true, "com.expired", "过期", 3600);
        new File(app.getExternalFilesDir(""), "Download/broken.apk").createNewFile();
        config();
        assertEquals(Arrays.asList("com.newer"), keys(data().adApkInfos));

        // Once com.newer is marked used, com.older takes its place, and repeated refreshes keep
        // it.
        SpUtil.edit().putString("DOWNLOAD_TASK_APKS", "com.newer").apply();
        data().refreshData(true);
        assertEquals(Arrays.asList("com.older"), keys(data().adApkInfos));
        data().refreshData(true);
        data().refreshData(true);
        assertEquals(Arrays.asList("com.older"), keys(data().adApkInfos));
        // With tt downloadRemain at 0, no APK is listed.
        data().getConfig().adTypeConfig.tt.downloadRemain = 0;
        data().refreshData(true);
        assertEquals(Arrays.asList(), keys(data().adApkInfos));
    }

    @Test
    public void removalDropsTasksAndBringsBackTheNextLiveAd() throws Exception {
        File apk = apk(true, "com.tt.game", "TT游戏", 0);
        config();
        data().tryAddAdData(new Ad(1002, true));
        data().tryAddAdData(new Ad(1011, true));
        // The gdt ad is listed first, then the APK with a null adTag. The earlier tt ad is not
        // listed, since the later gdt ad is the live ad with the most time left.
        assertEquals(Arrays.asList("gdt", null), Arrays.asList(data().adApkInfos.get(0).adTag, data().adApkInfos.get(1).adTag));

        // An index past the end changes nothing, and index 0 removes the gdt ad from adMap.
        data().remove(99);
        data().remove(0);
        assertFalse(data().adMap.containsKey("gdt"));
        // With tt aged 30 minutes, removeAd(0) leaves only the APK. Once tt's time is restored,
        // the next removeAd(0) lists the tt ad first again.
        data().adMap.get("tt").createTime -= 1800 * 1000L;
        data().removeAd(0);
        assertEquals(Arrays.asList("com.tt.game"), keys(data().adApkInfos));
        data().adMap.get("tt").createTime += 1800 * 1000L;
        data().removeAd(0);
        assertEquals("tt", data().adApkInfos.get(0).adTag);

        // Removing by package drops the APK task and deletes its file, leaving one entry.
        data().removeApkTaskByPkgName("com.tt.game");
        assertEquals(1, data().adApkInfos.size());
        assertFalse(apk.exists());
    }
}
