// Stand-in ad of the Pangle stand-in (not the real SDK): one ad made from a load's slot.
package com.bytedance.sdk.openadsdk;

class StandInAd implements TTFeedAd, TTDrawFeedAd, TTNativeExpressAd, TTFullScreenVideoAd, TTRewardVideoAd {
    final String codeId;
    final int index;
    final float width, height;

    StandInAd(AdSlot slot, int index) {
        this.codeId = slot.codeId;
        this.index = index;
        this.width = slot.expressWidth > 0 ? slot.expressWidth : slot.imageWidth;
        this.height = slot.expressHeight > 0 ? slot.expressHeight : slot.imageHeight;
    }

    @Override
    public String toString() {
        return "ad " + index + " of " + codeId + " (" + width + "x" + height + ")";
    }
}
