/*
 * Static view helpers for visibility, lookup, inflation, screen metrics and the keyboard.
 * Visibility and lookup helpers skip null views, and the no-argument metric helpers use the
 * application context.
 */
package lib.base.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.android.base.application.BaseApp;

/**
 * Null-tolerant view helpers.
 */
public class ViewUtils {

    public static void visible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    public static void invisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    public static void gone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void setVisible(View view, boolean visible) {
        // false means GONE, not INVISIBLE, so the view gives up its layout space.
        setVisibility(visible ? View.VISIBLE : View.GONE, view);
    }

    public static boolean isVisible(View view) {
        // A null view counts as not visible, and so do INVISIBLE and GONE.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static View find(View parent, int id) {
        // A null parent gives null instead of throwing.
        return parent == null ? null : parent.findViewById(id);
    }

    /**
     * Inflates with the parent's layout params but does not attach the view to it.
     */
    public static View inflate(int layoutRes, ViewGroup parent) {
        // parent must not be null, because its context is used to get the inflater.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    public static void setVisibility(int visibility, View... views) {
        // Null entries are skipped, but the array itself must not be null.
        for (View view : views) {
            if (view != null) view.setVisibility(visibility);
        }
    }

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel; e.g. 10dp at density 2.75 is 27.5, which gives 28.
        return Math.round(dp * metrics(BaseApp.instance()).density);
    }

    public static int getScreenWidth() {
        return getScreenWidth(BaseApp.instance());
    }

    public static int getScreenHeight() {
        return getScreenHeight(BaseApp.instance());
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static DisplayMetrics metrics(Context context) {
        // The metrics come from the context's resources, so they follow its configuration.
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Shows the soft keyboard for the focused input.
     */
    public static void showKeyboard() {
        InputMethodManager manager = (InputMethodManager) BaseApp.instance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
