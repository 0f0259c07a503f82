/*
 * Handles taps on Overlay.Sheet rows. The row position comes from the view tag, which must be an
 * Integer, and is passed to itemCallback. The sheet is dismissed on every tap, even when there is
 * no callback or no tag, and the click is tracked.
 */
package app.ui;

import android.view.View;

import com.android.base.view.Overlay;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SheetItemClickListener implements View.OnClickListener {
    public final Overlay.Sheet sheet;

    public SheetItemClickListener(Overlay.Sheet sheet) {
        this.sheet = sheet;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Object tag = v.getTag();
        if (Overlay.Sheet.itemCallback(sheet) != null && tag != null) {
            int position = (Integer) tag;
            Overlay.Sheet.itemCallback(sheet).onItemClick(position);
        }
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
