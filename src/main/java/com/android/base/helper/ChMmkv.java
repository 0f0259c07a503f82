/*
 * Stores values in the private SharedPreferences file "ch_mmkv", looked up through BaseApp on each
 * call, so BaseApp.onCreate must have run first.
 */
package com.android.base.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.base.application.BaseApp;

/**
 * Key-value store that survives a restart.
 */
public class ChMmkv {

    public static SharedPreferences prefs() {
        return BaseApp.instance().getSharedPreferences("ch_mmkv", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        // Nothing is saved until apply or commit is called on the editor.
        return prefs().edit();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
