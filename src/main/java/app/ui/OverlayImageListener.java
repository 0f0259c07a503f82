/*
 * Click handler for the first action of an Overlay.OverlayImage. It runs firstCallback if one is
 * set, then always dismisses the overlay and records the click with the analytics helper. The
 * callback runs before the dismiss.
 */
package app.ui;

import android.view.View;

import com.android.base.view.Overlay;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OverlayImageListener implements View.OnClickListener {
    public final Overlay.OverlayImage overlayImage;

    public OverlayImageListener(Overlay.OverlayImage overlayImage) {
        this.overlayImage = overlayImage;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (Overlay.OverlayImage.firstCallback(overlayImage) != null) Overlay.OverlayImage.firstCallback(overlayImage).onClick();
        overlayImage.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
