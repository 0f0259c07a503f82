// Stand-in for Pangle's TTAdManager (not the real SDK, which no registry serves).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    String appId, name;

    TTAdManager() {
    }

    public void setAppId(String appId) { this.appId = appId; }

    public void setName(String name) { this.name = name; }

    /**
     * Asks for nothing here, unlike Pangle.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public void setDirectDownloadNetworkType(int... types) {
    }

    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
}
