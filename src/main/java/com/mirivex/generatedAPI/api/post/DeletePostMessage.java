/*
 * Describes one authenticated POST to v3_10/post/delete_post carrying a single post id. The class
 * reads no fields from the reply; updateWithJson only records when the reply arrived. Because
 * postId is its only state, equals and requestEquals always give the same result.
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

public class DeletePostMessage extends APIBase implements APIDefinition, Serializable {
    protected Long postId;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The JSON body is not inspected. Any JSON reply, even an empty object, only sets
     * _response_at.
     */
    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        this._response_at = new Date();
    }

    /**
     * A null id is accepted here but rejected by getParams.
     */
    public DeletePostMessage(
         Long postId
    ) {
       this.postId = postId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // Throws ParameterCheckFailException on null, so a map lacking post_id is never returned.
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
        return DeletePostMessage.getApi();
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
        return "v3_10/post/delete_post";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof DeletePostMessage)) {
            return false;
        }
        DeletePostMessage that = (DeletePostMessage) other;
        
        // With no reply fields, equality is just a null-safe comparison of postId, the same test
        // requestEquals makes.
        if(this.postId == null && that.postId != null) {
            return false;
        }
        if(this.postId != null && !this.postId.equals(that.postId)) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean requestEquals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof DeletePostMessage)) {
            return false;
        }
        DeletePostMessage that = (DeletePostMessage) other;
        
        if(this.postId == null && that.postId != null) {
            return false;
        }
        if(this.postId != null && !this.postId.equals(that.postId)) {
            return false;
        }
        
        return true;
    }
}
