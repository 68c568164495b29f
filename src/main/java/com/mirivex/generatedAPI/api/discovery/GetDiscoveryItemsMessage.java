/*
 * Describes one authenticated POST call to the "v3_10/discovery/get_discovery_items" endpoint. The
 * request carries a single required page number. The reply must contain a discovery_items array,
 * which is turned into a list of DiscoveryItem values. The list stays null until updateWithJson
 * has run. equals compares both the page and the parsed list. requestEquals compares only the
 * page.
 */
package com.mirivex.generatedAPI.api.discovery;

import com.mirivex.generatedAPI.api.model.DiscoveryItem;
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

public class GetDiscoveryItemsMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] fileResponse) throws Exception {
        // binaryResponse is false, so a binary payload is rejected with
        // ParameterCheckFailException.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        if (!obj.has("discovery_items")) {
            throw new ParameterCheckFailException("discoveryItems is missing in api GetDiscoveryItems");
        }
        JSONArray objs = obj.getJSONArray("discovery_items");
        discoveryItems = new ArrayList<>();
        for (int i = 0; i < objs.length(); i++) {
            Object tmp = objs.get(i);
            // An empty JSON array in place of an element is read as an empty object. Any other
            // element that is not a JSONObject makes the cast throw ClassCastException. For
            // example, [{}, []] gives two DiscoveryItems built from empty objects.
            if (tmp instanceof JSONArray && ((JSONArray) tmp).length() == 0) {
                tmp = new JSONObject();
            }
            DiscoveryItem tmp_obj = new DiscoveryItem((JSONObject) tmp);
            discoveryItems.add(tmp_obj);
        }

        // The timestamp is set only after every element has been converted.
        _response_at = new Date();
    }

    /**
     * page may be null here. The null is reported only when getParams runs, so setPage can fill it
     * in first.
     */
    public GetDiscoveryItemsMessage(Integer page) {
        this.page = page;
    }

    protected List<DiscoveryItem> discoveryItems;
    protected Integer page;

    /**
     * page is the only parameter. For example, page 2 gives {page: 2}, and a null page throws
     * ParameterCheckFailException naming this endpoint's path.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (page == null) {
            throw new ParameterCheckFailException("page is null in " + this.getApi());
        }
        map.put("page", page);

        return map;
    }

    /**
     * This request has no file parts.
     */
    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<DiscoveryItem> getDiscoveryItems() {
        return discoveryItems;
    }

    public void setPage(Integer page) {
        this.page = page;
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
        if (!(obj instanceof GetDiscoveryItemsMessage)) {
            return false;
        }
        GetDiscoveryItemsMessage other = (GetDiscoveryItemsMessage) obj;
        if (page == null && other.page != null) {
            return false;
        }
        if (page != null && !page.equals(other.page)) {
            return false;
        }

        if (discoveryItems == null && other.discoveryItems != null) {
            return false;
        }
        if (discoveryItems != null && !discoveryItems.equals(other.discoveryItems)) {
            return false;
        }

        return true;
    }

    /**
     * Only page is a request field, so two messages for the same page match here whatever replies
     * they hold.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof GetDiscoveryItemsMessage)) {
            return false;
        }
        GetDiscoveryItemsMessage other = (GetDiscoveryItemsMessage) obj;
        if (page == null && other.page != null) {
            return false;
        }
        if (page != null && !page.equals(other.page)) {
            return false;
        }

        return true;
    }

    /**
     * The static path can be read without an instance. getParams also uses it in its error
     * message.
     */
    public static String getApi() {
        return "v3_10/discovery/get_discovery_items";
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
