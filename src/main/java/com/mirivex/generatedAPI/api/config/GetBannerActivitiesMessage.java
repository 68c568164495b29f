/*
 * Describes the get_banner_activities call, which sends no parameters and reads a list of
 * ActivityItem models from the JSON reply. Both auth flags are true. getParams returns an empty
 * map, and updateWithJson fills activityItems and then stamps _response_at. equals compares that
 * list, while requestEquals only checks the type.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetBannerActivitiesMessage extends APIBase implements com.mirivex.generatedAPI.template.APIDefinition , java.io.Serializable {

    // must auth
    @Override
    public boolean mustAuth() {
        // Unlike the app config call, this one declares that authentication is both needed and
        // required.
        return true;
    }

    // need auth
    @Override
    public boolean needAuth() {
        return true;
    }

    // http method
    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    // request type
    @Override
    public boolean binaryResponse() {
        return false;
    }

    // force use https
    @Override
    public boolean forceHttps() {
        return false;
    }

    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * activity_items is optional: an absent key gives null, while [] gives an empty list.
     */
    public void updateWithJson(JSONObject obj) throws Exception {


        //deal with activity_items
        if(obj.has("activity_items")){
            JSONArray listJson = obj.getJSONArray("activity_items");
            this.activityItems = new ArrayList<ActivityItem>();
            for (int i=0; i < listJson.length(); i++) {
                Object targetObj = listJson.get(i);
                if (targetObj instanceof JSONArray && ((JSONArray)targetObj).length() == 0){
                    // An empty array element becomes an empty JSONObject so the cast below does
                    // not throw; any other non-object element throws ClassCastException.
                    targetObj = new JSONObject();
                }

                ActivityItem thisVal = new ActivityItem((JSONObject)targetObj);

                this.activityItems.add(thisVal);

            }
        }else{
            this.activityItems = null;
        }
        this._response_at = new Date();

    }

    /**
     * The call has no request fields, so the map is always empty.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();




        return params;
    }

    public Map<String, java.io.File> getFiles() {

        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }

    protected List<com.mirivex.generatedAPI.api.model.ActivityItem> activityItems;


    /**
     * No-argument constructor, since there is nothing to send.
     */
    public GetBannerActivitiesMessage(){
        super();
    }

    public List<com.mirivex.generatedAPI.api.model.ActivityItem> getActivityItems() {
        return this.activityItems;
    }

    public static String getApi(){
        return "v3_10/config/get_banner_activities";

    }

    public boolean equals(Object object) {

        if (object == null) {return false;}
        if (!(object instanceof GetBannerActivitiesMessage)) {return false;}
        GetBannerActivitiesMessage that = (GetBannerActivitiesMessage)object;


        if(this.activityItems == null && that.activityItems != null) {
            return false;
        }else if(this.activityItems != null && !this.activityItems.equals(that.activityItems)) {
            return false;
        }

        return true;
    }

    public boolean requestEquals(Object object) {
        if (object == null) {return false;}
        if (!(object instanceof GetBannerActivitiesMessage)) {return false;}
        GetBannerActivitiesMessage that = (GetBannerActivitiesMessage)object;

        // With no request fields, any two instances of this class count as equal requests.
        return true;
    }
}
