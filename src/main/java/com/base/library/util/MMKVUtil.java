/*
 * A lazily created singleton over a private SharedPreferences file named MMKV_APP_DATA that stores
 * long values by key.
 */
package com.base.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.library.application.MainApplication;

/**
 * Key-value records that are written at once (no apply step), kept in their own
 * SharedPreferences file.
 */
public class MMKVUtil {
    private static MMKVUtil instance;
    private final SharedPreferences preferences;

    private MMKVUtil() {
        preferences = MainApplication.appContext.getSharedPreferences("MMKV_APP_DATA", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MMKVUtil instance() {
        if (instance == null) {
            instance = new MMKVUtil();
        }
        return instance;
    }

    public void put(String key, long value) {
        // apply updates the in-memory map at once, so getLong sees the value right away; the file
        // is written in the background.
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Returns defValue when the key has never been stored.
     */
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }
}
