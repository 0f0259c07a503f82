/*
 * Shared base for home tab pages: it hides the title bar, runs a one-shot pendingCancel action on
 * the next visibility and then clears it, and hands back presses to the host MainActivity, always
 * consuming them.
 */
package com.evvador.mcxxl.controller.home;

import com.android.base.controller.BaseFragment;
import com.evvador.mcxxl.controller.MainActivity;

import lib.base.common.lang.Action;

public abstract class HomeBase extends BaseFragment {

    public Home home;
    public Action pendingCancel;

    @Override
    public void onVisible() {
        super.onVisible();

        if (null != pendingCancel) {
            pendingCancel.run();
            pendingCancel = null;
        }
    }

    @Override
    public void onInit() {
        enableTitleBar(false);
    }

    @Override
    public boolean onBackPressed() {
        ((MainActivity) getHostActivity()).tryFinish();
        return true;
    }
}
