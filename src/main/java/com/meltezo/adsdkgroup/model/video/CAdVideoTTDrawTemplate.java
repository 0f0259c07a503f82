package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/**
 * A Pangle (TT) draw video template: an express ad that Pangle renders and the caller draws into a
 * container. Its show, click and video end reach rewardVideoAdListener and are reported, as is a failed
 * render; at the end its view leaves the container. Rendering starts in the constructor.
 */
public class CAdVideoTTDrawTemplate extends CAdVideoBase<TTNativeExpressAd> {

    /**
     * The activity is the page the ad was asked for; the ad view needs no more than its container.
     */
    public CAdVideoTTDrawTemplate(Activity activity, TTNativeExpressAd adEntity, BaseAdRequestConfig config) {
        super(adEntity, config);
        // Rendering starts before any listener can be set. Events that come earlier are still
        // reported but reach no listener.
        loadAd();
    }

    @Override
    public void loadAd() {
        adEntity.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // Every hit of this ad is sent with isSuccess false.
                hit("click", false);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdClick(CAdVideoTTDrawTemplate.this);
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                hit("exposure", false);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A failed render is only reported; no listener event follows.
                hit("error", false);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        adEntity.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
            @Override
            public void onVideoAdComplete() {
                // The view leaves its container before video_end is reported and before the
                // listener hears of it.
                removeView();
                hit("video_end", false);
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onVideoComplete();
                }
            }
        });
        adEntity.render();
    }

    /**
     * Takes the ad's view out of wherever it was drawn.
     */
    public View removeView() {
        View view = adEntity.getExpressAdView();
        // A view that was never drawn has no parent and is returned as it is.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * Moves the ad's view into the container, from wherever it was drawn before.
     */
    @Override
    public void renderDraw(ViewGroup container) {
        // Removing the view first keeps addView from throwing for a child that already has a
        // parent.
        container.addView(removeView());
    }

    /**
     * A draw ad has no player of its own: showing draws it over the page's content.
     */
    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
        // android.R.id.content is the activity's content frame, so the ad lies over the whole
        // page.
        renderDraw((ViewGroup) activity.findViewById(android.R.id.content));
    }

    @Override
    public void showAd(Fragment fragment) {
        // Drawn over the fragment's activity, not inside the fragment's own view.
        showAd(fragment.getActivity());
    }

    @Override
    public int getAdType() {
        return config.getAdType();
    }

    /**
     * 2: drawn into a container, where the full-screen videos are 1.
     */
    @Override
    public int getRenderType() {
        return 2;
    }
}
