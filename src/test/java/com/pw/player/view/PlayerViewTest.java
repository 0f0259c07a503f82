/*
 * Runs a PlayerView against Robolectric's ShadowMediaPlayer with the default MediaVideoPlayer and
 * checks layout, playback state, progress reports, pause and resume, and release. Setup registers
 * a 10 s media file and attaches the view to a landscape activity. It fakes a 640x360 video size,
 * creates the surface by hand and prepares. It then drains a pending post and the main looper, so
 * each test starts with playback STARTED. Listener calls are recorded by name into events and
 * controls. Tests that run the progress task themselves first halt the timer so only the test
 * thread runs it.
 */
package com.pw.player.view;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.player.ControlListener;
import app.player.ListenerRecorder;
import app.player.MediaVideoPlayer;
import app.player.PlayerListener;
import app.player.VideoPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewTest {

    static final String PATH = "/sdcard/movies/clip.mp4";
    /**
     * A synchronized list, so recordings made from threads other than the test's stay consistent.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());
    final List<String> controls = new ArrayList<>();
    Activity activity;
    PlayerView view;
    MediaVideoPlayer player;

    // A landscape PlayerView on the default player, its surface created and a 10 s 640x360 file prepared.
    @Before
    public void play() throws Exception {
        // MediaInfo(10000, 0) gives a 10 000 ms duration with no preparation delay, keyed by the
        // path the view will be given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(10000, 0));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new PlayerView(activity);
        // With null the view makes its own default MediaVideoPlayer, which the cast below relies
        // on.
        view.setPlayer(null);
        view.setListener(ListenerRecorder.of(PlayerListener.class, events));
        view.setControlListener(ListenerRecorder.of(ControlListener.class, controls));
        view.setDataSource(PATH);
        view.attachToActivity(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity);
        player = (MediaVideoPlayer) view.player;
        // Sets the video size the shadow reports, which the aspect-ratio layout reads.
        ReflectionHelpers.setField(shadowOf(player.mediaPlayer), "videoWidth", 640);
        ReflectionHelpers.setField(shadowOf(player.mediaPlayer), "videoHeight", 360);
        SurfaceHolder.Callback callback = view.holderCallback;
        // Called by hand, so the player has its surface before prepare.
        callback.surfaceCreated(view.holder);
        view.prepare();
        // Waits for the recorder's main-thread post, then idles the main looper so the callbacks
        // queued there run before the test body.
        ListenerRecorder.awaitMainPost();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void release() {
        // Some tests release the view themselves and leave player null, so release is only called
        // when a player is still bound.
        if (view.player != null) {
            view.release();
        }
    }

    // Cancels the progress task and waits until the timer thread has left it, so the test runs it alone.
    TimerTask haltProgress() throws InterruptedException {
        TimerTask task = player.progressTask;
        task.cancel();
        CountDownLatch left = new CountDownLatch(1);
        // java.util.Timer runs its tasks one at a time on a single thread. Once this zero-delay
        // task runs, the cancelled progress task cannot still be running.
        player.progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                left.countDown();
            }
        }, 0);
        // Fails the test if the timer thread does not get to it within 5 s.
        assertTrue(left.await(5, TimeUnit.SECONDS));
        return task;
    }

    @Test
    public void playsALocalFileOnASurfaceKeepingItsAspectRatio() {
        assertSame(view, player.listener);
        assertSame(view, view.surfaceView.getParent());
        ViewGroup.LayoutParams params = view.surfaceView.getLayoutParams();
        // The width limits the size: 320 / 640 = 0.5, so 640x360 becomes 320x180.
        assertEquals(320, params.width);
        assertEquals(180, params.height);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player.mediaPlayer).getState());
        assertTrue(events.toString(), events.containsAll(asList("onStart", "onPrepared")));
        // Setup has sent exactly one control event, onPause.
        assertEquals(asList("onPause"), controls);

        // Tall media in portrait fills the 320x470 screen, still keeping its aspect ratio.
        player.videoWidth = 400;
        player.videoHeight = 480;
        view.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        params = view.surfaceView.getLayoutParams();
        // The height limits the size: 470 / 480 scales a 400 px width to 391.67, which is
        // truncated to 391.
        assertEquals(391, params.width);
        assertEquals(470, params.height);
    }

    @Test
    public void aPlayerOfTheCallersOwnIsLaidOutOnTheScreen() {
        PlayerView own = new PlayerView(activity);
        own.setPlayer(ListenerRecorder.of(VideoPlayer.class, events));
        own.attachToActivity(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity);
        // Layout still runs when the caller supplies a VideoPlayer that is only a recording proxy.
        assertEquals(320, own.surfaceView.getLayoutParams().width);
    }

    @Test
    public void seekToMovesThePlaybackPosition() {
        view.seekTo(4000);
        // Idles the main looper so queued seek work finishes before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4000, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void clearPlayerReleasesTheBoundPlayer() throws Exception {
        // Stops the timer first so its task cannot touch the media player while it is being
        // released.
        haltProgress();
        MediaPlayer media = player.mediaPlayer;
        view.clearPlayer();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
        // The view is left holding something other than the old player.
        assertNotSame(player, view.player);
    }

    @Test
    public void progressIsReportedOnlyWhenItGrowsThenNearEndOnce() throws Exception {
        TimerTask task = haltProgress();
        task.run();
        events.clear();
        // Against the 10 000 ms duration, the repeated 3000 and the drop to 2000 add no progress
        // event. Across 9200 and 9500, only one onProgress 100 and one onNearEnd appear.
        for (int position : new int[]{3000, 3000, 2000, 9200, 9500}) {
            shadowOf(player.mediaPlayer).setCurrentPosition(position);
            task.run();
        }
        // Idles the main looper so calls posted there are recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("onFirstFrame", "onProgress 30", "onProgress 100", "onNearEnd", "onPlaybackStarted"), events);
    }

    @Test
    public void pauseAndResumeStopAndRestartTheProgressTimer() {
        TimerTask running = player.progressTask;
        view.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.mediaPlayer).getState());
        // TimerTask.cancel returns false for a repeating task that was already cancelled, so this
        // proves pause cancelled it.
        assertFalse(running.cancel());
        view.resume();
        // The second resume must not start another task or send another onPlay.
        view.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player.mediaPlayer).getState());
        TimerTask restarted = player.progressTask;
        assertNotSame(running, restarted);
        // True shows the new task was still scheduled, and cancelling it stops it before teardown.
        assertTrue(restarted.cancel());
        // onPause comes from setup. Pause adds onRelease and onStop, and the two resumes add one
        // onPlay.
        assertEquals(asList("onPause", "onRelease", "onStop", "onPlay"), controls);
    }

    @Test
    public void releaseFreesThePlayerAndDetachesTheSurface() throws Exception {
        haltProgress();
        MediaPlayer media = player.mediaPlayer;
        SurfaceView surface = view.surfaceView;
        view.release();
        assertNull(view.player);
        assertNull(player.mediaPlayer);
        assertNull(player.listener);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
        assertNull(surface.getParent());
        assertTrue(shadowOf(surface).getFakeSurfaceHolder().getCallbacks().isEmpty());
        // onReset is the last event recorded, and the view drops its listener after it.
        assertEquals("onReset", events.get(events.size() - 1));
        assertNull(view.listener);
    }
}
