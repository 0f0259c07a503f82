// Stand-in for the AnyThink/TopOn SDK (not the real SDK, which no registry serves): the ad error.
package d.b.b.c;

public final class i_2 {
    private final String code;
    private final String platformCode;
    private final String message;

    public i_2(String code, String platformCode, String message) {
        this.code = code;
        this.platformCode = platformCode;
        this.message = message;
    }

    public String a() {
        return code;
    }

    public String b() {
        return message;
    }

    public String c() {
        return platformCode;
    }

    @Override
    public String toString() {
        return "code=" + code + ", platformCode=" + platformCode + ", msg=" + message;
    }
}
