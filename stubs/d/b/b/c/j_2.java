// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the error factory.
package d.b.b.c;

public final class j_2 {
    public static i_2 a(String code, String platformCode, String message) {
        return new i_2(code, platformCode, message);
    }
}
