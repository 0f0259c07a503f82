/*
 * A background service that, while the static activateConfig is set, repeatedly checks which app
 * is in the foreground and decides whether it matches the configured package. startActivateService
 * sets activateConfig before starting the service, and onCreate relies on it: with a config
 * present, onCreate posts a foreground notification and starts the check timer, otherwise it stops
 * the service. The scheduled CheckTimerAction and StackCheckAction work through the static
 * accessors, which fetch the top package, run the match check, schedule the per-second stack check
 * and store the two subscriptions. onDestroy clears activateConfig and disposes whichever
 * subscriptions are still live.
 */
package com.meltezo.adsdkgroup.service;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.meltezo.adsdkgroup.R;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

import app.util.Logger;
import sdk.adgroup.core.common.PrefsManager;
import sdk.adgroup.core.AppContextHolder;
import app.ads.listener.DownloadProgressListener;
import sdk.adgroup.core.activate.TopAppProvider;
import sdk.adgroup.core.task.ProviderFactory;
import sdk.adgroup.core.task.FallbackPolicy;
import sdk.adgroup.core.task.StackCheckAction;
import sdk.adgroup.core.task.CheckTimerAction;
import app.util2.StringUtils;
import app.util.Toaster;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class AppActivateService extends Service {

    /**
     * Static, so it is shared by every instance and by the static start methods, and it is lost
     * whenever the process restarts.
     */
    public static DownloadProgressListener activateConfig;
    public TopAppProvider topAppProvider;
    public Disposable windowCheckSubscription;
    public Disposable packageCheckSubscription;

    // Accessors used by the scheduled check tasks.
    public static Disposable getPackageCheckSubscription(AppActivateService service) {
        return service.packageCheckSubscription;
    }

    public static String callFetchTopPackage(AppActivateService service) {
        return service.fetchTopPackage();
    }

    public static void callScheduleStackCheck(AppActivateService service) {
        service.scheduleStackCheck();
    }

    public static boolean callCheckForegroundMatch(AppActivateService service) {
        return service.checkForegroundMatch();
    }

    /**
     * Returns the subscription it was given, so a caller can store it and keep using it in one
     * expression.
     */
    public static Disposable setPackageCheckSubscription(AppActivateService service, Disposable subscription) {
        service.packageCheckSubscription = subscription;
        return subscription;
    }

    public static Disposable setWindowCheckSubscription(AppActivateService service, Disposable subscription) {
        service.windowCheckSubscription = subscription;
        return subscription;
    }

    @TargetApi(21)
    public String queryTopActivityPackage() {
        UsageStatsManager sUsageStatsManager;
        sUsageStatsManager = ((UsageStatsManager) AppContextHolder.getInstance().getContext().getSystemService(Context.USAGE_STATS_SERVICE));
        if (sUsageStatsManager == null) {
            return "";
        }
        long ts = System.currentTimeMillis();
        // Looks back five minutes (5 * 60 * 1000 = 300000 ms) from now, using daily buckets.
        List<UsageStats> usageStats = sUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, ts - 5 * 60 * 1000, ts);
        String topActivity = "";
        if (usageStats != null) {
            // The TreeMap is keyed by last-used time, so lastKey() is the most recently used app.
            // Entries with equal times overwrite each other, and the one later in the list wins.
            SortedMap<Long, UsageStats> sortedMap = new TreeMap<>();
            for (UsageStats usageStat : usageStats) {
                sortedMap.put(usageStat.getLastTimeUsed(), usageStat);
            }
            if (sortedMap.size() != 0) {
                topActivity = sortedMap.get(sortedMap.lastKey()).getPackageName();
                Logger.logTagged("##== Top activity package name = " + topActivity);
            }
        }
        return topActivity;
    }

    public final String fetchTopPackage() {
        String pkg;
        // Usage stats exist from Lollipop (API 21) onward; older devices ask topAppProvider
        // instead, and any exception there gives "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            pkg = queryTopActivityPackage();
        } else {
            try {
                pkg = topAppProvider.getTopPackageName();
            } catch (Exception e) {
                pkg = "";
                e.printStackTrace();
            }
        }
        return pkg;
    }

    /**
     * Returns true when the task should keep waiting and false when it should not. For example, if
     * the top package equals the configured one or contains "packageinstaller", the result is
     * true. With the marker "get_no_package_name", it returns false if the host app is on top and
     * true for any other app. Otherwise it returns false and shows a toast unless the user is back
     * in the host app. An empty top package, or a null config, also gives false.
     */
    public final boolean checkForegroundMatch() {
        if (activateConfig == null) {
            return false;
        }
        String pkg = fetchTopPackage();
        if (StringUtils.isNotEmpty(pkg)) {
            if (StringUtils.equals(pkg, activateConfig.packageName()) || pkg.contains("packageinstaller")) {
                Logger.logTagged("##== 包名与栈顶包名匹配，等待加奖励 " + pkg);
                return true;
            } else if (StringUtils.equals("get_no_package_name", activateConfig.packageName())) {
                if (StringUtils.equals(pkg, AppContextHolder.getInstance().getConfig().getHostPackageName())) {
                    Logger.logTagged("##==  无包名，栈顶应用回到示例应用，时间不够不给加奖励" + pkg);
                    return false;
                } else {
                    Logger.logTagged("##==  无包名，继续等待，目前栈顶包名：" + pkg);
                    return true;
                }
            } else {
                Logger.logTagged("##== 栈顶包名不匹配,用户离开需要匹配应用，包名：" + activateConfig.packageName() + "  栈顶包名：" + pkg);
                if (!StringUtils.equals(pkg, AppContextHolder.getInstance().getConfig().getHostPackageName())) {
                    Toaster.show("任务过程中勿随意离开，请重新开始该任务");
                }
                return false;
            }
        } else {
            Logger.logTagged("##== 获取不到栈顶应用，等待加奖励");
            return false;
        }
    }

    public final void scheduleCheckTimer() {
        // Arguments are passed unchanged to Observable.intervalRange, with the time unit in seconds.
        Observable.intervalRange(0, 21, 5, 3, TimeUnit.SECONDS)
                .subscribe(new CheckTimerAction(this));
    }

    /**
     * activateConfig must be non-null here, because interval() is read directly.
     */
    public final void scheduleStackCheck() {
        // Ticks once per second with no initial delay, for interval() ticks in all; an interval of
        // 10 emits 0 to 9 between 0 s and 9 s, each observed on the main thread.
        Observable.intervalRange(0, activateConfig.interval(), 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StackCheckAction(this));
    }

    public final void startForegroundNotice() {
        try {
            // Uses the notification channel "reward" and notification id 110, and tapping the
            // notification opens DownLoadTaskActivity. Any failure is swallowed, so the service
            // can continue without being in the foreground.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "reward");
            PendingIntent sender = PendingIntent.getActivity(this, 0, new Intent(this, DownLoadTaskActivity.class), 0);
            builder.setContentIntent(sender)
                    .setContentTitle("任务进行中")
                    .setContentText("正在检测奖励发放进度")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis());
            startForeground(110, builder.build());
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.logTagged("##== checking service onCreate");
        // The service is stored in PrefsManager before the config check, so it is stored even when
        // it stops itself straight away.
        PrefsManager.getInstance().put("AppActivateService", this);
        // When the service is started with startForegroundService, Android requires
        // startForeground to be called soon after, and startForegroundNotice provides that call.
        if (activateConfig != null) {
            topAppProvider = ProviderFactory.create();
            Logger.logTagged("##==  准备进入前台");
            try {
                startForegroundNotice();
                Logger.logTagged("##==  已进入前台");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.logTagged("##==  package: " + activateConfig.packageName()
                    + " interval: " + activateConfig.interval()
                    + " channel: " + activateConfig.source()
                    + " ============================");
            scheduleCheckTimer();
        } else {
            stopSelf();
            Logger.logTagged("##==  检测对象为空，关闭检测");
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        // Clearing the static config means a later onCreate without a new start call will stop
        // itself.
        activateConfig = null;
        if (packageCheckSubscription != null && !packageCheckSubscription.isDisposed()) {
            packageCheckSubscription.dispose();
            packageCheckSubscription = null;
        }
        if (windowCheckSubscription != null && !windowCheckSubscription.isDisposed()) {
            windowCheckSubscription.dispose();
            windowCheckSubscription = null;
        }
        Logger.logTagged("##== checking service is stopping");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.logTagged("##== checking service onStartCommand");
        // START_STICKY lets the system recreate the service after it is killed, but in a fresh
        // process activateConfig is null, so onCreate then calls stopSelf.
        return START_STICKY;
    }

    public static DownloadProgressListener getActivateConfig() {
        return activateConfig;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void startActivateServiceForeground(DownloadProgressListener anActivateConfig) {
        if (activateConfig != null) {
            activateConfig = null;
        }
        Intent serviceIntent = new Intent(AppContextHolder.getInstance().getContext(), AppActivateService.class);
        // The config is set before the service starts, because onCreate reads it to decide whether
        // to run.
        activateConfig = anActivateConfig;
        AppContextHolder.getInstance().getContext().startForegroundService(serviceIntent);
    }

    public static void startActivateService(DownloadProgressListener anActivateConfig) {
        Logger.logTagged("##== 启动检测服务");
        if (activateConfig != null) {
            activateConfig = null;
        }
        Intent serviceIntent = new Intent(AppContextHolder.getInstance().getContext(), AppActivateService.class);
        activateConfig = anActivateConfig;
        // On Android 8 and later, startService can throw while the app is in the background. In
        // that case the foreground start is tried instead, but only if
        // FallbackPolicy.canStartForeground() allows it.
        try {
            AppContextHolder.getInstance().getContext().startService(serviceIntent);
        } catch (Exception e) {
            Logger.logTagged("##== 启动前台服务");
            e.printStackTrace();
            if (FallbackPolicy.canStartForeground()) {
                startActivateServiceForeground(anActivateConfig);
            }
        }
    }
}
