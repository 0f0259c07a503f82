package app.env;

import com.android.base.helper.ChMmkv;

/**
 * The server environment. The environment name is the one Egg stores under "apiEnv"; the base
 * URL is the setting "api.base.url" (a system property), which runs and tests point at this
 * machine.
 */
public class EnvConfig {

    /**
     * Returns "production" whenever nothing is stored under "apiEnv".
     */
    public static String getEnv() {
        String env = ChMmkv.getString("apiEnv", null);
        return env == null ? "production" : env;
    }

    public static String getBaseUrl() {
        // Without the property, requests go to the loopback address on port 8866.
        return System.getProperty("api.base.url", "http://127.0.0.1:8866/");
    }
}
