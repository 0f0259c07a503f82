// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the interstitial (full-screen video) ad.
package d.b.d.b;

import android.content.Context;

import d.b.b.c.a_2;
import d.b.b.d.a.l_2;

public class j_2 {
    /** Set by a test to make loads fail. */
    public static boolean failLoad;
    private final String placementId;
    private k_2 listener;
    private a_2 ad;

    public j_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(k_2 listener) {
        this.listener = listener;
    }

    public void b() {
        l_2.a().a(() -> {
            if (failLoad) {
                listener.onInterstitialAdLoadFail(d.b.b.c.j_2.a("4001", "", "no fill"));
            } else {
                ad = new a_2(placementId, "standin");
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean a() {
        return ad != null;
    }

    public void c() {
        a_2 shown = ad;
        ad = null;
        l_2.a().a(() -> {
            listener.onInterstitialAdShow(shown);
            listener.onInterstitialAdVideoStart();
            listener.onInterstitialAdVideoEnd();
            listener.onInterstitialAdClose(shown);
        });
    }
}
