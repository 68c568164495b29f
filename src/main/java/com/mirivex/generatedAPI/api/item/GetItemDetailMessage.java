/*
 * Builds the authenticated POST request to v3_10/item/get_item_detail for one item id and a
 * coordinate pair, with an optional authKey. It parses the reply into an Item plus optional
 * recommended and plant-maintenance articles. getParams enforces the three required inputs and
 * adds auth_key only when it is set. updateWithJson requires item and resets each absent optional
 * field to null. equals compares request and response fields together, while requestEquals
 * compares only the four request fields, authKey included.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.Item;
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

public class GetItemDetailMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * A successful parse always sets item; the two article fields are set only when their keys
     * appear.
     */
    protected Item item;
    protected List<Article> recommendArticles;
    protected Article plantMaintainArticle;

    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The item key is checked and parsed first. A reply without it throws before the article
     * fields are touched, leaving them and _response_at as they were.
     */
    public void updateWithJson(JSONObject response) throws Exception {
        if(!response.has("item")){
            throw new ParameterCheckFailException("item is missing in api GetItemDetail");
        }
        Object itemTmp = response.get("item");
        // 对于空的属性，我们认为一定是object。
        if (itemTmp instanceof JSONArray && ((JSONArray) itemTmp).length()==0){
            itemTmp = new JSONObject();
        }
        // A value that is neither an object nor an empty array fails this cast with
        // ClassCastException.
        item = new Item((JSONObject)itemTmp);

        // An absent key leaves recommendArticles null, while an empty array gives an empty list.
        // getJSONArray throws a JSONException if the value exists but is not an array.
        if(response.has("recommend_articles")) {
            JSONArray recommendArticlesJSONArray = response.getJSONArray("recommend_articles");
            recommendArticles = new ArrayList<>();
            for (int i = 0; i < recommendArticlesJSONArray.length(); i++) {
                Object object = recommendArticlesJSONArray.get(i);
                // 对于空的属性，我们认为一定是object。
                if (object instanceof JSONArray && ((JSONArray) object).length() == 0) {
                    object = new JSONObject();
                }
                Article data = new Article((JSONObject) object);
                recommendArticles.add(data);
            }
        }
        else{
            recommendArticles = null;
        }

        // This single article is optional. Resetting it to null when absent keeps an earlier
        // reply's article from showing through.
        if(response.has("plant_maintain_article")) {
            Object plantMaintainArticleTmp = response.get("plant_maintain_article");
            // 对于空的属性，我们认为一定是object。
            if (plantMaintainArticleTmp instanceof JSONArray && ((JSONArray) plantMaintainArticleTmp).length() == 0) {
                plantMaintainArticleTmp = new JSONObject();
            }
            plantMaintainArticle = new Article((JSONObject) plantMaintainArticleTmp);
        }
        else{
            plantMaintainArticle = null;
        }
        // This is written only after all three keys have parsed.
        _response_at = new Date();
    }


// Constructor
    protected Long itemId;
    protected Double longitude;
    protected Double latitude;
    protected String authKey;
    /**
     * No checks happen at construction. authKey may stay null; the other three are checked in
     * getParams.
     */
    public GetItemDetailMessage (Long itemId, Double longitude, Double latitude, String authKey){
        this.itemId = itemId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.authKey = authKey;
    }

    /**
     * The required fields are checked in the order itemId, longitude, latitude, and the first null
     * throws. authKey is the only optional input. For example, itemId 42, longitude 1.5, latitude
     * 2.5 and a null authKey give a three-entry map without auth_key. Setting authKey adds a
     * fourth entry.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + this.getApi());
        }
        params.put("item_id", itemId);
        if (longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + this.getApi());
        }
        params.put("longitude", longitude);
        if (latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + this.getApi());
        }
        params.put("latitude", latitude);
        if (authKey != null) {
            params.put("auth_key", authKey);
        }
        return params;
    }
    /**
     * No files are sent, so each call returns a new empty map.
     */
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        return files;
    }
    public String api() {
        return GetItemDetailMessage.getApi();
    }
    // getters
    public Item getItem() {
        return this.item;
    }
    public List<Article> getRecommendArticles() {
        return this.recommendArticles;
    }
    public Article getPlantMaintainArticle() {
        return this.plantMaintainArticle;
    }
    // setters

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * An authKey that is null on one side and set on the other makes messages unequal, even though
     * getParams would simply omit it. A parsed reply on one side and none on the other also makes
     * them unequal. Double.equals treats 0.0 and -0.0 as different coordinates.
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetItemDetailMessage)) {
            return false;
        }

        GetItemDetailMessage another = (GetItemDetailMessage) anObject;

        // itemId is required
        if (this.itemId == null && another.itemId != null) return false;
        if (this.itemId != null && !this.itemId.equals(another.itemId)) return false;
        // longitude is required
        if (this.longitude == null && another.longitude != null) return false;
        if (this.longitude != null && !this.longitude.equals(another.longitude)) return false;
        // latitude is required
        if (this.latitude == null && another.latitude != null) return false;
        if (this.latitude != null && !this.latitude.equals(another.latitude)) return false;
        // authKey is optional
        if (this.authKey == null && another.authKey != null) return false;
        if (this.authKey != null && !this.authKey.equals(another.authKey)) return false;
        // item is required
        if (this.item == null && another.item != null) return false;
        if (this.item != null && !this.item.equals(another.item)) return false;
        // recommendArticles is optional
        if (this.recommendArticles == null && another.recommendArticles != null) return false;
        if (this.recommendArticles != null && !this.recommendArticles.equals(another.recommendArticles)) return false;
        // plantMaintainArticle is optional
        if (this.plantMaintainArticle == null && another.plantMaintainArticle != null) return false;
        if (this.plantMaintainArticle != null && !this.plantMaintainArticle.equals(another.plantMaintainArticle)) return false;
        return true;
    }

    /**
     * Applies the same null-aware rule to itemId, longitude, latitude and authKey only, ignoring
     * parsed response fields.
     */
    public boolean requestEquals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetItemDetailMessage)) {
            return false;
        }

        GetItemDetailMessage another = (GetItemDetailMessage) anObject;

        // itemId is required
        if (this.itemId == null && another.itemId != null) return false;
        if (this.itemId != null && !this.itemId.equals(another.itemId)) return false;
        // longitude is required
        if (this.longitude == null && another.longitude != null) return false;
        if (this.longitude != null && !this.longitude.equals(another.longitude)) return false;
        // latitude is required
        if (this.latitude == null && another.latitude != null) return false;
        if (this.latitude != null && !this.latitude.equals(another.latitude)) return false;
        // authKey is optional
        if (this.authKey == null && another.authKey != null) return false;
        if (this.authKey != null && !this.authKey.equals(another.authKey)) return false;
        return true;
    }

    /**
     * This path is shared by api() and the getParams error messages.
     */
    public static String getApi() {
        return "v3_10/item/get_item_detail";
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean forceHttps() {
        return false;
    }

    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }

}
