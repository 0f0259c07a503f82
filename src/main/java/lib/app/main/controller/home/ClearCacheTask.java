package lib.app.main.controller.home;

import com.evvador.mcxxl.controller.home.HomeMe;

import modules.game.core.common.CacheStore;

/**
 * Empties the image disk cache, off the main thread.
 */
public class ClearCacheTask implements Runnable {
    public final HomeMe me;

    public ClearCacheTask(HomeMe me) {
        this.me = me;
    }

    @Override
    public void run() {
        // Deletes files on disk, so run it on a worker thread, not the main one.
        CacheStore.instance().clearDisk();
    }
}
