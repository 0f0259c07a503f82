/*
 * Runs the game page in a web view and reloads it after the app has been away for a while. onInit
 * loads the game URL or hands it to the update flow, wires the web client, bridge, event bus and
 * two broadcast receivers, and records a start time that onDestroy turns into a tracked duration.
 * Screen-off events and home presses post reloadRunnable with a two-minute delay. When it fires it
 * only sets reloadPending, and the next onVisible performs the reload. reloadRunnable is assigned
 * in onVisible, so scheduleReload relies on onVisible having run first.
 */
package com.evvador.mcxxl.controller.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.android.base.broadcast.ReceiverHomeWatcher;
import com.android.base.broadcast.ScreenStateChangeReceiver;
import com.evvador.mcxxl.R;
import com.evvador.mcxxl.remote.model.VmNetSwitch;

import lib.base.common.util.ViewUtils;
import lib.base.common.lang.Action;
import lib.app.main.controller.home.GameUserInfoObserver;
import lib.app.main.controller.home.GameWebViewClient;
import lib.app.main.util.UpdateChecker;
import app.util.UrlBuilder;
import lib.app.main.util.WebViewHelper;
import lib.app.main.util.ImageUtils;
import lib.app.main.util.BlurUtils;
import lib.app.main.util.ViewCapture;
import lib.app.main.util.EventHelper;
import lib.app.main.util.analytics.Analytics;
import lib.app.main.remote.api.UserApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeGame extends HomeBaseWithWebView implements ReceiverHomeWatcher.OnHomePressedListener {

    public ReceiverHomeWatcher homeKeyReceiver;

    public Handler handler;
    public Runnable reloadRunnable;
    public ScreenStateChangeReceiver screenReceiver;
    public long startTime;
    public boolean reloadPending;
    /**
     * True when this page is the bottom of its stack; back then falls through to MainActivity
     * instead of closing the page.
     */
    public boolean isRoot;

    public static HomeGame create(Home home) {
        return create(home, true);
    }

    public static HomeGame create(Home home, boolean isRoot) {
        HomeGame homeGame = new HomeGame();
        homeGame.home = home;
        homeGame.isRoot = isRoot;
        return homeGame;
    }

    @Override
    public int layoutId() {
        return R.layout.home_game;
    }

    /**
     * The web view resumes, and either the armed reload runs, showing the loading views again, or
     * any pending arm timer is dropped.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // A failed ad hid the page; it shows again when the game comes back or reloads.
        setWebVisible(true);
        if (reloadPending) {
            ViewUtils.visible(findView(R.id.game_loading), findView(R.id.game_loading_tip));
            WebViewHelper.resume(webView);
            webView.reload();
            reloadPending = false;
        } else {
            WebViewHelper.resume(webView);
            // Removes the runnable posted before this visit, so a delayed reload that has not
            // fired yet is cancelled.
            handler.removeCallbacks(reloadRunnable);
        }
        // A fresh runnable is made only after the removal above; swapping it first would leave the
        // earlier posted one impossible to remove.
        reloadRunnable = () -> reloadPending = true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        WebViewHelper.pause(webView);
    }

    @Override
    public void onInit() {
        super.onInit();

        handler = new Handler();
        webView = findView(R.id.game_webview);
        // When an update is flagged, both callbacks handed to the update flow load the game URL;
        // otherwise the URL loads at once.
        if (VmNetSwitch.instance().update) UpdateChecker.handleUpdate(VmNetSwitch.instance().updateInfo(),
                reloadCallback(), reloadCallback(), null, this);
        else loadGameUrl();

        setupWebClient();
        setupBridge();
        EventHelper.register(this);
        registerReceivers();

        // The loading views are hidden after 5 seconds whatever the load state; a pending reload
        // in onVisible shows them again.
        getContentView().postDelayed(() -> hideViews(), 5000L);
        Analytics.trackPage("养猪场");
        startTime = System.currentTimeMillis();

        loadGameData();
    }

    public final Action reloadCallback() {
        return () -> loadGameUrl();
    }

    public void hideViews() {
        ViewUtils.gone(findView(R.id.game_loading), findView(R.id.game_loading_tip));
    }

    public void showGameIcon(String path) {
        ImageView gameIcon = findView(R.id.game_icon);
        // Decodes a copy resized to 180 by 180. rtt_tabs is then rendered in software, captured on
        // the next message loop pass, blurred and applied, and finally removed from layout.
        Bitmap bitmap = BitmapFactory.decodeFile(ImageUtils.resize(path, 180, 180));
        gameIcon.setImageBitmap(bitmap);
        View rttTabs = findView(R.id.rtt_tabs);
        rttTabs.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewUtils.invisible(rttTabs);
        getContentView().post(() -> {
            Bitmap screen = ViewCapture.capture(rttTabs);
            BlurUtils.apply(this, BlurUtils.blur(screen, 100));
            ViewUtils.gone(rttTabs);
        });
    }

    public final void loadGameData() {
        UserApi.instance().userInfo().execute(new GameUserInfoObserver(this, disposables));
    }

    public void setupWebClient() {
        webView.setWebViewClient(new GameWebViewClient(this, webView));
    }

    public final void registerReceivers() {
        registerScreenReceiver();
        registerHomeKey();
    }

    private void registerHomeKey() {
        homeKeyReceiver = new ReceiverHomeWatcher();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getHostActivity().registerReceiver(homeKeyReceiver, filter);
        ReceiverHomeWatcher.addListener(this);
    }

    private void registerScreenReceiver() {
        screenReceiver = new ScreenStateChangeReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        getHostActivity().registerReceiver(screenReceiver, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenStateChanged(String action) {
        if (Intent.ACTION_SCREEN_OFF.equals(action)) scheduleReload();
    }

    public final void scheduleReload() {
        // 120000 ms is two minutes; repeated screen-off or home events each post another copy, and
        // all of them are removed together in onVisible.
        handler.postDelayed(reloadRunnable, 120000L);
    }

    @Override
    public boolean onBackPressed() {
        // Back walks the web history first, then closes a non-root page, and only otherwise defers
        // to HomeBase.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (!isRoot) {
            close();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceivers();
        EventBus.getDefault().unregister(this);
        // Elapsed time from onInit to destruction, in milliseconds.
        Analytics.trackDuration(System.currentTimeMillis() - startTime);
    }

    @Override
    public void onHomePressed() {
        scheduleReload();
    }

    /**
     * Overload for ScreenStateEvent objects; it forwards the message text to the page instead of
     * scheduling a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScreenStateChanged(ScreenStateEvent state) {
        WebViewHelper.sendMessage(webView, state.message);
    }

    public final void unregisterReceivers() {
        getHostActivity().unregisterReceiver(screenReceiver);
        getHostActivity().unregisterReceiver(homeKeyReceiver);
        ReceiverHomeWatcher.removeListener(this);
    }

    public final void loadGameUrl() {
        // The remote flag picks the hosted page; otherwise the page bundled in the app's assets is
        // loaded.
        if (VmNetSwitch.instance().remote) webView.loadUrl(UrlBuilder.remote("cute/game/index.html"));
        else webView.loadUrl(UrlBuilder.local("file:////android_asset/web/index.html"));
    }

    public static class ScreenStateEvent {
        public String message;

        public ScreenStateEvent(String message) {
            this.message = message;
        }
    }
}
