/*
 * Describes one authenticated POST call to the v3_10/user/bind_phone_num endpoint. The constructor
 * or setters fill phoneNum, verifyCode and force, and getParams turns them into the parameter map
 * that is sent. After the call, updateWithJson fills user and integral from the JSON reply.
 * Request fields and reply fields live on the same object, so equals compares all five while
 * requestEquals compares only the three request fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.model.User;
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

public class BindPhoneNumMessage extends APIBase implements APIDefinition,Serializable {

    /**
     * Reply field filled only by updateWithJson from the key integral; it stays null until a reply
     * has been parsed.
     */
    protected Integer integral;
    protected User user;
    /**
     * Request fields; getParams rejects any of these three that is null, so all must be set before
     * the call is sent.
     */
    protected String phoneNum;
    protected String verifyCode;
    protected Boolean force;


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // binaryResponse returns false for this call, so a binary body is never valid here and is
        // refused at once.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Each required key is checked just before it is read. A reply that lacks integral
        // therefore fails only after user has already been replaced, which leaves a mix of the new
        // user and the old integral.
        if (!json.has("user")) {
            throw new ParameterCheckFailException("user is missing in api BindPhoneNum");
        }
        Object u = json.get("user");
        // An empty JSON array in place of the user object is read as an empty object, so User is
        // built from {}. Any other non-object value makes the cast below throw ClassCastException.
        if (u instanceof JSONArray && ((JSONArray) u).length() == 0) {
            u = new JSONObject();
        }
        user = new User((JSONObject) u);

        if(!json.has("integral")){
            throw new ParameterCheckFailException("integral is missing in api BindPhoneNum");
        }
        integral =  json.getInt("integral");

        // The timestamp is set only after every required field parsed, so a failed parse keeps the
        // previous time.
        _response_at = new Date();
    }

    /**
     * Null arguments are accepted here; the check is deferred until getParams builds the request.
     */
    public BindPhoneNumMessage(String phoneNum,String verifyCode,Boolean force){
        this.phoneNum = phoneNum;
        this.verifyCode = verifyCode;
        this.force = force;
    }

    
    @Override
    public Map<String,Object> getParams(){
        Map<String,Object> params = new HashMap<String, Object>();
        // Checks run in field order, so with several nulls the error names the first one:
        // phoneNum, then verifyCode, then force.
        if (phoneNum == null) {
            throw new ParameterCheckFailException("phoneNum is null in " + getApi());
        }
        params.put("phone_num",phoneNum);
        if (verifyCode == null) {
            throw new ParameterCheckFailException("verifyCode is null in " + getApi());
        }
        params.put("verify_code",verifyCode);
        if (force == null) {
            throw new ParameterCheckFailException("force is null in " + getApi());
        }
        // The flag is sent as an integer, so force=true puts 1 under force and false puts 0.
        params.put("force",force?1:0);
        return params;
    }

    @Override
    public Map<String,File> getFiles(){
        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }
    public User getUser() {
        return user;
    }
    
    public Integer getIntegral() {
        return integral;
    }
    
    /**
     * Setters change only request fields; user and integral from an earlier reply are kept.
     */
    public void setPhoneNum(String phoneNum){
        this.phoneNum = phoneNum;
    }
    public void setVerifyCode(String verifyCode){
        this.verifyCode = verifyCode;
    }
    public void setForce(Boolean force){
        this.force = force;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof BindPhoneNumMessage)) {
            return false;
        }
        BindPhoneNumMessage that = (BindPhoneNumMessage) o;
        if (phoneNum == null && that.phoneNum != null) {
            return false;
        }
        if (phoneNum != null && !phoneNum.equals(that.phoneNum)) {
            return false;
        }
        if (verifyCode == null && that.verifyCode != null) {
            return false;
        }
        if (verifyCode != null && !verifyCode.equals(that.verifyCode)) {
            return false;
        }
        if (force == null && that.force != null) {
            return false;
        }
        if (force != null && !force.equals(that.force)) {
            return false;
        }
        if (user == null && that.user != null) {
            return false;
        }
        if (user != null && !user.equals(that.user)) {
            return false;
        }
        if (integral == null && that.integral != null) {
            return false;
        }
        if (integral != null && !integral.equals(that.integral)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof BindPhoneNumMessage)) {
            return false;
        }
        BindPhoneNumMessage that = (BindPhoneNumMessage) o;
        if (phoneNum == null && that.phoneNum != null) {
            return false;
        }
        if (phoneNum != null && !phoneNum.equals(that.phoneNum)) {
            return false;
        }
        if (verifyCode == null && that.verifyCode != null) {
            return false;
        }
        if (verifyCode != null && !verifyCode.equals(that.verifyCode)) {
            return false;
        }
        if (force == null && that.force != null) {
            return false;
        }
        if (force != null && !force.equals(that.force)) {
            return false;
        }
        return true;
    }

    /**
     * Static, so the path is available without an instance; getParams puts it in error messages
     * and api() returns it.
     */
    public static String getApi() {
        return "v3_10/user/bind_phone_num";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }
    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
