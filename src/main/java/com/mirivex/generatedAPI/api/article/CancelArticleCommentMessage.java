/*
 * Describes an authenticated POST request to v3_8/article/cancel_article_comment that sends one
 * comment id. A caller builds it with the id or sets it later, and getParams turns it into the
 * comment_id parameter. updateWithJson only stamps the response time, because the reply body is
 * not read. Both full and request-only equality rest on the comment id alone.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CancelArticleCommentMessage  extends APIBase implements APIDefinition, Serializable {

    

    protected Long  commentId;                 //评论Id


    @Override
    public
    void updateWithJson(JSONObject obj) throws Exception {
        _response_at = new Date();
    }

    public CancelArticleCommentMessage(
        Long commentId
    ) {
        
        
        
        this.commentId = commentId;
        
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String,Object> params = new HashMap<>();

        // The id is validated when parameters are built rather than in the constructor, so a null
        // id can still be replaced through setCommentId before getParams runs; if it is still
        // null, the request fails with ParameterCheckFailException naming the endpoint.
        if(this.commentId == null)
            throw new ParameterCheckFailException("commentId is null in "+getApi());
        params.put("comment_id",this.commentId);
        

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // This endpoint uploads no files, so the map is always empty.
        Map<String,File> files = new HashMap<>();

        

        
        return files;
    }


    @Override
    public String api() {
        String api = getApi();
        return api;
    }

    public static String getApi() {

        return "v3_8/article/cancel_article_comment";
    }

    @Override
    public boolean forceHttps() {
        return false;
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

    /**
     * Two null ids count as equal; for example ids 42 and 42 match, while 42 and null do not. With
     * no response fields to compare, this gives the same result as requestEquals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }
        if (!(o instanceof CancelArticleCommentMessage)){
            return false;
        }
        CancelArticleCommentMessage other = (CancelArticleCommentMessage) o;
        
        
        
        
        return
            ((this.commentId == null && other.commentId == null) || (this.commentId != null && this.commentId.equals(other.commentId)))
        ;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null){
            return false;
        }
        if (!(o instanceof CancelArticleCommentMessage)){
            return false;
        }
        CancelArticleCommentMessage other = (CancelArticleCommentMessage) o;
        
        
        
        
        return
            ((this.commentId == null && other.commentId == null) || (this.commentId != null && this.commentId.equals(other.commentId)))
        ;
    }


}
