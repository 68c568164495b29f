/*
 * Models an authenticated POST call that fetches one page of comments on a post. postId and page
 * come from the constructor or setters and must both be non-null for getParams to build the
 * post_id and page parameters. updateWithJson turns the reply's comments array into a fresh list
 * of CommonComment objects and stamps _response_at. equals also compares that list, while
 * requestEquals compares only the two request fields.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.api.model.CommonComment;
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

/**
 * 查看贴评论列表
 */
public class GetPostCommentsMessage extends APIBase implements APIDefinition, Serializable {

    public void updateWithJson(JSONObject obj) throws Exception {
        {
            // A reply without comments throws before the list is replaced, so any earlier page's
            // comments stay.
            if (!obj.has("comments")) {
                throw new ParameterCheckFailException("comments is missing in api GetPostComments");
            }
            JSONArray __comments = obj.getJSONArray("comments");
            // A new list is built on each reply, so results replace rather than append to earlier
            // ones. An empty array gives an empty list, not null.
            this.comments = new ArrayList<>();
            for (int i0 = 0; i0 < __comments.length(); i0++) {
                Object o = __comments.get(i0);
                // An element sent as an empty array, as in [{...}, []], becomes an empty object so
                // the cast succeeds and still yields a CommonComment. Any other non-object element
                // makes the cast throw ClassCastException.
                if (o instanceof JSONArray && ((JSONArray) o).length() == 0) {
                    o = new JSONObject();
                }
                CommonComment __comments_sub = new CommonComment((JSONObject) o);
                this.comments.add(__comments_sub);
            }
        }

        {
            _response_at = new Date();
        }

    }

    public GetPostCommentsMessage(Long postId, Integer page) {
        this.postId = postId;
        this.page = page;
    }

    /**
     * 贴子id
     */
    protected Long postId;

    /**
     * 页码
     */
    protected Integer page;

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // With postId 5 and page null, post_id is put first, then the page check throws and no map
        // is returned.
        if (postId != null) {
            params.put("post_id", postId);
        } else {
            throw new com.mirivex.generatedAPI.template.ParameterCheckFailException("postId is null in " + getApi());
        }
        if (page != null) {
            params.put("page", page);
        } else {
            throw new com.mirivex.generatedAPI.template.ParameterCheckFailException("page is null in " + getApi());
        }
        return params;
    }

    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        return files;
    }

    public String api() {
        String api = getApi();
        return api;
    }

    public static String getApi() {
        return "v3_8/post/get_post_comments";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    protected List<CommonComment> comments;

    /**
     * This is null until a reply is applied. The stored list itself is returned, so edits to it
     * change this message.
     */
    public List<CommonComment> getComments() {
        return comments;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    public boolean equals(Object o) {
        if (o == null || !(o instanceof GetPostCommentsMessage)) {
            return false;
        }
        GetPostCommentsMessage other = (GetPostCommentsMessage) o;
        return ((postId == null && other.postId == null) || (postId != null && postId.equals(other.postId))) &&
                ((page == null && other.page == null) || (page != null && page.equals(other.page))) &&
                ((comments == null && other.comments == null) || (comments != null && comments.equals(other.comments)));
    }

    /**
     * comments is ignored, so requests for the same post and page match even when their replies
     * differ.
     */
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof GetPostCommentsMessage)) {
            return false;
        }
        GetPostCommentsMessage other = (GetPostCommentsMessage) o;
        return ((postId == null && other.postId == null) || (postId != null && postId.equals(other.postId))) &&
                ((page == null && other.page == null) || (page != null && page.equals(other.page)));
    }

}
