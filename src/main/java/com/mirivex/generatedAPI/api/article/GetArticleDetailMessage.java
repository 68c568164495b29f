/*
 * Requests one article's detail and sharing data by article id through an authenticated POST to
 * v3_10/article/get_article_detail. getParams sends the id as article_id. updateWithJson requires
 * five keys in the reply, builds an Article from the article value and stores the four share
 * strings. equals compares the id together with all five parsed values, whereas requestEquals
 * compares only the id.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.api.model.Article;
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

/**
* Class definition for api article/get_article_detail.
* @see com.mirivex.generatedAPI.template.APIBase
* @see com.mirivex.generatedAPI.template.APIDefinition
*/
public class GetArticleDetailMessage extends APIBase implements APIDefinition,Serializable{

    /**
     * This field and the four share strings below are null until a reply is parsed.
     */
    protected Article article;

    protected String shareHtmlUrl;

    protected String shareTitle;

    protected String shareDesc;

    protected String shareImageUrl;

    /**
     * The only request field; sent as article_id.
     */
    protected Long articleId;


    @Override
    public void updateWithBinary(byte[] data) throws Exception { throw new ParameterCheckFailException("this message does not have binary response"); }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        // Keys are checked one at a time, and each field is assigned as soon as its key passes. If
        // share_title is missing, article and shareHtmlUrl have already been replaced before the
        // exception is thrown, and _response_at keeps its old value.
        if(!jsonObject.has("article")) throw new ParameterCheckFailException("article is missing in api GetArticleDetail");
        Object articleObject = jsonObject.get("article");
        // An empty array in the article slot stands for an empty object, giving an Article built
        // from {}. A non-empty array or any other non-object value makes the cast fail with
        // ClassCastException.
        if (articleObject instanceof JSONArray && ((JSONArray) articleObject).length()==0){
            articleObject = new JSONObject();
        }
        this.article = new Article((JSONObject)articleObject);
        if(!jsonObject.has("share_html_url")) throw new ParameterCheckFailException("shareHtmlUrl is missing in api GetArticleDetail");
        shareHtmlUrl = jsonObject.getString("share_html_url");
        if(!jsonObject.has("share_title")) throw new ParameterCheckFailException("shareTitle is missing in api GetArticleDetail");
        shareTitle = jsonObject.getString("share_title");
        if(!jsonObject.has("share_desc")) throw new ParameterCheckFailException("shareDesc is missing in api GetArticleDetail");
        shareDesc = jsonObject.getString("share_desc");
        if(!jsonObject.has("share_image_url")) throw new ParameterCheckFailException("shareImageUrl is missing in api GetArticleDetail");
        shareImageUrl = jsonObject.getString("share_image_url");
        // Reached only when all five keys were present.
        _response_at = new Date();
    }


    /**
    * Article Messages
    */

    /**
    * Class constructor, articleId is required and will be sent to server, please ensure the case is align with api docs.
    * @param articleId only accept type long
    */
    public GetArticleDetailMessage(Long articleId){
        // Stored as given; a null id is caught only by getParams.
        this.articleId = articleId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Article id 42 yields {"article_id": 42}; a null id throws ParameterCheckFailException
        // naming the api path.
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
     * @return Article, matches type class in api docs.
     */
    public Article getArticle() {
        return article;
    }

    /**
     *
     * @return String, matches type unicode in api docs.
     */
    public String getShareHtmlUrl() {
        return shareHtmlUrl;
    }

    /**
     *
     * @return String, matches type unicode in api docs.
     */
    public String getShareTitle() {
        return shareTitle;
    }

    /**
     *
     * @return String, matches type unicode in api docs.
     */
    public String getShareDesc() {
        return shareDesc;
    }

    /**
     *
     * @return String, matches type unicode in api docs.
     */
    public String getShareImageUrl() {
        return shareImageUrl;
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
        if(!(o instanceof GetArticleDetailMessage)) return false;
        GetArticleDetailMessage _o = (GetArticleDetailMessage)o;
        // Each field is compared null-safely: both null match, one null fails, otherwise equals
        // decides. Two messages for the same article therefore differ until both have parsed
        // identical replies.
        if (this.articleId == null && _o.articleId!=null) return false;
        else if (this.articleId != null && !this.articleId.equals(_o.articleId)) return false;
        // The Article comparison relies on Article.equals.
        if (this.article == null && _o.article!=null) return false;
        else if (this.article != null && !this.article.equals(_o.article)) return false;
        if (this.shareHtmlUrl == null && _o.shareHtmlUrl!=null) return false;
        else if (this.shareHtmlUrl != null && !this.shareHtmlUrl.equals(_o.shareHtmlUrl)) return false;
        if (this.shareTitle == null && _o.shareTitle!=null) return false;
        else if (this.shareTitle != null && !this.shareTitle.equals(_o.shareTitle)) return false;
        if (this.shareDesc == null && _o.shareDesc!=null) return false;
        else if (this.shareDesc != null && !this.shareDesc.equals(_o.shareDesc)) return false;
        if (this.shareImageUrl == null && _o.shareImageUrl!=null) return false;
        else if (this.shareImageUrl != null && !this.shareImageUrl.equals(_o.shareImageUrl)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticleDetailMessage)) return false;
        GetArticleDetailMessage _o = (GetArticleDetailMessage)o;
        // Only the id is compared, so a message before or after its reply matches a fresh one with
        // the same id.
        if (this.articleId == null && _o.articleId!=null) return false;
        else if (this.articleId != null && !this.articleId.equals(_o.articleId)) return false;
        return true;
    }

    /**
     * Used by api() and by the error message in getParams.
     */
    public static String getApi(){return "v3_10/article/get_article_detail";}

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
