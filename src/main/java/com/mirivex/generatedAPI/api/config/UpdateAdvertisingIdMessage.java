/*
 * Describes one authenticated POST call to the "v3_10/config/update_advertising_id" endpoint,
 * carrying two string identifiers. Both identifiers are optional, so getParams never throws. It
 * includes only the identifiers that are not null, and returns an empty map when both are null. No
 * files are sent. The JSON reply is not read, apart from recording the time it arrived. equals and
 * requestEquals compare the same two fields.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateAdvertisingIdMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] fileResponse) throws Exception {
        // binaryResponse is false for this message, so a binary payload is refused with
        // ParameterCheckFailException.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // The reply body is ignored. Only the arrival time goes into the inherited _response_at.
        _response_at = new Date();
    }

    /**
     * Either argument may be null. Unlike messages with required fields, nothing later rejects a
     * null here.
     */
    public UpdateAdvertisingIdMessage(String appsflyerId, String advertisingId) {
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
    }

    protected String appsflyerId;
    protected String advertisingId;

    /**
     * Null fields are left out rather than sent as null. For example, appsflyerId "x" with
     * advertisingId null gives {appsflyer_id: "x"}, and both null give {}.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (appsflyerId != null) {
            map.put("appsflyer_id", appsflyerId);
        }
        if (advertisingId != null) {
            map.put("advertising_id", advertisingId);
        }

        return map;
    }

    /**
     * No file parts are sent with this request.
     */
    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public void setAppsflyerId(String appsflyer_id) {
        this.appsflyerId = appsflyer_id;
    }

    public void setAdvertisingId(String advertising_id) {
        this.advertisingId = advertising_id;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateAdvertisingIdMessage)) {
            return false;
        }
        UpdateAdvertisingIdMessage other = (UpdateAdvertisingIdMessage) obj;
        if (appsflyerId == null && other.appsflyerId != null) {
            return false;
        }
        if (appsflyerId != null && !appsflyerId.equals(other.appsflyerId)) {
            return false;
        }

        if (advertisingId == null && other.advertisingId != null) {
            return false;
        }
        if (advertisingId != null && !advertisingId.equals(other.advertisingId)) {
            return false;
        }

        return true;
    }

    /**
     * Both fields are request fields, so this runs the same two checks as equals.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof UpdateAdvertisingIdMessage)) {
            return false;
        }
        UpdateAdvertisingIdMessage other = (UpdateAdvertisingIdMessage) obj;
        if (appsflyerId == null && other.appsflyerId != null) {
            return false;
        }
        if (appsflyerId != null && !appsflyerId.equals(other.appsflyerId)) {
            return false;
        }

        if (advertisingId == null && other.advertisingId != null) {
            return false;
        }
        if (advertisingId != null && !advertisingId.equals(other.advertisingId)) {
            return false;
        }

        return true;
    }

    /**
     * The static path can be read without an instance.
     */
    public static String getApi() {
        return "v3_10/config/update_advertising_id";
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean forceHttps() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }

}
