/*
 * Handles the back key for an Overlay. It dismisses the overlay only when cancelable, but consumes
 * the key either way, so back is never passed on; all other keys pass through.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.android.base.view.Overlay;

public class OverlayKeyListener implements View.OnKeyListener {
    public final Overlay overlay;

    public OverlayKeyListener(Overlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (overlay.cancelable) {
                overlay.dismiss();
            }
            return true;
        }
        return false;
    }
}
