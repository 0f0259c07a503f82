/*
 * Tests AppActivateService, which checks that a task's package stays in the foreground before
 * awarding the task. The RxJava computation scheduler is replaced by a TestScheduler, so pass()
 * moves the service's timers forward in virtual time. The foreground package is faked through
 * usage stats. The task is a proxy that answers with a package and an interval and records every
 * method called on it, so an award shows up as a recorded onInstalled. Services are started
 * through startActivateService and then built from the intent they sent, so the real start path is
 * exercised.
 */
package com.meltezo.adsdkgroup.service;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import app.ads.listener.DownloadProgressListener;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import modules.sdk.core.config.SdkConfig;
import sdk.adgroup.core.AppContextHolder;
import sdk.adgroup.core.common.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class AppActivateServiceTest {
    /**
     * The toast text expected when the user leaves the task's app while it is being checked.
     */
    private static final String LEAVE = "任务过程中勿随意离开，请重新开始该任务";
    private final TestScheduler clock = new TestScheduler();
    private final List<String> calls = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Installed before any service is created, so every interval the service schedules runs on
        // the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Sets the host package; when com.evvador.mcxxl is in the foreground, the match rules
        // report no match and show no toast.
        AppContextHolder.getInstance().setConfig(new SdkConfig.Builder().setPackageName("com.evvador.mcxxl").build());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // activateConfig is static, so it is cleared to give each test, and mainly the match-rule
        // test, no leftover config.
        AppActivateService.activateConfig = null;
    }

    /** The task's config: watch pkg for interval seconds; its calls are recorded. */
    private DownloadProgressListener task(String pkg, int interval) {
        // The proxy returns pkg for packageName, the interval for any method returning int, and
        // null for everything else, and it records each method name called.
        return (DownloadProgressListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadProgressListener.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("packageName") ? pkg : method.getReturnType() == int.class ? interval : null;
                });
    }

    private void onTop(String pkg) {
        // Reset first so at most one package looks recent; passing null leaves nothing in the
        // foreground.
        ShadowUsageStatsManager.reset();
        if (pkg != null) {
            // The wide timestamp range is meant to place the entry inside whatever window the
            // service queries.
            shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg)
                            .setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE / 2).setLastTimeUsed(1).build());
        }
    }

    private void pass(long seconds) {
        // Advances the virtual clock, then drains the main looper so work delivered there also
        // runs.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }

    private ServiceController<AppActivateService> start(String pkg, int interval) {
        AppActivateService.startActivateService(task(pkg, interval));
        // The test takes the intent that startActivateService started, checks it names this
        // service, and then creates the service from it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppActivateService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(AppActivateService.class, started).create();
    }

    @Test
    public void startedServiceGoesForegroundAndAwardsOnceTheAppStayedOnTopForItsInterval() {
        ServiceController<AppActivateService> controller = start("com.demo.game", 2);
        AppActivateService service = controller.get();
        Notification notice = shadowOf(service).getLastForegroundNotification();
        assertEquals("reward", notice.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("reward"));
        assertSame(service, PrefsManager.getInstance().get("AppActivateService"));

        // While only the host app is on top for five seconds, the package check never starts, so
        // its subscription stays null.
        onTop("com.evvador.mcxxl");
        pass(5);
        assertNull(service.packageCheckSubscription);
        // Once the task's package is on top, the window check is disposed within three seconds,
        // but the award has not yet come.
        onTop("com.demo.game");
        pass(3);
        assertTrue(service.windowCheckSubscription.isDisposed());
        assertFalse(calls.contains("onInstalled"));
        // One more second finishes the two-second interval: onInstalled is called and the service
        // stops itself.
        pass(1);
        assertTrue(calls.contains("onInstalled"));
        assertTrue(shadowOf(service).isStoppedBySelf());

        controller.destroy();
        assertTrue(shadowOf(service).isForegroundStopped());
        // Destroying the service leaves the foreground and clears the static config, and the
        // success path shows no toast.
        assertNull(AppActivateService.getActivateConfig());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void leavingTheAppDuringTheStackCheckEndsTheTaskWithoutAward() {
        AppActivateService service = start("com.demo.game", 30).get();
        onTop("com.demo.game");
        pass(5);
        // Switching to another app while the package check runs shows the leave toast, ends the
        // check and stops the service without an award.
        onTop("com.other.app");
        pass(1);

        assertEquals(LEAVE, ShadowToast.getTextOfLatestToast());
        assertTrue(service.packageCheckSubscription.isDisposed());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(calls.contains("onInstalled"));
    }

    @Test
    public void checkTimerStopsTheServiceWhenItRunsOutAndDestroyDisposesIt() {
        AppActivateService service = start("com.demo.game", 30).get();
        onTop("com.evvador.mcxxl");
        // Sixty-five seconds, five plus twenty times three, is long enough for the window check to
        // run out while the host app stays on top.
        pass(5 + 20 * 3);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(service.packageCheckSubscription);

        // A second start checks that destroy disposes the running window timer and then clears the
        // field.
        ServiceController<AppActivateService> controller = start("com.demo.game", 30);
        Disposable timer = controller.get().windowCheckSubscription;
        controller.destroy();
        assertTrue(timer.isDisposed());
        assertNull(controller.get().windowCheckSubscription);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void foregroundMatchRules() {
        // A service that was never started has no config, so nothing matches.
        AppActivateService service = new AppActivateService();
        onTop("com.demo.game");
        assertFalse(service.checkForegroundMatch());

        AppActivateService.activateConfig = task("com.demo.game", 1);
        assertTrue(service.checkForegroundMatch());
        // The package installer in the foreground still counts as a match.
        onTop("com.google.android.packageinstaller");
        assertTrue(service.checkForegroundMatch());
        onTop(null);
        assertFalse(service.checkForegroundMatch());
        // The host app does not match but shows no toast; any other app shows the leave toast.
        onTop("com.evvador.mcxxl");
        assertFalse(service.checkForegroundMatch());
        assertNull(ShadowToast.getLatestToast());
        onTop("com.other.app");
        assertFalse(service.checkForegroundMatch());
        assertEquals(LEAVE, ShadowToast.getTextOfLatestToast());

        // With this package name, an unrelated app in the foreground matches while the host app
        // still does not, and the toast count stays at one.
        AppActivateService.activateConfig = task("get_no_package_name", 1);
        assertTrue(service.checkForegroundMatch());
        onTop("com.evvador.mcxxl");
        assertFalse(service.checkForegroundMatch());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
