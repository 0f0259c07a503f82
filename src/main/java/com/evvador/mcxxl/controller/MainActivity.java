package com.evvador.mcxxl.controller;

import android.os.Bundle;

import com.android.base.controller.BaseActivity;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.home.Home;
import com.evvador.mcxxl.controller.user.Login;
import com.meltezo.adsdkgroup.model.task.AdDownLoadTaskData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.permission.PermissionHelper;
import app.util2.StringUtils;
import lib.app.main.util.ConfigStore;
import lib.app.main.util.EventHelper;

/**
 * The launcher: asks for the permissions, loads the configuration, then shows Login, or Home when
 * a user is signed in.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventHelper.register(this);
        // Held permissions go straight on: the helper stops asking after six requests.
        if (PermissionHelper.hasPermissions(this, PermissionHelper.PERMISSIONS)) afterPermissionGranted();
        else PermissionHelper.requestPermissions(this);
    }

    /**
     * The ad group's download tasks are fetched at the start too, so their page has them. A grant
     * that comes twice (the dialog, then the return from settings) opens one page.
     */
    @Override
    public void afterPermissionGranted() {
        ConfigStore.load(() -> {
            // A page already open means this load has run before, so nothing more opens.
            if (topFragment() != null) return;
            // Signed in means the stored token is not empty.
            boolean signedIn = StringUtils.isNotEmpty(App.user().getToken());
            // The signed-in user's id goes to the ad group, as at a login.
            if (signedIn) Login.saveLoginState();
            open(signedIn ? Home.newInstance() : Login.newInstance());
        });
        // Called right away rather than in the load callback, so it does not wait for the
        // configuration.
        AdDownLoadTaskData.getInstance().initConfig();
    }

    /**
     * Signed out here or elsewhere: every page goes, the ad group has no user and Login comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Every other string event on the bus is ignored.
        if (!"OTHER_DEVICE_LOGIN".equals(event)) return;
        App.logout();
        Login.saveLoginState();
        while (fragments.size() > 1) close(topFragment());
        // The bottom page is swapped for Login rather than closed, so the activity is never left
        // empty.
        if (topFragment() == null) open(Login.newInstance());
        else replace(topFragment(), Login.newInstance());
    }

    /**
     * The bridge's close call on a home page ends up here.
     */
    public void tryFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus keeps no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
