/*
 * Callbacks for playback control actions: play, pause, stop, seek and release.
 */
package app.player;

public interface ControlListener
{
    void onPlay();

    void onPause();

    void onStop();

    void onSeek();

    void onRelease();
}
