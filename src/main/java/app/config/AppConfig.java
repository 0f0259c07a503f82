package app.config;

/**
 * Values the common request parameters and the log tag are built from. The app fills deviceId
 * when it starts.
 */
public class AppConfig {
    /**
     * Mutable statics: whichever write comes last is what every reader sees.
     */
    public static String tag = "acme";
    public static String deviceId = "";
    public static String appVersion = "1.1.0";
    public static String channel = "default";
}
