/*
 * Models one authenticated POST call to the path from getApi that sends an activity id and reads
 * back one activity item. The id comes from the constructor or setActivityId and must be non-null
 * when getParams builds the request map. The reply then goes through updateWithJson, which fills
 * activityItem and stamps the inherited _response_at. Only JSON replies are accepted, since
 * binaryResponse is false and updateWithBinary always throws. equals compares request and reply
 * state, while requestEquals compares only the id.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.ActivityItem;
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

public class GetBannerActivityMessage extends APIBase implements APIDefinition, Serializable {

    
    /**
     * Request input, sent under the key activity_id; it may be null until getParams checks it.
     */
    protected Long activityId;


    /**
     * Reply output; it is null before updateWithJson runs and is set back to null when a reply has
     * no activity_item key.
     */
    protected ActivityItem activityItem;

    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        // Always throws, matching binaryResponse returning false, so only updateWithJson can fill
        // this message.
        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                                        if (jsonObject.has("activity_item")) {
                    Object activityItem_Json = jsonObject.get("activity_item");
                    // An empty JSON array stands in for an empty object, so "activity_item": []
                    // yields an ActivityItem built from {}. Any other non-object value makes the
                    // cast below throw ClassCastException.
                    if (activityItem_Json instanceof JSONArray && ((JSONArray) activityItem_Json).length() == 0) {
                        activityItem_Json = new JSONObject();
                    }
                    this.activityItem = new ActivityItem((JSONObject) activityItem_Json);
                } else {
                    this.activityItem = null;
                }
                            
        

                // Set last, so it changes only when parsing got this far without throwing.
                _response_at = new Date();

        
    }


    public GetBannerActivityMessage(
        Long activityId

            ) {

        this.activityId = activityId;
        


    }


    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
                if (this.activityId == null) {
                    // This exception is unchecked, since getParams declares no throws. A null id
                    // is caught here, when parameters are built, not in the constructor.
                    throw new ParameterCheckFailException("activityId is null in " + this.getApi());
                }
                params.put("activity_id", this.activityId);
        
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        
        return files;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public String api() {
        return GetBannerActivityMessage.getApi();
    }

    
    public ActivityItem getActivityItem() {
        return activityItem;
    }
    
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
    
    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetBannerActivityMessage)) {
            return false;
        }

        GetBannerActivityMessage otherMessage = (GetBannerActivityMessage) o;

        // This pair of checks treats two nulls as equal. The first rejects null against non-null;
        // the second rejects a non-null value against anything unequal, including null.
        if (this.activityId == null && otherMessage.activityId != null)
        {
            return false;
        }

        if (this.activityId != null && !this.activityId.equals(otherMessage.activityId))
        {
            return false;
        }

        if (this.activityItem == null && otherMessage.activityItem != null)
        {
            return false;
        }

        if (this.activityItem != null && !this.activityItem.equals(otherMessage.activityItem))
        {
            return false;
        }

        return true;
    }

    /**
     * Matches only on activityId, so two messages for the same id are request-equal even if their
     * replies differ.
     */
    @Override
    public boolean requestEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof GetBannerActivityMessage)) {
            return false;
        }

        GetBannerActivityMessage otherMessage = (GetBannerActivityMessage) o;

        
        if (this.activityId == null && otherMessage.activityId != null)
        {
            return false;
        }

        if (this.activityId != null && !this.activityId.equals(otherMessage.activityId))
        {
            return false;
        }



        return true;
    }

    
    /**
     * Static so the path is available without an instance; api() returns it and the getParams
     * error text embeds it.
     */
    public static String getApi() {
        return "v3_10/config/get_banner_activity";
    }
}
