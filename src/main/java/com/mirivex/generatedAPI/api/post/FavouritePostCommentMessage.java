/*
 * Models one authenticated POST call that favourites or unfavourites a single comment. The comment
 * id comes from the constructor or setCommentId, and getParams sends it as comment_id.
 * updateWithJson then reads the reply's is_favourite flag and stamps _response_at. equals compares
 * both the id and the parsed flag, while requestEquals compares the id alone.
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

/**
 * 收藏/取消收藏评论
 */
public class FavouritePostCommentMessage extends APIBase implements APIDefinition, Serializable {

    public void updateWithJson(JSONObject obj) throws Exception {
        {
            // A reply without is_favourite throws before any field changes, so isFavourite and
            // _response_at keep their earlier values.
            if (!obj.has("is_favourite")) {
                throw new ParameterCheckFailException("isFavourite is missing in api FavouritePostComment");
            }
            this.isFavourite = parseBoolean(obj, "is_favourite");
        }

        {
            // This is reached only after every required key was read, so it marks when a complete
            // reply was applied.
            _response_at = new Date();
        }

    }

    public FavouritePostCommentMessage(Long commentId) {
        this.commentId = commentId;
    }

    /**
     * 评论ID
     */
    protected Long commentId;

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // commentId is required: new FavouritePostCommentMessage(null), with no later
        // setCommentId, throws here instead of sending a request without comment_id.
        if (commentId != null) {
            params.put("comment_id", commentId);
        } else {
            throw new com.mirivex.generatedAPI.template.ParameterCheckFailException("commentId is null in " + getApi());
        }
        return params;
    }

    public Map<String, File> getFiles() {
        // This call uploads nothing, so each call returns a new empty map.
        Map<String, File> files = new HashMap<>();
        return files;
    }

    public String api() {
        String api = getApi();
        return api;
    }

    public static String getApi() {
        return "v3_8/post/favourite_post_comment";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    protected Boolean isFavourite;

    /**
     * This stays null until updateWithJson has applied a reply.
     */
    public Boolean isIsFavourite() {
        return isFavourite;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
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
        if (o == null || !(o instanceof FavouritePostCommentMessage)) {
            return false;
        }
        FavouritePostCommentMessage other = (FavouritePostCommentMessage) o;
        return ((commentId == null && other.commentId == null) || (commentId != null && commentId.equals(other.commentId))) &&
                ((isFavourite == null && other.isFavourite == null) || (isFavourite != null && isFavourite.equals(other.isFavourite)));
    }

    /**
     * isFavourite is ignored, so two messages match whenever they would send the same comment_id.
     */
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof FavouritePostCommentMessage)) {
            return false;
        }
        FavouritePostCommentMessage other = (FavouritePostCommentMessage) o;
        return ((commentId == null && other.commentId == null) || (commentId != null && commentId.equals(other.commentId)));
    }

}
