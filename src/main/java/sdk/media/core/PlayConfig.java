package sdk.media.core;

/**
 * The player page's channels: one for locally stored videos, an alternate one and a default one,
 * each with its parameters.
 */
public class PlayConfig {

    /**
     * Every field starts empty, never null, so each getter returns a string before any value is
     * set.
     */
    public String localChannelId = "";
    public String localParams = "";
    public String alternateChannelId = "";
    public String alternateParams = "";
    public String defaultChannelId = "";
    public String defaultParams = "";

    public String getLocalChannelId() {
        return localChannelId;
    }

    public String getLocalParams() {
        return localParams;
    }

    public String getAlternateChannelId() {
        return alternateChannelId;
    }

    public String getAlternateParams() {
        return alternateParams;
    }

    public String getDefaultChannelId() {
        return defaultChannelId;
    }

    public String getDefaultParams() {
        return defaultParams;
    }
}
