// Stand-in for Pangle's TTFullScreenVideoAd (not the real SDK, which no registry serves).
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {
}
