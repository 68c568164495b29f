/*
 * Describes one POST call to v3_10/item/update_item_location that sends an item id with a
 * longitude and latitude and reads back the updated item. getParams requires all three inputs, and
 * updateWithJson requires an item key in the reply before stamping the response time. equals
 * compares the request fields and the returned item, while requestEquals ignores the item. An
 * answered message therefore still request-matches an unsent copy.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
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

public class UpdateItemLocationMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * The only response field, null until a reply is parsed; the other three fields are request
     * inputs.
     */
    protected Item item;
    protected Long itemId;
    /**
     * Coordinates are stored as given; no range check is applied to them.
     */
    protected Double longitude;
    protected Double latitude;


    @Override
    public void updateWithBinary(byte[] res) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // item
        if (!json.has("item")) {
            throw new ParameterCheckFailException("item is missing in api UpdateItemLocation");
        }
        // An empty JSON array in place of the item object becomes {}, so the cast succeeds. Any
        // other non-object value throws a ClassCastException before _response_at is set.
        Object itemObject = json.get("item");
        if (itemObject instanceof JSONArray && ((JSONArray) itemObject).length() == 0) {
            itemObject = new JSONObject();
        }
        this.item = new Item((JSONObject) itemObject);
        this._response_at = new Date();
    }


    /**
     * No checks here; nulls are reported by getParams.
     */
    public UpdateItemLocationMessage(Long itemId, Double longitude, Double latitude) {
        this.itemId = itemId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // item_id
        if (this.itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", this.itemId);

        // longitude
        if (this.longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + getApi());
        }
        params.put("longitude", this.longitude);

        // latitude
        if (this.latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + getApi());
        }
        params.put("latitude", this.latitude);

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();

        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public Item getItem() {
        return item;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }


    /**
     * Coordinates are compared with Double.equals, which compares bit patterns: NaN equals NaN,
     * but 0.0 and -0.0 differ, so a message with latitude -0.0 does not equal one with 0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpdateItemLocationMessage)) {
            return false;
        }
        UpdateItemLocationMessage cmp = (UpdateItemLocationMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // longitude
        if (this.longitude == null && cmp.longitude != null) {
            return false;
        }
        if (this.longitude != null && !this.longitude.equals(cmp.longitude)) {
            return false;
        }
        // latitude
        if (this.latitude == null && cmp.latitude != null) {
            return false;
        }
        if (this.latitude != null && !this.latitude.equals(cmp.latitude)) {
            return false;
        }
        // item
        if (this.item == null && cmp.item != null) {
            return false;
        }
        if (this.item != null && !this.item.equals(cmp.item)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpdateItemLocationMessage)) {
            return false;
        }
        UpdateItemLocationMessage cmp = (UpdateItemLocationMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // longitude
        if (this.longitude == null && cmp.longitude != null) {
            return false;
        }
        if (this.longitude != null && !this.longitude.equals(cmp.longitude)) {
            return false;
        }
        // latitude
        if (this.latitude == null && cmp.latitude != null) {
            return false;
        }
        if (this.latitude != null && !this.latitude.equals(cmp.latitude)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        // The same path feeds api() and the error messages from getParams.
        return "v3_10/item/update_item_location";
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
