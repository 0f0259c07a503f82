/*
 * Keeps an int status for each video id in the private "media_status" SharedPreferences; getStatus
 * returns 0 for ids that were never set.
 */
package sdk.media.core.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved status of each video id (0 when none is saved).
 */
public class StatusProvider {

    public static final StatusProvider instance = new StatusProvider();

    public static StatusProvider getInstance() {
        return instance;
    }

    /**
     * The preferences are looked up again on each call, and the context must not be null.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("media_status", Context.MODE_PRIVATE);
    }

    public void setStatus(Context context, String id, int status) {
        // apply() writes to disk asynchronously, but a following getStatus already sees the new
        // value.
        prefs(context).edit().putInt(id, status).apply();
    }

    public int getStatus(Context context, String id) {
        return prefs(context).getInt(id, 0);
    }
}
