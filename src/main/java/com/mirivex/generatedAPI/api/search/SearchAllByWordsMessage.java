/*
 * Describes an authenticated POST to the search_all_by_words endpoint, which sends a coordinate
 * pair, the search words and a hot-word flag, and reads back three counts plus four result lists.
 * The constructor or setters hold the inputs; getParams rejects nulls one at a time and converts
 * the flag to 1 or 0. updateWithJson parses the counts first and fails if any is missing. It then
 * fills each list when its key is present, or sets it to null otherwise, and stamps _response_at
 * last. equals spans the inputs and every parsed result, while requestEquals compares the four
 * inputs alone.
 */
package com.mirivex.generatedAPI.api.search;

import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.generatedAPI.api.model.WhiteListItem;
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

public class SearchAllByWordsMessage extends APIBase  implements APIDefinition, Serializable {

    /**
     * The counts are read from their own keys and are not derived from the list sizes here, so
     * nothing ties itemCount to items.size().
     */
    protected Integer itemCount;
    protected Integer articleCount;
    protected Integer scenicCount;
    protected List<WhiteListItem> items;
    protected List<Article> articles;
    protected List<TravelScenic> scenics;
    /**
     * Filled from the "hong_yues" key and built as Scenic objects, unlike the scenics list, which
     * holds TravelScenic.
     */
    protected List<Scenic> hongYues;

    protected Double longitude;
    protected Double latitude;
    protected String words;
    /**
     * Sent to the server as the integer 1 or 0 rather than as a JSON boolean.
     */
    protected Boolean isHotWord;

    @Override
    public void updateWithBinary(byte[] data) throws Exception
    {

        throw new ParameterCheckFailException("this message does not have binary response");
    }
    @Override
    public void updateWithJson(JSONObject responseJson) throws Exception
    {

        // The counts are checked in the order item, article, scenic. If a reply lacks only
        // "scenic_count", itemCount and articleCount have already been overwritten from that reply
        // before the throw, while the four lists and _response_at keep their earlier values.
        if(responseJson.has("item_count"))
        {
            // getInt throws a JSONException when the value cannot be read as an int, which also
            // stops the parse before the lists.
            itemCount = responseJson.getInt("item_count");
        }
        else
        {
            throw new ParameterCheckFailException("itemCount is missing in api SearchAllByWords");
        }
        if(responseJson.has("article_count"))
        {
            articleCount = responseJson.getInt("article_count");
        }
        else
        {
            throw new ParameterCheckFailException("articleCount is missing in api SearchAllByWords");
        }
        if(responseJson.has("scenic_count"))
        {
            scenicCount = responseJson.getInt("scenic_count");
        }
        else
        {
            throw new ParameterCheckFailException("scenicCount is missing in api SearchAllByWords");
        }
        if(responseJson.has("items"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("items");
            items = new ArrayList<WhiteListItem>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
                // An empty JSON array stands in for an empty object and is swapped for one so the
                // cast succeeds. For example, [[]] yields one WhiteListItem built from {}. Any
                // other non-object item still fails the cast.
                if((item instanceof JSONArray)&&(((JSONArray)item).length()==0))
				{
					item = new JSONObject();
				}
				WhiteListItem whiteListItem = new WhiteListItem((JSONObject) item);
				items.add(whiteListItem);

            }
        }
        else
        {
                // Null here means the key was absent from the reply, while an empty list means the
                // server sent []. The same rule holds for articles, scenics and hongYues below.
                items=null;
        }
        if(responseJson.has("articles"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("articles");
            articles = new ArrayList<Article>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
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
                articles=null;
        }
        if(responseJson.has("scenics"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("scenics");
            scenics = new ArrayList<TravelScenic>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
                if((item instanceof JSONArray)&&(((JSONArray)item).length()==0))
				{
					item = new JSONObject();
				}
				TravelScenic travelScenic = new TravelScenic((JSONObject) item);
				scenics.add(travelScenic);

            }
        }
        else
        {
                scenics=null;
        }
        if(responseJson.has("hong_yues"))
        {
            JSONArray jsonArray = responseJson.getJSONArray("hong_yues");
            hongYues = new ArrayList<Scenic>();
            for(int i=0;i<jsonArray.length();i++)
            {
                Object item = jsonArray.get(i);
                // The same empty-array swap as for the other lists, so a [] entry becomes a Scenic
                // built from {}.
                if((item instanceof JSONArray)&&(((JSONArray)item).length()==0))
				{
					item = new JSONObject();
				}
				Scenic scenic = new Scenic((JSONObject) item);
				hongYues.add(scenic);

            }
        }
        else
        {
                hongYues=null;
        }
        // Reached only after all three counts and all four lists were handled without an
        // exception.
        this._response_at = new Date();
    }

    public  SearchAllByWordsMessage(Double longitude, Double latitude, String words, Boolean isHotWord)
    {
        
        this.longitude = longitude;
        this.latitude = latitude;
        this.words = words;
        this.isHotWord = isHotWord;
    }

    /**
     * The checks run longitude, latitude, words, isHotWord and stop at the first null. If only
     * words and isHotWord are null, the error reads "words is null in
     * v3_10/search/search_all_by_words".
     */
    public @Override Map<String, Object> getParams()
    {
        Map<String, Object> params = new HashMap<String, Object>();
        if(longitude == null)
        {
            throw new ParameterCheckFailException("longitude is null in "+this.getApi());

        }
        else
        {
            params.put("longitude", longitude);
        }
        if(latitude == null)
        {
            throw new ParameterCheckFailException("latitude is null in "+this.getApi());

        }
        else
        {
            params.put("latitude", latitude);
        }
        if(words == null)
        {
            throw new ParameterCheckFailException("words is null in "+this.getApi());

        }
        else
        {
            params.put("words", words);
        }
        if(isHotWord == null)
        {
            throw new ParameterCheckFailException("isHotWord is null in "+this.getApi());

        }
        else
        {
            // true maps to 1 and false to 0 under the key "is_hot_word", which differs from the
            // field's own name.
            params.put("is_hot_word", isHotWord?1:0);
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

    public Integer getItemCount()
    {
        return itemCount;
    }

    public Integer getArticleCount()
    {
        return articleCount;
    }

    public Integer getScenicCount()
    {
        return scenicCount;
    }

    public List<WhiteListItem> getItems()
    {
        return items;
    }

    public List<Article> getArticles()
    {
        return articles;
    }

    public List<TravelScenic> getScenics()
    {
        return scenics;
    }

    public List<Scenic> getHongYues()
    {
        return hongYues;
    }

    public void setLongitude(Double longitude)
    {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude)
    {
        this.latitude = latitude;
    }

    /**
     * Setting new words does not clear results stored from an earlier reply. They remain until the
     * next updateWithJson.
     */
    public void setWords(String words)
    {
        this.words = words;
    }

    public void setIsHotWord(Boolean isHotWord)
    {
        this.isHotWord = isHotWord;
    }

    public @Override String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Compares all eleven fields: first the four request inputs, then the three counts, then the
     * four lists, whose equality rests on each model class's equals.
     */
    public @Override boolean equals(Object object)
    {

        if(object == null) return false;
        if(!(object instanceof SearchAllByWordsMessage)) return false;
        SearchAllByWordsMessage that =(SearchAllByWordsMessage)object;
        if((this.longitude == null)&&(that.longitude!=null)) return false;
        if((this.longitude != null)&&(!this.longitude.equals(that.longitude))) return false;
        if((this.latitude == null)&&(that.latitude!=null)) return false;
        if((this.latitude != null)&&(!this.latitude.equals(that.latitude))) return false;
        if((this.words == null)&&(that.words!=null)) return false;
        if((this.words != null)&&(!this.words.equals(that.words))) return false;
        if((this.isHotWord == null)&&(that.isHotWord!=null)) return false;
        if((this.isHotWord != null)&&(!this.isHotWord.equals(that.isHotWord))) return false;
        if((this.itemCount == null)&&(that.itemCount!=null)) return false;
        if((this.itemCount != null)&&(!this.itemCount.equals(that.itemCount))) return false;
        if((this.articleCount == null)&&(that.articleCount!=null)) return false;
        if((this.articleCount != null)&&(!this.articleCount.equals(that.articleCount))) return false;
        if((this.scenicCount == null)&&(that.scenicCount!=null)) return false;
        if((this.scenicCount != null)&&(!this.scenicCount.equals(that.scenicCount))) return false;
        if((this.items == null)&&(that.items!=null)) return false;
        if((this.items != null)&&(!this.items.equals(that.items))) return false;
        if((this.articles == null)&&(that.articles!=null)) return false;
        if((this.articles != null)&&(!this.articles.equals(that.articles))) return false;
        if((this.scenics == null)&&(that.scenics!=null)) return false;
        if((this.scenics != null)&&(!this.scenics.equals(that.scenics))) return false;
        if((this.hongYues == null)&&(that.hongYues!=null)) return false;
        if((this.hongYues != null)&&(!this.hongYues.equals(that.hongYues))) return false;
        return true;
    }

    public static String getApi()
    {
        return "v3_10/search/search_all_by_words";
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

    /**
     * Ignores every count and list, so messages with equal inputs match here whether or not either
     * has been answered.
     */
    public @Override boolean requestEquals(Object object) {
        if(object == null) return false;
        if(!(object instanceof SearchAllByWordsMessage)) return false;
        SearchAllByWordsMessage that =(SearchAllByWordsMessage)object;
        if((this.longitude == null)&&(that.longitude!=null)) return false;
        if((this.longitude != null)&&(!this.longitude.equals(that.longitude))) return false;
        if((this.latitude == null)&&(that.latitude!=null)) return false;
        if((this.latitude != null)&&(!this.latitude.equals(that.latitude))) return false;
        if((this.words == null)&&(that.words!=null)) return false;
        if((this.words != null)&&(!this.words.equals(that.words))) return false;
        if((this.isHotWord == null)&&(that.isHotWord!=null)) return false;
        if((this.isHotWord != null)&&(!this.isHotWord.equals(that.isHotWord))) return false;
        return true;
    }
}
