/*
 * Fetches a batch of articles of one type through an authenticated POST to
 * v3_10/article/get_articles. The constructor or setters supply index, size and articleTypeId.
 * getParams validates and sends these fields, and updateWithJson rebuilds the articles list from
 * the reply. requestEquals compares the three request fields so that matching requests can be
 * recognised, and equals also compares the parsed list.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.api.model.Article;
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
* Class definition for api article/get_articles.
* @see com.mirivex.generatedAPI.template.APIBase
* @see com.mirivex.generatedAPI.template.APIDefinition
*/
public class GetArticlesMessage extends APIBase implements APIDefinition,Serializable{

    /**
     * Null until a reply containing articles has been parsed.
     */
    protected List<Article> articles;

    /**
     * Required; sent as index.
     */
    protected Integer index;

    /**
     * Optional; left out of the request entirely when null.
     */
    protected Integer size;

    /**
     * Required; sent as article_type_id.
     */
    protected Long articleTypeId;


    @Override
    public void updateWithBinary(byte[] data) throws Exception { throw new ParameterCheckFailException("this message does not have binary response"); }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        // A reply without articles throws before anything is assigned, so the previous list and
        // timestamp remain.
        if(!jsonObject.has("articles")) throw new ParameterCheckFailException("articles is missing in api GetArticles");
        JSONArray jsonArray_articles = jsonObject.getJSONArray("articles");
        // A new list on each reply, so earlier results are replaced, not appended to.
        this.articles = new ArrayList<Article>();
        for (int i=0; i< jsonArray_articles.length(); i++){
            Object _object = jsonArray_articles.get(i);
            // [] in place of an object becomes {}, so that element still yields an Article; other
            // non-object elements fail at the cast.
            if (_object instanceof JSONArray && ((JSONArray) _object).length()==0){
                _object = new JSONObject();
            }
            Article p = new Article((JSONObject)_object);
            this.articles.add(p);
        }
        _response_at = new Date();
    }


    /**
    * Article Messages
    */

    /**
    * Class constructor, index, articleTypeId is required and will be sent to server, please ensure the case is align with api docs.
    * @param index only accept type int
    * @param size only accept type int
    * @param articleTypeId only accept type long
    */
    public GetArticlesMessage(Integer index, Integer size, Long articleTypeId){
        // All three values are stored as given, even null; the required ones are checked only in
        // getParams.
        this.index = index;
        this.size = size;
        this.articleTypeId = articleTypeId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Checks run in the order index, size, articleTypeId, so when both required fields are
        // null the error names index. For example, index 0, size null and articleTypeId 5 give
        // {"index": 0, "article_type_id": 5}, and size 20 adds "size": 20.
        if (index == null)
            throw new ParameterCheckFailException("index is null in "+getApi());
        params.put("index", index);
        if (size != null)
            params.put("size", size);
        if (articleTypeId == null)
            throw new ParameterCheckFailException("articleTypeId is null in "+getApi());
        params.put("article_type_id", articleTypeId);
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
     * @return List<Article>, matches type array in api docs.
     */
    public List<Article> getArticles() {
        return articles;
    }

    /**
     * @param index Integer
     */
    public void setIndex(Integer index) {
        // The setters let one message be reused with new values; getParams reads the fields afresh
        // on each call.
        this.index = index;
        
    }

    /**
     * @param size Integer
     */
    public void setSize(Integer size) {
        this.size = size;
        
    }

    /**
     * @param articleTypeId Long
     */
    public void setArticleTypeId(Long articleTypeId) {
        this.articleTypeId = articleTypeId;
        
    }

    @Override
    public String[] methods() { return new String[]{
            "post"}; }

    @Override
    public boolean equals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticlesMessage)) return false;
        GetArticlesMessage _o = (GetArticlesMessage)o;
        // Each field is compared null-safely, so two messages that both leave size null still
        // match on it.
        if (this.index == null && _o.index!=null) return false;
        else if (this.index != null && !this.index.equals(_o.index)) return false;
        if (this.size == null && _o.size!=null) return false;
        else if (this.size != null && !this.size.equals(_o.size)) return false;
        if (this.articleTypeId == null && _o.articleTypeId!=null) return false;
        else if (this.articleTypeId != null && !this.articleTypeId.equals(_o.articleTypeId)) return false;
        if (this.articles == null && _o.articles!=null) return false;
        else if (this.articles != null && !this.articles.equals(_o.articles)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticlesMessage)) return false;
        GetArticlesMessage _o = (GetArticlesMessage)o;
        // Leaves out articles, so requests with equal index, size and type match even after one
        // has received its reply.
        if (this.index == null && _o.index!=null) return false;
        else if (this.index != null && !this.index.equals(_o.index)) return false;
        if (this.size == null && _o.size!=null) return false;
        else if (this.size != null && !this.size.equals(_o.size)) return false;
        if (this.articleTypeId == null && _o.articleTypeId!=null) return false;
        else if (this.articleTypeId != null && !this.articleTypeId.equals(_o.articleTypeId)) return false;
        return true;
    }

    public static String getApi(){return "v3_10/article/get_articles";}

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
