/*
 * Loads the list of article types through an authenticated POST to
 * v3_10/article/get_article_types, with no request parameters. updateWithJson requires the
 * article_types key and turns each array element into an ArticleType. requestEquals treats every
 * instance as the same request, while equals compares the parsed lists.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.api.model.ArticleType;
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
* Class definition for api article/get_article_types.
* @see com.mirivex.generatedAPI.template.APIBase
* @see com.mirivex.generatedAPI.template.APIDefinition
*/
public class GetArticleTypesMessage extends APIBase implements APIDefinition,Serializable{

    /**
     * Null until a reply is parsed; an empty list after a reply that holds an empty array.
     */
    protected List<ArticleType> articleTypes;


    @Override
    public void updateWithBinary(byte[] data) throws Exception { throw new ParameterCheckFailException("this message does not have binary response"); }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        // Unlike the activities message, a missing key is an error here, and it leaves the
        // previous list and timestamp untouched.
        if(!jsonObject.has("article_types")) throw new ParameterCheckFailException("articleTypes is missing in api GetArticleTypes");
        JSONArray jsonArray_articleTypes = jsonObject.getJSONArray("article_types");
        // Built fresh each time, so a second reply replaces the list rather than extending it.
        this.articleTypes = new ArrayList<ArticleType>();
        for (int i=0; i< jsonArray_articleTypes.length(); i++){
            Object _object = jsonArray_articleTypes.get(i);
            // [] in place of an object becomes {}, so that element still yields an ArticleType.
            // Other non-object elements fail at the cast with ClassCastException.
            if (_object instanceof JSONArray && ((JSONArray) _object).length()==0){
                _object = new JSONObject();
            }
            ArticleType p = new ArticleType((JSONObject)_object);
            this.articleTypes.add(p);
        }
        _response_at = new Date();
    }


    /**
    * Article Messages
    */

    /**
    * Class constructor,  will be sent to server, please ensure the case is align with api docs.
    */
    public GetArticleTypesMessage(){
        
    }

    /**
     * No request parameters, so an empty map is returned each time.
     */
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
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
     * @return List<ArticleType>, matches type array in api docs.
     */
    public List<ArticleType> getArticleTypes() {
        return articleTypes;
    }

    @Override
    public String[] methods() { return new String[]{
            "post"}; }

    @Override
    public boolean equals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticleTypesMessage)) return false;
        GetArticleTypesMessage _o = (GetArticleTypesMessage)o;
        // List equality is element by element and order-sensitive, relying on ArticleType.equals.
        if (this.articleTypes == null && _o.articleTypes!=null) return false;
        else if (this.articleTypes != null && !this.articleTypes.equals(_o.articleTypes)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object o){
        if (o==null) return false;
        if(!(o instanceof GetArticleTypesMessage)) return false;
        GetArticleTypesMessage _o = (GetArticleTypesMessage)o;
        // Always true for another GetArticleTypesMessage, because there is no request field to
        // compare.
        return true;
    }

    public static String getApi(){return "v3_10/article/get_article_types";}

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
