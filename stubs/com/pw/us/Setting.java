// Stand-in for the com.pw.us reward SDK's Setting (not the real SDK, which no registry serves): one reward-ad request.
package com.pw.us;

import android.app.Activity;

public class Setting {
    public final Activity activity;
    public final int type;
    public final String posId;
    public final IRewardAdListener listener;

    public Setting(Activity activity, int type, String posId, IRewardAdListener listener) {
        this.activity = activity;
        this.type = type;
        this.posId = posId;
        this.listener = listener;
    }
}
