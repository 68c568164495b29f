/*
 * Models a POST keyed by a single lastItemId that returns an optional list of Item objects.
 * getParams throws ParameterCheckFailException if lastItemId is null. updateWithJson builds items
 * from the reply, or sets it to null when the reply has no items key. equals covers lastItemId and
 * items, while requestEquals covers only lastItemId. needAuth is false and no files are sent.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetNearbyDynamicMsgMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {

        // A missing items key is not an error here. items becomes null, which getItems returns as
        // is, so callers must tell it apart from the empty list that an empty array produces.
        if (obj.has("items")) {
            JSONArray __items = obj.getJSONArray("items");

            // The field is replaced before the loop, so an exception from a bad element leaves it
            // holding only the items converted so far.
            items = new ArrayList<Item>();

            for(int i0 = 0; i0 < __items.length(); i0++) {
                Object o = __items.get(i0);
                // An empty nested array is read as an empty object. Any other element that is not
                // an object fails the cast.
                if (o instanceof JSONArray && ((JSONArray)o).length() == 0) o = new JSONObject();
                Item __items_sub = new Item((JSONObject)o);
                items.add(__items_sub);
            }

        } else {
            items = null;
        }
        _response_at = new Date();
    }

    public GetNearbyDynamicMsgMessage(Long lastItemId) {
        this.lastItemId = lastItemId;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        if (lastItemId == null) {
            throw new ParameterCheckFailException("lastItemId is null in " + getApi());
        } else {
            params.put("last_item_id", lastItemId);
        }

        return params;
    }

    @Override
    public Map<String, java.io.File> getFiles() {
        Map<String, java.io.File> files = new HashMap<String, java.io.File>();
        return files;
    }

    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_2/item/get_nearby_dynamic_msg";
    }

    public boolean forceHttps() {
    
        return false;
    
    }

    public List<Item> getItems() {
        return items;
    }

    public void setLastItemId(Long lastItemId) {
        this.lastItemId = lastItemId;

    }

    protected Long lastItemId;
    protected List<Item> items;

    public boolean needAuth() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null && o instanceof GetNearbyDynamicMsgMessage) {
            GetNearbyDynamicMsgMessage other = (GetNearbyDynamicMsgMessage) o;
            // Null-safe per field: both null or both equal, so a parsed list against a null one
            // gives false.
            if ((lastItemId != null || other.lastItemId == null) && (lastItemId == null || lastItemId.equals(other.lastItemId))
                    && (items != null || other.items == null) && (items == null || items.equals(other.items))
                    ) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean requestEquals(Object o) {
        boolean result = false;

        if (o != null && o instanceof GetNearbyDynamicMsgMessage) {
            GetNearbyDynamicMsgMessage other = (GetNearbyDynamicMsgMessage) o;
            if ((lastItemId != null || other.lastItemId == null) && (lastItemId == null || lastItemId.equals(other.lastItemId))
                    ) {
                result = true;
            }
        }

        return result;
    }


}
