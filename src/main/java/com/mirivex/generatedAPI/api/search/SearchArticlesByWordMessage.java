/*
 * Represents an authenticated POST to the search_articles_by_word endpoint, which sends a page
 * number and one search word and reads back a list of articles. getParams demands that both inputs
 * be non-null when the request is built. updateWithJson requires an "articles" array in the reply
 * and throws when it is absent. equals covers the inputs and the parsed list, while requestEquals
 * covers the inputs only.
 */
package com.mirivex.generatedAPI.api.search;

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

public class SearchArticlesByWordMessage extends APIBase  implements APIDefinition, Serializable {

    /**
     * Null until a reply is parsed. Because the key is required, a successful parse leaves it
     * non-null, though possibly empty.
     */
    protected List<Article> articles;

    protected Integer page;
    protected String word;

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {

        throw new ParameterCheckFailException("this message does not have binary response");
    }
    @Override
    public void updateWithJson(JSONObject responseJson) throws Exception
    {

        if(responseJson.has("articles"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("articles");
            articles = new ArrayList<Article>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
		
		
                // An empty JSON array is replaced by an empty object so the cast below works. For
                // example, [[], {...}] yields two Article entries, the first built from {}.
                if((item instanceof JSONArray)&&(((JSONArray)item).length()==0))
				{
					item = new JSONObject();
				}
				Article article = new Article((JSONObject) item);
				articles.add(article);

            }
                }
                else
        {
            // The throw leaves any earlier articles list and _response_at untouched, since both
            // are assigned only on the success path.
            throw new ParameterCheckFailException("articles is missing in api SearchArticlesByWord");
        }
        this._response_at = new Date();
    }

    public  SearchArticlesByWordMessage(Integer page, String word)
    {
        
        this.page = page;
        this.word = word;
    }

    public @Override Map<String, Object> getParams()
    {
        Map<String, Object> params = new HashMap<String, Object>();
        // Page is checked before word, so with both null only page is named: "page is null in
        // v3_10/search/search_articles_by_word".
        if(page == null)
        {
            throw new ParameterCheckFailException("page is null in "+this.getApi());

        }
        else
        {
            params.put("page", page);
        }
        if(word == null)
        {
            throw new ParameterCheckFailException("word is null in "+this.getApi());

        }
        else
        {
            // Only null is rejected; the string's content goes into the map unchecked.
            params.put("word", word);
        }
        return params;
    }

    public @Override Map<String, File> getFiles()
    {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    public @Override String api()
    {
        return getApi();
    }

    public List<Article> getArticles()
    {
        return articles;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    /**
     * Changing the word or page does not clear articles from an earlier reply until updateWithJson
     * runs again.
     */
    public void setWord(String word)
    {
        this.word = word;
    }

    public @Override String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Beyond the two inputs, this compares the parsed article lists, so two messages with equal
     * inputs differ here once only one has a reply.
     */
    public @Override boolean equals(Object object)
    {

        if(object == null) return false;
        if(!(object instanceof SearchArticlesByWordMessage)) return false;
        SearchArticlesByWordMessage that =(SearchArticlesByWordMessage)object;
        if((this.page == null)&&(that.page!=null)) return false;
        if((this.page != null)&&(!this.page.equals(that.page))) return false;
        if((this.word == null)&&(that.word!=null)) return false;
        if((this.word != null)&&(!this.word.equals(that.word))) return false;
        if((this.articles == null)&&(that.articles!=null)) return false;
        if((this.articles != null)&&(!this.articles.equals(that.articles))) return false;
        return true;
    }

    public static String getApi()
    {
        return "v3_10/search/search_articles_by_word";
    }

    public @Override boolean binaryResponse() {
        return false;
    }

    public @Override boolean forceHttps() {
        return false;
    }

    public @Override boolean mustAuth() {
        return true;
    }

    public @Override boolean needAuth() {
        return true;
    }

    public @Override boolean requestEquals(Object object) {
        if(object == null) return false;
        if(!(object instanceof SearchArticlesByWordMessage)) return false;
        SearchArticlesByWordMessage that =(SearchArticlesByWordMessage)object;
        if((this.page == null)&&(that.page!=null)) return false;
        if((this.page != null)&&(!this.page.equals(that.page))) return false;
        if((this.word == null)&&(that.word!=null)) return false;
        if((this.word != null)&&(!this.word.equals(that.word))) return false;
        return true;
    }
}
