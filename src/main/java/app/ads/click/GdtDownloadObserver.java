/*
 * Handles the server answer for a download-type "gdt" click. A usable answer stores the real
 * download URL and click id in the handler's adExt, sets clickRequested, and asks the handler to
 * act on the download and report its start. A missing answer or a failed request shows a retry
 * toast.
 */
package app.ads.click;

import com.meltezo.adsdkgroup.api.VmApiGdt;
import com.meltezo.adsdkgroup.loader.ResponseObserver;

import app.util2.StringUtils;
import app.util.Toaster;
import io.reactivex.disposables.CompositeDisposable;

public class GdtDownloadObserver extends ResponseObserver<VmApiGdt> {
    public final AdClickHandler handler;

    public GdtDownloadObserver(AdClickHandler handler, CompositeDisposable host) {
        super(host);
        this.handler = handler;
    }

    @Override
    public void onBefore() {
        super.onBefore();
    }

    @Override
    public void onSuccess(VmApiGdt gdt) {
        VmApiGdt.VmData vmData;
        // A null response or null data shows the toast. Data with an empty download URL does
        // nothing at all.
        if (gdt == null || (vmData = gdt.data) == null) {
            Toaster.show("下载失败，请重新点击下载！");
        } else if (StringUtils.isNotEmpty(vmData.downloadUrl)) {
            // Setting clickRequested makes the next requestGdtClick skip this server call.
            AdClickHandler.setClickRequested(this.handler, true);
            AdClickHandler.getAdExt(this.handler).downloadUrl = gdt.data.downloadUrl;
            AdClickHandler.getAdExt(this.handler).clickId = gdt.data.clickId;
            // Passing false means only an installed app is launched or a finished file installed.
            // No new download starts from here.
            this.handler.handleDownloadAction(false);
            AdClickHandler.triggerDownloadStart(this.handler);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // The base class handles the error first, then the user is asked to click again.
        Toaster.show("下载失败，请重新点击下载");

    }
}
