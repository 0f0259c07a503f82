/*
 * Single instance that empties the app's cache folders, either the internal one alone or both
 * internal and external.
 */
package lib.app.main.util;

import com.android.base.application.BaseApp;

import app.util.FileHelper;

/**
 * The app's cache folders.
 */
public class LocalCache {
    public static final LocalCache instance = new LocalCache();

    public static LocalCache instance() {
        return instance;
    }

    public void clearTemp() {
        FileHelper.deleteContents(BaseApp.instance().getCacheDir());
    }

    public void clearAll() {
        clearTemp();
        // clearAll clears the internal cache first, then the external one.
        FileHelper.deleteContents(BaseApp.instance().getExternalCacheDir());
    }
}
