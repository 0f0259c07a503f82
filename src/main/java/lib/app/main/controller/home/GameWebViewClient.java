package lib.app.main.controller.home;

import com.android.base.jsbridge.BridgeWebView;
import com.android.base.jsbridge.BridgeWebViewClient;
import com.evvador.mcxxl.controller.home.HomeGame;
import com.tencent.smtt.sdk.WebView;

/**
 * The game page's client: its loading views go once the page has loaded.
 */
public class GameWebViewClient extends BridgeWebViewClient {
    public final HomeGame game;

    public GameWebViewClient(HomeGame game, BridgeWebView webView) {
        super(webView);
        this.game = game;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The bridge's own handling runs first. The loading views then hide after every finished
        // load, reloads included.
        super.onPageFinished(view, url);
        game.hideViews();
    }
}
