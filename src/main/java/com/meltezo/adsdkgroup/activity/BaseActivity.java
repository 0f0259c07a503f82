/*
 * Builds each ad screen in code: a vertical root holds a bar, and the subclass's layout takes the
 * height left below it. The bar has a back text that finishes the activity and a title that fills
 * the rest of the width. onCreate calls layoutId while building and initView only after
 * setContentView, so initView can find the inflated views.
 */
package com.meltezo.adsdkgroup.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.view.Overlay;

/**
 * The ad group's screens: a title bar with a back button over the page's layout (layoutId), which
 * initView then fills in.
 */
public abstract class BaseActivity extends Activity {
    public TextView titleView;
    public LinearLayout rootView;

    public abstract int layoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new LinearLayout(this);
        rootView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(Overlay.text(this, "返回", v -> finish()));
        titleView = Overlay.text(this, null, null);
        // Zero width with weight 1 lets the title take whatever width the back text leaves.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        rootView.addView(bar);
        // Inflating with rootView as parent but unattached lets the layout's root parameters
        // resolve. The zero height and weight 1 given here make it fill the space under the bar.
        rootView.addView(getLayoutInflater().inflate(layoutId(), rootView, false), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(rootView);
        initView();
    }

    /**
     * Works only once onCreate has created titleView.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
