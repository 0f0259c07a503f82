/*
 * Runnable that tells a PlayerView's listener, fetched through PlayerView.obtainListener, that
 * playback has started.
 */
package app.player;

import com.pw.player.view.PlayerView;

public class ProgressRestarter implements Runnable
{
    public final PlayerView player;

    public ProgressRestarter(PlayerView player)
    {
        this.player = player;
    }

    @Override
    public void run()
    {
        PlayerView.obtainListener(player).onPlaybackStarted();
    }
}
