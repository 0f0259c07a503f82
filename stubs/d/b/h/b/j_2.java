// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the rewarded video ad.
package d.b.h.b;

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

    public void a() {
        l_2.a().a(() -> {
            if (failLoad) {
                listener.onRewardedVideoAdFailed(d.b.b.c.j_2.a("4001", "", "no fill"));
            } else {
                ad = new a_2(placementId, "standin");
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    /** Plays the loaded ad; without one the play fails. */
    public void b() {
        a_2 shown = ad;
        ad = null;
        l_2.a().a(() -> {
            if (shown == null) {
                listener.onRewardedVideoAdPlayFailed(d.b.b.c.j_2.a("4001", "", "no ad loaded"), new a_2(placementId, "standin"));
                return;
            }
            listener.onRewardedVideoAdPlayStart(shown);
            listener.onRewardedVideoAdPlayEnd(shown);
            listener.onReward(shown);
            listener.onRewardedVideoAdClosed(shown);
        });
    }
}
