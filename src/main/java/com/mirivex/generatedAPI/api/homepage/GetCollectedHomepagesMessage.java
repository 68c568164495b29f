/*
 * Requests one page of the caller's collected homepages through an authenticated POST and turns
 * the collected_homepages array into a list of CollectedHomepage objects. The page number is set
 * by the constructor or setPage and is checked for null in getParams. updateWithJson rebuilds the
 * list from scratch on each call and stamps _response_at only when every element converted. Binary
 * bodies are refused and no files are sent.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.api.model.CollectedHomepage;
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

public class GetCollectedHomepagesMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Request input sent as page. Its range is not checked here, only that it is non-null.
     */
    protected Integer page;
    /**
     * Response output, in the same order as the JSON array; it is null before any response.
     */
    protected List<CollectedHomepage> collectedHomepages;

    @Override
    public void updateWithBinary(byte[] body) throws Exception {

        // Unreachable in normal use, since binaryResponse is false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject resp) throws Exception {

        // The array is required. A missing key throws before the old list is replaced.
        if (!resp.has("collected_homepages")) {
            throw new ParameterCheckFailException("collectedHomepages is missing in api GetCollectedHomepages");
        }
        // getJSONArray throws if the value is present but not an array, for example a JSON null.
        JSONArray collectedHomepagesArray = resp.getJSONArray("collected_homepages");
        // A new list replaces any earlier one, so repeated updates never append. If an element
        // fails midway, this new list stays partly filled and _response_at is not updated.
        this.collectedHomepages = new ArrayList<>();
        for (int i = 0; i < collectedHomepagesArray.length(); i++) {
            Object item = collectedHomepagesArray.get(i);
            // An empty JSON array element is swapped for an empty JSONObject so the cast below
            // succeeds. For example, [{…}, [], {…}] yields three entries, the middle one built
            // from {}. A non-empty array or any other non-object element still throws
            // ClassCastException.
            if( item instanceof JSONArray && ((JSONArray) item).length() == 0 ){
                item = new JSONObject();
            }
            CollectedHomepage m = new CollectedHomepage( (JSONObject) item );
            this.collectedHomepages.add(m);
        }

        this._response_at = new Date();
    }

    public GetCollectedHomepagesMessage(Integer page) {
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<>();
        // This is checked when the request is assembled, not at construction.
        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        }
        ret.put("page", this.page);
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

    public List<CollectedHomepage> getCollectedHomepages() {
        return collectedHomepages;
    }

    public void setPage(Integer page) {
        this.page = page;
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
        if(!(obj instanceof GetCollectedHomepagesMessage)) {
            return false;
        }
        GetCollectedHomepagesMessage o = (GetCollectedHomepagesMessage) obj;
        if(page == null && o.page != null) {
            return false;
        }
        if(page != null && !page.equals(o.page)) {
            return false;
        }
        if(collectedHomepages == null && o.collectedHomepages != null) {
            return false;
        }
        // This compares the lists element by element via List.equals, so order matters and each
        // CollectedHomepage's own equals decides.
        if(collectedHomepages != null && !collectedHomepages.equals(o.collectedHomepages)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof GetCollectedHomepagesMessage)) {
            return false;
        }
        GetCollectedHomepagesMessage o = (GetCollectedHomepagesMessage) obj;
        if(page == null && o.page != null) {
            return false;
        }
        if(page != null && !page.equals(o.page)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/homepage/get_collected_homepages";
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
