package sdk.media.ui;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pw.player.WebPlayerView;

/**
 * The player page's client: when the first page has loaded, the player is ready and loads its
 * pending URL and HTML.
 */
public class PlayerWebViewClient extends WebViewClient {

    public final WebPlayerView playerView;

    public PlayerWebViewClient(WebPlayerView playerView, Context context) {
        this.playerView = playerView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // onPageFinished can come again for later pages; the flag lets the pending load run only
        // once.
        if (!playerView.ready) {
            playerView.ready = true;
            playerView.loadPending();
        }
    }
}
