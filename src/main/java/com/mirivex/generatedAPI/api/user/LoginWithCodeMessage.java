/*
 * Carries one POST call to the login-with-code endpoint, which takes a phone, a verify code and a
 * channel as well as the device fields. The constructor or setters fill those inputs, getParams
 * validates them in order and builds the parameter map, and updateWithJson reads userSession and
 * then user from the JSON reply into the same object. equals compares inputs and reply,
 * requestEquals only the inputs. The call uploads no files and never takes a binary reply.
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

public class LoginWithCodeMessage extends APIBase implements APIDefinition, Serializable {
    protected User user;
    protected UserSession userSession;
    /**
     * phone, verifyCode, channel and deviceType must be non-null when getParams runs; deviceToken
     * alone may be null.
     */
    protected String phone;
    protected String verifyCode;
    protected String channel;
    protected String deviceToken;
    protected DeviceType deviceType;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // Always throws, since binaryResponse returns false and replies come only as JSON.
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
            throw new ParameterCheckFailException("userSession is missing in api LoginWithCode");
        }
        // The has check above prevents a JSONException for a missing key. An empty array becomes
        // an empty JSONObject, so "user_session": [] gives a UserSession built from {}; a
        // non-empty array or a string fails the cast below with ClassCastException.
        Object userSessionJSONArray = obj.get("user_session");
        if((userSessionJSONArray instanceof JSONArray) && (((JSONArray) userSessionJSONArray).length() == 0)){
            userSessionJSONArray = new JSONObject();
        }
        // Replaced before "user" is checked, so a reply that lacks "user" throws with this new
        // userSession already stored and user left as it was.
        userSession = new UserSession((JSONObject) userSessionJSONArray);
        /* generic object response field*/
        if (!obj.has("user")) {
            throw new ParameterCheckFailException("user is missing in api LoginWithCode");
        }
        // Same treatment as user_session: [] becomes {}, and other non-object values fail the
        // cast.
        Object userJSONArray = obj.get("user");
        if((userJSONArray instanceof JSONArray) && (((JSONArray) userJSONArray).length() == 0)){
            userJSONArray = new JSONObject();
        }
        user = new User((JSONObject) userJSONArray);
        // Updated only once both fields parse; any throw above leaves it as before.
        _response_at = new Date();
    }

    public LoginWithCodeMessage(String phone, String verifyCode, String channel, String deviceToken, DeviceType deviceType) {
        this.phone = phone;
        this.verifyCode = verifyCode;
        this.channel = channel;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }

    @Override
    public Map<String, Object> getParams() {
        // Returns a new map on each call. Checks follow field order, so with phone set but
        // verifyCode and channel null the exception names verifyCode. deviceToken is added only
        // when present, and device_type carries the value field of deviceType.
        Map<String, Object> ret=new HashMap<String, Object>();
        if (this.phone == null) {
            throw new ParameterCheckFailException("phone is null in " + getApi());
        }
        ret.put("phone", this.phone);
        if (this.verifyCode == null) {
            throw new ParameterCheckFailException("verifyCode is null in " + getApi());
        }
        ret.put("verify_code", this.verifyCode);
        if (this.channel == null) {
            throw new ParameterCheckFailException("channel is null in " + getApi());
        }
        ret.put("channel", this.channel);
        if (this.deviceToken != null) {
            ret.put("device_token", this.deviceToken);
        }
        if (this.deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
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

    public void setVerifyCode(String value) {
        this.verifyCode = value;
    }

    public void setChannel(String value) {
        this.channel = value;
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
     * Each field matches when both are null or this side's equals holds: with phone "a" on both
     * sides and everything else null, the result is true. The reply fields userSession and user
     * are compared too, so a parsed message differs from a fresh one with the same inputs.
     */
    public boolean equals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LoginWithCodeMessage)){
            return false;
        }
        LoginWithCodeMessage a = (LoginWithCodeMessage)obj;
        if(this.phone == null && a.phone != null){
            return false;
        }
        if(this.phone != null && !this.phone.equals(a.phone)){
            return false;
        }
        if(this.verifyCode == null && a.verifyCode != null){
            return false;
        }
        if(this.verifyCode != null && !this.verifyCode.equals(a.verifyCode)){
            return false;
        }
        if(this.channel == null && a.channel != null){
            return false;
        }
        if(this.channel != null && !this.channel.equals(a.channel)){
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
     * Compares only the five request inputs and ignores userSession and user, so two messages
     * built with the same arguments match whether or not either has parsed a reply.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LoginWithCodeMessage)){
            return false;
        }
        LoginWithCodeMessage a = (LoginWithCodeMessage)obj;
        if(this.phone == null && a.phone != null){
            return false;
        }
        if(this.phone != null && !this.phone.equals(a.phone)){
            return false;
        }
        if(this.verifyCode == null && a.verifyCode != null){
            return false;
        }
        if(this.verifyCode != null && !this.verifyCode.equals(a.verifyCode)){
            return false;
        }
        if(this.channel == null && a.channel != null){
            return false;
        }
        if(this.channel != null && !this.channel.equals(a.channel)){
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
        return "v3_10/user/login_with_code";
    }
    public boolean binaryResponse() {
        return false;
    }
    public boolean forceHttps() {
        // A verification code is sent, so HTTPS is required, as in LoginMessage.
        return true;
    }
    /**
     * Both auth flags return false, as in the other two login calls; LogoutMessage and
     * ProfileMessage return true.
     */
    public boolean mustAuth() {
        return false;
    }
    public boolean needAuth() {
        return false;
    }

}
