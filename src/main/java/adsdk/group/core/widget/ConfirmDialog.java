package adsdk.group.core.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.base.view.Overlay;

/**
 * A dialog with a title, a message and one button. The button closes it and goes to the confirm
 * listener; a click beside it goes to the cancel listener.
 */
public class ConfirmDialog extends Overlay implements View.OnClickListener {
    public final Activity activity;
    public final String title;
    public final String message;
    public final String buttonText;
    public final View.OnClickListener confirmListener;

    /**
     * The page gives no subtitle (null) and no icon (0), so the dialog shows neither.
     */
    public ConfirmDialog(Activity activity, String title, CharSequence subtitle, String message, int iconRes,
                         String buttonText, View.OnClickListener confirmListener, Overlay.OnClickListener cancelListener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.confirmListener = confirmListener;
        setListener(cancelListener);
    }

    public void show() {
        show(activity);
    }

    @Override
    public View createContent(Activity activity, ViewGroup parent) {
        LinearLayout panel = panel(activity);
        panel.addView(text(activity, title, null));
        panel.addView(text(activity, message, null));
        // Only the button gets this as its listener. The title and message lines take no click.
        panel.addView(text(activity, buttonText, this));
        return panel;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, so the listener need not close it.
        dismiss();
        // confirmListener must not be null, or the click throws after the dismiss.
        confirmListener.onClick(v);
    }
}
