/*
 * Describes an authenticated POST to v3_8/article/comment_to_article that posts a comment on an
 * article, optionally as a reply to a user or to a comment. Request fields come from the
 * constructor or setters and are checked and mapped to snake_case parameters in getParams. After
 * the call, updateWithJson fills in the created comment and the integral_num value from the reply.
 * equals compares both request and response fields, while requestEquals compares only what was
 * sent.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentToArticleMessage  extends APIBase implements APIDefinition, Serializable {

    /**
     * Filled only by updateWithJson; it stays null until a response has been parsed.
     */
    protected CommonComment comment;           //评论信息

    protected Integer integralNum;             //获得多少积分

    protected Long  articleId;                 //文章Id

    protected Long  toUserId;                  //要回复的用户id

    protected Long  toCommentId;               //要回复的评论id

    protected String  content;                 //评论内容


    @Override
    public
    void updateWithJson(JSONObject obj) throws Exception {
        // Both response keys are mandatory: a missing comment or integral_num aborts parsing with
        // ParameterCheckFailException before _response_at is set.
        if(!obj.has("comment"))
            throw new ParameterCheckFailException("comment is missing in api CommentToArticle");
        Object commentObj = obj.get("comment");
        // an empty JSON array stands for an empty object
        if(commentObj instanceof JSONArray && ((JSONArray)commentObj).length() == 0){
            commentObj = new JSONObject();
        }
        // Any value other than a JSON object or an empty array fails this cast with
        // ClassCastException.
        comment = new CommonComment((JSONObject)commentObj);
        if(!obj.has("integral_num"))
            throw new ParameterCheckFailException("integralNum is missing in api CommentToArticle");
        // getInt also accepts a numeric string and throws JSONException when the value is not a
        // number.
        integralNum = obj.getInt("integral_num");
        _response_at = new Date();
    }

    public CommentToArticleMessage(
        Long articleId, Long toUserId, Long toCommentId, String content
    ) {
        
        
        
        this.articleId = articleId;
        
        this.toUserId = toUserId;
        
        this.toCommentId = toCommentId;
        
        this.content = content;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String,Object> params = new HashMap<>();

        // Required fields throw ParameterCheckFailException in the order they are checked, so when
        // both articleId and content are null the error names articleId.
        if(this.articleId == null)
            throw new ParameterCheckFailException("articleId is null in "+getApi());
        params.put("article_id",this.articleId);
        
        // Optional reply targets are left out of the map entirely when null, so a plain top-level
        // comment sends only article_id and content.
        if(this.toUserId != null)
            params.put("to_user_id",this.toUserId);
        if(this.toCommentId != null)
            params.put("to_comment_id",this.toCommentId);
        
        if(this.content == null)
            throw new ParameterCheckFailException("content is null in "+getApi());
        params.put("content",this.content);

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

        return "v3_8/article/comment_to_article";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    
    public CommonComment getComment(){
        return this.comment;
    }
    
    public Integer getIntegralNum(){
        return this.integralNum;
    }
    
    
    public void setArticleId(Long articleId) {
        this.articleId = articleId;
    }
    
    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }
    
    public void setToCommentId(Long toCommentId) {
        this.toCommentId = toCommentId;
    }
    
    public void setContent(String content) {
        this.content = content;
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
     * Includes the response fields, so two messages with the same request but a different parsed
     * comment or integralNum are unequal; comment equality relies on CommonComment.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }
        if (!(o instanceof CommentToArticleMessage)){
            return false;
        }
        CommentToArticleMessage other = (CommentToArticleMessage) o;
        
        
        
        
        return
            ((this.articleId == null && other.articleId == null) || (this.articleId != null && this.articleId.equals(other.articleId)))
        
            && ((this.toUserId == null && other.toUserId == null) || (this.toUserId != null && this.toUserId.equals(other.toUserId)))
        
            && ((this.toCommentId == null && other.toCommentId == null) || (this.toCommentId != null && this.toCommentId.equals(other.toCommentId)))
        
            && ((this.content == null && other.content == null) || (this.content != null && this.content.equals(other.content)))
        
            && ((this.comment == null && other.comment == null) || (this.comment != null && this.comment.equals(other.comment)))
        
            && ((this.integralNum == null && other.integralNum == null) || (this.integralNum != null && this.integralNum.equals(other.integralNum)))
        ;
    }

    /**
     * Compares only the four request fields. For example, a message with articleId 7 and content
     * "hi" matches another with articleId 7 and content "hi", even if one has integralNum 5 and
     * the other has not been answered yet.
     */
    @Override
    public boolean requestEquals(Object o) {
        if (o == null){
            return false;
        }
        if (!(o instanceof CommentToArticleMessage)){
            return false;
        }
        CommentToArticleMessage other = (CommentToArticleMessage) o;
        
        
        
        
        return
            ((this.articleId == null && other.articleId == null) || (this.articleId != null && this.articleId.equals(other.articleId)))
        
            && ((this.toUserId == null && other.toUserId == null) || (this.toUserId != null && this.toUserId.equals(other.toUserId)))
        
            && ((this.toCommentId == null && other.toCommentId == null) || (this.toCommentId != null && this.toCommentId.equals(other.toCommentId)))
        
            && ((this.content == null && other.content == null) || (this.content != null && this.content.equals(other.content)))
        ;
    }


}
