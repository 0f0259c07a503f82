// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the log keys of an adapter's log().
package d.b.b.d.a;

public final class c_2 {
    public static final class b_2 {
        public static final String c = "show";
        public static final String d = "impression";
        public static final String f = "success";
    }
}
