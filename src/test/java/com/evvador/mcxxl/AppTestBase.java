/*
 * Base class for whole-app tests. It resets PermissionHelper's counters before each test. launch
 * grants the needed permissions, builds MainActivity and waits until a first page is on top, and
 * the activity is torn down after each test. Subclasses call launch or launchGame and then inspect
 * pages through top(). await, idle, server and signIn come from the superclass.
 */
package com.evvador.mcxxl;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.android.base.controller.BaseFragment;
import com.android.base.jsbridge.BridgeWebView;
import com.evvador.mcxxl.controller.MainActivity;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.controller.home.HomeGame;
import com.meltezo.adsdkgroup.AdServerCase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.permission.PermissionHelper;

/**
 * Starts the app the way the device does, with its permissions granted.
 */
public abstract class AppTestBase extends AdServerCase {
    public MainActivity activity;
    public ActivityController<MainActivity> controller;

    @Before
    public void resetPermissions() {
        // These static counters survive from test to test in one run. Zeroing them keeps an
        // earlier test's requests from affecting this one.
        PermissionHelper.requestCount = 0;
        PermissionHelper.lastRequestTime = 0;
    }

    @After
    public void finishApp() {
        // Tears the activity down in lifecycle order: pause, then stop, then destroy.
        if (controller != null) controller.pause().stop().destroy();
    }

    public MainActivity launch() {
        // Permissions are granted before the activity is built so that startup already sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A test that launches twice first tears down the earlier activity, so only one
        // MainActivity is alive at a time.
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> activity.topFragment() != null);
        return activity;
    }

    /**
     * Launches a signed-in app and waits for its game page's user-info answer, which comes from an io
     * thread and would otherwise land in the middle of a check.
     */
    public HomeGame launchGame() {
        launch();
        Home home = top();
        // String.valueOf turns a URL that has not been loaded yet (null) into "null", so
        // startsWith cannot throw while waiting.
        await(() -> home.currentChild instanceof HomeGame && ((HomeGame) home.currentChild).webView != null
                && String.valueOf(lastUrl(((HomeGame) home.currentChild).webView)).startsWith("javascript:window.onNativeMessage"));
        return (HomeGame) home.currentChild;
    }

    public static String lastUrl(BridgeWebView webView) {
        // Reads the last URL loaded into the underlying WebView, including javascript: calls made
        // from native code.
        return shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl();
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseFragment> T top() {
        return (T) activity.topFragment();
    }

    /**
     * Idles after the click so that work the click posts runs before the caller checks. A missing
     * view throws NullPointerException.
     */
    public static void click(BaseFragment page, int id) {
        View view = page.findView(id);
        view.performClick();
        idle();
    }
}
