/*
 * Carries one POST call to the guest-login endpoint. The constructor or setters fill the request
 * fields, getParams turns them into the parameter map sent with the call, and updateWithJson fills
 * userSession and then user from the JSON reply. Request and reply fields live on the same object,
 * so equals compares both sets while requestEquals compares only what was sent. The call uploads
 * no files and its reply is never binary.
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

public class LoginAsGuestMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Filled only by updateWithJson, so it stays null until a reply has been parsed.
     */
    protected User user;
    protected UserSession userSession;
    /**
     * Optional in the request: getParams leaves device_token out when this is null, while
     * deviceType and channel must be set.
     */
    protected String deviceToken;
    protected DeviceType deviceType;

    protected String channel;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // Always throws, matching binaryResponse returning false, so only updateWithJson can fill
        // the reply fields.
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
            throw new ParameterCheckFailException("userSession is missing in api LoginAsGuest");
        }
        // The has check above keeps get from throwing JSONException for a missing key. An empty
        // array is read as an empty object, so "user_session": [] yields a UserSession built from
        // {}; any other non-object value, such as a non-empty array or a string, makes the cast
        // below throw ClassCastException.
        Object userSessionJSONArray = obj.get("user_session");
        if((userSessionJSONArray instanceof JSONArray) && (((JSONArray) userSessionJSONArray).length() == 0)){
            userSessionJSONArray = new JSONObject();
        }
        // userSession is assigned before "user" is checked, so a reply without "user" throws yet
        // leaves this new userSession in place.
        userSession = new UserSession((JSONObject) userSessionJSONArray);
        /* generic object response field*/
        if (!obj.has("user")) {
            throw new ParameterCheckFailException("user is missing in api LoginAsGuest");
        }
        Object userJSONArray = obj.get("user");
        if((userJSONArray instanceof JSONArray) && (((JSONArray) userJSONArray).length() == 0)){
            userJSONArray = new JSONObject();
        }
        user = new User((JSONObject) userJSONArray);
        // Reached only when both fields have parsed; a throw above leaves _response_at unchanged.
        _response_at = new Date();
    }

    public LoginAsGuestMessage(String deviceToken, DeviceType deviceType, String channel) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.channel = channel;
    }

    @Override
    public Map<String, Object> getParams() {
        // Builds a new map on each call. deviceType is checked before channel, so with both null
        // the exception names deviceType; the device_type entry holds the value field of
        // deviceType, not deviceType itself.
        Map<String, Object> ret=new HashMap<String, Object>();
        if (this.deviceToken != null) {
            ret.put("device_token", this.deviceToken);
        }
        if (this.deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
        ret.put("device_type", this.deviceType.value);
        if (this.channel == null) {
            throw new ParameterCheckFailException("channel is null in " + getApi());
        }
        ret.put("channel", this.channel);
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

    public void setDeviceToken(String value) {
        this.deviceToken = value;
    }

    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

    public void setChannel(String value) {
        this.channel = value;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    /**
     * Also compares the reply fields, so two messages with the same request differ once only one
     * of them has parsed a reply. Each field counts as equal when both sides are null or this
     * side's equals holds.
     */
    public boolean equals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LoginAsGuestMessage)){
            return false;
        }
        LoginAsGuestMessage a = (LoginAsGuestMessage)obj;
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
        if(this.channel == null && a.channel != null){
            return false;
        }
        if(this.channel != null && !this.channel.equals(a.channel)){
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
     * Compares only deviceToken, deviceType and channel, the inputs that getParams sends.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LoginAsGuestMessage)){
            return false;
        }
        LoginAsGuestMessage a = (LoginAsGuestMessage)obj;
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
        if(this.channel == null && a.channel != null){
            return false;
        }
        if(this.channel != null && !this.channel.equals(a.channel)){
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/user/login_as_guest";
    }
    public boolean binaryResponse() {
        return false;
    }
    /**
     * Returns false here, where LoginMessage and LoginWithCodeMessage return true.
     */
    public boolean forceHttps() {
        return false;
    }
    /**
     * Both auth flags are false, unlike LogoutMessage and ProfileMessage, where both return true.
     */
    public boolean mustAuth() {
        return false;
    }
    public boolean needAuth() {
        return false;
    }

}
