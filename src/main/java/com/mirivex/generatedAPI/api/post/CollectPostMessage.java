/*
 * Describes one authenticated POST to v3_10/post/collect_post for a single post id and records the
 * is_collected flag from the JSON reply. getParams checks that the post id is non-null, and
 * updateWithJson requires the flag before stamping _response_at. equals covers both fields, while
 * requestEquals covers only postId.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CollectPostMessage extends APIBase implements APIDefinition, Serializable {
    protected Long postId;
    /**
     * Filled from the reply; null until updateWithJson succeeds.
     */
    protected Boolean isCollected;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // The key is required. If it is missing, this throws before the flag or the timestamp
        // changes.
        if (!json.has("is_collected")) {
            throw new ParameterCheckFailException("isCollected is missing in api CollectPost");
        }
        this.isCollected = parseBoolean(json, "is_collected");
        
        this._response_at = new Date();
    }

    public CollectPostMessage(
         Long postId
    ) {
       this.postId = postId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // postId is sent as a Long under post_id. A null throws with the endpoint path, for
        // example "postId is null in v3_10/post/collect_post".
        if(this.postId == null) {
            throw new ParameterCheckFailException("postId is null in " + getApi());
        } else {
            params.put("post_id", this.postId);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        
        return files;
    }

    @Override
    public String api() {
        return CollectPostMessage.getApi();
    }

    /**
     * The name is the "is" prefix added to the field name. Returns null until a reply has been
     * parsed.
     */
    public Boolean isIsCollected() {
        return this.isCollected;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return true;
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
    public String[] methods() {
        return new String[] {"post"};
    }

    public static String getApi() {
        return "v3_10/post/collect_post";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof CollectPostMessage)) {
            return false;
        }
        CollectPostMessage that = (CollectPostMessage) other;
        
        if(this.postId == null && that.postId != null) {
            return false;
        }
        if(this.postId != null && !this.postId.equals(that.postId)) {
            return false;
        }
        
        // Because the reply flag counts here, an answered and an unanswered message for the same
        // post differ under equals but match under requestEquals.
        if(this.isCollected == null && that.isCollected != null) {
            return false;
        }
        if(this.isCollected != null && !this.isCollected.equals(that.isCollected)) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean requestEquals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof CollectPostMessage)) {
            return false;
        }
        CollectPostMessage that = (CollectPostMessage) other;
        
        if(this.postId == null && that.postId != null) {
            return false;
        }
        if(this.postId != null && !this.postId.equals(that.postId)) {
            return false;
        }
        
        return true;
    }
}
