/*
 * Builds the profile tab. Rows for invites, mall, cache clearing, updates, about, contact and
 * logout all go to one click handler, and user info is fetched again each time the page becomes
 * visible. Server responses land in observers that receive this fragment and its disposables, and
 * the static accessors give them the views to fill. The security switch and isRoot decide which
 * navigation entries show and what back does.
 */
package com.evvador.mcxxl.controller.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.base.application.BaseApp;
import com.android.base.view.RadiusImageView;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.MainActivity;
import com.evvador.mcxxl.controller.browser.Browser;
import com.evvador.mcxxl.controller.browser.BrowserInvite;
import com.evvador.mcxxl.controller.settings.About;
import com.evvador.mcxxl.controller.user.FillInviteCode;
import com.evvador.mcxxl.remote.model.VmConfig;
import com.evvador.mcxxl.remote.model.VmNetSwitch;
import com.evvador.mcxxl.remote.model.VmShareConf;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.share.ShareHelper;
import app.util.TaskRunner;
import app.util.Toaster;
import lib.base.common.util.ViewUtils;
import lib.base.common.util.ClipboardUtils;
import lib.base.common.util.ShareUtils;
import app.util2.StringUtils;
import app.util2.ValueCallback;
import web.x5.cache.WebCacheClearer;
import lib.app.main.controller.home.UserInfoObserver;
import lib.app.main.controller.home.ClearCacheTask;
import lib.app.main.controller.home.GroupInviteObserver;
import lib.app.main.controller.home.ShareConfObserver;
import lib.app.main.util.UpdateChecker;
import app.util.UrlBuilder;
import lib.app.main.util.LocalCache;
import lib.app.main.util.UserPrefs;
import lib.app.main.util.EventHelper;
import lib.app.main.util.ConfigStore;
import lib.app.main.util.analytics.Analytics;
import lib.app.main.remote.api.UserApi;
import lib.app.main.remote.api.ShareApi;

public class HomeMe extends HomeBase implements View.OnClickListener {

    public ImageView inviteCodeView;
    public TextView withdrawView;
    public TextView nicknameView;
    public RadiusImageView avatarView;
    /**
     * A root page disables swipe-back and passes back presses to MainActivity instead of closing.
     */
    public boolean isRoot;

    /**
     * These views are null until onInit has found them.
     */
    public static TextView nicknameViewOf(HomeMe me) {
        return me.nicknameView;
    }

    public static TextView withdrawViewOf(HomeMe me) {
        return me.withdrawView;
    }

    public static RadiusImageView avatarViewOf(HomeMe me) {
        return me.avatarView;
    }

    public static ImageView inviteCodeViewOf(HomeMe me) {
        return me.inviteCodeView;
    }

    public static HomeMe create(Home home) {
        return create(home, false);
    }

    /**
     * The one-argument form makes a non-root page, while Home creates this page as root.
     */
    public static HomeMe create(Home home, boolean isRoot) {
        HomeMe homeMine = new HomeMe();
        homeMine.home = home;
        homeMine.isRoot = isRoot;
        return homeMine;
    }

    @Override
    public int layoutId() {
        return R.layout.home_me;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Runs on every visibility, so coming back from another page or the invite-code form shows
        // fresh values.
        loadUserInfo();
    }

    @Override
    public void onInit() {
        nicknameView = findView(R.id.nickname);
        avatarView = findView(R.id.avatar);
        withdrawView = findView(R.id.withdraw_text);
        withdrawView.setOnClickListener(this);
        inviteCodeView = findView(R.id.invite_code_entry);
        inviteCodeView.setOnClickListener(this);
        ImageView enterMallView = findView(R.id.enter_mall);
        enterMallView.setOnClickListener(this);
        View clearDataView = findView(R.id.clear_data);
        clearDataView.setOnClickListener(this);
        if (isRoot) getSwipeBackLayout().setEnableGesture(false);
        findView(R.id.invite_friends).setOnClickListener(this);
        findView(R.id.logout).setOnClickListener(this);
        View checkUpdateView = findView(R.id.check_update);
        checkUpdateView.setOnClickListener(this);
        View aboutView = findView(R.id.about_row);
        aboutView.setOnClickListener(this);
        View backView = findView(R.id.back);
        backView.setOnClickListener(this);
        // With security set, only back is hidden and it keeps its space; without it, back, mall
        // and withdraw are removed from layout.
        boolean security = VmNetSwitch.instance().security;
        if (security) {
            ViewUtils.invisible(backView);
        } else {
            ViewUtils.gone(backView, enterMallView, withdrawView);
        }

        TextView serviceView = findView(R.id.service_text);
        VmConfig.Contact contact = ConfigStore.get().consumerServiceConfig;
        // The service text keeps its layout default when no consumer service config is stored.
        if (null != contact) serviceView.setText(contact.displayText());
        findView(R.id.contact_row).setOnClickListener(this);
        TextView versionView = findView(R.id.version_text);
        // The version shown is a fixed string, not read from the package.
        versionView.setText("1.1.0");

        bindClickListeners();
        Analytics.trackPage("我的");
    }

    public final void loadUserInfo() {
        UserApi.instance().userInfo().execute(new UserInfoObserver(this, disposables));
    }

    /**
     * The four invite entries share the fragment's click handler with the other rows; onClick
     * branches on the view id.
     */
    public final void bindClickListeners() {
        View inviteWechatView = findView(R.id.invite_wechat);
        View inviteWechatGroup = findView(R.id.invite_wechat_group);
        View inviteFaceView = findView(R.id.invite_face_to_face);
        View inviteQqGroup = findView(R.id.invite_qq_group);

        inviteWechatView.setOnClickListener(this);
        inviteWechatGroup.setOnClickListener(this);
        inviteFaceView.setOnClickListener(this);
        inviteQqGroup.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invite_wechat:
                // Both WeChat entries fetch the same invite config and share the same link; only
                // the tracked label differs.
                loadShareConfig(vmShareConf -> {
                    String url = VmShareConf.fullUrl(vmShareConf.url);
                    ShareUtils.shareLink(vmShareConf.title,
                            vmShareConf.desc,
                            url,
                            R.mipmap.ic_launcher, false, HomeMe.this);
                });
                Analytics.trackClick("我的", "微信邀请");
                break;
            case R.id.invite_wechat_group:
                loadShareConfig(vmShareConf -> {
                    String url = VmShareConf.fullUrl(vmShareConf.url);
                    ShareUtils.shareLink(vmShareConf.title,
                            vmShareConf.desc,
                            url,
                            R.mipmap.ic_launcher, false, HomeMe.this);
                });
                Analytics.trackClick("我的", "微信群邀请");
                break;
            case R.id.invite_face_to_face:
                open(Browser.of(UrlBuilder.remote("cute/web/facetoface.html")));
                Analytics.trackClick("我的", "面对面邀请");
                break;
            case R.id.invite_qq_group:
                // QQ sharing goes through GroupInviteObserver, which yields a plain link string
                // instead of the full share config.
                loadGroupInvite(url -> ShareHelper.shareToQQ(getHostActivity(), url));
                Analytics.trackClick("我的", "QQ群邀请");
                break;
            case R.id.about_row:
                open(About.newInstance());
                break;
            case R.id.contact_row:
                VmConfig.Contact contact = ConfigStore.get().consumerServiceConfig;
                // With no stored config, nothing is copied and the contact click label is not
                // sent.
                if (null == contact) break;
                String num = contact.contact;
                if (StringUtils.isNotEmpty(num)) ClipboardUtils.copy(num);
                Analytics.trackClick("我的", "联系我们");
                break;
            case R.id.clear_data:
                // Clears user prefs, starts a background cache task, then clears the web cache and
                // both local cache areas. The success toast shows without waiting for the
                // background task.
                UserPrefs.instance().clear();
                TaskRunner.execute(new ClearCacheTask(this));
                WebCacheClearer.clearWebCache(BaseApp.instance().getApplicationContext(), false);
                LocalCache.instance().clearTemp();
                LocalCache.instance().clearAll();
                Toaster.show("清除成功");
                break;
            case R.id.enter_mall:
            // Mall and withdraw share one handler, and both are tracked as a withdraw click.
            case R.id.withdraw_text:
                open(Browser.of(UrlBuilder.remote("cute/web/mall.html")));
                Analytics.trackClick("我的", "提现");
                break;
            case R.id.invite_code_entry:
                // The form's callback reloads user info, so a newly bound code shows once the form
                // reports back.
                open(FillInviteCode.newInstance().withCallback(x -> loadUserInfo()));
                Analytics.trackClick("我的", "填写邀请码");
                break;
            case R.id.invite_friends:
                open(BrowserInvite.newInstance(UrlBuilder.remote("cute/web/invite.html")));
                break;
            case R.id.logout:
                // Clears the token and posts the same event string used when another device logs
                // in; the reaction comes from that event's subscribers.
                App.user().setToken("");
                EventHelper.post("OTHER_DEVICE_LOGIN");
                break;
            case R.id.back:
                close();
                break;
            case R.id.check_update:
                Analytics.trackClick("我的", "检查更新");
                // Only the last callback is supplied; it toasts that the app is already the latest
                // version.
                UpdateChecker.checkUpdate(this, null, null, () -> Toaster.show("当前已经是最新版本"));
                break;
            default:
                break;
        }
        // Runs after every case, including default, so each click reaches the auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This loader and loadGroupInvite call the same inviteConfig endpoint and differ only in the
     * observer that extracts the value for the callback.
     */
    public final void loadShareConfig(ValueCallback<VmShareConf> callback) {
        ShareApi.instance().inviteConfig().execute(new ShareConfObserver(this, disposables, callback));
    }

    public final void loadGroupInvite(ValueCallback<String> callback) {
        ShareApi.instance().inviteConfig().execute(new GroupInviteObserver(this, disposables, callback));
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed: a root page asks MainActivity to finish, and any other page
        // closes itself.
        if (isRoot) ((MainActivity) getHostActivity()).tryFinish();
        else close();
        return true;
    }
}
