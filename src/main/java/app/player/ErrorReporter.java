/*
 * Runnable that hands a failed PrepareTask's error message to its player's listener, or to a
 * placeholder listener if none is attached.
 */
package app.player;

public class ErrorReporter implements Runnable
{
    public final PrepareTask prepareTask;

    public final Throwable error;

    public ErrorReporter(PrepareTask prepareTask, Throwable error)
    {
        this.prepareTask = prepareTask;
        this.error = error;
    }

    @Override
    public void run()
    {
        MediaVideoPlayer.getListener(prepareTask.player).onError(error.getMessage());
    }
}
