package com.pw.player;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The layout a player view is built in; its children are laid out with RelativeLayout rules.
 */
public class BasePlayerLayout extends RelativeLayout {

    /**
     * Code-only constructor. Without one that takes an AttributeSet, this layout cannot be
     * inflated from XML.
     */
    public BasePlayerLayout(Context context) {
        super(context);
    }
}
