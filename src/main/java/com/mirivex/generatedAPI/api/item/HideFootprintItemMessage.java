/*
 * Models a POST that sends one itemId and expects no data back, since updateWithJson only records
 * the response time. Because itemId is the only field, equals and requestEquals give the same
 * result. needAuth is true and no files are sent.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HideFootprintItemMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {

        // The reply is not inspected, so any JSON object passed in only updates the timestamp.
        _response_at = new Date();
    }

    public HideFootprintItemMessage(Long itemId) {
        this.itemId = itemId;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // itemId is required; a null value throws ParameterCheckFailException from getParams.
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        } else {
            params.put("item_id", itemId);
        }

        return params;
    }

    @Override
    public Map<String, java.io.File> getFiles() {
        // Returns a new empty map on every call, since this request uploads nothing.
        Map<String, java.io.File> files = new HashMap<String, java.io.File>();
        return files;
    }

    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_2/item/hide_footprint_item";
    }

    public boolean forceHttps() {
    
        return false;
    
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;

    }

    protected Long itemId;

    public boolean needAuth() {
        return true;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null && o instanceof HideFootprintItemMessage) {
            HideFootprintItemMessage other = (HideFootprintItemMessage) o;
            // Holds when both itemId values are null or both are equal. One null and one set gives
            // false.
            if ((itemId != null || other.itemId == null) && (itemId == null || itemId.equals(other.itemId))
                    ) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean requestEquals(Object o) {
        boolean result = false;

        if (o != null && o instanceof HideFootprintItemMessage) {
            HideFootprintItemMessage other = (HideFootprintItemMessage) o;
            if ((itemId != null || other.itemId == null) && (itemId == null || itemId.equals(other.itemId))
                    ) {
                result = true;
            }
        }

        return result;
    }


}
