// Stand-in for Pangle's TTAdNative (not the real SDK, which no registry serves): loads answer on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class TTAdNative {

    public interface SplashAdListener {
        void onError(int code, String message);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** The splash listener has no success method, so a good splash load answers nothing. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        // Pangle's real SplashAdListener also has load and timeout callbacks. This one has only
        // onError, and the timeout argument is ignored.
        answer(slot, listener::onError, () -> { });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener::onError, () -> listener.onFeedAdLoad(ads(slot)));
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        answer(slot, listener::onError, () -> listener.onDrawFeedAdLoad(ads(slot)));
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener::onError, () -> listener.onNativeExpressAdLoad(ads(slot)));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener::onError, () -> listener.onNativeExpressAdLoad(ads(slot)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onFullScreenVideoAdLoad(new StandInAd(context, slot, 0));
            listener.onFullScreenVideoCached();
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            listener.onRewardVideoAdLoad(new StandInAd(context, slot, 0));
            listener.onRewardVideoCached();
        });
    }

    /**
     * There is no network: each load is answered by a main-looper post, with this stub's own error
     * codes 1 and 2.
     */
    private static void answer(AdSlot slot, BiConsumer<Integer, String> error, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdManagerFactory.failLoads) {
                error.accept(1, "load failed for " + slot.codeId);
            } else if (slot.codeId == null || slot.codeId.isEmpty()) {
                error.accept(2, "empty code id");
            } else {
                loaded.run();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> ads(AdSlot slot) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add((T) new StandInAd(context, slot, i));
        }
        return ads;
    }
}
