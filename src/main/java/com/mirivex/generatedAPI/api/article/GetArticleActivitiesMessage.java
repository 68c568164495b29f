/*
 * Fetches activity items through an authenticated POST to v3_10/article/get_article_activities,
 * with no request parameters. updateWithJson converts each element of the activity_items array
 * into an ActivityItem, and getActivityItems exposes the resulting list. Because the request
 * carries no fields, requestEquals treats every instance as the same request, while equals
 * compares the parsed lists.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
* Class definition for api article/get_article_activities.
* @see com.mirivex.generatedAPI.template.APIBase
* @see com.mirivex.generatedAPI.template.APIDefinition
*/
public class GetArticleActivitiesMessage extends APIBase implements APIDefinition,Serializable{

    /**
     * Null before a reply, and also after a reply that lacks activity_items; an empty list means
     * the key was present with no elements.
     */
    protected List<ActivityItem> activityItems;


    @Override
    public void updateWithBinary(byte[] data) throws Exception { throw new ParameterCheckFailException("this message does not have binary response"); }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        // Unlike the other article messages, a missing key is not an error: the list is reset to
        // null and the timestamp is still set.
        if(!jsonObject.has("activity_items")) activityItems = null;
        else {
            JSONArray jsonArray = jsonObject.getJSONArray("activity_items");
            // A new list replaces any earlier one, so repeated replies do not accumulate items.
            this.activityItems = new ArrayList<ActivityItem>();
            for (int i=0; i< jsonArray.length(); i++){
                Object _object = jsonArray.get(i);
                // An empty JSON array in place of an object is treated as an empty object, so []
                // yields an ActivityItem built from {}. Any other non-object element makes the
                // cast below throw ClassCastException.
                if (_object instanceof JSONArray && ((JSONArray) _object).length()==0){
                    _object = new JSONObject();
                }
                ActivityItem p = new ActivityItem((JSONObject)_object);
                this.activityItems.add(p);
            }
        }
        _response_at = new Date();
    }


    /**
    * Article Messages
    */

    /**
    * Class constructor,  will be sent to server, please ensure the case is align with api docs.
    */
    public GetArticleActivitiesMessage(){
        
    }

    /**
     * No parameters are needed, so an empty map is returned on each call.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     *
     * @return List<ActivityItem>, matches type array in api docs.
     */
    public List<ActivityItem> getActivityItems() {
        return activityItems;
    }

    @Override
    public String[] methods() { return new String[]{
            "post"}; }

    @Override
    public boolean equals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticleActivitiesMessage)) return false;
        GetArticleActivitiesMessage _o = (GetArticleActivitiesMessage)o;
        // Compares only the response list; List.equals compares element by element in order,
        // relying on ActivityItem.equals.
        if (this.activityItems == null && _o.activityItems!=null) return false;
        else if (this.activityItems != null && !this.activityItems.equals(_o.activityItems)) return false;
        return true;
    }

    /**
     * Returns true for any other GetArticleActivitiesMessage, since there are no request fields
     * that could differ.
     */
    @Override
    public boolean requestEquals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticleActivitiesMessage)) return false;
        GetArticleActivitiesMessage _o = (GetArticleActivitiesMessage)o;
        return true;
    }

    public static String getApi(){return "v3_10/article/get_article_activities";}

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean mustAuth(){return true;}

    @Override
    public boolean needAuth(){return true;}

}
