/*
 * Carries one POST call to the phone-and-password login endpoint. getParams checks phone,
 * password, the optional device token and the device type and maps them into the parameters sent,
 * and updateWithJson fills userSession and then user from the JSON reply. Request and reply fields
 * share the object: equals covers both sets, requestEquals only the request. The call uploads no
 * files and takes no binary reply.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.model.User;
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

public class LoginMessage extends APIBase implements APIDefinition, Serializable {
    protected User user;
    protected UserSession userSession;
    /**
     * phone, password and deviceType must be non-null when getParams runs; deviceToken may be
     * null.
     */
    protected String phone;
    protected String password;
    protected String deviceToken;
    protected DeviceType deviceType;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // Always throws; binaryResponse returns false, so replies arrive only through
        // updateWithJson.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        /*
         * response data processor
         * 
         */
        /* generic object response field*/
        if (!obj.has("user_session")) {
            throw new ParameterCheckFailException("userSession is missing in api Login");
        }
        // The has check above prevents a missing-key JSONException. [] becomes {}, so an empty
        // array yields a UserSession built from an empty object; a non-empty array or any other
        // non-object value fails the cast with ClassCastException.
        Object userSessionJSONArray = obj.get("user_session");
        if((userSessionJSONArray instanceof JSONArray) && (((JSONArray) userSessionJSONArray).length() == 0)){
            userSessionJSONArray = new JSONObject();
        }
        // Assigned before "user" is checked, so a reply missing "user" throws after userSession
        // has already been replaced.
        userSession = new UserSession((JSONObject) userSessionJSONArray);
        /* generic object response field*/
        if (!obj.has("user")) {
            throw new ParameterCheckFailException("user is missing in api Login");
        }
        Object userJSONArray = obj.get("user");
        if((userJSONArray instanceof JSONArray) && (((JSONArray) userJSONArray).length() == 0)){
            userJSONArray = new JSONObject();
        }
        user = new User((JSONObject) userJSONArray);
        // Set only after both fields parse; on any throw above it keeps its previous value.
        _response_at = new Date();
    }

    public LoginMessage(String phone, String password, String deviceToken, DeviceType deviceType) {
        this.phone = phone;
        this.password = password;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map on each call. Checks run in field order, so when phone and password are both
        // null the exception names phone; a null deviceToken is simply left out of the map, while
        // a null deviceType throws before anything is returned.
        Map<String, Object> ret=new HashMap<String, Object>();
        if (this.phone == null) {
            throw new ParameterCheckFailException("phone is null in " + getApi());
        }
        ret.put("phone", this.phone);
        if (this.password == null) {
            throw new ParameterCheckFailException("password is null in " + getApi());
        }
        ret.put("password", this.password);
        if (this.deviceToken != null) {
            ret.put("device_token", this.deviceToken);
        }
        if (this.deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
        // Sends the value field of deviceType rather than deviceType itself.
        ret.put("device_type", this.deviceType.value);
        return ret;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public UserSession getUserSession() {
        return this.userSession;
    }

    public User getUser() {
        return this.user;
    }

    public void setPhone(String value) {
        this.phone = value;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public void setDeviceToken(String value) {
        this.deviceToken = value;
    }

    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    /**
     * Each field matches when both sides are null or this side's equals holds. Reply fields are
     * included, so a message that has parsed a reply differs from an otherwise identical one that
     * has not.
     */
    public boolean equals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LoginMessage)){
            return false;
        }
        LoginMessage a = (LoginMessage)obj;
        if(this.phone == null && a.phone != null){
            return false;
        }
        if(this.phone != null && !this.phone.equals(a.phone)){
            return false;
        }
        if(this.password == null && a.password != null){
            return false;
        }
        if(this.password != null && !this.password.equals(a.password)){
            return false;
        }
        if(this.deviceToken == null && a.deviceToken != null){
            return false;
        }
        if(this.deviceToken != null && !this.deviceToken.equals(a.deviceToken)){
            return false;
        }
        if(this.deviceType == null && a.deviceType != null){
            return false;
        }
        if(this.deviceType != null && !this.deviceType.equals(a.deviceType)){
            return false;
        }
        if(this.userSession == null && a.userSession != null){
            return false;
        }
        if(this.userSession != null && !this.userSession.equals(a.userSession)){
            return false;
        }
        if(this.user == null && a.user != null){
            return false;
        }
        if(this.user != null && !this.user.equals(a.user)){
            return false;
        }
        return true;
    }

    /**
     * Looks only at the four inputs getParams sends, phone, password, deviceToken and deviceType,
     * ignoring any parsed reply.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LoginMessage)){
            return false;
        }
        LoginMessage a = (LoginMessage)obj;
        if(this.phone == null && a.phone != null){
            return false;
        }
        if(this.phone != null && !this.phone.equals(a.phone)){
            return false;
        }
        if(this.password == null && a.password != null){
            return false;
        }
        if(this.password != null && !this.password.equals(a.password)){
            return false;
        }
        if(this.deviceToken == null && a.deviceToken != null){
            return false;
        }
        if(this.deviceToken != null && !this.deviceToken.equals(a.deviceToken)){
            return false;
        }
        if(this.deviceType == null && a.deviceType != null){
            return false;
        }
        if(this.deviceType != null && !this.deviceType.equals(a.deviceType)){
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/user/login";
    }
    public boolean binaryResponse() {
        return false;
    }
    public boolean forceHttps() {
        // True here and in LoginWithCodeMessage, the two calls that send a phone with a password
        // or code; the guest login returns false.
        return true;
    }
    /**
     * Both auth flags are false for this call, while LogoutMessage and ProfileMessage return true
     * for both.
     */
    public boolean mustAuth() {
        return false;
    }
    public boolean needAuth() {
        return false;
    }

}
