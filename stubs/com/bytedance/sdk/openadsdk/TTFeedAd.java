// Stand-in for Pangle's TTFeedAd (not the real SDK, which no registry serves).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
