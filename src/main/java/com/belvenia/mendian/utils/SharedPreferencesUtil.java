/*
 * Stores and reads string and boolean values by key in one private SharedPreferences file, and can
 * remove single keys or wipe everything. clearAll also empties the separate CookiePersistence
 * file. Writers build an editor and commit before returning, so a read right after a write sees
 * the new value.
 */
package com.belvenia.mendian.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * All keys share the one private file "BelveNiaAgentSP". Each call reopens it into the shared static
 * fields, and commit() writes to disk synchronously on the calling thread.
 */
public class SharedPreferencesUtil {

    private final static String SP_NAME = "BelveNiaAgentSP";

    public static final String ISFIRST = "isFirst";
    public static final String ISREADER = "isReader";
    public static final String SKIPHOME = "skipHome";
    public static final String ISLOGIN = "isLogin";
    public static final String USERID = "userId";
    public static final String NICKNAME = "nickName";
    public static final String HEARDIMG = "heardImg";
    public static final String USERINFO = "userInfo";
    public static final String ISNEWEST = "isNewest";

    /**
     * Overwritten on every call and never read across calls, so each method depends only on its
     * Context argument.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;

    public static void saveInfo(Context mContext, String saveName,
                                String saveValue) {
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME,
                Activity.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.putString(saveName, saveValue);
        mEditor.commit();
    }

    /**
     * Returns null when the key was never saved. A key written with setBooleanInfo makes getString
     * throw ClassCastException, so keep each key to one type.
     */
    public static String getInfo(Context mContext, String saveName) {
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME,
                Activity.MODE_PRIVATE);
        return mSharedPreferences.getString(saveName, null);
    }

    public static void setBooleanInfo(Context mContext, String saveName,
                                      boolean value) {
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME,
                Activity.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(saveName, value);
        mEditor.commit();
    }

    /**
     * Returns false for a missing key, so a flag such as ISFIRST that was never set reads as
     * false.
     */
    public static boolean getBooleanInfo(Context mContext, String saveName) {
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME,
                Activity.MODE_PRIVATE);
        return mSharedPreferences.getBoolean(saveName, false);
    }

    /**
     * Removing an absent key changes nothing; this works for string and boolean keys alike.
     */
    public static void clearInfo(Context mContext, String saveName) {
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME,
                Activity.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.remove(saveName);
        mEditor.commit();
    }

    /**
     * Empties the main file first and then the cookie file; afterwards every key constant above
     * reads as null or false.
     */
    public static void clearAll(Context mContext) {
        mSharedPreferences = mContext.getSharedPreferences(SP_NAME,
                Activity.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();

        //清空cookies
        clearCookie(mContext);
    }

    //清空cookies
    public static void clearCookie(Context mContext) {
        // Uses its own file name rather than SP_NAME, so clearing the main file leaves this one
        // untouched unless this method runs.
        SharedPreferences mCookieSp = mContext.getSharedPreferences("CookiePersistence", Activity.MODE_PRIVATE);
        SharedPreferences.Editor mCookieEditor = mCookieSp.edit();
        mCookieEditor.clear();
        mCookieEditor.commit();
    }
}
