package com.android.base.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.android.base.x5.X5WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Web view with a JS bridge. The page calls
 * {@code jsbridge://call?handler=NAME&data=DATA&callback=ID}; the handler registered under NAME,
 * or the default one, gets DATA, and its answer goes back to the page's
 * {@code window.onBridgeCallback(ID, answer)}.
 */
public class BridgeWebView extends X5WebView {
    public static final String SCHEME = "jsbridge://";

    public BridgeHandler defaultHandler;
    /**
     * Registering a name again replaces its handler.
     */
    public Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void dispatch(String url) {
        Uri uri = Uri.parse(url);
        // A missing or unknown name falls to the default handler; with neither, the call is
        // dropped unanswered.
        BridgeHandler handler = handlers.get(uri.getQueryParameter("handler"));
        if (handler == null) handler = defaultHandler;
        if (handler == null) return;
        String callbackId = uri.getQueryParameter("callback");
        handler.handler(uri.getQueryParameter("data"), data -> {
            // Without a callback ID the answer is dropped.
            if (callbackId != null) {
                // quote turns both values into JavaScript string literals with quotes escaped; a
                // null answer becomes an empty string.
                loadUrl("javascript:window.onBridgeCallback(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(data) + ")");
            }
        });
    }
}
