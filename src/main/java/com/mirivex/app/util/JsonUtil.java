/*
 * Wrappers over org.json that turn JSONException into null or a caller-given default instead of
 * throwing.
 */
package com.mirivex.app.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Returns null when the text is not a valid JSON object.
     */
    public static JSONObject fromString(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Falls back to defaultValue when obj or key is null or the key is missing.
     */
    public static String getString(JSONObject obj, String key, String defaultValue) {
        if (obj != null && key != null) {
            try {
                return obj.getString(key);
            } catch (JSONException e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns null on a missing key; obj must be non-null here, unlike in the three-argument form.
     */
    public static String getString(JSONObject obj, String key) {
        try {
            return obj.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns null when the key is missing or its value cannot be read as an int.
     */
    public static Integer getInteger(JSONObject obj, String key) {
        try {
            return obj.getInt(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
