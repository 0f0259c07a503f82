// Stand-in for Pangle's TTAdManagerFactory (not the real SDK, which no registry serves); failLoads is the test switch.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManagerFactory {
    /** Test switch: while true every load answers onError(1, ...). */
    public static volatile boolean failLoads;
    private static TTAdManager manager;

    public static synchronized TTAdManager getInstance(Context context) {
        if (manager == null) {
            manager = new TTAdManager();
        }
        return manager;
    }
}
