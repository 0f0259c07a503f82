package lib.app.main.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.base.application.BaseApp;

/**
 * The user's settings stored by the pages; clearing them leaves the sign-in alone.
 */
public class UserPrefs {
    public static final UserPrefs instance = new UserPrefs();

    public static UserPrefs instance() {
        return instance;
    }

    public SharedPreferences prefs() {
        return BaseApp.instance().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public void clear() {
        // Only the "user_prefs" file is emptied. apply clears memory at once and writes to disk in
        // the background.
        prefs().edit().clear().apply();
    }
}
