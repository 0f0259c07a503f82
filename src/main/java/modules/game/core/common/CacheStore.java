/*
 * Clears Glide's image caches for the app: clearDisk deletes the files inside Glide's photo cache
 * directory, and clearMemory empties Glide's in-memory cache.
 */
package modules.game.core.common;

import com.android.base.application.BaseApp;
import com.bumptech.glide.Glide;

import app.util.FileHelper;

/**
 * The image cache.
 */
public class CacheStore {
    public static final CacheStore instance = new CacheStore();

    public static CacheStore instance() {
        return instance;
    }

    public void clearDisk() {
        FileHelper.deleteContents(Glide.getPhotoCacheDir(BaseApp.instance()));
    }

    public void clearMemory() {
        // Glide requires clearMemory to be called on the main thread.
        Glide.get(BaseApp.instance()).clearMemory();
    }
}
