/*
 * Stores values in one private preferences file, choosing the typed putter or getter by the
 * runtime class of the value or default, and keeps the logged-in user as a Gson JSON string under
 * one key. getToken builds on getUserInfo, which reads that key on each call, so a token reflects
 * the last putUserInfo or clearUserInfo. Writes use apply, so they reach disk asynchronously while
 * reads see them at once.
 */
package com.user.quhua.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.user.quhua.base.App;
import com.user.quhua.model.entity.UserEntity;

/**
 * The app's preferences: plain values by key (the type follows the value or the default) and the
 * logged-in user as JSON. getUserInfo and getToken give null when nobody is logged in.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";
    private static final String KEY_USER = "user_info";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putAndApply(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, String included, is stored as its String.valueOf text.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The default's type picks the getter: get(ctx, key, 0) reads an int, and a key saved with
     * another type makes SharedPreferences throw ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null default falls through to this string read and returns null when the key is
        // absent.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static UserEntity getUserInfo() {
        String json = prefs(App.getAppContext()).getString(KEY_USER, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserEntity.class);
    }

    public static void putUserInfo(UserEntity userEntity) {
        prefs(App.getAppContext()).edit().putString(KEY_USER, new Gson().toJson(userEntity)).apply();
    }

    public static void clearUserInfo() {
        prefs(App.getAppContext()).edit().remove(KEY_USER).apply();
    }

    public static String getToken() {
        UserEntity user = getUserInfo();
        // Treats an empty token like no user, so callers only need a null check.
        return user == null || TextUtils.isEmpty(user.getToken()) ? null : user.getToken();
    }
}
