/*
 * Describes the authenticated POST call at v3_10/article/collect_article, which sends one article
 * id and reads back whether that article is collected. A caller builds it with the id. getParams
 * turns the id into the article_id request parameter, and updateWithJson fills isCollected from
 * the JSON reply and stamps _response_at. equals compares both the request id and the parsed flag,
 * while requestEquals compares only the id, so two messages for the same article match as requests
 * whether or not a reply has arrived.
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

/**
* Class definition for api article/collect_article.
* @see com.mirivex.generatedAPI.template.APIBase
* @see com.mirivex.generatedAPI.template.APIDefinition
*/
public class CollectArticleMessage extends APIBase implements APIDefinition,Serializable{

    /**
     * Null until updateWithJson succeeds; parsed from the is_collected key of the reply.
     */
    protected Boolean isCollected;

    protected Long articleId;


    /**
     * This reply is always JSON, so binary data is rejected with ParameterCheckFailException every
     * time, in line with binaryResponse returning false.
     */
    @Override
    public void updateWithBinary(byte[] data) throws Exception { throw new ParameterCheckFailException("this message does not have binary response"); }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        // A reply without is_collected fails before any field changes, leaving isCollected and
        // _response_at as they were.
        if(!jsonObject.has("is_collected")) throw new ParameterCheckFailException("isCollected is missing in api CollectArticle");
        isCollected = parseBoolean(jsonObject, "is_collected");
        // Set only after the flag has been parsed, so a failed parse never refreshes the
        // timestamp.
        _response_at = new Date();
    }


    /**
    * Article Messages
    */

    /**
    * Class constructor, articleId is required and will be sent to server, please ensure the case is align with api docs.
    * @param articleId only accept type long
    */
    public CollectArticleMessage(Long articleId){
        // Null is accepted here; it is rejected only when getParams builds the request.
        this.articleId = articleId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // A fresh map is built on each call. A null id throws instead of producing a request
        // without article_id; id 42 gives {"article_id": 42}.
        if (articleId == null)
            throw new ParameterCheckFailException("articleId is null in "+getApi());
        params.put("article_id", articleId);
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     *
     * @return Boolean, matches type bool in api docs.
     */
    public Boolean isIsCollected() {
        return isCollected;
    }

    /**
     * @param articleId Long
     */
    public void setArticleId(Long articleId) {
        this.articleId = articleId;
        
    }

    @Override
    public String[] methods() { return new String[]{
            "post"}; }

    @Override
    public boolean equals(Object o){
        if (o==null) return false;
        if(!(o instanceof CollectArticleMessage)) return false;
        CollectArticleMessage _o = (CollectArticleMessage)o;
        // Null-safe comparison: two null ids count as equal, a null against a non-null id fails,
        // and otherwise Long.equals decides, so 7 and 7 match while 7 and null do not.
        if (this.articleId == null && _o.articleId!=null) return false;
        else if (this.articleId != null && !this.articleId.equals(_o.articleId)) return false;
        if (this.isCollected == null && _o.isCollected!=null) return false;
        else if (this.isCollected != null && !this.isCollected.equals(_o.isCollected)) return false;
        return true;
    }

    /**
     * Ignores isCollected, so a message that has already received a reply still matches a new one
     * built with the same article id.
     */
    @Override
    public boolean requestEquals(Object o){
        if (o==null) return false;
        if(!(o instanceof CollectArticleMessage)) return false;
        CollectArticleMessage _o = (CollectArticleMessage)o;
        if (this.articleId == null && _o.articleId!=null) return false;
        else if (this.articleId != null && !this.articleId.equals(_o.articleId)) return false;
        return true;
    }

    public static String getApi(){return "v3_10/article/collect_article";}

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean mustAuth(){return true;}

    @Override
    public boolean needAuth(){return true;}

}
