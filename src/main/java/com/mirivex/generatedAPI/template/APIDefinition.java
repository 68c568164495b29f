package com.mirivex.generatedAPI.template;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * One server request and its reply. ClientAccessPoint sends to api() (a path relative to the
 * server's api url) by the first "post" or "get" in methods(), with getParams() as fields and
 * getFiles() as multipart parts, then hands the "response" object of the reply to
 * updateWithJson, after which the message holds the parsed results.
 */
public interface APIDefinition {

    String api();

    String[] methods();

    /** Request fields by wire key; throws ParameterCheckFailException for a null required field. */
    Map<String, Object> getParams();

    /** Upload parts by field name; a non-empty map makes the request multipart. */
    Map<String, File> getFiles();

    void updateWithJson(JSONObject obj) throws Exception;

    void updateWithBinary(byte[] data) throws Exception;

    /** Compares the request fields only. */
    boolean requestEquals(Object obj);

    boolean binaryResponse();

    boolean forceHttps();

    boolean mustAuth();

    boolean needAuth();
}
