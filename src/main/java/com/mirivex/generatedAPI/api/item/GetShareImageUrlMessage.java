/*
 * Models a POST that sends one itemId and reads back a share_image_url string. getParams requires
 * itemId, and updateWithJson requires the share_image_url key and stores it for getShareImageUrl,
 * so the same object holds both the request and its reply. equals compares itemId and
 * shareImageUrl, while requestEquals compares only itemId. needAuth is false and no files are
 * sent.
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

public class GetShareImageUrlMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // A reply without share_image_url throws ParameterCheckFailException and leaves
        // shareImageUrl and _response_at unchanged.
        if (!obj.has("share_image_url")) {
            throw new ParameterCheckFailException("shareImageUrl is missing in api GetShareImageUrl");
        }

        shareImageUrl = obj.getString("share_image_url");

        _response_at = new Date();
    }

    public GetShareImageUrlMessage(Long itemId) {
        this.itemId = itemId;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // A null itemId throws here instead of building a map with no item_id key.
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        } else {
            params.put("item_id", itemId);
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
        return "v2_2/item/get_share_image_url";
    }

    public boolean forceHttps() {
    
        return false;
    
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;

    }

    protected Long itemId;
    protected String shareImageUrl;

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

        if (o != null && o instanceof GetShareImageUrlMessage) {
            GetShareImageUrlMessage other = (GetShareImageUrlMessage) o;
            if ((itemId != null || other.itemId == null) && (itemId == null || itemId.equals(other.itemId))
                    && (shareImageUrl != null || other.shareImageUrl == null) && (shareImageUrl == null || shareImageUrl.equals(other.shareImageUrl))
                    ) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean requestEquals(Object o) {
        boolean result = false;

        if (o != null && o instanceof GetShareImageUrlMessage) {
            GetShareImageUrlMessage other = (GetShareImageUrlMessage) o;
            // Ignores shareImageUrl, so a message that already has its answer matches one that
            // does not when their itemId values agree.
            if ((itemId != null || other.itemId == null) && (itemId == null || itemId.equals(other.itemId))
                    ) {
                result = true;
            }
        }

        return result;
    }


}
