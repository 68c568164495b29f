/*
 * Models a POST that fetches footprint items for a userId. userId and index are required, size is
 * sent only when set, and the reply's items array becomes a list of Item objects. The request
 * fields come from the constructor or setters and are read by getParams, while updateWithJson
 * fills items for getItems. equals includes the parsed items, but requestEquals looks only at
 * userId, index and size. The call reports needAuth as true and uploads no files.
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

public class GetFootprintItemsMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // The items key is mandatory. Without it, ParameterCheckFailException is thrown and the
        // earlier items list and _response_at stay as they were.
        if (!obj.has("items")) {
            throw new ParameterCheckFailException("items is missing in api GetFootprintItems");
        }

        JSONArray __items = obj.getJSONArray("items");

        // Elements are collected in a local list that is assigned only after the loop. If any
        // element fails to convert, the field keeps its previous list rather than a partial one.
        List<Item> __newItems = new ArrayList<Item>();

        for(int i0 = 0; i0 < __items.length(); i0++) {
            Object o = __items.get(i0);
            // An empty JSON array in place of an element is treated as an empty object, so a reply
            // like [[], {...}] first yields an Item built from {}. Any other element that is not
            // an object makes the cast throw ClassCastException.
            if (o instanceof JSONArray && ((JSONArray)o).length() == 0) o = new JSONObject();
            Item __items_sub = new Item((JSONObject)o);
            __newItems.add(__items_sub);
        }


        items = __newItems;
        _response_at = new Date();
    }

    public GetFootprintItemsMessage(Integer userId, Integer index, Integer size) {
        this.userId = userId;
        this.index = index;
        this.size = size;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        if (userId == null) {
            throw new ParameterCheckFailException("userId is null in " + getApi());
        } else {
            params.put("user_id", userId);
        }

        if (index == null) {
            throw new ParameterCheckFailException("index is null in " + getApi());
        } else {
            params.put("index", index);
        }

        // size is optional: a null value leaves the key out of the map rather than failing.
        if (size == null) {
            //do nothing
        } else {
            params.put("size", size);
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
        return "v2_2/item/get_footprint_items";
    }

    public boolean forceHttps() {
    
        return false;
    
    }

    public List<Item> getItems() {
        return items;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;

    }

    public void setIndex(Integer index) {
        this.index = index;

    }

    public void setSize(Integer size) {
        this.size = size;

    }

    protected Integer userId;
    protected Integer index;
    protected Integer size;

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

        if (o != null && o instanceof GetFootprintItemsMessage) {
            GetFootprintItemsMessage other = (GetFootprintItemsMessage) o;
            // The parsed items list counts too, so two messages with the same request but
            // different replies are not equal.
            if ((userId != null || other.userId == null) && (userId == null || userId.equals(other.userId))
                    && (index != null || other.index == null) && (index == null || index.equals(other.index))
                    && (size != null || other.size == null) && (size == null || size.equals(other.size))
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

        if (o != null && o instanceof GetFootprintItemsMessage) {
            GetFootprintItemsMessage other = (GetFootprintItemsMessage) o;
            // Leaves out items, so messages that were sent the same way match whatever their
            // replies were.
            if ((userId != null || other.userId == null) && (userId == null || userId.equals(other.userId))
                    && (index != null || other.index == null) && (index == null || index.equals(other.index))
                    && (size != null || other.size == null) && (size == null || size.equals(other.size))
                    ) {
                result = true;
            }
        }

        return result;
    }


    protected List<Item> items;
}
