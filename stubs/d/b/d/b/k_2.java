// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the interstitial (full-screen video) listener.
package d.b.d.b;

import d.b.b.c.a_2;
import d.b.b.c.i_2;

public interface k_2 {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(i_2 error);

    void onInterstitialAdShow(a_2 info);

    void onInterstitialAdVideoStart();

    void onInterstitialAdVideoEnd();

    void onInterstitialAdVideoError(i_2 error);

    void onInterstitialAdClose(a_2 info);

    void onInterstitialAdClicked(a_2 info);
}
