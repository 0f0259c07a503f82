/*
 * Wraps an Android MediaPlayer as a VideoPlayer and turns its callbacks, plus a polling timer,
 * into PlayerListener events. startPlayback and loadDisplay reset the MediaPlayer and call
 * prepareAsync with a display, while prepareInBackground schedules a PrepareTask. onPrepared then
 * starts playback, seeks, or just reports readiness, depending on the startOnPrepared and
 * seekOnPrepared flags. During playback a java.util.Timer runs ProgressTask every 20 ms to report
 * events. pause, resume and release stop or restart that timer.
 */
package app.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.pw.player.view.PlayerView;

import app.util.Logger;
import app.util.StringDecoder;
import app.util.TaskRunner;

import java.util.Timer;
import java.util.TimerTask;

public class MediaVideoPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener, VideoPlayer
{
	public static final String TAG = "";

	/**
	 * Read at each prepare; startPlayback and prepareInBackground report onError instead of
	 * preparing when it is null or empty.
	 */
	public String dataSource;

	/**
	 * Volatile because ProgressTask writes it on the Timer's thread; it is never cleared, so
	 * onFirstFrame fires once per player.
	 */
	public volatile boolean started = false;

    public int videoWidth;

    public int videoHeight;

    public MediaPlayer mediaPlayer;

	public Timer progressTimer;

	public boolean paused = false;

	public ProgressTask progressTask;

	public int savedPosition;

	/**
	 * Set by startPlayback and resume and cleared by pause; it makes onPrepared start playback.
	 */
	public boolean startOnPrepared = false;

	/**
	 * Guards start and getDuration; the seek-only path in onPrepared leaves it unchanged.
	 */
	public boolean prepared = false;

	public boolean waitingFirstFrame = true;

	/**
	 * Set by loadDisplay and never cleared; it selects the seek-only path in onPrepared when no
	 * start is pending.
	 */
	public boolean seekOnPrepared = false;

	public PlayerView.MediaInfoListener videoSizeListener;

	public boolean nearEndNotified;

	/**
	 * Starts at -1 so that the first updateProgress(0) call still gets through.
	 */
	public int lastProgress = -1;

    public PlayerListener listener;

	public MediaVideoPlayer()
	{
		this.mediaPlayer = new MediaPlayer();
		this.mediaPlayer.setOnCompletionListener(this);
		this.mediaPlayer.setOnErrorListener(this);
		this.mediaPlayer.setOnPreparedListener(this);
		this.mediaPlayer.setOnVideoSizeChangedListener(this);
		this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		this.mediaPlayer.setScreenOnWhilePlaying(true);
		this.mediaPlayer.setOnBufferingUpdateListener(this);
	}

	public static boolean isPrepared(MediaVideoPlayer player)
	{
		return player.prepared;
	}

	public static MediaPlayer getMediaPlayer(MediaVideoPlayer player)
	{
		return player.mediaPlayer;
	}

	public static String getDataSource(MediaVideoPlayer player)
	{
		return player.dataSource;
	}

	public static PlayerListener getListener(MediaVideoPlayer player)
	{
		return player.getOrCreateListener();
	}

	public static String getTag()
	{
		return TAG;
	}

    public int getVideoWidth()
	{
		return videoWidth;
	}

	@Override
	public VideoPlayer setListener(PlayerListener listener)
	{
		return attachListener(listener);
	}

	@Override
	public VideoPlayer setControlListener(ControlListener listener)
	{
		return this;
	}

	public MediaVideoPlayer setBufferSize(int msec)
	{
		return this;
	}

	public MediaVideoPlayer attachListener(PlayerListener playerListener)
	{
		this.listener = playerListener;
		return this;
	}

	public MediaVideoPlayer assignDataSource(String path)
	{
		this.dataSource = path;
		return this;
	}

	public MediaVideoPlayer setVolume(boolean soundOn)
	{
		try
		{
			if (soundOn)
				mediaPlayer.setVolume(1.0f, 1.0f);
			else
				mediaPlayer.setVolume(0, 0);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return this;
	}

	/**
	 * Sets startOnPrepared first so that the later onPrepared starts playback. reset is needed
	 * because setDataSource is only accepted in the MediaPlayer's idle state. If the player is
	 * already playing, nothing is re-prepared, and any thrown error goes to the listener's
	 * onError.
	 */
	@Override
	public void startPlayback(SurfaceHolder holder)
	{
		Logger.logDebug(TAG, StringDecoder.decode(""));
		this.startOnPrepared = true;
		try
		{
			if (!TextUtils.isEmpty(dataSource))
			{
				if (!mediaPlayer.isPlaying())
				{
					mediaPlayer.reset();
					mediaPlayer.setDataSource(dataSource);
					mediaPlayer.setDisplay(holder);
					mediaPlayer.prepareAsync();
				}
			}
			else
			{
				getOrCreateListener().onError(StringDecoder.decode(""));
			}
		}
		catch (Throwable e)
		{
			getOrCreateListener().onError(e.getMessage());
			Logger.logDebug(TAG, StringDecoder.decode("") + e.getMessage());
		}
	}

	public int getVideoHeight()
	{
		return videoHeight;
	}

	@Override
	public VideoPlayer setDisplay(SurfaceHolder holder)
	{
		mediaPlayer.setDisplay(holder);
		return this;
	}

	@Override
	public VideoPlayer setMuted(boolean soundOn)
	{
		// The flag passes straight through, so true means sound on.
		return setVolume(soundOn);
	}

	@Override
	public VideoPlayer setDataSource(String path)
	{
		return assignDataSource(path);
	}

	public MediaVideoPlayer setPosition(int msec)
	{
		mediaPlayer.seekTo(msec);
		return this;
	}

	@Override
	public VideoPlayer setOffset(int msec)
	{
		return setBufferSize(msec);
	}

	/**
	 * Schedules a PrepareTask through TaskRunner with zero delay. Neither flag is set here, so
	 * with both clear, onPrepared marks the player prepared and reports onPrepared without
	 * starting.
	 */
	public MediaVideoPlayer prepareInBackground()
	{
		try
		{
			if (!TextUtils.isEmpty(dataSource))
				TaskRunner.schedule(new PrepareTask(this), 0);
			else
				getOrCreateListener().onError(StringDecoder.decode(""));
		}
		catch (Exception e)
		{
			getOrCreateListener().onError(e.getMessage());
			Logger.logDebug(TAG, StringDecoder.decode("") + e.toString());
		}
		return MediaVideoPlayer.this;
	}

	/**
	 * Lazily installs a PlayerView.EmptyPlayerListener when none is set; release nulls the field,
	 * so later calls get a fresh placeholder.
	 */
	public final PlayerListener getOrCreateListener()
	{
		if (listener == null)
			listener = new PlayerView.EmptyPlayerListener();
		return listener;
	}

	@Override
	public int getCurrentPosition()
	{
		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public int getDuration()
	{
		return prepared ? mediaPlayer.getDuration() : 0;
	}

	@Override
	public VideoPlayer seekTo(int msec)
	{
		return setPosition(msec);
	}

	@Override
	public VideoPlayer setRate(int rate)
	{
		return this;
	}

	/**
	 * The flags are set before the playing check, so resume accepts a pause issued while not
	 * playing; stopping the timer and saving the position happen only while actually playing.
	 */
	@Override
	public void pause()
	{
		paused = true;
		startOnPrepared = false;
		try
		{
			if (mediaPlayer != null)
			{
				if (mediaPlayer.isPlaying())
				{
					stopProgressTimer();
					savedPosition = mediaPlayer.getCurrentPosition();
					mediaPlayer.pause();
				}
			}
		}
		catch (Throwable e)
		{
			Logger.logDebug(TAG, StringDecoder.decode("") + e.toString());
		}
	}

	/**
	 * Stops first if playing, then releases the MediaPlayer and nulls it together with the timer,
	 * task and listener.
	 */
	@Override
	public void release()
	{
		try
		{
			if (mediaPlayer != null)
			{
				if (mediaPlayer.isPlaying())
					mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
				stopProgressTimer();
				progressTimer = null;
				progressTask = null;
				listener = null;
			}
		}
		catch (Throwable e)
		{
			Logger.logDebug(TAG, StringDecoder.decode("") + e.toString());
		}
	}

	/**
	 * Does nothing until prepared, nor while paused until resume clears that flag; onStart is
	 * reported before the MediaPlayer starts.
	 */
	@Override
	public void start()
	{
		if (prepared && !paused)
		{
			Logger.logDebug(TAG, StringDecoder.decode("") + System.currentTimeMillis());
			getOrCreateListener().onStart();
			mediaPlayer.start();
			startProgressTimer();
		}
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		Logger.logDebug(TAG, StringDecoder.decode(""));
		// stay on the final position
		savedPosition = mediaPlayer.getCurrentPosition();
		mediaPlayer.seekTo(savedPosition);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		Logger.logDebug(TAG, StringDecoder.decode(""));
		try
		{
			getOrCreateListener().onError(String.format(StringDecoder.decode(""), what, extra));
		}
		catch (Throwable e)
		{
		}
		// Returning false marks the error as unhandled, which makes MediaPlayer call onCompletion
		// next.
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer mp)
	{
		Logger.logDebug(TAG, StringDecoder.decode(""));
		// Skips everything if release already nulled the MediaPlayer before this callback arrived.
		if (this.mediaPlayer != null)
		{
			videoWidth = mp.getVideoWidth();
			videoHeight = mp.getVideoHeight();
			Logger.logDebug(TAG, "" + videoWidth + StringDecoder.decode("") + videoHeight);

			// The first matching branch wins. Example: pausing while playing at 12000 ms saves
			// 12000 and clears startOnPrepared; a following loadDisplay sets seekOnPrepared, so
			// this callback only seeks to 12000, leaving prepared and the listener untouched.
			if (startOnPrepared)
			{
				prepared = true;
				mediaPlayer.seekTo(savedPosition);
				mediaPlayer.start();
				startProgressTimer();
				getOrCreateListener().onResume();
			}
			else if (seekOnPrepared)
			{
				mediaPlayer.seekTo(savedPosition);
			}
			else
			{
				prepared = true;
				getOrCreateListener().onPrepared();
			}
		}
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height)
	{
		Logger.logDebug(TAG, StringDecoder.decode(""));
		if (this.videoSizeListener != null)
			this.videoSizeListener.onInfo(mp, width, height);
	}

	/**
	 * Cancels the old timer first so that only one ProgressTask polls. A new Timer is created
	 * because a cancelled Timer cannot schedule again. The task runs at once and then every 20 ms.
	 */
	public final void startProgressTimer()
	{
		stopProgressTimer();
		progressTimer = new Timer();
		progressTask = new ProgressTask();
		Logger.logDebug(TAG, StringDecoder.decode("") + mediaPlayer.getDuration());
		progressTimer.scheduleAtFixedRate(progressTask, 0, 20);
	}

	public final void stopProgressTimer()
	{
		try
		{
			if (progressTimer != null)
				progressTimer.cancel();
			if (progressTask != null)
				progressTask.cancel();
		}
		catch (Throwable t)
		{
			Logger.logError(t.getMessage());
		}
	}

	// reports only increasing progress values
	public final void updateProgress(int progress)
	{
		// Example: calls with 10, 10, 9 and 12 report only 10 and 12. lastProgress is never reset,
		// so after a backward seek nothing is reported until progress passes the earlier maximum.
		if (progress <= lastProgress)
			return;
		lastProgress = progress;
		getOrCreateListener().onProgress(progress);
	}

	/**
	 * Like startPlayback, but it sets seekOnPrepared instead of startOnPrepared, so onPrepared
	 * only moves to savedPosition unless a start is also pending.
	 */
	public void loadDisplay(SurfaceHolder holder)
	{
		try
		{
			Logger.logDebug(TAG, StringDecoder.decode(""));
			this.seekOnPrepared = true;
			if (!mediaPlayer.isPlaying())
			{
				mediaPlayer.reset();
				mediaPlayer.setDataSource(dataSource);
				mediaPlayer.setDisplay(holder);
				mediaPlayer.prepareAsync();
			}
		}
		catch (Throwable e)
		{
			getOrCreateListener().onError(e.getMessage());
			Logger.logDebug(TAG, StringDecoder.decode("") + e.toString());
		}
	}

	/**
	 * Acts only when paused, prepared and no start is pending; setting startOnPrepared makes
	 * repeated calls no-ops until the next pause.
	 */
	@Override
	public void resume()
	{
		Logger.logDebug(TAG, StringDecoder.decode(""));
		if (paused && !startOnPrepared && prepared)
		{
			paused = false;
			startOnPrepared = true;
			mediaPlayer.start();
			startProgressTimer();
		}
	}

	@Override
	public boolean isPlaying()
	{
		boolean playing = false;
		try
		{
			if (mediaPlayer != null && mediaPlayer.isPlaying())
				playing = true;
		}
		catch (Throwable e)
		{
			Logger.logDebug(TAG, StringDecoder.decode("") + e.toString());
		}
		return playing;
	}

	@Override
	public VideoPlayer prepare()
	{
		return prepareInBackground();
	}

	// polls the playback position and reports position, start, progress and near-end events
	private class ProgressTask extends TimerTask
    {
		/**
		 * Read once when the timer starts; positions outside 0..duration are ignored.
		 */
		public int duration;

		public ProgressTask()
		{
			duration = mediaPlayer.getDuration();
		}

		@Override
		public void run()
		{
			try
			{
				int playingPosition = mediaPlayer.getCurrentPosition();
				if (playingPosition < 0 || playingPosition > duration)
					return;
				if (waitingFirstFrame && playingPosition > 0)
				{
					waitingFirstFrame = false;
					getOrCreateListener().onPlaybackStarted();
				}
				getOrCreateListener().onPosition(playingPosition);
				// The first positive position reports onFirstFrame and 0 percent, then returns, so
				// the percent and near-end checks begin on the next tick.
				if (playingPosition > 0 && !started)
				{
					getOrCreateListener().onFirstFrame();
					started = true;
					Logger.logDebug(TAG, StringDecoder.decode(""));
					MediaVideoPlayer.this.updateProgress(0);
					return;
				}
				// Integer percent: a position of 45000 in a duration of 90000 gives 50.
				int progress = playingPosition * 100 / duration;

				// Near end means the whole-second position is one below the whole-second duration.
				// For a duration of 90500, positions 89000 to 89999 give 89 + 1 == 90. It then
				// reports 100 percent and stops polling before onNearEnd, so no position events
				// arrive until the timer restarts; playback keeps going.
				if (playingPosition / 1000 + 1 == duration / 1000 && !nearEndNotified)
				{
					Logger.logDebug(TAG, StringDecoder.decode(""));
					nearEndNotified = true;
					MediaVideoPlayer.this.updateProgress(100);
					stopProgressTimer();
					getOrCreateListener().onNearEnd();
					return;
				}
				MediaVideoPlayer.this.updateProgress(progress);
			}
			catch (Exception ignore)
			{
			}
		}
	}
}
