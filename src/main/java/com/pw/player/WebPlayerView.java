package com.pw.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import sdk.media.core.PlayConfig;
import sdk.media.core.PlayConfigStore;
import sdk.media.core.data.IdRegistry;
import sdk.media.core.data.StatusProvider;
import sdk.media.core.util.LocalStore;
import app.util.Logger;
import app.util.StringDecoder;
import sdk.media.ui.PlayerWebViewClient;

public class WebPlayerView extends BasePlayerLayout {

    public static final String logTag = "";

    public static final String actionResume = StringDecoder.decode("");
    public static final String actionPlay = StringDecoder.decode("");
    public static final String actionPause = StringDecoder.decode("");
    public static final String actionSeek = StringDecoder.decode("");
    public static final String actionVolume = StringDecoder.decode("");
    public static final String actionLoad = StringDecoder.decode("");
    public static final String actionReady = StringDecoder.decode("");
    public static final String actionStop = StringDecoder.decode("");

    public WebView webView;

    public volatile boolean ready;

    public int mode;
    public Context context;
    public String url;
    public String html;
    public String playUrl;
    public String videoId;

    public int protocol = 1;
    public String token;
    public String source;
    public String prefix = StringDecoder.decode("");
    public String extra;

    public WebPlayerView(Context context) {
        super(context);
    }

    public WebPlayerView setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebPlayerView setToken(String token) {
        this.token = token;
        return this;
    }

    public WebPlayerView setSource(String source) {
        this.source = source;
        return this;
    }

    public WebPlayerView setVideoId(String id) {
        this.videoId = id;
        return this;
    }

    public WebPlayerView setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public WebPlayerView setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public WebPlayerView setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
        return this;
    }

    public WebPlayerView setProtocol(int protocol) {
        this.protocol = protocol;
        return this;
    }

    public WebPlayerView setup(Context context) {
        this.context = context;
        try {
            webView = new WebView(this.context);
            webView.setBackgroundColor(Color.TRANSPARENT);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
            settings.setSupportZoom(false);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new PlayerWebViewClient(this, context));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            addView(webView, params);
        } catch (Throwable t) {
            Logger.logDebug(logTag, StringDecoder.decode("") + t.toString());
        }
        return this;
    }

    public final void loadCommand(String action, String channelId, String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("")).append(protocol).append(StringDecoder.decode("")).append(prefix)
                    .append(StringDecoder.decode(""))
                    .append(action)
                    .append(StringDecoder.decode(""))
                    .append(params)
                    .append(StringDecoder.decode(""))
                    .append(channelId)
                    .append(StringDecoder.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.logDebug(logTag, StringDecoder.decode("") + throwable.toString());
        }
    }

    public final void loadCommandIndexed(String action, int index, String channelId, String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("")).append(protocol)
                    .append(StringDecoder.decode(""))
                    .append(prefix)
                    .append(StringDecoder.decode(""))
                    .append(action)
                    .append(StringDecoder.decode(""))
                    .append(index)
                    .append(StringDecoder.decode(""))
                    .append(channelId)
                    .append(StringDecoder.decode(""))
                    .append(params)
                    .append(StringDecoder.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.logDebug(logTag, StringDecoder.decode("") + throwable.toString());
        }
    }

    public final void loadAction(String action, String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""))
                    .append(token)
                    .append(StringDecoder.decode(""))
                    .append(3)
                    .append(StringDecoder.decode(""))
                    .append(action)
                    .append(StringDecoder.decode(""))
                    .append(params)
                    .append(StringDecoder.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.logDebug(logTag, StringDecoder.decode("") + throwable.toString());
        }
    }

    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.logDebug(logTag, StringDecoder.decode(""));
            return;
        }
        Logger.logDebug(logTag, StringDecoder.decode("") + url);
        if (null != webView) {
            webView.loadUrl(url);
        }
    }

    public void loadHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            Logger.logDebug(logTag, StringDecoder.decode(""));
            return;
        }
        if (null != webView) {
            webView.loadDataWithBaseURL(null, html, "", StringDecoder.decode(""), null);
        }
    }

    public void loadPending() {
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        }
        if (!TextUtils.isEmpty(html)) {
            loadHtml(html);
        }
    }

    public void clearWebView() {
        DensityHelper.clear(webView);
    }

    public final void sendEvent(String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("")).append(protocol)
                    .append(StringDecoder.decode(""))
                    .append(prefix)
                    .append(StringDecoder.decode(""))
                    .append(token)
                    .append(StringDecoder.decode(""))
                    .append(actionSeek)
                    .append(StringDecoder.decode(""))
                    .append(source)
                    .append(StringDecoder.decode(""))
                    .append(params)
                    .append(StringDecoder.decode(""))
                    .append(extra)
                    .append(StringDecoder.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.logDebug(logTag, StringDecoder.decode("") + throwable.toString());
        }
    }

    public void onStateChanged(int state) {
        if (state == 1 || state == 7) {
            prefix = StringDecoder.decode("");
            dispatchMode();
        }
        if (state == 0 || state == 8) {
            prefix = StringDecoder.decode("");
            dispatchMode();
        }
    }

    // Sends the current playback state to the page in the form the configured mode expects.
    public void dispatchMode() {
        try {
            if (mode == 1) {
                sendEvent(TextUtils.isEmpty(playUrl)
                        ? (LocalStore.contains(context, videoId)
                        ? (IdRegistry.getInstance().isRegistered(videoId)
                        ? StringDecoder.decode("") : "")
                        : (StatusProvider.getInstance().getStatus(context, videoId)
                        == 1
                        ? StringDecoder.decode("")
                        : StringDecoder.decode("")))
                        : StringDecoder.decode(""));
            }
            if (mode == 2) {
                PlayConfig config = PlayConfigStore.getInstance().getConfig();
                if (LocalStore.contains(context, videoId)) {
                    if (IdRegistry.getInstance().isRegistered(videoId)) {
                        loadCommandIndexed(actionLoad, 1, config.getLocalChannelId(), config.getLocalParams());
                    } else {
                        loadCommandIndexed(actionLoad, 0, "", config.getLocalParams());
                    }
                } else {
                    String channelId;
                    String params;
                    if (StatusProvider.getInstance().getStatus(context, videoId) == 1) {
                        channelId = config.getAlternateChannelId();
                        params = config.getAlternateParams();
                    } else {
                        channelId = config.getDefaultChannelId();
                        params = config.getDefaultParams();
                    }
                    loadCommandIndexed(actionLoad, 0, channelId, params);
                }
            }
            if (mode == 3) {
                loadAction(actionStop, StringDecoder.decode(""));
            }
        } catch (Throwable th) {
            Logger.logDebug(logTag, StringDecoder.decode("") + th.toString());
        }
    }
}
