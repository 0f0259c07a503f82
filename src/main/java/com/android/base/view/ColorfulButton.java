/*
 * A text button whose background is a state list of rounded fills built in code, with white text
 * centred on it.
 */
package com.android.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Rounded button in the app's orange, darker while pressed and grey when disabled.
 */
public class ColorfulButton extends TextView {

    public ColorfulButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so disabled comes before pressed,
        // and the empty set, which matches anything, goes last.
        states.addState(new int[]{-android.R.attr.state_enabled}, rounded(0xFFC7C7C7));
        states.addState(new int[]{android.R.attr.state_pressed}, rounded(0xFFD9661C));
        states.addState(new int[0], rounded(0xFFFF8A2B));
        setBackground(states);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public final GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // GradientDrawable clamps the radius to half the shorter side, so 100dp gives pill-shaped
        // ends on buttons up to 200dp tall.
        drawable.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        return drawable;
    }
}
