// Stand-in for the lib.ads splash SDK's AdError (not the real SDK, which no registry serves).
package lib.ads.base.model;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
