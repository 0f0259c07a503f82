/*
 * Runnable scheduled by MediaVideoPlayer.prepareInBackground that prepares the player's
 * MediaPlayer with the blocking prepare call. It runs only while the player is not marked
 * prepared, resetting first so setDataSource is accepted. It does not set the prepared flag
 * itself, and any failure is posted through TaskRunner as an ErrorReporter.
 */
package app.player;

import app.util.Logger;
import app.util.StringDecoder;
import app.util.TaskRunner;

public class PrepareTask implements Runnable
{
	public final MediaVideoPlayer player;

	public PrepareTask(MediaVideoPlayer player)
	{
		this.player = player;
	}

    @Override
	public void run()
	{
		try
		{
			if (!MediaVideoPlayer.isPrepared(player))
			{
                MediaVideoPlayer.getMediaPlayer(player).reset();
                MediaVideoPlayer.getMediaPlayer(player).setDataSource(MediaVideoPlayer.getDataSource(player));
                MediaVideoPlayer.getMediaPlayer(player).prepare();
                Logger.logDebug(MediaVideoPlayer.getTag(), StringDecoder.decode("") + MediaVideoPlayer.getDataSource(player));
			}
		}
		catch (Throwable e)
		{
			TaskRunner.post(new ErrorReporter(this, e));
			Logger.logDebug(MediaVideoPlayer.getTag(), StringDecoder.decode("") + e.toString());
		}
	}
}
