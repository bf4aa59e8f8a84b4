/*
 * Every method fetches the same preferences file by name from the static
 * BaseApplication.application, so all keys share one namespace; a key saved with one type must be
 * read with the matching getter, as another getter throws ClassCastException.
 */
package com.example.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.basemodule.base.BaseApplication;

/**
 * Key-value settings kept in the application's SharedPreferences. Writes are applied
 * asynchronously; reads see them at once.
 */
public class SavedStore {
    /**
     * Renaming this points every call at a new, empty file, so all saved values read back as their
     * defaults.
     */
    private static final String PREFS_NAME = "SavedStore";

    private static SharedPreferences prefs() {
        return BaseApplication.application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes the key, so the next read returns the caller's default.
     */
    public static void clear(String key) {
        // apply queues the disk write; removing a key that is not there changes nothing.
        prefs().edit().remove(key).apply();
    }
}
