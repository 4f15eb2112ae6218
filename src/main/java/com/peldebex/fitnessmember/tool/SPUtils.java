/*
 * Thin wrapper over one preferences file named "config". Every getInstance makes a new wrapper,
 * but all wrappers share the same SharedPreferences, so a value written through one is seen by
 * all.
 */
package com.peldebex.fitnessmember.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.peldebex.fitnessmember.FitnessMemberApp;

/**
 * The app's stored settings and login state (SharedPreferences).
 */
public class SPUtils {

    private static final String NAME = "config";
    private final SharedPreferences mSp;

    private SPUtils(SharedPreferences sp) {
        mSp = sp;
    }

    /**
     * context is not used: callers also pass an Activity that was never attached, so the
     * application context is taken instead.
     */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(FitnessMemberApp.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE));
    }

    /** A missing key gives "". */
    public String getString(String key) {
        return mSp.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply changes memory at once and writes to disk in the background, so a read right after
        // it sees the new value.
        mSp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    /** A missing key gives 0. */
    public int getInt(String key) {
        return mSp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public void clear() {
        // Wipes every key in this file, including the push client id stored under "mClientid".
        mSp.edit().clear().apply();
    }
}
