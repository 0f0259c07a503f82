// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): a network's banner adapter, which shows a plain "Banner" view.
package com.anythink.network.standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerView;

import d.b.a.c.a.a_2;
import d.b.a.c.a.b_2;
import d.b.b.c.e_2;

import java.util.Map;

public class StandInBannerAdapter extends a_2 {
    /** Set by a test to make the load throw. */
    public static boolean failLoad;
    private TextView view;

    @Override
    public void loadBannerAd(ATBannerView bannerView, Context context, Map<String, Object> localExtras, e_2 viewListener, b_2 listener) {
        if (failLoad) {
            throw new IllegalStateException("stand-in network: no fill");
        }
        view = new TextView(context) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                listener.b(StandInBannerAdapter.this);
            }
        };
        view.setText("Banner");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F7FBF);
        view.setOnClickListener(v -> listener.a(this));
        listener.c(this);
    }

    @Override
    public View getBannerView() {
        return view;
    }

    @Override
    public void clean() {
        view = null;
    }
}
