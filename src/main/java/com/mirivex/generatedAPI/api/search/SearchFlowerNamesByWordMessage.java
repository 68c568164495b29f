/*
 * Wraps one authenticated search request that carries a page number and a search word, and turns
 * the JSON reply into a list of WhiteListItem models. getParams validates the two request fields
 * and puts them in a map, and api() supplies the endpoint path. updateWithJson then fills items
 * from the reply and stamps _response_at. The items list stays null until a reply has been
 * applied. requestEquals compares only the request fields, while equals also compares the parsed
 * items.
 */
package com.mirivex.generatedAPI.api.search;

import com.mirivex.generatedAPI.api.model.WhiteListItem;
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

public class SearchFlowerNamesByWordMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Required: getParams throws ParameterCheckFailException while this is null.
     */
    protected Integer page;

    protected String word;

    /**
     * Result list; null until updateWithJson runs, and replaced by a new list on each later call.
     */
    protected List<WhiteListItem> items;

    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        // Replies for this endpoint are JSON only, as binaryResponse also reports, so any binary
        // reply is rejected.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateWithJson(JSONObject resp) throws Exception {
        // A reply without the key is rejected before anything is changed, so an earlier items list
        // survives; org.json's getJSONArray still throws if the key holds something other than an
        // array.
        if (!resp.has("items")) throw new ParameterCheckFailException("items is missing in api " + "SearchFlowerNamesByWord");
        JSONArray temp_items = resp.getJSONArray("items");
        this.items = new ArrayList<WhiteListItem>();
        for (int idx = 0; idx < temp_items.length(); ++idx) {
            Object arrayContent = temp_items.get(idx);
            // An element sent as an empty JSON array is swapped for an empty JSONObject, so the
            // cast below succeeds and the model is built from no fields; any other non-object
            // element fails the cast with ClassCastException.
            if (arrayContent instanceof JSONArray && ((JSONArray) arrayContent).length() == 0) {
                arrayContent = new JSONObject();
            }
            WhiteListItem item = new WhiteListItem((JSONObject) arrayContent);
            this.items.add(item);
        }
        // Set only after every element has been converted, so a failure part-way leaves the
        // previous timestamp.
        this._response_at = new Date();
    }

    public SearchFlowerNamesByWordMessage(Integer page, String word) {
        this.page = page;
        this.word = word;
    }

    @Override
    public Map<String, Object> getParams() {
        // Fields are checked in a fixed order, page then word, so with both null the exception
        // names page. Example: new SearchFlowerNamesByWordMessage(2, "rose") yields {page=2,
        // word=rose}.
        Map<String, Object> params = new HashMap<String, Object>();
        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in " + this.getApi());
        } else {
            params.put("page", this.page);
        }
        if (this.word == null) {
            throw new ParameterCheckFailException("word is null in " + this.getApi());
        } else {
            params.put("word", this.word);
        }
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

    /**
     * Returns the stored list itself, so changes made through it also change what equals sees.
     */
    public List<WhiteListItem> getItems() {
        return this.items;
    }

    /**
     * value of page
     */
    public void setPage(Integer page) {
        // Changing page after a reply leaves the old items in place until the next updateWithJson,
        // so equals would then pair the new request with the old result.
        this.page = page;
    }

    /**
     * value of word
     */
    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        // Each field is compared null-safely: two nulls match, one null does not, and otherwise
        // the field's own equals decides. Two messages for the same request that have no reply yet
        // are equal, because both item lists are null.
        if (obj == null) return false;
        if (!(obj instanceof SearchFlowerNamesByWordMessage)) return false;

        SearchFlowerNamesByWordMessage another = (SearchFlowerNamesByWordMessage) obj;
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        if (this.word == null && another.word != null) return false;
        if (this.word != null && !this.word.equals(another.word)) return false;
        if (this.items == null && another.items != null) return false;
        if (this.items != null && !this.items.equals(another.items)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof SearchFlowerNamesByWordMessage)) return false;

        SearchFlowerNamesByWordMessage another = (SearchFlowerNamesByWordMessage) obj;
        // Same checks as equals without the items, so a message matches another for the same
        // request whether or not either has a reply.
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        if (this.word == null && another.word != null) return false;
        if (this.word != null && !this.word.equals(another.word)) return false;
        return true;
    }

    public static String getApi( ) {
        return "v3_10/search/search_flower_names_by_word";
    }

    @Override
    public boolean binaryResponse() {
        return false;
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
    public boolean needAuth() {
        return true;
    }

}
