/*
 * Player contract: setters return the player for chaining, and playback is driven through prepare,
 * startPlayback, start, pause, resume, seekTo and release. Positions and durations are in
 * milliseconds.
 */
package app.player;

import android.view.SurfaceHolder;

public interface VideoPlayer
{
    VideoPlayer setListener(PlayerListener listener);

    VideoPlayer setControlListener(ControlListener listener);

    void startPlayback(SurfaceHolder holder);

    VideoPlayer setDisplay(SurfaceHolder holder);

    VideoPlayer setMuted(boolean soundOn);

    VideoPlayer setDataSource(String url);

    VideoPlayer setOffset(int msec);

    int getCurrentPosition();

    int getDuration();

    VideoPlayer seekTo(int msec);

    VideoPlayer setRate(int rate);

    void pause();

    void release();

    void start();

    void resume();

    boolean isPlaying();

    VideoPlayer prepare();
}
