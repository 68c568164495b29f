// Part of the server stand-in (the app's own server cannot be had here): one request as the
// stand-in reads it: its params, files and caller.
package com.mirivex.standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/** One request to the stand-in: its fields (message params and the app's "__" system fields), files and caller. */
public class Call {

    /** A file part of a multipart request. */
    public static class Upload {
        public final String filename;
        public final byte[] content;

        Upload(String filename, byte[] content) {
            this.filename = filename;
            this.content = content;
        }
    }

    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();
    /** The Host header the client used ("localhost:port"). */
    public final String host;
    boolean encrypted;
    /** The user of a valid __user_id/__access_token pair, else null. */
    public JsonObject user;

    Call(String host) {
        this.host = host;
    }

    public String param(String key) {
        return params.get(key);
    }

    public String required(String key) throws StandInServer.ApiError {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, key + " is required");
        }
        return value;
    }

    public int intParam(String key, int otherwise) throws StandInServer.ApiError {
        String value = params.get(key);
        if (value == null) {
            return otherwise;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, key + " is not a number");
        }
    }

    public String deviceId() throws StandInServer.ApiError {
        return required("__device_id");
    }

    /** The calling user; a call without a valid session fails as the real server's auth check does. */
    public JsonObject user() throws StandInServer.ApiError {
        if (user == null) {
            throw new StandInServer.ApiError(StandInServer.ERROR_AUTH_FAIL, "请先登录");
        }
        return user;
    }

    public long userId() throws StandInServer.ApiError {
        return user().get("user_id").getAsLong();
    }
}
