/*
 * Reads and writes plain text on the system clipboard through the application context.
 */
package lib.base.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.android.base.application.BaseApp;

public class ClipboardUtils {

    public static ClipboardManager manager() {
        return (ClipboardManager) BaseApp.instance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * The clipboard's text, or null when it holds none.
     */
    public static String read() {
        ClipData clip = manager().getPrimaryClip();
        // Only the first item is read. An empty clip, or a first item without text, gives null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        return clip.getItemAt(0).getText().toString();
    }

    public static void copy(String text) {
        // The clip label is fixed; only the text varies.
        manager().setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
