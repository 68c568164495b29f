/*
 * Describes an authenticated POST to v3_8/article/favourite_article_comment that sends one comment
 * id and reads back an is_favourite flag. getParams validates the id and maps it to comment_id.
 * updateWithJson requires is_favourite and stores it through the inherited parseBoolean helper.
 * equals also compares the parsed flag, while requestEquals looks only at the comment id.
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

public class FavouriteArticleCommentMessage  extends APIBase implements APIDefinition, Serializable {

    protected Boolean isFavourite;             //是否喜欢

    protected Long  commentId;                 //评论Id


    @Override
    public
    void updateWithJson(JSONObject obj) throws Exception {
        // A reply without is_favourite throws ParameterCheckFailException and leaves isFavourite
        // and _response_at unchanged.
        if(!obj.has("is_favourite"))
            throw new ParameterCheckFailException("isFavourite is missing in api FavouriteArticleComment");
        isFavourite = parseBoolean(obj,"is_favourite");
        _response_at = new Date();
    }

    public FavouriteArticleCommentMessage(
        Long commentId
    ) {
        
        
        
        this.commentId = commentId;
        
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String,Object> params = new HashMap<>();

        // The id is checked when parameters are built, not in the constructor, so setCommentId can
        // fill it in first; if it is still null here, the request fails with an error naming the
        // endpoint.
        if(this.commentId == null)
            throw new ParameterCheckFailException("commentId is null in "+getApi());
        params.put("comment_id",this.commentId);
        

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String,File> files = new HashMap<>();

        

        
        return files;
    }


    @Override
    public String api() {
        String api = getApi();
        return api;
    }

    public static String getApi() {

        return "v3_8/article/favourite_article_comment";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    
    /**
     * Returns null until a response has been parsed.
     */
    public Boolean isIsFavourite(){
        return this.isFavourite;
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
     * For example, two messages for comment 42, where one parsed true and the other has not been
     * answered yet, are unequal here but equal under requestEquals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }
        if (!(o instanceof FavouriteArticleCommentMessage)){
            return false;
        }
        FavouriteArticleCommentMessage other = (FavouriteArticleCommentMessage) o;
        
        
        
        
        return
            ((this.commentId == null && other.commentId == null) || (this.commentId != null && this.commentId.equals(other.commentId)))
        
            && ((this.isFavourite == null && other.isFavourite == null) || (this.isFavourite != null && this.isFavourite.equals(other.isFavourite)))
        ;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null){
            return false;
        }
        if (!(o instanceof FavouriteArticleCommentMessage)){
            return false;
        }
        FavouriteArticleCommentMessage other = (FavouriteArticleCommentMessage) o;
        
        
        
        
        return
            ((this.commentId == null && other.commentId == null) || (this.commentId != null && this.commentId.equals(other.commentId)))
        ;
    }


}
