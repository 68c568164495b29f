/*
 * Fetches activity items from v3_10/post/get_post_activities by authenticated POST, with no
 * request parameters. The activity_items array in the reply is optional. When present it becomes a
 * fresh list of ActivityItem objects; when absent the field is set to null. With no request
 * fields, requestEquals matches any two messages of this type, while equals also compares the
 * parsed lists.
 */
package com.mirivex.generatedAPI.api.post;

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

public class GetPostActivitiesMessage extends APIBase implements APIDefinition, Serializable {
    protected List<ActivityItem> activityItems;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing key is not an error here, unlike the required arrays elsewhere, so callers
        // must tell an absent list (null) from an empty one.
        if (json.has("activity_items")) {
            JSONArray activityItems_ = json.getJSONArray("activity_items");
            this.activityItems = new ArrayList<>();
            for (int i=0; i < activityItems_.length(); i++) {
                Object item = activityItems_.get(i);
                // an empty array stands for an empty object
                if (item instanceof JSONArray && ((JSONArray)item).length() == 0) {
                    item = new JSONObject();
                }
                // Any element that is still not a JSONObject after the substitution above, such as
                // a number, fails this cast with a ClassCastException.
                ActivityItem item_ = new ActivityItem((JSONObject)item);
                this.activityItems.add(item_);
            }
        } else {
            // An explicit null, so a reply without the key also drops a list kept from an earlier
            // parse.
            this.activityItems = null;
        }
        
        this._response_at = new Date();
    }

    public GetPostActivitiesMessage(
    ) {
    }

    /**
     * There are no parameters: always returns a fresh, empty map and never throws.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        
        return files;
    }

    @Override
    public String api() {
        return GetPostActivitiesMessage.getApi();
    }

    public List<ActivityItem> getActivityItems() {
        return this.activityItems;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    public static String getApi() {
        return "v3_10/post/get_post_activities";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof GetPostActivitiesMessage)) {
            return false;
        }
        GetPostActivitiesMessage that = (GetPostActivitiesMessage) other;
        
        // Null equals only null here, so a message whose reply lacked activity_items differs from
        // one that received an empty array.
        if(this.activityItems == null && that.activityItems != null) {
            return false;
        }
        if(this.activityItems != null && !this.activityItems.equals(that.activityItems)) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean requestEquals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof GetPostActivitiesMessage)) {
            return false;
        }
        GetPostActivitiesMessage that = (GetPostActivitiesMessage) other;
        
        // With no request fields to compare, any two instances of this class, the second non-null,
        // count as the same request.
        return true;
    }
}
