/*
 * Requests one page of homepages of a given HomePageType through an authenticated POST. It parses
 * the required homepages array and the optional activity_items array into model lists. page and
 * type come from the constructor or setters and are both checked in getParams, where type is sent
 * by its value field. updateWithJson rebuilds both lists on each call and records _response_at
 * last. Binary bodies are refused and no files are uploaded.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.api.enums.HomePageType;
import com.mirivex.generatedAPI.api.model.ActivityItem;
import com.mirivex.generatedAPI.api.model.Homepage;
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

public class GetHomepagesMessage extends APIBase implements APIDefinition, Serializable {

    protected Integer page;
    /**
     * Request input. It is sent as its value field, not as the enum constant.
     */
    protected HomePageType type;
    /**
     * Required in every response; it is null only before the first update.
     */
    protected List<Homepage> homepages;
    /**
     * Optional in the response; see updateWithJson for when it is null.
     */
    protected List<ActivityItem> activityItems;

    @Override
    public void updateWithBinary(byte[] body) throws Exception {

        // Not expected, since binaryResponse returns false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject resp) throws Exception {

        // Only homepages is mandatory. Its absence throws before either list changes.
        if (!resp.has("homepages")) {
            throw new ParameterCheckFailException("homepages is missing in api GetHomepages");
        }
        // This throws if homepages is present but not an array.
        JSONArray homepagesArray = resp.getJSONArray("homepages");
        this.homepages = new ArrayList<>();
        for (int i = 0; i < homepagesArray.length(); i++) {
            Object item = homepagesArray.get(i);
            // An empty array element is treated as an empty object so the cast succeeds. For
            // example, [[], {…}] gives two Homepage entries, the first built from {}. Other
            // non-object elements throw ClassCastException.
            if( item instanceof JSONArray && ((JSONArray) item).length() == 0 ){
                item = new JSONObject();
            }
            Homepage m = new Homepage( (JSONObject) item );
            this.homepages.add(m);
        }

        // activity_items is optional, and the same empty-array rule applies to its elements.
        if (resp.has("activity_items")){
            JSONArray activityItemsArray = resp.getJSONArray("activity_items");
            this.activityItems = new ArrayList<>();
            for (int i = 0; i < activityItemsArray.length(); i++) {
                Object item = activityItemsArray.get(i);
                if( item instanceof JSONArray && ((JSONArray) item).length() == 0 ){
                    item = new JSONObject();
                }
                ActivityItem m = new ActivityItem( (JSONObject) item );
                this.activityItems.add(m);
            }
        }else {
            // An absent key yields null, not an empty list. Callers can tell "not sent" (null)
            // from "sent empty" (size 0), and must null-check. This also clears items left from an
            // earlier response.
            this.activityItems = null;
        }

        // This is reached only when both arrays parsed, so a failure in activity_items leaves
        // homepages already replaced but _response_at unchanged.
        this._response_at = new Date();
    }

    public GetHomepagesMessage(Integer page, HomePageType type) {
        this.page = page;
        this.type = type;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<>();
        // Both inputs are validated in order: a null page is reported before a null type is even
        // looked at.
        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        ret.put("page", this.page);
        if (this.type == null) {
            throw new ParameterCheckFailException("type is null in " + getApi());
        }
        // The enum is null-checked above, so reading value here cannot hit a null type.
        ret.put("type", this.type.value);
        return ret;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> ret = new HashMap<>();
        return ret;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Homepage> getHomepages() {
        return homepages;
    }

    public List<ActivityItem> getActivityItems(){return activityItems; }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setType(HomePageType type) {
        this.type = type;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof GetHomepagesMessage)) {
            return false;
        }
        GetHomepagesMessage o = (GetHomepagesMessage) obj;
        if(page == null && o.page != null) {
            return false;
        }
        if(page != null && !page.equals(o.page)) {
            return false;
        }
        if(type == null && o.type != null) {
            return false;
        }
        if(type != null && !type.equals(o.type)) {
            return false;
        }
        // Response lists are compared with List.equals, so element order and each model's own
        // equals both matter. A null list matches only another null list.
        if(homepages == null && o.homepages != null) {
            return false;
        }
        if(homepages != null && !homepages.equals(o.homepages)) {
            return false;
        }
        if(activityItems == null && o.activityItems != null) {
            return false;
        }
        if(activityItems != null && !activityItems.equals(o.activityItems)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof GetHomepagesMessage)) {
            return false;
        }
        GetHomepagesMessage o = (GetHomepagesMessage) obj;
        if(page == null && o.page != null) {
            return false;
        }
        if(page != null && !page.equals(o.page)) {
            return false;
        }
        if(type == null && o.type != null) {
            return false;
        }
        if(type != null && !type.equals(o.type)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/homepage/get_homepages";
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
