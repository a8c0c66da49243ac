/*
 * Wraps one fixed preferences file for writing single values; each getInstance call builds a new
 * wrapper, and each put saves one key through apply, which updates the values in memory at once
 * and writes the file in the background.
 */
package com.obdetro.cormeton.stock.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences (the file the backup copies), written by the sync.
 */
public class SharedPreference {
    private static final String FILE = "com.obdetro.uptivity.stockmodule_preferences";
    private final SharedPreferences preferences;

    private SharedPreference(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreference getInstance(Context context) {
        return new SharedPreference(context);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
