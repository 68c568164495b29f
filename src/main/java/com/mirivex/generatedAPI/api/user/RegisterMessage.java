/*
 * Describes the unauthenticated POST registration request and holds the session the server
 * returns. Six request fields are set through the constructor or setters. getParams checks each of
 * them for null in a fixed order and maps them to snake_case keys, sending the device type as its
 * value field. Once the call returns, updateWithJson must receive the response body to fill
 * userSession, which getUserSession then exposes and which is null until then. equals compares the
 * request fields plus userSession, while requestEquals compares only the request fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterMessage extends APIBase implements APIDefinition, Serializable {

    protected String phone;
    protected String password;
    protected String deviceToken;
    protected DeviceType deviceType;
    protected String version;
    protected String verifyCode;
    /**
     * Filled only by updateWithJson, so it stays null on a freshly built message.
     */
    protected UserSession userSession;
    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        if (!obj.has("user_session" )) {
            throw new ParameterCheckFailException("userSession is missing in api Register");
        }
        Object userSessionObject = obj.get("user_session");
        // An empty JSON array is read as an empty object, so [] yields a UserSession built from
        // {}. Any other value that is not an object, such as a non-empty array, fails the cast
        // below with ClassCastException.
        if (obj.get("user_session") instanceof JSONArray && ((JSONArray) obj.get("user_session")).length() == 0){

            userSessionObject = new JSONObject();
        }
        this.userSession = new UserSession((JSONObject) userSessionObject);
        _response_at = new Date();
    }

    public RegisterMessage(String phone, String password, String deviceToken, DeviceType deviceType, String version, String verifyCode ){

        this.phone = phone;
        this.password = password;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.version = version;
        this.verifyCode = verifyCode;

    }

    /**
     * Checks run in the order phone, password, deviceToken, deviceType, version, verifyCode. The
     * first null throws ParameterCheckFailException with its field name and the endpoint path, so
     * no partial map is ever returned.
     */
    public Map<String, Object> getParams(){

        Map<String ,Object> params = new HashMap<>();

        if (phone == null) {
            throw new ParameterCheckFailException("phone is null in " + getApi());
        } else {
            params.put("phone" , phone);
        }
        if (password == null) {
            throw new ParameterCheckFailException("password is null in " + getApi());
        } else {
            params.put("password" , password);
        }
        if (deviceToken == null) {
            throw new ParameterCheckFailException("deviceToken is null in " + getApi());
        } else {
            params.put("device_token" , deviceToken);
        }
        if (deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        } else {
            // Sends the enum's value field rather than the enum constant itself.
            params.put("device_type" , deviceType.value);
        }
        if (version == null) {
            throw new ParameterCheckFailException("version is null in " + getApi());
        } else {
            params.put("version" , version);
        }
        if (verifyCode == null) {
            throw new ParameterCheckFailException("verifyCode is null in " + getApi());
        } else {
            params.put("verify_code" , verifyCode);
        }
        return params;
    }

    public Map<String, File> getFiles(){

        Map<String ,File> files = new HashMap<>();
        return files;
    }

    public String api()
    {
        String api = getApi();
        return api;
    }

    public static String getApi(){

        String api = "v2_2/user/register";
        return api;
    }

    @Override
    public boolean forceHttps() {

        return true;
    }

    public UserSession getUserSession() {

        return this.userSession;
    }
    public void setPhone(String phone) {

        this.phone = phone;
    }
    public void setPassword(String password) {

        this.password = password;
    }
    public void setDeviceToken(String deviceToken) {

        this.deviceToken = deviceToken;
    }
    public void setDeviceType(DeviceType deviceType) {

        this.deviceType = deviceType;
    }
    public void setVersion(String version) {

        this.version = version;
    }
    public void setVerifyCode(String verifyCode) {

        this.verifyCode = verifyCode;
    }

    @Override
    public boolean needAuth() {

        return false;
    }

    @Override
    public String[] methods() {

        String[] methods = {"post"};
        return methods;
    }

    @Override
    public boolean equals(Object o){

        boolean result = false;
        if(o != null && o instanceof RegisterMessage){

            RegisterMessage other = (RegisterMessage) o;
            // Compares the six request fields and the returned userSession. Each pair matches only
            // when both are null, or when this side is non-null and equals the other; for example,
            // phone null against "1" fails.
            if((this.phone != null || other.phone == null) && (this.phone == null || this.phone.equals(other.phone)) 
                && (this.password != null || other.password == null) && (this.password == null || this.password.equals(other.password)) 
                && (this.deviceToken != null || other.deviceToken == null) && (this.deviceToken == null || this.deviceToken.equals(other.deviceToken)) 
                && (this.deviceType != null || other.deviceType == null) && (this.deviceType == null || this.deviceType.equals(other.deviceType)) 
                && (this.version != null || other.version == null) && (this.version == null || this.version.equals(other.version)) 
                && (this.verifyCode != null || other.verifyCode == null) && (this.verifyCode == null || this.verifyCode.equals(other.verifyCode)) 
                && (this.userSession != null || other.userSession == null) && (this.userSession == null || this.userSession.equals(other.userSession)) ){

                result = true;
            }
        }
        return result;
    }
    
    @Override
    public boolean requestEquals(Object o){

        boolean res  = false;
        if(o != null && o instanceof RegisterMessage){

            RegisterMessage other = (RegisterMessage) o;
            // Unlike equals, this leaves userSession out, so two messages built from the same
            // input match here even when only one of them has received a response.
            if((this.phone != null || other.phone == null) && (this.phone == null || this.phone.equals(other.phone))
            && (this.password != null || other.password == null) && (this.password == null || this.password.equals(other.password))
            && (this.deviceToken != null || other.deviceToken == null) && (this.deviceToken == null || this.deviceToken.equals(other.deviceToken))
            && (this.deviceType != null || other.deviceType == null) && (this.deviceType == null || this.deviceType.equals(other.deviceType))
            && (this.version != null || other.version == null) && (this.version == null || this.version.equals(other.version))
            && (this.verifyCode != null || other.verifyCode == null) && (this.verifyCode == null || this.verifyCode.equals(other.verifyCode))){

                    res = true;
                }
        }
        return res;
    }
}
