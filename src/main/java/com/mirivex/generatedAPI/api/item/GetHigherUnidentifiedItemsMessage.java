/*
 * Requests one page of items from v3_10/item/get_higher_unidentified_items over authenticated POST
 * and parses the reply's items array into Item objects. The page number is the only request field:
 * getParams requires it to be non-null and sends it as page, without any range check.
 * updateWithJson requires the items key and builds a fresh list, turning each empty-array entry
 * into an empty object. It records _response_at only after the whole array has parsed.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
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

public class GetHigherUnidentifiedItemsMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * This is null before the first successful parse. Afterwards it holds a list, which is empty
     * when the reply's array is empty.
     */
    protected List<Item> items;

    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * If items is missing, the old list is kept. If it is present, the field is replaced by a new
     * list before the loop. So a ClassCastException on the third element leaves the field holding
     * the first two items, with _response_at unchanged.
     */
    public void updateWithJson(JSONObject response) throws Exception {
        if(!response.has("items")){
            throw new ParameterCheckFailException("items is missing in api GetHigherUnidentifiedItems");
        }
        JSONArray itemsJSONArray = response.getJSONArray("items");
        items = new ArrayList<>();
        for (int i = 0; i < itemsJSONArray.length(); i++) {
            Object object = itemsJSONArray.get(i);
            // 对于空的属性，我们认为一定是object。
            if (object instanceof JSONArray && ((JSONArray) object).length()==0){
                object = new JSONObject();
            }
            Item data = new Item((JSONObject)object);
            items.add(data);
        }
        _response_at = new Date();
    }


// Constructor
    protected Integer page;
    /**
     * page is stored as passed. Any Integer, including zero or a negative value, reaches getParams
     * unchanged.
     */
    public GetHigherUnidentifiedItemsMessage (Integer page){
        this.page = page;
    }

    /**
     * The only check is for null, which throws "page is null in
     * v3_10/item/get_higher_unidentified_items".
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (page == null) {
            throw new ParameterCheckFailException("page is null in " + this.getApi());
        }
        params.put("page", page);
        return params;
    }
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        return files;
    }
    public String api() {
        return GetHigherUnidentifiedItemsMessage.getApi();
    }
    // getters
    public List<Item> getItems() {
        return this.items;
    }
    // setters

    public void setPage(Integer page) {
        this.page = page;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Matches on page and on the parsed items list, compared element by element in order. An
     * unparsed message never equals a parsed one.
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetHigherUnidentifiedItemsMessage)) {
            return false;
        }

        GetHigherUnidentifiedItemsMessage another = (GetHigherUnidentifiedItemsMessage) anObject;

        // page is required
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        // items is required
        if (this.items == null && another.items != null) return false;
        if (this.items != null && !this.items.equals(another.items)) return false;
        return true;
    }

    /**
     * Compares page only, ignoring parsed items.
     */
    public boolean requestEquals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetHigherUnidentifiedItemsMessage)) {
            return false;
        }

        GetHigherUnidentifiedItemsMessage another = (GetHigherUnidentifiedItemsMessage) anObject;

        // page is required
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        return true;
    }

    public static String getApi() {
        return "v3_10/item/get_higher_unidentified_items";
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
