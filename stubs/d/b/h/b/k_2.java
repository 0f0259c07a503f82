// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the rewarded video listener.
package d.b.h.b;

import d.b.b.c.a_2;
import d.b.b.c.i_2;

public interface k_2 {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(i_2 error);

    void onRewardedVideoAdPlayStart(a_2 info);

    void onRewardedVideoAdPlayEnd(a_2 info);

    void onRewardedVideoAdPlayFailed(i_2 error, a_2 info);

    void onRewardedVideoAdClosed(a_2 info);

    void onRewardedVideoAdPlayClicked(a_2 info);

    void onReward(a_2 info);
}
