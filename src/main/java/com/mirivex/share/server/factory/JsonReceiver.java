/*
 * Turns a JSON object into a value of type T and may throw JSONException.
 */
package com.mirivex.share.server.factory;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonReceiver<T> {
    T receive(JSONObject json) throws JSONException;
}
