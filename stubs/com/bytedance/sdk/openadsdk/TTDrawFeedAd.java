// Stand-in for Pangle's TTDrawFeedAd (not the real SDK, which no registry serves).
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
}
