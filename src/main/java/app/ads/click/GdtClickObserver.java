/*
 * Completes the first click on a "gdt" API ad. When the server returns the resolved URL, the
 * observer stores it in the handler's adExt as the download URL for download ads or the
 * landing-page URL otherwise. It then marks the click resolved and replays dispatchClick with the
 * original view.
 */
package app.ads.click;

import android.view.View;

import com.meltezo.adsdkgroup.api.VmApiGdt;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import io.reactivex.disposables.CompositeDisposable;

public class GdtClickObserver extends ResponseObserver<VmApiGdt> {
    public final AdClickHandler handler;
    public final View view;

    public GdtClickObserver(AdClickHandler handler, CompositeDisposable host, View view) {
        super(host);
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onSuccess(VmApiGdt gdt) {
        // hasClick is set before the replay, so handleGdtClick uses the stored URL on later clicks
        // instead of asking the server again.
        AdClickHandler.getAdExt(this.handler).hasClick = true;
        if (AdClickHandler.getAdExt(this.handler).isGdtDownload()) {
            AdClickHandler.getAdExt(this.handler).downloadUrl = gdt.url;
        } else {
            AdClickHandler.getAdExt(this.handler).lpUrl = gdt.url;
        }
        AdClickHandler.performClick(this.handler, this.view);
        // Logged after dispatch, with false as the success flag, matching click_request.
        this.handler.trackEvent("click_request_success", false);
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // A failure also marks the click resolved, so the next click goes straight to
        // dispatchClick with whatever URL adExt already holds.
        AdClickHandler.getAdExt(this.handler).hasClick = true;
    }
}
