/*
 * Hands out one shared Gson, created when the nested holder class is first initialized by
 * getGsonInstance.
 */
package com.mirivex.app.util;

import com.google.gson.Gson;

public class GsonUtil {

    public static Gson getGsonInstance(){
        return GsonUtil.GsonHolder.INSTANCE;
    }


    private static class GsonHolder {
        private static final Gson INSTANCE = new Gson();
    }
}
