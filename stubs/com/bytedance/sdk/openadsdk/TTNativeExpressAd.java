// Stand-in for Pangle's TTNativeExpressAd (not the real SDK, which no registry serves).
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
