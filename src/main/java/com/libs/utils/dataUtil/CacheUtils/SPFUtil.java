package com.libs.utils.dataUtil.CacheUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.libs.AppHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Key-value store of the app in one SharedPreferences file. Beans are kept as Base64 text of their
 * Java serialisation.
 */
public class SPFUtil {

    private static final String FILE_NAME = "spf_util";

    private static SharedPreferences preferences() {
        return AppHolder.app().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or "" when there is none.
     */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Stores a String, Integer, Long, Float or Boolean under its own type; any other value is
     * stored as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    public static void putBean(String key, Serializable bean) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(bean);
            out.close();
            putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The bean stored under the key, or null when there is none or it no longer reads.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getBean(String key) {
        String text = getString(key);
        if (text.isEmpty()) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object bean = in.readObject();
            in.close();
            return (T) bean;
        } catch (Exception e) {
            return null;
        }
    }
}
