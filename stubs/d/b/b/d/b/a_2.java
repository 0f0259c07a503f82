// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): an entry of the ad cache.
package d.b.b.d.b;

public final class a_2 {
    private final d.b.b.d.a.b_2 ad;

    public a_2(d.b.b.d.a.b_2 ad) {
        this.ad = ad;
    }

    public d.b.b.d.a.b_2 h() {
        return ad;
    }
}
