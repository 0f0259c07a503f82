/*
 * Adds a bridged web view to home pages. showAd turns a bridge request map into an AdLoader run,
 * and the ad's outcome shows or hides the page through setWebVisible: completion and reward show
 * it, failure hides it. setupBridge needs webView already set, and it routes every incoming JS
 * message through JsBridgeData.
 */
package com.evvador.mcxxl.controller.home;

import com.android.base.jsbridge.BridgeWebView;
import com.evvador.mcxxl.js.JsBridgeData;

import app.util.Toaster;
import app.util2.StringUtils;
import lib.base.common.lang.Action;
import lib.base.common.callback.Callbacks;

import lib.app.main.ad.AdLoader;
import lib.app.main.util.WebViewHelper;

import java.util.Map;

public abstract class HomeBaseWithWebView extends HomeBase {

    public BridgeWebView webView;
    public String attrs;
    public JsBridgeData bridgeData;
    public String lastFunc;

    public void showAd(Map<String, Object> map) {
        if (null == map) return;
        String posId = (String) map.get("posId");
        attrs = (String) map.get("attr");
        String isSpecialDrawVideo = (String) map.get("isSpecialDraw");
        // Only the string "true", in any case, enables special draw; null or any other text gives
        // false.
        boolean isSpecialDraw = isSpecialDrawVideo != null && Boolean.parseBoolean(isSpecialDrawVideo);
        String toast = (String) map.get("toast");
        if (StringUtils.isNotEmpty(toast)) Toaster.show(toast);
        else Toaster.show("视频加载中");

        AdLoader ads = new AdLoader();
        ads.onComplete(refreshCallback());
        ads.onReward(rewardCallback());
        ads.onFail(hideCallback());
        ads.onShow(() -> WebViewHelper.notifyAdShow(webView));
        ads.specialDraw(isSpecialDraw);
        ads.activity(getHostActivity());
        ads.fragment(this);
        // Falls back to a fixed position id when posId is missing or empty; a non-numeric value
        // makes parseInt throw NumberFormatException.
        ads.posId(Integer.parseInt(StringUtils.isEmpty(posId) ? "1000035" : posId));
        ads.attr(attrs);
        ads.scene(1);
        ads.load();
    }

    public Action refreshCallback() {
        return () -> setWebVisible(true);
    }

    public Callbacks.ValueListener rewardCallback() {
        return coin -> setWebVisible(true);
    }

    public Action hideCallback() {
        return () -> setWebVisible(false);
    }

    public void setWebVisible(boolean visible) {
        WebViewHelper.setVisible(webView, visible);
    }

    public void setupBridge() {
        webView.setDefaultHandler((data, function) -> {
            JsBridgeData bridge = JsBridgeData.parse(data);
            // lastFunc keeps the function name of the most recent bridge call, set before that
            // call is handled.
            lastFunc = bridge.func;
            bridge.handle(this, function, bridgeData, true);
        });
    }
}
