/*
 * Holds one object in a static map under a fixed key; each save replaces the last, and load
 * returns null until something is saved.
 */
package com.mirivex.app.util;

import java.util.HashMap;
import java.util.Map;

public class DataHolder {

    private static Map<String,Object> data = new HashMap<>();

    public static void save(Object dataToSave) {
        data.put("key", dataToSave);
    }

    public static Object load() {
        return data.get("key");
    }

}
