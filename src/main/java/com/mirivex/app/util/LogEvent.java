/*
 * Event-logging entry points taking a context, a category and optional data or a value; every
 * method has an empty body, so calling them has no effect.
 */
package com.mirivex.app.util;

import android.content.Context;

import java.util.Map;

public class LogEvent {
    public static void onEvent(Context context, String logCateg) {
    }

    public static void onEvent(Context context, String logCateg, Map<String,String> logData) {
    }

    public static void onEventValue(Context context, String logCateg, Map<String,String> logData, int value) {
    }

    public static void onEvent(Context context, String logCateg, String logType) {
    }
}
