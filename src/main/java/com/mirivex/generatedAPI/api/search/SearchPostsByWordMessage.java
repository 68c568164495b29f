/*
 * Wraps an authenticated search for posts by word and page number, and converts the posts array of
 * the JSON reply into Post models. getParams requires both fields and returns them under their own
 * names, and api() and getApi() give the endpoint path. updateWithJson rebuilds the posts list
 * from scratch and stamps _response_at. equals includes the parsed posts and requestEquals does
 * not.
 */
package com.mirivex.generatedAPI.api.search;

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

public class SearchPostsByWordMessage extends APIBase implements APIDefinition, Serializable {

    protected Integer page;

    protected String word;

    /**
     * Null until updateWithJson succeeds; getPosts returns it unchanged, so callers must allow for
     * null before a reply.
     */
    protected List<Post> posts;

    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateWithJson(JSONObject resp) throws Exception {
        // Checked before the list is touched, so a reply without posts leaves any earlier result
        // and timestamp in place.
        if (!resp.has("posts")) throw new ParameterCheckFailException("posts is missing in api " + "SearchPostsByWord");
        JSONArray temp_posts = resp.getJSONArray("posts");
        this.posts = new ArrayList<Post>();
        for (int idx = 0; idx < temp_posts.length(); ++idx) {
            Object arrayContent = temp_posts.get(idx);
            // Empty-array elements are treated as empty objects, giving a Post with no fields; the
            // cast that follows accepts nothing but a JSONObject.
            if (arrayContent instanceof JSONArray && ((JSONArray) arrayContent).length() == 0) {
                arrayContent = new JSONObject();
            }
            Post item = new Post((JSONObject) arrayContent);
            this.posts.add(item);
        }
        this._response_at = new Date();
    }

    public SearchPostsByWordMessage(Integer page, String word) {
        this.page = page;
        this.word = word;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Only null is rejected, so an empty string passes as a word. Page is not range-checked
        // either, so 0 or a negative value is sent as given.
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
        // This endpoint uploads nothing, and a new empty map is returned each time.
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<Post> getPosts() {
        return this.posts;
    }

    /**
     * value of page
     */
    public void setPage(Integer page) {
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
        // Only POST is listed; the array is rebuilt on each call, so edits by a caller do not
        // carry over.
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof SearchPostsByWordMessage)) return false;

        SearchPostsByWordMessage another = (SearchPostsByWordMessage) obj;
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        if (this.word == null && another.word != null) return false;
        if (this.word != null && !this.word.equals(another.word)) return false;
        // Compares posts through List.equals, which calls Post.equals and also requires the same
        // length and order.
        if (this.posts == null && another.posts != null) return false;
        if (this.posts != null && !this.posts.equals(another.posts)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof SearchPostsByWordMessage)) return false;

        SearchPostsByWordMessage another = (SearchPostsByWordMessage) obj;
        // Ignores posts, so a message that has a reply still matches a fresh one for the same page
        // and word.
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        if (this.word == null && another.word != null) return false;
        if (this.word != null && !this.word.equals(another.word)) return false;
        return true;
    }

    public static String getApi( ) {
        return "v3_10/search/search_posts_by_word";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean mustAuth() {
        // Fixed endpoint flags: both auth methods return true and forceHttps returns false,
        // whatever the fields hold.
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
