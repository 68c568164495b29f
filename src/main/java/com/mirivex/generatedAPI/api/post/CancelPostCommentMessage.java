/*
 * Describes a request that cancels a comment on a post, sent by POST with authentication to a
 * fixed versioned path. The caller supplies the post and comment ids through the constructor or
 * setters. getParams checks both ids and turns them into the form fields "post_id" and
 * "comment_id". No files are uploaded. The reply body is not read; updateWithJson only records
 * when the reply was handled.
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

public class CancelPostCommentMessage extends APIBase implements APIDefinition,Serializable{
    /**
     * The JSON body is never read, so this call gives back no data; a successful reply only sets
     * _response_at to the time it was handled.
     */
    public void updateWithJson(JSONObject obj) throws Exception {
        _response_at = new Date();
    }
    public  CancelPostCommentMessage(Long postId,Long commentId){
        this.postId = postId;
        this.commentId = commentId;
    }

    /**
     * Checks postId before commentId and throws ParameterCheckFailException at the first null, so
     * when both are null the message names postId. Keys use snake_case, for example postId 5 and
     * commentId 8 give {post_id=5, comment_id=8}.
     */
    public Map<String,Object> getParams(){
        Map<String,Object> params=new HashMap<>();

        if(postId==null){
            throw new ParameterCheckFailException("postId is null in "+getApi());
        }
        params.put("post_id",postId);

        if(commentId==null){
            throw new ParameterCheckFailException("commentId is null in "+getApi());
        }
        params.put("comment_id",commentId);

        return params;
    }

    /**
     * Builds a new empty map on every call, because the request carries only form fields.
     */
    public Map<String, File> getFiles(){
        Map<String,File> files = new HashMap<>();

        return files;
    }


    public String api(){
        String api = getApi();
        return api;
    }

    /**
     * Static so the path can be read without an instance; api() delegates here so both always
     * return the same path.
     */
    public static String getApi(){
        return "v3_8/post/cancel_post_comment";
    }
    public boolean forceHttps(){
        return false;
    }
    protected Long postId;
    protected Long commentId;
    public void setPostId(Long postId){
        this.postId=postId;
    }
    public void setCommentId(Long commentId){
        this.commentId=commentId;
    }

    public boolean needAuth(){
        return true;
    }

    public String[] methods(){
        return new String[]{"post"};
    }

    /**
     * For each field, the pair of conditions is true only when both values are null or this value
     * equals the other; postId 5 against 5 passes, while null against 7 fails the first condition.
     */
    public boolean equals(Object o){

        boolean result = false;
        if (o != null && o instanceof CancelPostCommentMessage) {

            CancelPostCommentMessage other = (CancelPostCommentMessage)o;

            if( (postId != null || other.postId == null) &&
                    (postId == null || postId.equals(other.postId))){

                if((commentId != null || other.commentId==null) &&
                        (commentId == null || commentId.equals(other.commentId))){

                    result = true;
                }
            }
        }

        return result;

    }


    /**
     * Gives the same result as equals, because both fields here are request inputs.
     */
    public boolean requestEquals(Object o){

        boolean result = false;
        if (o != null && o instanceof CancelPostCommentMessage) {

            CancelPostCommentMessage other = (CancelPostCommentMessage)o;

            if( (postId != null || other.postId == null) &&
                    (postId == null || postId.equals(other.postId))){

                if((commentId != null || other.commentId==null) &&
                        (commentId == null || commentId.equals(other.commentId))){

                    result = true;
                }
            }
        }

        return result;

    }

}
