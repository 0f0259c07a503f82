/*
 * Settings screen: onInit titles the action bar, binds five buttons to onClick and attaches Egg's
 * hidden two-view gesture. onClick opens the about page or a remote legal page in the browser,
 * runs logout together with cache clearing, or starts an update check. Every click is then
 * reported to click analytics.
 */
package com.evvador.mcxxl.controller.settings;

import android.view.View;
import android.widget.TextView;

import com.android.base.application.BaseApp;
import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.browser.Browser;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import modules.base.core.helper.AccountLogout;
import app.util.Toaster;
import web.x5.cache.WebCacheClearer;
import modules.game.core.common.CacheStore;
import app.util.UrlBuilder;
import modules.game.core.controller.settings.LogoutCallback;
import modules.game.core.controller.settings.UpdateCallback;
import modules.game.core.remote.api.UpdateManager;

/** Settings. 设置 */
public class Settings extends BaseFragment implements View.OnClickListener {

    @Override
    public int layoutId() {
        return R.layout.settings;
    }

    @Override
    public void onInit() {
        actionBar().setTitle("设置");

        TextView aboutButton = findView(R.id.about_button);
        TextView termButton = findView(R.id.term_button);
        TextView privacyButton = findView(R.id.privacy_button);
        TextView logoutButton = findView(R.id.logout_button);
        TextView updateButton = findView(R.id.update_button);

        aboutButton.setOnClickListener(this);
        termButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        // To open Egg, touch gesture_trigger first and then color_view within three seconds.
        Egg.bindEggGesture(this, findView(R.id.gesture_trigger), findView(R.id.color_view));
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_button:
                // 打开关于页面
                open(About.newInstance());
                break;
            case R.id.term_button:
                // 跳转到 用户协议
                open(Browser.of(UrlBuilder.remote("cute/web/agreement.html")));
                break;
            case R.id.privacy_button:
                // 跳转到 隐私政策
                open(Browser.of(UrlBuilder.remote("cute/web/privacy.html")));
                break;
            // Logs out locally and hands the account logout a LogoutCallback bound to this page.
            // It then clears the web cache and both the disk and memory tiers of CacheStore before
            // showing the success toast.
            case R.id.logout_button:
                // 清除缓存
                App.logout();
                AccountLogout.run(new LogoutCallback(Settings.this));
                WebCacheClearer.clearWebCache(BaseApp.instance().getApplicationContext(), false);
                CacheStore.instance().clearDisk();
                CacheStore.instance().clearMemory();
                Toaster.show("清除成功");
                break;
            case R.id.update_button:
                // 软件升级
                checkForUpdate();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void checkForUpdate() {
        // The callback receives this page and its disposables container, so the check's result is
        // handled against this fragment.
        UpdateManager.instance().updater().check(new UpdateCallback(Settings.this, disposables));
    }
}
