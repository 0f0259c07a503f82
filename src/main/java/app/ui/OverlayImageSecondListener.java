/*
 * Click handler for the second action of an Overlay.OverlayImage. It runs secondCallback if one is
 * set, then always dismisses the overlay and records the click with the analytics helper. The
 * callback runs before the dismiss.
 */
package app.ui;

import android.view.View;

import com.android.base.view.Overlay;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OverlayImageSecondListener implements View.OnClickListener {
    public final Overlay.OverlayImage overlayImage;

    public OverlayImageSecondListener(Overlay.OverlayImage overlayImage) {
        this.overlayImage = overlayImage;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(Overlay.OverlayImage.secondCallback(overlayImage) != null) Overlay.OverlayImage.secondCallback(overlayImage).onClick();
        overlayImage.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
