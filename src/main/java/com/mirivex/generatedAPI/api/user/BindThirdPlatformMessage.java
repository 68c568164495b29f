/*
 * Describes one authenticated POST call to v3_10/user/bind_third_platform. The constructor or
 * setters supply the six request fields, and getParams validates them in order and converts them
 * into the parameter map. updateWithJson reads only user from the reply. requestEquals compares
 * the request fields, and equals also compares the parsed user.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.SnsType;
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

public class BindThirdPlatformMessage extends APIBase implements APIDefinition,Serializable {

    /**
     * The only reply field; it stays null until updateWithJson succeeds.
     */
    protected User user;
    /**
     * Request fields. unionId is the only optional one; getParams rejects a null in any of the
     * other five.
     */
    protected SnsType snsType;
    protected String snsUid;
    protected String snsToken;
    protected Integer sex;
    protected String unionId;
    protected Boolean force;


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // binaryResponse returns false, so binary input is always refused.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A reply without user fails before any field is changed, so an earlier user and timestamp
        // remain.
        if (!json.has("user")) {
            throw new ParameterCheckFailException("user is missing in api BindThirdPlatform");
        }
        Object u = json.get("user");
        // An empty array stands for an empty user object, so User is built from {}. Any other
        // non-object value throws ClassCastException at the cast.
        if (u instanceof JSONArray && ((JSONArray) u).length() == 0) {
            u = new JSONObject();
        }
        user = new User((JSONObject) u);

        _response_at = new Date();
    }

    /**
     * No validation happens here; nulls only surface when getParams runs.
     */
    public BindThirdPlatformMessage(SnsType snsType,String snsUid,String snsToken,Integer sex,String unionId,Boolean force){
        this.snsType = snsType;
        this.snsUid = snsUid;
        this.snsToken = snsToken;
        this.sex = sex;
        this.unionId = unionId;
        this.force = force;
    }

    
    @Override
    public Map<String,Object> getParams(){
        Map<String,Object> params = new HashMap<String, Object>();
        // Checks follow field order, so a message with both snsType and sex null reports snsType.
        if (snsType == null) {
            throw new ParameterCheckFailException("snsType is null in " + getApi());
        }
        // The enum's value field is sent rather than the enum object itself.
        params.put("sns_type",snsType.value);
        if (snsUid == null) {
            throw new ParameterCheckFailException("snsUid is null in " + getApi());
        }
        params.put("sns_uid",snsUid);
        if (snsToken == null) {
            throw new ParameterCheckFailException("snsToken is null in " + getApi());
        }
        params.put("sns_token",snsToken);
        if (sex == null) {
            throw new ParameterCheckFailException("sex is null in " + getApi());
        }
        params.put("sex",sex);
        // A null unionId is left out of the map entirely rather than sent as an empty entry, so
        // the map has five keys instead of six.
        if(unionId != null){
            params.put("union_id",unionId);
        }
        if (force == null) {
            throw new ParameterCheckFailException("force is null in " + getApi());
        }
        // The flag goes out as 1 for true and 0 for false.
        params.put("force",force?1:0);
        return params;
    }

    @Override
    public Map<String,File> getFiles(){
        // A new empty map is returned on every call; this request carries no file uploads.
        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }
    public User getUser() {
        return user;
    }
    
    /**
     * Setters touch request fields only and leave a previously parsed user in place.
     */
    public void setSnsType(SnsType snsType){
        this.snsType = snsType;
    }
    public void setSnsUid(String snsUid){
        this.snsUid = snsUid;
    }
    public void setSnsToken(String snsToken){
        this.snsToken = snsToken;
    }
    public void setSex(Integer sex){
        this.sex = sex;
    }
    public void setUnionId(String unionId){
        this.unionId = unionId;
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
        if (!(o instanceof BindThirdPlatformMessage)) {
            return false;
        }
        BindThirdPlatformMessage that = (BindThirdPlatformMessage) o;
        if (snsType == null && that.snsType != null) {
            return false;
        }
        if (snsType != null && !snsType.equals(that.snsType)) {
            return false;
        }
        if (snsUid == null && that.snsUid != null) {
            return false;
        }
        if (snsUid != null && !snsUid.equals(that.snsUid)) {
            return false;
        }
        if (snsToken == null && that.snsToken != null) {
            return false;
        }
        if (snsToken != null && !snsToken.equals(that.snsToken)) {
            return false;
        }
        if (sex == null && that.sex != null) {
            return false;
        }
        if (sex != null && !sex.equals(that.sex)) {
            return false;
        }
        if (unionId == null && that.unionId != null) {
            return false;
        }
        if (unionId != null && !unionId.equals(that.unionId)) {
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
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof BindThirdPlatformMessage)) {
            return false;
        }
        BindThirdPlatformMessage that = (BindThirdPlatformMessage) o;
        if (snsType == null && that.snsType != null) {
            return false;
        }
        if (snsType != null && !snsType.equals(that.snsType)) {
            return false;
        }
        if (snsUid == null && that.snsUid != null) {
            return false;
        }
        if (snsUid != null && !snsUid.equals(that.snsUid)) {
            return false;
        }
        if (snsToken == null && that.snsToken != null) {
            return false;
        }
        if (snsToken != null && !snsToken.equals(that.snsToken)) {
            return false;
        }
        if (sex == null && that.sex != null) {
            return false;
        }
        if (sex != null && !sex.equals(that.sex)) {
            return false;
        }
        if (unionId == null && that.unionId != null) {
            return false;
        }
        if (unionId != null && !unionId.equals(that.unionId)) {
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
     * Shared by getParams error texts and api().
     */
    public static String getApi() {
        return "v3_10/user/bind_third_platform";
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
