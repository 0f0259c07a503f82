package com.evvador.mcxxl;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.MainActivity;
import com.evvador.mcxxl.remote.model.VmUser;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import app.permission.PermissionHelper;
import app.util.download.RetrofitClient;
import standin.server.AppServer;

/**
 * Starts the server stand-in and the app the way the device does, with its permissions granted.
 */
public abstract class AppTestBase {
    public AppServer server;
    public MainActivity activity;
    public ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty("api.base.url", server.base);
        RetrofitClient.instance = null;
        PermissionHelper.requestCount = 0;
        PermissionHelper.lastRequestTime = 0;
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    public MainActivity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> activity.topFragment() != null);
        return activity;
    }

    /**
     * Signs a user in on the server and on this device.
     */
    public void signIn() {
        App.user = new Gson().fromJson(server.login("code1"), VmUser.class).save();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles the main looper until the condition holds; network answers come from io threads.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition never held");
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseFragment> T top() {
        return (T) activity.topFragment();
    }

    public static void click(BaseFragment page, int id) {
        View view = page.findView(id);
        view.performClick();
        idle();
    }
}
