/*
 * Describes the authenticated POST call at v3_10/article/favourite_article, which sends one
 * article id and reads back whether that article is marked favourite. getParams sends the id as
 * article_id, and updateWithJson stores the is_favourite flag from the JSON reply and records
 * _response_at. equals checks the id and the parsed flag together, whereas requestEquals checks
 * the id alone, so the same request can be recognised before and after its reply.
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
* Class definition for api article/favourite_article.
* @see com.mirivex.generatedAPI.template.APIBase
* @see com.mirivex.generatedAPI.template.APIDefinition
*/
public class FavouriteArticleMessage extends APIBase implements APIDefinition,Serializable{

    /**
     * Stays null until a reply containing is_favourite has been parsed.
     */
    protected Boolean isFavourite;

    protected Long articleId;


    /**
     * No binary form exists for this reply; any call throws ParameterCheckFailException,
     * consistent with binaryResponse returning false.
     */
    @Override
    public void updateWithBinary(byte[] data) throws Exception { throw new ParameterCheckFailException("this message does not have binary response"); }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        // The key is checked before anything is assigned, so a reply lacking is_favourite leaves
        // the previous flag and timestamp untouched.
        if(!jsonObject.has("is_favourite")) throw new ParameterCheckFailException("isFavourite is missing in api FavouriteArticle");
        isFavourite = parseBoolean(jsonObject, "is_favourite");
        // Updated only after a successful parse.
        _response_at = new Date();
    }


    /**
    * Article Messages
    */

    /**
    * Class constructor, articleId is required and will be sent to server, please ensure the case is align with api docs.
    * @param articleId only accept type long
    */
    public FavouriteArticleMessage(Long articleId){
        // Stored as given, even null; the required-id check happens later in getParams.
        this.articleId = articleId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Each call returns a new map; article id 42 yields {"article_id": 42}, while a null id
        // throws with the api path in the message.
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
    public Boolean isIsFavourite() {
        return isFavourite;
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
        if(!(o instanceof FavouriteArticleMessage)) return false;
        FavouriteArticleMessage _o = (FavouriteArticleMessage)o;
        // Both null counts as equal, one null fails, otherwise Long.equals decides; the flag is
        // then compared the same way.
        if (this.articleId == null && _o.articleId!=null) return false;
        else if (this.articleId != null && !this.articleId.equals(_o.articleId)) return false;
        if (this.isFavourite == null && _o.isFavourite!=null) return false;
        else if (this.isFavourite != null && !this.isFavourite.equals(_o.isFavourite)) return false;
        return true;
    }

    /**
     * Only the article id matters here, so a reply-bearing message matches a fresh one for the
     * same article.
     */
    @Override
    public boolean requestEquals(Object o){
        if (o==null) return false;
        if(!(o instanceof FavouriteArticleMessage)) return false;
        FavouriteArticleMessage _o = (FavouriteArticleMessage)o;
        if (this.articleId == null && _o.articleId!=null) return false;
        else if (this.articleId != null && !this.articleId.equals(_o.articleId)) return false;
        return true;
    }

    public static String getApi(){return "v3_10/article/favourite_article";}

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
