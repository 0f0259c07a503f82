package app.ads.callback;

/**
 * Marks who follows an API ad's clicks.
 */
public interface ClickCallback {
}
