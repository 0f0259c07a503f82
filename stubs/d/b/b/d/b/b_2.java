// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the tracking info of one loaded ad.
package d.b.b.d.b;

import d.b.b.e.e_2;

public final class b_2 {
    /** Key of the placement's request current when the ad is shown. */
    public String G;
    public final String key;
    public final e_2.a_2 source;
    private final String placementId;

    public b_2(String placementId, String key, e_2.a_2 source) {
        this.placementId = placementId;
        this.key = key;
        this.source = source;
    }

    public String d() {
        return placementId;
    }
}
