/*
 * Handles a click on an Overlay. A set clickListener receives the overlay and its content, and
 * this replaces the default behaviour entirely. Without a listener the click dismisses the overlay
 * only when it is cancelable. The click is always tracked.
 */
package app.ui;

import android.view.View;

import com.android.base.view.Overlay;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OverlayClickListener implements View.OnClickListener {
    public final Overlay overlay;

    public OverlayClickListener(Overlay overlay) {
        this.overlay = overlay;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (overlay.clickListener != null) {
            overlay.clickListener.onClick(overlay, overlay.content);
        } else if (overlay.cancelable) {
            overlay.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
