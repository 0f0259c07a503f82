/*
 * Click handler for the second action of an Overlay.AlertWithImage. It runs secondCallback if one
 * is set, then always dismisses the alert and records the click with the analytics helper. The
 * callback runs while the alert is still open.
 */
package app.ui;

import android.view.View;

import com.android.base.view.Overlay;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlertImageSecondListener implements View.OnClickListener {
    public final Overlay.AlertWithImage alertWithImage;

    public AlertImageSecondListener(Overlay.AlertWithImage alertWithImage) {
        this.alertWithImage = alertWithImage;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(Overlay.AlertWithImage.secondCallback(alertWithImage) != null) Overlay.AlertWithImage.secondCallback(alertWithImage).onClick();
        alertWithImage.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
