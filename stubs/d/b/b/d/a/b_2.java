// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the base of every network adapter.
package d.b.b.d.a;

public abstract class b_2 {
    private d.b.b.d.b.b_2 tracking;
    private boolean refresh;

    /** Set by the request loader before the adapter is launched. */
    public final void a(d.b.b.d.b.b_2 tracking, boolean refresh) {
        this.tracking = tracking;
        this.refresh = refresh;
    }

    public final d.b.b.d.b.b_2 getTrackingInfo() {
        return tracking;
    }

    public final boolean isRefresh() {
        return refresh;
    }

    public final void log(String action, String status, String extra) {
        d.b.b.d.e.c_2.b("anythink", getClass().getSimpleName() + " " + action + " " + status + " " + extra);
    }

    public abstract void clean();
}
