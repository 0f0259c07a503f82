package com.pw.player;

import android.content.Context;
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
import sdk.media.core.util.Logger;
import sdk.media.core.util.StringCodec;
import sdk.media.ui.PlayerWebViewClient;

public class WebPlayerView extends BasePlayerLayout {

    public static final String logTag = "";

    public static final String actionResume = StringCodec.decode("");
    public static final String actionPlay = StringCodec.decode("");
    public static final String actionPause = StringCodec.decode("");
    public static final String actionSeek = StringCodec.decode("");
    public static final String actionVolume = StringCodec.decode("");
    public static final String actionLoad = StringCodec.decode("");
    public static final String actionReady = StringCodec.decode("");
    public static final String actionStop = StringCodec.decode("");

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
    public String prefix = StringCodec.decode("");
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
            webView.setBackgroundColor(0);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
            settings.setSupportZoom(false);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(0);
            }
            setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new PlayerWebViewClient(this, context));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            addView(webView, params);
        } catch (Throwable t) {
            Logger.log(logTag, StringCodec.decode("") + t.toString());
        }
        return this;
    }

    public final void loadCommand(String action, String channelId, String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.decode("")).append(protocol).append(StringCodec.decode("")).append(prefix)
                    .append(StringCodec.decode(""))
                    .append(action)
                    .append(StringCodec.decode(""))
                    .append(params)
                    .append(StringCodec.decode(""))
                    .append(channelId)
                    .append(StringCodec.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.log(logTag, StringCodec.decode("") + throwable.toString());
        }
    }

    public final void loadCommandIndexed(String action, int index, String channelId, String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.decode("")).append(protocol)
                    .append(StringCodec.decode(""))
                    .append(prefix)
                    .append(StringCodec.decode(""))
                    .append(action)
                    .append(StringCodec.decode(""))
                    .append(index)
                    .append(StringCodec.decode(""))
                    .append(channelId)
                    .append(StringCodec.decode(""))
                    .append(params)
                    .append(StringCodec.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.log(logTag, StringCodec.decode("") + throwable.toString());
        }
    }

    public final void loadAction(String action, String params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(StringCodec.decode(""))
                    .append(token)
                    .append(StringCodec.decode(""))
                    .append(3)
                    .append(StringCodec.decode(""))
                    .append(action)
                    .append(StringCodec.decode(""))
                    .append(params)
                    .append(StringCodec.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.log(logTag, StringCodec.decode("") + throwable.toString());
        }
    }

    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Logger.log(logTag, StringCodec.decode(""));
            return;
        }
        Logger.log(logTag, StringCodec.decode("") + url);
        webView.loadUrl(url);
    }

    public void loadHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            Logger.log(logTag, StringCodec.decode(""));
            return;
        }
        webView.loadDataWithBaseURL(null, html, "", StringCodec.decode(""), null);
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
            sb.append(StringCodec.decode("")).append(protocol)
                    .append(StringCodec.decode(""))
                    .append(prefix)
                    .append(StringCodec.decode(""))
                    .append(token)
                    .append(StringCodec.decode(""))
                    .append(actionSeek)
                    .append(StringCodec.decode(""))
                    .append(source)
                    .append(StringCodec.decode(""))
                    .append(params)
                    .append(StringCodec.decode(""))
                    .append(extra)
                    .append(StringCodec.decode(""));
            if (null != webView) {
                webView.loadUrl(sb.toString());
            }
        } catch (Throwable throwable) {
            Logger.log(logTag, StringCodec.decode("") + throwable.toString());
        }
    }

    public void onStateChanged(int state) {
        if (state == 1 || state == 7) {
            prefix = StringCodec.decode("");
            dispatchMode();
        }
        if (state == 0 || state == 8) {
            prefix = StringCodec.decode("");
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
                        ? StringCodec.decode("") : "")
                        : (StatusProvider.getInstance().getStatus(context, videoId)
                        == 1
                        ? StringCodec.decode("")
                        : StringCodec.decode("")))
                        : StringCodec.decode(""));
            }
            if (mode == 2) {
                PlayConfig pgvRsp = PlayConfigStore.getInstance().getConfig();
                if (LocalStore.contains(context, videoId)) {
                    if (IdRegistry.getInstance().isRegistered(videoId)) {
                        loadCommandIndexed(actionLoad, 1, pgvRsp.getLocalChannelId(), pgvRsp.getLocalParams());
                    } else {
                        loadCommandIndexed(actionLoad, 0, "", pgvRsp.getLocalParams());
                    }
                } else {
                    String channelId;
                    String params;
                    if (StatusProvider.getInstance().getStatus(context, videoId) == 1) {
                        channelId = pgvRsp.getAlternateChannelId();
                        params = pgvRsp.getAlternateParams();
                    } else {
                        channelId = pgvRsp.getDefaultChannelId();
                        params = pgvRsp.getDefaultParams();
                    }
                    loadCommandIndexed(actionLoad, 0, channelId, params);
                }
            }
            if (mode == 3) {
                loadAction(actionStop, StringCodec.decode(""));
            }
        } catch (Throwable th) {
            Logger.log(logTag, StringCodec.decode("") + th.toString());
        }
    }
}
