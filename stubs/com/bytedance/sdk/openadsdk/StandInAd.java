// Stand-in ad of the Pangle stand-in (not the real SDK): one ad made from a load's slot. A click on a
// feed ad downloads and installs its app at once; an express ad renders as a text view that shows once attached
// and, with a video listener set, ends its video PLAY_TIME_MS after that.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

class StandInAd implements TTFeedAd, TTDrawFeedAd, TTNativeExpressAd, TTFullScreenVideoAd, TTRewardVideoAd {
    static final long PLAY_TIME_MS = 15000;
    final Context context;
    final String codeId;
    final int index;
    final float width, height;
    TTAppDownloadListener downloadListener;
    ExpressAdInteractionListener expressListener;
    ExpressVideoAdListener videoListener;
    View expressView;

    StandInAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.codeId = slot.codeId;
        this.index = index;
        this.width = slot.expressWidth > 0 ? slot.expressWidth : slot.imageWidth;
        this.height = slot.expressHeight > 0 ? slot.expressHeight : slot.imageHeight;
    }

    @Override
    public String getTitle() {
        return toString();
    }

    @Override
    public List<TTImage> getImageList() {
        return Collections.singletonList(new TTImage("http://127.0.0.1/tt/" + codeId + "/" + index + ".png"));
    }

    @Override
    public int getInteractionType() {
        // This stub returns 4 for every ad, whereas the real SDK reports each ad's own interaction
        // type.
        return 4;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> click(v, listener, false));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> click(v, listener, true));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }

    private void click(View view, AdInteractionListener listener, boolean creative) {
        if (creative) {
            listener.onAdCreativeClick(view, this);
        } else {
            listener.onAdClicked(view, this);
        }
        // The real SDK reports an actual download as it runs. Here a click reports progress,
        // finish and install at once, with fixed byte counts.
        if (downloadListener != null) {
            String file = codeId + "_" + index + ".apk";
            downloadListener.onDownloadActive(100, 50, file, getTitle());
            downloadListener.onDownloadFinished(100, file, getTitle());
            downloadListener.onInstalled(file, getTitle());
        }
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void render() {
        TextView view = new TextView(context);
        view.setText(toString());
        view.setOnClickListener(v -> expressListener.onAdClicked(v, 1));
        Runnable videoEnd = () -> {
            if (videoListener != null) videoListener.onVideoAdComplete();
        };
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                expressListener.onAdShow(v, 1);
                // The video's end is only a fixed timer from attach here, not real playback.
                v.postDelayed(videoEnd, PLAY_TIME_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(videoEnd);
            }
        });
        expressView = view;
        new Handler(Looper.getMainLooper()).post(() -> expressListener.onRenderSuccess(view, width, height));
    }

    @Override
    public View getExpressAdView() {
        return expressView;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.expressListener = listener;
    }

    @Override
    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    @Override
    public String toString() {
        return "ad " + index + " of " + codeId + " (" + width + "x" + height + ")";
    }
}
