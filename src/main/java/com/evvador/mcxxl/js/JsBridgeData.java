package com.evvador.mcxxl.js;

import android.content.Intent;

import com.android.base.jsbridge.CallBackFunction;
import com.evvador.mcxxl.application.App;
import com.evvador.mcxxl.controller.MainActivity;
import com.evvador.mcxxl.controller.home.HomeBaseWithWebView;
import com.evvador.mcxxl.controller.home.HomeMe;
import com.evvador.mcxxl.controller.settings.Settings;
import com.evvador.mcxxl.controller.user.IncomeDetail;
import com.meltezo.adsdkgroup.activity.DownLoadTaskActivity;

import app.util.GsonHolder;

import java.util.Map;

/**
 * A call from a page's script: the function it asks for and its parameters, as JSON like
 * {"func":"showAd","params":{"posId":"1000035"}}.
 */
public class JsBridgeData {
    public String func;
    public Map<String, Object> params;

    public static JsBridgeData parse(String data) {
        // Null data, or JSON that Gson reads as null, gives an empty call whose null func makes
        // handle do nothing.
        JsBridgeData bridge = data == null ? null : GsonHolder.getGson().fromJson(data, JsBridgeData.class);
        return bridge == null ? new JsBridgeData() : bridge;
    }

    /**
     * Does what the page asks on the host page and answers it; last is the host's previous call, and
     * a home page closes the app where another page only closes itself.
     */
    public void handle(HomeBaseWithWebView host, CallBackFunction function, JsBridgeData last, boolean isHome) {
        // Set before the func check, so even an empty call replaces the host's bridgeData.
        host.bridgeData = this;
        // A call with no func gets no answer at all.
        if (func == null) return;
        switch (func) {
            case "showAd":
                host.showAd(params);
                break;
            case "userInfo":
                // Returns straight after the user's JSON, so this call is never also answered with
                // ok.
                function.onCallBack(GsonHolder.getGson().toJson(App.user()));
                return;
            case "openIncome":
                host.open(new IncomeDetail());
                break;
            case "openMe":
                host.open(HomeMe.create(host.home));
                break;
            case "openSettings":
                host.open(new Settings());
                break;
            case "openDownloadTask":
                host.startActivity(new Intent(host.getContext(), DownLoadTaskActivity.class));
                break;
            case "close":
                // Requires the host activity to be MainActivity; any other activity throws
                // ClassCastException.
                if (isHome) ((MainActivity) host.getHostActivity()).tryFinish();
                else host.close();
                break;
            default:
                // An unknown name is answered with unknown instead of ok.
                function.onCallBack("unknown");
                return;
        }
        function.onCallBack("ok");
    }
}
