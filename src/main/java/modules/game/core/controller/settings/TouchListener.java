/*
 * Touch listener that runs an action at the start of each touch gesture and leaves the event to
 * the view.
 */
package modules.game.core.controller.settings;

import android.view.MotionEvent;
import android.view.View;

import lib.base.common.lang.Action;

/**
 * Runs the action when a finger touches the view.
 */
public class TouchListener implements View.OnTouchListener {
    public final Action action;

    public TouchListener(Action action) {
        this.action = action;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getActionMasked strips the pointer index, so only the first finger's ACTION_DOWN
        // matches; extra fingers arrive as ACTION_POINTER_DOWN and do not run the action.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) action.run();
        // Returning false leaves the event unconsumed, so the view's own click and touch handling
        // still runs.
        return false;
    }
}
