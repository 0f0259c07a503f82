// Stand-in for Pangle's TTRewardVideoAd (not the real SDK, which no registry serves).
package com.bytedance.sdk.openadsdk;

public interface TTRewardVideoAd {
}
