// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the banner view, which loads through the banner path of ad.banner.impl.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import ad.banner.impl.BannerAdLoader;
import ad.banner.impl.view.BannerViewAdapter;
import ad.banner.impl.view.BannerViewCallback;
import ad.banner.impl.view.BannerViewRefreshRunnable;

import java.util.HashMap;

public class ATBannerView extends FrameLayout {
    /** Whether an ad is attached. */
    public boolean g;
    /** The attached ad. */
    public d.b.a.c.a.a_2 h;
    /** Refresh interval in ms; 0 turns refresh off. */
    public int i = 30000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdown = new BannerViewRefreshRunnable(this);
    private String placementId;
    private BannerViewCallback callback;
    private BannerAdLoader loader;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
        loader = BannerAdLoader.obtain(getContext(), placementId);
    }

    public void setBannerAdListener(BannerViewCallback callback) {
        this.callback = callback;
    }

    public void loadAd() {
        load(false);
    }

    private void load(boolean refresh) {
        loader = BannerAdLoader.obtain(getContext(), placementId);
        loader.loadBanner(this, refresh, new HashMap<>(), new BannerViewAdapter(this));
    }

    /** The refresh countdown ran out. */
    public static void a(ATBannerView view) {
        view.load(true);
    }

    /** Restarts the refresh countdown. */
    public static void a(ATBannerView view, int interval) {
        view.handler.removeCallbacks(view.countdown);
        if (interval > 0) {
            view.handler.postDelayed(view.countdown, interval);
        }
    }

    public static BannerAdLoader b(ATBannerView view) {
        return view.loader;
    }

    public static String c(ATBannerView view) {
        return view.placementId;
    }

    /** Whether the view is in a window. */
    public static boolean d(ATBannerView view) {
        return view.isAttachedToWindow();
    }

    public static BannerViewCallback e(ATBannerView view) {
        return view.callback;
    }

    public static String f(ATBannerView view) {
        return "anythink_banner";
    }
}
