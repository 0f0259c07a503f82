// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the ad info given to the app.
package d.b.b.c;

public final class a_2 {
    public final String placementId;
    public final String network;

    public a_2(String placementId, String network) {
        this.placementId = placementId;
        this.network = network;
    }

    public static a_2 a(d.b.b.d.a.b_2 ad) {
        d.b.b.d.b.b_2 tracking = ad != null ? ad.getTrackingInfo() : null;
        return tracking == null ? new a_2("", "") : new a_2(tracking.d(), tracking.source.network);
    }
}
