/*
 * Wraps a splash ad from the SplashAd library in the group's splash base class. Construction
 * reports the ad as loaded at once through the load callback, and the ad is only built later in
 * renderSplash, which also places a skip view in the container's parent. Each SplashAd event is
 * first recorded through hit with an event name and the config's ad type, then forwarded to
 * splashAdListener when one is set. A no-ad error instead hands the container and config back to
 * the load callback when it is a SplashRenderCallBack.
 */
package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import lib.ads.base.model.AdError;
import lib.ads.base.model.AdInfo;
import lib.ads.splash.view.SplashAd;
import lib.ads.splash.view.SplashAdListener;
import sdk.adgroup.core.listener.AdLoadCallback;
import lib.group.sdk.callback.SplashRenderCallBack;
import sdk.adgroup.core.common.PrefsManager;

public class CAdDataTOSplash extends CAdSplashBase<SplashAd> {

  public AdLoadCallback adCallBack;

  /**
   * adCallBack must not be null, because onAdLoad is called on it directly before any rendering
   * has happened.
   */
  public CAdDataTOSplash(BaseAdRequestConfig config, AdLoadCallback adCallBack) {
    super(null, config);
    this.adCallBack = adCallBack;
    adCallBack.onAdLoad(this);
  }

  @Override
  public int getAdType() {
    return this.config.getAdType();
  }

  @Override public void renderSplash(Activity activity, final ViewGroup viewGroup) {
    // When the container has no parent, neither branch below runs, so the fresh unattached View is
    // passed as the skip view.
    ViewGroup parent = (ViewGroup) viewGroup.getParent();
    View view = new View(activity);
    // A "skip" view is added to the parent only once; if a tagged view already exists, that view
    // is passed to SplashAd.
    if (parent != null && parent.findViewWithTag("skip") == null) {

      RelativeLayout relativeLayout = new RelativeLayout(activity);
      // A strip the full width of the parent and 200 pixels tall is appended to the parent to hold
      // the skip view.
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
      relativeLayout.setLayoutParams(layoutParams);
      parent.addView(relativeLayout);

      // The skip view is 300x200, aligned right.
      RelativeLayout.LayoutParams relativeLayoutParam = new RelativeLayout.LayoutParams(300, 200);
      relativeLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      view.setTag("skip");
      relativeLayout.addView(view, relativeLayoutParam);
    } else if (parent != null) {
      view = parent.findViewWithTag("skip");
    }

    // Each call builds a new SplashAd and replaces adEntity, with the listener below bound to this
    // container.
    this.adEntity = new SplashAd(
        activity,
        viewGroup, view,
        config.getPosId(),
        new SplashAdListener() {
          @Override public void onAdShow(AdInfo adInfo) {
            hit("exposure", false, config.getAdType());
            if (splashAdListener != null) {
              splashAdListener.onAdShow();
            }
          }

          @Override public void onAdLoaded() {

          }

          @Override public void onAdTick(long millisLeft) {

          }

          @Override public void onAdDismiss(AdInfo adInfo) {
            // A dismissal is reported to the listener as the display time running out.
            hit("close", false, config.getAdType());
            if (splashAdListener != null) {
              splashAdListener.onAdTimeOver();
            }
          }

          @Override public void onNoAdError(AdError adError) {
            hit("error", false, config.getAdType());
            if (adCallBack != null && adCallBack instanceof SplashRenderCallBack) {
              if (splashAdListener != null) {
                // The current listener is stored under "splashCall" and the container is made
                // visible before the failure is handed on; if adCallBack is not a
                // SplashRenderCallBack, the error is only recorded through hit.
                PrefsManager.getInstance().put("splashCall", splashAdListener);
              }
              viewGroup.setVisibility(View.VISIBLE);
              ((SplashRenderCallBack) adCallBack).onAdRenderFail(viewGroup, config);
            }
          }

          @Override public void onAdClick(AdInfo adInfo) {
            hit("click", false, config.getAdType());
            if (splashAdListener != null) {
              splashAdListener.onAdClicked();
            }
          }
        },
        5000L
    );
  }
}
