/*
 * Static helpers that read and write typed key-value pairs in one SharedPreferences file.
 * getSharedPreferences picks the file again on every call, and getEditor opens a fresh editor on
 * it, so each put, remove or clear is a separate commit. An empty sharedPreferencesName selects
 * the app's default preferences file; any other name opens the file with that name in private
 * mode.
 */
package com.talvebex.mywapllaper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Map;
import java.util.Set;

/**
 * sharepreferences存储help文件
 */
public class ShareRrefenceHelp {

    /**
     * 用户配置文件名
     */
    private static String sharedPreferencesName = "";

    /**
     * Each call makes a new editor, so separate puts are never grouped into one write.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferencesName.isEmpty()) {
            return PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            return context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        }
    }

    /**
     * commit writes synchronously on the caller's thread, and its boolean result is dropped. A
     * null Integer is unboxed here and throws NullPointerException; the same holds for the other
     * boxed put methods and for a null default in the boxed get methods.
     */
    public static void putInt(Context context, String key, Integer value) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.putInt(key, value);

        mEditor.commit();
    }

    public static void putFloat(Context context, String key, Float value) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.putFloat(key, value);

        mEditor.commit();
    }

    public static void putLong(Context context, String key, Long value) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.putLong(key, value);

        mEditor.commit();
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.putBoolean(key, value);

        mEditor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.putString(key, value);

        mEditor.commit();
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.putStringSet(key, values);

        mEditor.commit();
    }

    /**
     * Returns defaultValue only when the key is absent; a key stored under another type throws
     * ClassCastException.
     */
    public static Integer getInt(Context context, String key, Integer defaultValue) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getInt(key, defaultValue);
    }

    public static Float getFloat(Context context, String key, Float defaultValue) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getFloat(key, defaultValue);
    }

    public static Long getLong(Context context, String key, Long defaultValue) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getLong(key, defaultValue);
    }

    public static Boolean getBoolean(Context context, String key, Boolean defaultValue) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Unlike the boxed getters, this one accepts null as the default, which then comes back for an
     * absent key.
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getString(key, defaultValue);
    }

    public static Set<String> getStringSet(Context context, String key, Set<String> defaultValues) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getStringSet(key, defaultValues);
    }

    /**
     * Each value keeps the type it was stored with, so callers have to check types before casting.
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.getAll();
    }

    /**
     * Removing a key that is not present still commits and leaves the file unchanged.
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.remove(key);

        mEditor.commit();
    }

    /**
     * Erases every key in the selected file, including keys written by code that does not use this
     * class.
     */
    public static void clear(Context context) {
        SharedPreferences.Editor mEditor = getEditor(context);

        mEditor.clear();

        mEditor.commit();
    }

    public static boolean contains(Context context, String key) {
        SharedPreferences mPreferences = getSharedPreferences(context);

        return mPreferences.contains(key);
    }
}
