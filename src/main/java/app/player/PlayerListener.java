/*
 * Events a player reports: lifecycle changes, errors, position in milliseconds and percent
 * progress.
 */
package app.player;

public interface PlayerListener
{
    void onStart();

    void onError(String errorMsg);

    void onPosition(int msec);

    void onFirstFrame();

    void onProgress(int percent);

    void onPrepared();

    void onResume();

    void onNearEnd();

    void onPlaybackStarted();

    void onReset();
}
