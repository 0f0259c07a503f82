/*
 * Marks video ids as stored by writing true under each id in the private "media_local"
 * preferences; contains returns false for ids never put.
 */
package sdk.media.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers which video ids are stored on the device.
 */
public class LocalStore {

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("media_local", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String id) {
        // Putting the same id twice leaves it marked once.
        prefs(context).edit().putBoolean(id, true).apply();
    }

    public static boolean contains(Context context, String id) {
        return prefs(context).getBoolean(id, false);
    }
}
