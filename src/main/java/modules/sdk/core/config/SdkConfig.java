/*
 * Mutable SDK settings built with Builder: each builder setter writes straight into one SdkConfig
 * and returns the builder for chaining. setUserId on the config itself lets login and logout
 * change the user later.
 */
package modules.sdk.core.config;

/**
 * Who the ad group serves: the host app and its user.
 */
public class SdkConfig {
    public int appId;
    public String channel;
    public boolean debug;
    public boolean cloud;
    public String packageName;
    /**
     * Logout resets this to 0 through AccountLogout.
     */
    public long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getHostPackageName() {
        return packageName;
    }

    public static class Builder {
        /**
         * The builder owns a single instance from the start.
         */
        public final SdkConfig config = new SdkConfig();

        public Builder setAppId(int appId) {
            config.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setCloud(boolean cloud) {
            config.cloud = cloud;
            return this;
        }

        public Builder setPackageName(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setUserId(long userId) {
            config.userId = userId;
            return this;
        }

        /**
         * build() returns that same instance every time, so setters called after build() still
         * change the built config, and two builds share one object.
         */
        public SdkConfig build() {
            return config;
        }
    }
}
