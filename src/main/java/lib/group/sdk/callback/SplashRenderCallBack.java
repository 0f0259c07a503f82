package lib.group.sdk.callback;

import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import sdk.adgroup.core.listener.AdLoadCallback;

/**
 * A splash load whose caller renders a fallback when the splash has no ad.
 */
public interface SplashRenderCallBack extends AdLoadCallback {
    /**
     * Gets the same container and request config, so the fallback can be drawn in the splash's
     * place.
     */
    void onAdRenderFail(ViewGroup container, BaseAdRequestConfig config);
}
