/*
 * Fetches one page of collected posts from v3_10/post/get_collected_posts by authenticated POST
 * and turns the JSON reply into a list of Post objects. getParams sends the page number, which
 * must be non-null. updateWithJson requires the collected_posts array and builds a new list from
 * it, passing each element to the Post constructor. equals compares page and the list, while
 * requestEquals compares page alone.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.api.model.Post;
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

public class GetCollectedPostsMessage extends APIBase implements APIDefinition, Serializable {
    protected Integer page;
    /**
     * Replaced by a fresh list on each parse that gets past the key check; null before the first
     * one.
     */
    protected List<Post> collectedPosts;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // The array key is required. If it is missing, this throws before the old list is touched.
        if (!json.has("collected_posts")) {
            throw new ParameterCheckFailException("collectedPosts is missing in api GetCollectedPosts");
        }
        JSONArray collectedPosts_ = json.getJSONArray("collected_posts");
        // A new list is made instead of clearing the old one, so a list returned earlier by
        // getCollectedPosts keeps its contents.
        this.collectedPosts = new ArrayList<>();
        for (int i=0; i < collectedPosts_.length(); i++) {
            // Read as a plain Object so the empty-array case below can be caught before the cast.
            Object item = collectedPosts_.get(i);
            // an empty array stands for an empty object
            if (item instanceof JSONArray && ((JSONArray)item).length() == 0) {
                item = new JSONObject();
            }
            // Any element that is neither a JSONObject nor an empty JSONArray, such as a number or
            // a non-empty array, fails this cast with a ClassCastException. The field is then left
            // holding only the posts added before that element.
            Post item_ = new Post((JSONObject)item);
            this.collectedPosts.add(item_);
        }
        
        // Stamped only after every element has been converted.
        this._response_at = new Date();
    }

    public GetCollectedPostsMessage(
         Integer page
    ) {
       this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // The page is sent as given with no range check, so zero or negative values pass through.
        if(this.page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        } else {
            params.put("page", this.page);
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
        return GetCollectedPostsMessage.getApi();
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this message
     * and in equals.
     */
    public List<Post> getCollectedPosts() {
        return this.collectedPosts;
    }

    public void setPage(Integer page) {
        this.page = page;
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
        return "v3_10/post/get_collected_posts";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof GetCollectedPostsMessage)) {
            return false;
        }
        GetCollectedPostsMessage that = (GetCollectedPostsMessage) other;
        
        if(this.page == null && that.page != null) {
            return false;
        }
        if(this.page != null && !this.page.equals(that.page)) {
            return false;
        }
        
        if(this.collectedPosts == null && that.collectedPosts != null) {
            return false;
        }
        // List.equals compares elements pairwise in order, so the result depends on how Post
        // defines equals.
        if(this.collectedPosts != null && !this.collectedPosts.equals(that.collectedPosts)) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean requestEquals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof GetCollectedPostsMessage)) {
            return false;
        }
        GetCollectedPostsMessage that = (GetCollectedPostsMessage) other;
        
        if(this.page == null && that.page != null) {
            return false;
        }
        if(this.page != null && !this.page.equals(that.page)) {
            return false;
        }
        
        return true;
    }
}
