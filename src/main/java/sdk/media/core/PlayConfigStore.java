/*
 * Singleton that owns one PlayConfig; getConfig returns that same object, so callers edit its
 * public fields in place.
 */
package sdk.media.core;

/**
 * Holds the player's one PlayConfig.
 */
public class PlayConfigStore {

    public static final PlayConfigStore instance = new PlayConfigStore();

    public final PlayConfig config = new PlayConfig();

    public static PlayConfigStore getInstance() {
        return instance;
    }

    public PlayConfig getConfig() {
        return config;
    }
}
