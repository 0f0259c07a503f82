/*
 * Handles the negative button of an Overlay.Alert. It runs negativeCallback if one is set, then
 * dismisses the alert unless keepOpen is set for it, and finally records the click with the
 * analytics helper.
 */
package app.ui;

import android.view.View;

import com.android.base.view.Overlay;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AlertNegativeListener implements View.OnClickListener {
    public final Overlay.Alert alert;

    public AlertNegativeListener(Overlay.Alert alert) {
        this.alert = alert;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (Overlay.Alert.negativeCallback(alert) != null) Overlay.Alert.negativeCallback(alert).onClick();
        if (!Overlay.Alert.keepOpen(alert)) alert.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
