/*
 * Describes one authenticated POST call to the "v3_10/discovery/get_discovery_activities"
 * endpoint. The call sends no parameters, and the class reads its data from the JSON reply.
 * updateWithJson builds an ActivityItem list from the optional activity_items array and reads the
 * required has_new_activity flag. Both fields stay null until a reply has been parsed. equals
 * compares the parsed results. requestEquals is true for any two instances, since there are no
 * request fields.
 */
package com.mirivex.generatedAPI.api.discovery;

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

public class GetDiscoveryActivitiesMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] fileResponse) throws Exception {
        // binaryResponse is false, so a binary payload is rejected with
        // ParameterCheckFailException.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // A missing activity_items key is allowed and sets the field to null. A present but empty
        // array gives an empty list instead.
        if (obj.has("activity_items")) {
            JSONArray objs = obj.getJSONArray("activity_items");
            activityItems = new ArrayList<>();
            for (int i = 0; i < objs.length(); i++) {
                Object tmp = objs.get(i);
                // An element that is an empty JSON array is treated as an empty object. Any other
                // element that is not a JSONObject makes the cast below throw ClassCastException.
                // For example, [{}, []] yields two ActivityItems, each built from an empty object.
                if (tmp instanceof JSONArray && ((JSONArray) tmp).length() == 0) {
                    tmp = new JSONObject();
                }
                ActivityItem tmp_obj = new ActivityItem((JSONObject) tmp);
                activityItems.add(tmp_obj);
            }
        } else {
            activityItems = null;
        }

        // The flag is required. Without it parsing stops with ParameterCheckFailException before
        // the flag or the timestamp is set.
        if (!obj.has("has_new_activity")) {
            throw new ParameterCheckFailException("hasNewActivity is missing in api GetDiscoveryActivities");
        }
        hasNewActivity = parseBoolean(obj, "has_new_activity");

        _response_at = new Date();
    }

    protected List<ActivityItem> activityItems;
    protected Boolean hasNewActivity;

    /**
     * This endpoint takes no parameters, so the map is always empty.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();

        return map;
    }

    /**
     * No file parts are sent.
     */
    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<ActivityItem> getActivityItems() {
        return activityItems;
    }

    public Boolean isHasNewActivity() {
        return hasNewActivity;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetDiscoveryActivitiesMessage)) {
            return false;
        }
        GetDiscoveryActivitiesMessage other = (GetDiscoveryActivitiesMessage) obj;
        if (activityItems == null && other.activityItems != null) {
            return false;
        }
        if (activityItems != null && !activityItems.equals(other.activityItems)) {
            return false;
        }

        if (hasNewActivity == null && other.hasNewActivity != null) {
            return false;
        }
        if (hasNewActivity != null && !hasNewActivity.equals(other.hasNewActivity)) {
            return false;
        }

        return true;
    }

    /**
     * There are no request fields to compare, so any two instances of this class count as the same
     * request.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetDiscoveryActivitiesMessage)) {
            return false;
        }
        GetDiscoveryActivitiesMessage other = (GetDiscoveryActivitiesMessage) obj;
        return true;
    }

    /**
     * The static path can be read without an instance.
     */
    public static String getApi() {
        return "v3_10/discovery/get_discovery_activities";
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean forceHttps() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }

}
