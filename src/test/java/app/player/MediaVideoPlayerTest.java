/*
 * Tests MediaVideoPlayer on Robolectric's ShadowMediaPlayer for error reporting, duration, and the
 * pause/resume rules. Listener calls are recorded as strings through ListenerRecorder.of.
 * Preparation results come from background work posted to the main looper, so tests wait with
 * awaitMainPost and then idle the looper before checking.
 */
package app.player;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaVideoPlayerTest {

    /**
     * Synchronized because background work can add events while the test thread reads them.
     */
    final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void failedPrepareOrPlaybackStartReachesOnError() throws Exception {
        MediaVideoPlayer player = new MediaVideoPlayer();
        player.setListener(ListenerRecorder.of(PlayerListener.class, events));
        // Preparing with no data source reports onError with an empty message before the main
        // looper runs, giving the "onError " entry.
        player.prepare();
        // The shadow has no media info for this path, so preparation fails. That error is posted
        // and only arrives after the looper is idled.
        player.setDataSource("/sdcard/movies/missing.mp4").prepare();
        ListenerRecorder.awaitMainPost();
        assertEquals(asList("onError "), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, events.size());
        assertTrue(events.get(1), events.get(1).startsWith("onError Don't know what to do with dataSource"));
        assertFalse(player.prepared);
        // Starting an unprepared player fails the same way, and the error is recorded without
        // idling the looper.
        player.startPlayback(null);
        assertEquals(3, events.size());
        assertTrue(events.get(2), events.get(2).startsWith("onError Don't know what to do with dataSource"));
        player.release();
    }

    @Test
    public void playbackStartedOnASurfaceKnowsItsDurationAndResumesAfterAPause() {
        String path = "/sdcard/movies/clip.mp4";
        // Registers a 10000 ms duration and zero preparation delay for the path; without it the
        // shadow fails as in the first test.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaVideoPlayer player = new MediaVideoPlayer();
        player.setDataSource(path).startPlayback(null);
        // Delivers the posted preparation, after which the duration is readable.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10000, player.getDuration());
        player.pause();
        player.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player.mediaPlayer).getState());
        player.release();
    }

    @Test
    public void resumeIsIgnoredUnlessPausedAndPrepared() throws Exception {
        MediaVideoPlayer unprepared = new MediaVideoPlayer();
        unprepared.pause();
        unprepared.resume();
        // Pause and resume on a player that never prepared start no progress timer.
        assertNull(unprepared.progressTimer);

        String path = "/sdcard/movies/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MediaVideoPlayer player = new MediaVideoPlayer();
        player.setDataSource(path).prepare();
        ListenerRecorder.awaitMainPost();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.prepared);
        // A prepared player that was never paused ignores resume: no timer starts and the media
        // player stays PREPARED.
        player.resume();
        assertNull(player.progressTimer);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player.mediaPlayer).getState());
        unprepared.release();
        player.release();
    }
}
