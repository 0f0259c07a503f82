/*
 * Draws popups as plain views added to the activity's content frame rather than as a Dialog. show
 * builds a translucent black full-screen backdrop, asks createContent for the middle view and adds
 * both; dismiss removes the backdrop again. The base class inflates layoutId. Alert,
 * AlertWithImage, OverlayImage and Sheet override createContent to build their panels in code, and
 * each of their tappable views gets a listener object constructed with the overlay itself. Static
 * accessors such as positiveCallback expose the callbacks, and builder methods return this so
 * setters chain before show.
 */
package com.android.base.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AlertImageListener;
import app.ui.AlertImageSecondListener;
import app.ui.AlertNegativeListener;
import app.ui.AlertPositiveListener;
import app.ui.OverlayClickListener;
import app.ui.OverlayImageListener;
import app.ui.OverlayImageSecondListener;
import app.ui.OverlayKeyListener;
import app.ui.SheetItemClickListener;
import app.util2.Action;

/**
 * A layer over the activity's content: a dimmed backdrop with content in its middle. A click on the
 * backdrop goes to the listener, or dismisses a cancelable overlay; so does the back key.
 */
public class Overlay {

    public interface OnClickListener {
        void onClick(Overlay overlay, View content);
    }

    public interface Callback {
        void onClick();
    }

    public interface ItemCallback {
        void onItemClick(int position);
    }

    /**
     * Read only by the base createContent; the subclasses build their content in code and leave it
     * at 0.
     */
    public int layoutId;
    public View content;
    public FrameLayout backdrop;
    public OnClickListener clickListener;
    public boolean cancelable = true;

    /**
     * Returns an Alert, so the Alert-typed setters can be chained after it.
     */
    public static Alert create() {
        return new Alert();
    }

    public static Overlay create(int layoutId) {
        Overlay overlay = new Overlay();
        overlay.layoutId = layoutId;
        return overlay;
    }

    public Overlay setListener(OnClickListener listener) {
        clickListener = listener;
        return this;
    }

    public Overlay notCancelable() {
        cancelable = false;
        return this;
    }

    public Overlay show(Activity activity) {
        // The activity's content frame; adding the backdrop last places it above the page's own
        // views.
        ViewGroup root = activity.findViewById(android.R.id.content);
        backdrop = new FrameLayout(activity);
        // Alpha 0x99 is 153 of 255, about 60% opaque black.
        backdrop.setBackgroundColor(0x99000000);
        // Focusable in touch mode so that requestFocus below succeeds and the key listener
        // receives the back key.
        backdrop.setFocusableInTouchMode(true);
        backdrop.setOnClickListener(new OverlayClickListener(this));
        backdrop.setOnKeyListener(new OverlayKeyListener(this));
        // Built after the backdrop exists so createContent can use it as the parent for inflation.
        content = createContent(activity, backdrop);
        // With a listener the whole overlay acts; without one only the backdrop counts as outside.
        if (clickListener != null) content.setOnClickListener(new OverlayClickListener(this));
        else content.setClickable(true);
        // The content is wrap-content and centred; the backdrop around it takes the outside taps.
        backdrop.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(backdrop, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backdrop.requestFocus();
        return this;
    }

    public View createContent(Activity activity, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    public void dismiss() {
        // A second call, or a call before show, does nothing, because the backdrop is then null or
        // has no parent.
        if (backdrop != null && backdrop.getParent() != null) {
            ((ViewGroup) backdrop.getParent()).removeView(backdrop);
        }
    }

    public static LinearLayout panel(Activity activity) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // 16dp converted to pixels, e.g. 48 on a screen of density 3.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        panel.setPadding(padding, padding, padding, padding);
        return panel;
    }

    public static TextView text(Activity activity, CharSequence text, View.OnClickListener listener) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp.
        view.setPadding(24, 24, 24, 24);
        // Texts without a listener stay plain labels.
        if (listener != null) view.setOnClickListener(listener);
        return view;
    }

    /**
     * Title, message and a confirm button, with a cancel button unless hidden.
     */
    public static class Alert extends Overlay {
        public String title;
        public String message;
        public Callback positive;
        public Callback negative;
        public boolean keepOpen;
        public boolean showCancel = true;

        public static Callback positiveCallback(Alert alert) {
            return alert.positive;
        }

        public static Callback negativeCallback(Alert alert) {
            return alert.negative;
        }

        public static boolean keepOpen(Alert alert) {
            return alert.keepOpen;
        }

        public Alert setTitle(String title) {
            this.title = title;
            return this;
        }

        public Alert setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public Alert notCancelable() {
            super.notCancelable();
            return this;
        }

        public Alert hideCancelButton() {
            showCancel = false;
            return this;
        }

        public Alert setOnConfirm(Action action) {
            // Adapts the Action to the Callback interface through a method reference.
            positive = action::invoke;
            return this;
        }

        @Override
        public View createContent(Activity activity, ViewGroup parent) {
            LinearLayout panel = panel(activity);
            // Title and message are added even when null; TextView shows null as empty text.
            panel.addView(text(activity, title, null));
            panel.addView(text(activity, message, null));
            LinearLayout buttons = new LinearLayout(activity);
            // Cancel sits to the left of confirm; hideCancelButton removes only the cancel button.
            if (showCancel) buttons.addView(text(activity, "取消", new AlertNegativeListener(this)));
            buttons.addView(text(activity, "确定", new AlertPositiveListener(this)));
            panel.addView(buttons);
            return panel;
        }
    }

    /**
     * An image with two buttons under it.
     */
    public static class AlertWithImage extends Overlay {
        /**
         * Read only in createContent, so it must be assigned before show.
         */
        public int imageRes;
        public String firstText;
        public String secondText;
        /**
         * first and second have no setters here; callers assign these public fields before show.
         */
        public Callback first;
        public Callback second;

        public static Callback firstCallback(AlertWithImage alert) {
            return alert.first;
        }

        public static Callback secondCallback(AlertWithImage alert) {
            return alert.second;
        }

        @Override
        public View createContent(Activity activity, ViewGroup parent) {
            LinearLayout panel = panel(activity);
            ImageView image = new ImageView(activity);
            image.setImageResource(imageRes);
            panel.addView(image);
            panel.addView(text(activity, firstText, new AlertImageListener(this)));
            panel.addView(text(activity, secondText, new AlertImageSecondListener(this)));
            return panel;
        }
    }

    /**
     * A tappable image with a close mark under it.
     */
    public static class OverlayImage extends Overlay {
        public int imageRes;
        public Callback first;
        public Callback second;

        public static Callback firstCallback(OverlayImage overlay) {
            return overlay.first;
        }

        public static Callback secondCallback(OverlayImage overlay) {
            return overlay.second;
        }

        @Override
        public View createContent(Activity activity, ViewGroup parent) {
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(activity);
            image.setImageResource(imageRes);
            image.setOnClickListener(new OverlayImageListener(this));
            column.addView(image);
            // White, because it sits on the dark backdrop outside any white panel.
            TextView close = text(activity, "×", new OverlayImageSecondListener(this));
            close.setTextColor(Color.WHITE);
            column.addView(close);
            return column;
        }
    }

    /**
     * A list of choices; each row is tagged with its position.
     */
    public static class Sheet extends Overlay {
        public String[] items;
        public ItemCallback itemCallback;

        public static ItemCallback itemCallback(Sheet sheet) {
            return sheet.itemCallback;
        }

        @Override
        public View createContent(Activity activity, ViewGroup parent) {
            LinearLayout panel = panel(activity);
            // items must be assigned before show, since the loop reads its length.
            for (int i = 0; i < items.length; i++) {
                TextView row = text(activity, items[i], new SheetItemClickListener(this));
                // Example: for items {"A","B"} the two rows carry tags 0 and 1.
                row.setTag(i);
                panel.addView(row);
            }
            return panel;
        }
    }
}
