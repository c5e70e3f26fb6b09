/*
 * Lazily created singleton that keeps the signed-in user as Gson JSON in the app's private
 * SharedPreferences and caches the decoded object in memory. setUserDetail updates both the cache
 * and the store, getUserDetail reads the store only while the cache is null, and clearPrefSetup
 * empties both. Boolean flags written through setBooleanData share the same file.
 */
package com.chat.weixiao.defaultClasses.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.chat.weixiao.appClasses.ApplicationContext;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.google.gson.Gson;

public class PrefSetup {
    private static final String PREF_NAME = "weixiao_pref";
    private static final String KEY_USER_DETAIL = "USER_DETAIL";
    private static PrefSetup prefSetup;
    private BeanUser beanUser;

    public static PrefSetup getInstance() {
        return prefSetup == null ? prefSetup = new PrefSetup() : prefSetup;
    }

    private SharedPreferences preferences() {
        // Looked up through the application singleton on every call, so that instance must exist
        // before any method here runs.
        return ApplicationContext.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The user, session token and password included, is kept as one JSON string.
     */
    public void setUserDetail(BeanUser beanUser) {
        this.beanUser = beanUser;
        // The cache is set before the asynchronous apply, so a following getUserDetail returns the
        // new user even before the write reaches disk.
        preferences().edit().putString(KEY_USER_DETAIL, new Gson().toJson(beanUser)).apply();
    }

    public BeanUser getUserDetail() {
        if (beanUser == null) {
            String json = preferences().getString(KEY_USER_DETAIL, null);
            // A missing key leaves the cache null, so the store is read again on the next call.
            beanUser = json == null ? null : new Gson().fromJson(json, BeanUser.class);
        }
        return beanUser;
    }

    public void setBooleanData(String key, boolean value) {
        // Shares the user's preference file, so clearPrefSetup removes these flags too.
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * Written at once, because logging out ends the process right after.
     */
    public void clearPrefSetup() {
        // Emptying the cache first makes the next getUserDetail re-read the cleared store and
        // return null.
        beanUser = null;
        preferences().edit().clear().commit();
    }
}
