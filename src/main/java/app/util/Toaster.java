package app.util;

import android.widget.Toast;

import com.android.base.application.BaseApp;

public class Toaster {

    /**
     * Needs a thread with a Looper, normally the main one; from other threads, post via
     * TaskRunner.
     */
    public static void show(String message) {
        Toast.makeText(BaseApp.instance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        show(message);
    }

    /**
     * Hints stay longer, as they ask the user to do something.
     */
    public static void showHint(String message) {
        Toast.makeText(BaseApp.instance(), message, Toast.LENGTH_LONG).show();
    }
}
