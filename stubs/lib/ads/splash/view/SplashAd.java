// Stand-in for the lib.ads splash SDK's SplashAd (not the real SDK, which no registry serves); failLoads is the test switch.
package lib.ads.splash.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lib.ads.base.model.AdError;
import lib.ads.base.model.AdInfo;

/** Loads on construction; shows a placeholder in the container and dismisses after the timeout or a skip click. */
public class SplashAd {
    /** Test switch: while true every load answers onNoAdError. */
    public static volatile boolean failLoads;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SplashAdListener listener;
    private final AdInfo info;
    private boolean dismissed;

    public SplashAd(Activity activity, ViewGroup container, View skipView, String posId, SplashAdListener listener, long timeoutMs) {
        this.listener = listener;
        this.info = new AdInfo(posId);
        handler.post(() -> {
            if (failLoads || posId == null || posId.isEmpty()) {
                listener.onNoAdError(new AdError(failLoads ? 1 : 2, failLoads ? "load failed for " + posId : "empty posId"));
                return;
            }
            listener.onAdLoaded();
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setTextSize(32);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.rgb(255, 204, 0));
            view.setOnClickListener(v -> listener.onAdClick(info));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (skipView != null) {
                skipView.setOnClickListener(v -> dismiss());
            }
            listener.onAdShow(info);
            for (long t = 1000; t < timeoutMs; t += 1000) {
                long left = timeoutMs - t;
                handler.postDelayed(() -> listener.onAdTick(left), t);
            }
            handler.postDelayed(this::dismiss, timeoutMs);
        });
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            handler.removeCallbacksAndMessages(null);
            listener.onAdDismiss(info);
        }
    }
}
