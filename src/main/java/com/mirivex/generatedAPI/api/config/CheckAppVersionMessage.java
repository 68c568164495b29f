/*
 * Models one call to the check_app_version endpoint. The caller supplies a device type and a
 * version string, getParams turns them into the request map, and updateWithJson reads the reply
 * into appVersionType and androidUrl, which the getters then expose. Request and response fields
 * live on the same object, so equals compares all four while requestEquals compares only the two
 * sent fields. The call is made by POST, reports needAuth as false and sends no files.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckAppVersionMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // Both reply keys are required, and a missing one throws ParameterCheckFailException. When
        // that happens _response_at is not updated.
        if (!obj.has("app_version_type")) {
            throw new ParameterCheckFailException("appVersionType is missing in api CheckAppVersion");
        }

        // This is set before android_url is checked, so a reply that has app_version_type but no
        // android_url still overwrites appVersionType before the exception is thrown. getInt
        // throws a JSONException if the value cannot be read as an int.
        appVersionType = obj.getInt("app_version_type");

        if (!obj.has("android_url")) {
            throw new ParameterCheckFailException("androidUrl is missing in api CheckAppVersion");
        }

        androidUrl = obj.getString("android_url");

        // Stamped only after both fields were read, so it marks the last reply that parsed
        // completely.
        _response_at = new Date();
    }

    public CheckAppVersionMessage(DeviceType deviceType, String version) {
        this.deviceType = deviceType;
        this.version = version;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // Both parameters are required: a null value throws instead of being left out of the map.
        // For device_type, the enum's value field goes into the map, not the enum itself.
        if (deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        } else {
            params.put("device_type", deviceType.value);
        }

        if (version == null) {
            throw new ParameterCheckFailException("version is null in " + getApi());
        } else {
            params.put("version", version);
        }

        return params;
    }

    @Override
    public Map<String, java.io.File> getFiles() {
        Map<String, java.io.File> files = new HashMap<String, java.io.File>();
        return files;
    }

    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_2/config/check_app_version";
    }

    public boolean forceHttps() {
    
        return false;
    
    }

    public Integer getAppVersionType() {
        return appVersionType;

    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;

    }

    public void setVersion(String version) {
        this.version = version;

    }

    protected DeviceType deviceType;
    protected String version;
    protected Integer appVersionType;
    protected String androidUrl;

    public boolean needAuth() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null && o instanceof CheckAppVersionMessage) {
            CheckAppVersionMessage other = (CheckAppVersionMessage) o;
            // Each pair of clauses is a null-safe match that holds only when both values are null
            // or this value equals the other's. A null deviceType against a non-null one fails the
            // first clause, and a non-null one against null fails through equals.
            if ((deviceType != null || other.deviceType == null) && (deviceType == null || deviceType.equals(other.deviceType))
                    && (version != null || other.version == null) && (version == null || version.equals(other.version))
                    && (appVersionType != null || other.appVersionType == null) && (appVersionType == null || appVersionType.equals(other.appVersionType))
                    && (androidUrl != null || other.androidUrl == null) && (androidUrl == null || androidUrl.equals(other.androidUrl))
                    ) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean requestEquals(Object o) {
        boolean result = false;

        if (o != null && o instanceof CheckAppVersionMessage) {
            CheckAppVersionMessage other = (CheckAppVersionMessage) o;
            // Only the sent fields are compared, so two messages with the same request but
            // different replies count as the same request.
            if ((deviceType != null || other.deviceType == null) && (deviceType == null || deviceType.equals(other.deviceType))
                    && (version != null || other.version == null) && (version == null || version.equals(other.version))
                    ) {
                result = true;
            }
        }

        return result;
    }


}
