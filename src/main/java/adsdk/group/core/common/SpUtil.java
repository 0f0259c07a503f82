/*
 * Gives the ad group's code one private preferences file, "ad_group", through the app's instance.
 * Each call looks the file up again, and getString falls back to an optional default.
 */
package adsdk.group.core.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.base.application.BaseApp;

/**
 * The ad group's stored values.
 */
public class SpUtil {

    public static SharedPreferences prefs() {
        return BaseApp.instance().getSharedPreferences("ad_group", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    /**
     * The default is the first of defValue, or null.
     */
    public static String getString(String key, String... defValue) {
        // With no default given, defValue is an empty array, so a missing key reads as null.
        return prefs().getString(key, defValue.length > 0 ? defValue[0] : null);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }
}
