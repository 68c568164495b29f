/*
 * Carries one POST call to the profile endpoint for a given userId. getParams sends that id as
 * user_id, and updateWithJson reads a user object and six counts from the JSON reply into this
 * same object, three of them required and three optional. equals compares the id and every reply
 * field, while requestEquals compares only the id. Both auth flags return true.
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

public class ProfileMessage extends APIBase implements APIDefinition, Serializable {
    protected User user;
    /**
     * Reply counts are Integer, not int, so the optional ones can be null when the reply omits
     * them.
     */
    protected Integer uploadCount;
    protected Integer recognizeCount;
    protected Integer collectedCount;
    protected Integer unreadCount;
    protected Integer footprintCount;
    protected Integer postCount;

    /**
     * The only request input; getParams throws if it is null.
     */
    protected Long userId;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // Always throws; binaryResponse returns false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        /*
         * response data processor
         * 
         */
        /* generic object response field*/
        if (!obj.has("user")) {
            throw new ParameterCheckFailException("user is missing in api Profile");
        }
        // An empty array is read as an empty object, so "user": [] gives a User built from {}; a
        // non-empty array or other non-object value fails the cast with ClassCastException.
        Object userJSONArray = obj.get("user");
        if((userJSONArray instanceof JSONArray) && (((JSONArray) userJSONArray).length() == 0)){
            userJSONArray = new JSONObject();
        }
        user = new User((JSONObject) userJSONArray);
        if (!obj.has("upload_count")) {
            throw new ParameterCheckFailException("uploadCount is missing in api Profile");
        }
        // getInt throws JSONException when the value cannot be read as an int, so "upload_count":
        // "x" fails here. Fields are assigned as they are read, so a failure at any later check
        // leaves user and the earlier counts already replaced.
        uploadCount = obj.getInt("upload_count");
        if (!obj.has("recognize_count")) {
            throw new ParameterCheckFailException("recognizeCount is missing in api Profile");
        }
        recognizeCount = obj.getInt("recognize_count");
        // Optional counts are reset to null when absent, so reusing the object for a second reply
        // does not keep a count from the first: if the first reply has unread_count 3 and the
        // second omits it, getUnreadCount then returns null.
        if (obj.has("collected_count")) {
            collectedCount = obj.getInt("collected_count");
        } else {
            collectedCount = null;
        }
        if (obj.has("unread_count")) {
            unreadCount = obj.getInt("unread_count");
        } else {
            unreadCount = null;
        }
        if (obj.has("footprint_count")) {
            footprintCount = obj.getInt("footprint_count");
        } else {
            footprintCount = null;
        }
        if (!obj.has("post_count")) {
            // post_count is checked after the optional counts, so a reply without it has already
            // overwritten user, uploadCount, recognizeCount and the three optional counts before
            // this throws.
            throw new ParameterCheckFailException("postCount is missing in api Profile");
        }
        postCount = obj.getInt("post_count");
        // Set only when every required field was found and read.
        _response_at = new Date();
    }

    public ProfileMessage(Long userId) {
        this.userId = userId;
    }

    @Override
    public Map<String, Object> getParams() {
        // A new map on each call, holding user_id as the Long itself.
        Map<String, Object> ret=new HashMap<String, Object>();
        if (this.userId == null) {
            throw new ParameterCheckFailException("userId is null in " + getApi());
        }
        ret.put("user_id", this.userId);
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

    public User getUser() {
        return this.user;
    }

    public Integer getUploadCount() {
        return this.uploadCount;
    }

    public Integer getRecognizeCount() {
        return this.recognizeCount;
    }

    public Integer getCollectedCount() {
        return this.collectedCount;
    }

    public Integer getUnreadCount() {
        return this.unreadCount;
    }

    public Integer getFootprintCount() {
        return this.footprintCount;
    }

    public Integer getPostCount() {
        return this.postCount;
    }

    public void setUserId(Long value) {
        this.userId = value;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    /**
     * Each field matches when both are null or this side's equals holds. Integer equals compares
     * values, so counts of 5 and 5 match, while a count of 5 against null does not.
     */
    public boolean equals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof ProfileMessage)){
            return false;
        }
        ProfileMessage a = (ProfileMessage)obj;
        if(this.userId == null && a.userId != null){
            return false;
        }
        if(this.userId != null && !this.userId.equals(a.userId)){
            return false;
        }
        if(this.user == null && a.user != null){
            return false;
        }
        if(this.user != null && !this.user.equals(a.user)){
            return false;
        }
        if(this.uploadCount == null && a.uploadCount != null){
            return false;
        }
        if(this.uploadCount != null && !this.uploadCount.equals(a.uploadCount)){
            return false;
        }
        if(this.recognizeCount == null && a.recognizeCount != null){
            return false;
        }
        if(this.recognizeCount != null && !this.recognizeCount.equals(a.recognizeCount)){
            return false;
        }
        if(this.collectedCount == null && a.collectedCount != null){
            return false;
        }
        if(this.collectedCount != null && !this.collectedCount.equals(a.collectedCount)){
            return false;
        }
        if(this.unreadCount == null && a.unreadCount != null){
            return false;
        }
        if(this.unreadCount != null && !this.unreadCount.equals(a.unreadCount)){
            return false;
        }
        if(this.footprintCount == null && a.footprintCount != null){
            return false;
        }
        if(this.footprintCount != null && !this.footprintCount.equals(a.footprintCount)){
            return false;
        }
        if(this.postCount == null && a.postCount != null){
            return false;
        }
        if(this.postCount != null && !this.postCount.equals(a.postCount)){
            return false;
        }
        return true;
    }

    /**
     * Compares only userId, so two requests for the same id match regardless of any parsed reply.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof ProfileMessage)){
            return false;
        }
        ProfileMessage a = (ProfileMessage)obj;
        if(this.userId == null && a.userId != null){
            return false;
        }
        if(this.userId != null && !this.userId.equals(a.userId)){
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/user/profile";
    }
    public boolean binaryResponse() {
        return false;
    }
    public boolean forceHttps() {
        return false;
    }
    /**
     * True together with needAuth, unlike the login calls, where both are false.
     */
    public boolean mustAuth() {
        return true;
    }
    public boolean needAuth() {
        return true;
    }

}
