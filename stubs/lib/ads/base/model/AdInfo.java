// Stand-in for the lib.ads splash SDK's AdInfo (not the real SDK, which no registry serves).
package lib.ads.base.model;

public class AdInfo {
    public final String posId;

    public AdInfo(String posId) {
        this.posId = posId;
    }
}
