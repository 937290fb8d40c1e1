/*
 * Static wrappers that read and write one typed value at a time in a single private preference
 * file named by PREF_FILE. Every setter opens the file, puts one value and commits it; every
 * getter opens the same file and returns either the stored value or the caller's default. This
 * file is separate from the "Login" preference file that MainBaseActivity uses, so values written
 * here are not visible there.
 */
package com.lanratra.telemedmobilehealth.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {

    /**
     * All eight methods share this file name, so changing it leaves any values already stored
     * under the old name unreachable.
     */
    private static final String PREF_FILE = "PREF";

    public static void setSharedPreferenceString(Context context, String key, String val) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, val);
        // commit writes synchronously on the calling thread, so a getter called right afterwards
        // sees the new value.
        editor.commit();
    }

    public static void setSharedPreferenceInt(Context context, String key, int val) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    public static void setSharedPreferenceFloat(Context context, String key, float val) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, val);
        editor.commit();
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean val) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public static String getSharedPreferenceString(Context context, String key, String defaultVal) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // Returns defaultVal when the key is absent, and SharedPreferences throws
        // ClassCastException if the key holds a non-string value. Example: an unset key read with
        // default null yields null.
        String val = sharedPreferences.getString(key, defaultVal);
        return val;
    }

    public static int getSharedPreferenceInt(Context context, String key, int defaultVal) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        int val = sharedPreferences.getInt(key, defaultVal);
        return val;
    }

    public static float getSharedPreferencefloat(Context context, String key, float defaultVal) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        float val = sharedPreferences.getFloat(key, defaultVal);
        return val;
    }

    public static boolean getSharedPreferenceBoolean(Context context, String key, boolean defaultVal) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        boolean val = sharedPreferences.getBoolean(key, defaultVal);
        return val;
    }
}
