/*
 * Reads the app's label from its application info through the package manager and returns it as
 * text.
 */
package app.ad.util;

import com.android.base.application.BaseApp;

public class AppNameUtils {

    public static String getAppName() {
        return String.valueOf(BaseApp.instance().getApplicationInfo().loadLabel(BaseApp.instance().getPackageManager()));
    }
}
