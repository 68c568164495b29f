/*
 * Builds the authenticated POST request to v3_10/item/get_flower_detail from a flower name, a uids
 * list, a flag and a coordinate pair, and parses the JSON reply into flower descriptions, name
 * info and optional articles. Callers set the request fields through the constructor or setters.
 * getParams validates them into a map keyed by snake_case names. updateWithJson then replaces the
 * response fields and stamps _response_at. equals compares request and response fields, while
 * requestEquals compares only the five request fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.FlowerNameInfoFlag;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.FlowerDescription;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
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

public class GetFlowerDetailMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Response fields stay null until updateWithJson runs. A successful parse always sets
     * flowerDescriptions and flowerInfo, but the two article fields stay null when their keys are
     * absent.
     */
    protected List<FlowerDescription> flowerDescriptions;
    protected FlowerNameInfo flowerInfo;
    protected Article plantMaintainArticle;
    protected List<Article> recommendArticles;

    /**
     * binaryResponse reports false, so any binary payload is rejected with
     * ParameterCheckFailException.
     */
    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * Fields are assigned as each key is parsed. If flower_info is missing, for example,
     * flowerDescriptions already holds the new list when the exception is thrown, while
     * _response_at keeps its earlier value.
     */
    public void updateWithJson(JSONObject response) throws Exception {
        if(!response.has("flower_descriptions")){
            throw new ParameterCheckFailException("flowerDescriptions is missing in api GetFlowerDetail");
        }
        // getJSONArray throws a JSONException when the value exists but is not an array. A new
        // list is built on each call, so entries from an earlier reply are dropped.
        JSONArray flowerDescriptionsJSONArray = response.getJSONArray("flower_descriptions");
        flowerDescriptions = new ArrayList<>();
        for (int i = 0; i < flowerDescriptionsJSONArray.length(); i++) {
            Object object = flowerDescriptionsJSONArray.get(i);
            // 对于空的属性，我们认为一定是object。
            if (object instanceof JSONArray && ((JSONArray) object).length()==0){
                object = new JSONObject();
            }
            // Only an empty array is swapped for an object. Any other non-object element, such as
            // a non-empty array or a string, fails this cast with ClassCastException.
            FlowerDescription data = new FlowerDescription((JSONObject)object);
            flowerDescriptions.add(data);
        }

        if(!response.has("flower_info")){
            throw new ParameterCheckFailException("flowerInfo is missing in api GetFlowerDetail");
        }
        Object flowerInfoTmp = response.get("flower_info");
        // 对于空的属性，我们认为一定是object。
        if (flowerInfoTmp instanceof JSONArray && ((JSONArray) flowerInfoTmp).length()==0){
            flowerInfoTmp = new JSONObject();
        }
        // flower_info is a single required object, not a list, so an empty array here yields an
        // empty FlowerNameInfo.
        flowerInfo = new FlowerNameInfo((JSONObject)flowerInfoTmp);

        // The key is optional. When it is absent the field is reset to null, so an article from an
        // earlier reply does not linger.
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

        // An absent key gives null, while a present but empty array gives an empty list, so
        // callers can tell the two apart.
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
        // This is written last, after every key has parsed without an exception.
        _response_at = new Date();
    }


// Constructor
    protected String flowerName;
    protected List<String> uids;
    protected FlowerNameInfoFlag flag;
    protected Double longitude;
    protected Double latitude;
    /**
     * No null checks happen here; nulls are only rejected by getParams. The uids list is kept by
     * reference, so changes the caller makes to it later appear in the next getParams call.
     */
    public GetFlowerDetailMessage (String flowerName, List<String> uids, FlowerNameInfoFlag flag, Double longitude, Double latitude){
        this.flowerName = flowerName;
        this.uids = uids;
        this.flag = flag;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Fields are checked in a fixed order and the first null throws. For example, with flowerName
     * set and uids null, the call fails with "uids is null in v3_10/item/get_flower_detail" before
     * flag is examined.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (flowerName == null) {
            throw new ParameterCheckFailException("flowerName is null in " + this.getApi());
        }
        params.put("flower_name", flowerName);
        if (uids == null) {
            throw new ParameterCheckFailException("uids is null in " + this.getApi());
        }
        params.put("uids", uids);
        if (flag == null) {
            throw new ParameterCheckFailException("flag is null in " + this.getApi());
        }
        // The map receives the enum's value field, not the enum itself.
        params.put("flag", flag.value);
        if (longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + this.getApi());
        }
        params.put("longitude", longitude);
        if (latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + this.getApi());
        }
        params.put("latitude", latitude);
        return params;
    }
    /**
     * Nothing is uploaded, and each call returns a new empty map.
     */
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        return files;
    }
    public String api() {
        return GetFlowerDetailMessage.getApi();
    }
    // getters
    public List<FlowerDescription> getFlowerDescriptions() {
        return this.flowerDescriptions;
    }
    public FlowerNameInfo getFlowerInfo() {
        return this.flowerInfo;
    }
    public Article getPlantMaintainArticle() {
        return this.plantMaintainArticle;
    }
    public List<Article> getRecommendArticles() {
        return this.recommendArticles;
    }
    // setters

    public void setFlowerName(String flowerName) {
        this.flowerName = flowerName;
    }
    public void setUids(List<String> uids) {
        this.uids = uids;
    }
    public void setFlag(FlowerNameInfoFlag flag) {
        this.flag = flag;
    }
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Each field follows the same null-aware rule: both null match, exactly one null does not, and
     * otherwise the value's own equals decides. Two messages built with the same arguments are
     * equal until only one has run updateWithJson. After that, its non-null flowerDescriptions
     * against the other's null makes this false. Lists compare element by element in order, and
     * Double.equals treats 0.0 and -0.0 as different.
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetFlowerDetailMessage)) {
            return false;
        }

        GetFlowerDetailMessage another = (GetFlowerDetailMessage) anObject;

        // flowerName is required
        if (this.flowerName == null && another.flowerName != null) return false;
        if (this.flowerName != null && !this.flowerName.equals(another.flowerName)) return false;
        // uids is required
        if (this.uids == null && another.uids != null) return false;
        if (this.uids != null && !this.uids.equals(another.uids)) return false;
        // flag is required
        if (this.flag == null && another.flag != null) return false;
        if (this.flag != null && !this.flag.equals(another.flag)) return false;
        // longitude is required
        if (this.longitude == null && another.longitude != null) return false;
        if (this.longitude != null && !this.longitude.equals(another.longitude)) return false;
        // latitude is required
        if (this.latitude == null && another.latitude != null) return false;
        if (this.latitude != null && !this.latitude.equals(another.latitude)) return false;
        // flowerDescriptions is required
        if (this.flowerDescriptions == null && another.flowerDescriptions != null) return false;
        if (this.flowerDescriptions != null && !this.flowerDescriptions.equals(another.flowerDescriptions)) return false;
        // flowerInfo is required
        if (this.flowerInfo == null && another.flowerInfo != null) return false;
        if (this.flowerInfo != null && !this.flowerInfo.equals(another.flowerInfo)) return false;
        // plantMaintainArticle is optional
        if (this.plantMaintainArticle == null && another.plantMaintainArticle != null) return false;
        if (this.plantMaintainArticle != null && !this.plantMaintainArticle.equals(another.plantMaintainArticle)) return false;
        // recommendArticles is optional
        if (this.recommendArticles == null && another.recommendArticles != null) return false;
        if (this.recommendArticles != null && !this.recommendArticles.equals(another.recommendArticles)) return false;
        return true;
    }

    /**
     * Applies the same rule as equals to the request fields only, so any parsed reply is ignored.
     */
    public boolean requestEquals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetFlowerDetailMessage)) {
            return false;
        }

        GetFlowerDetailMessage another = (GetFlowerDetailMessage) anObject;

        // flowerName is required
        if (this.flowerName == null && another.flowerName != null) return false;
        if (this.flowerName != null && !this.flowerName.equals(another.flowerName)) return false;
        // uids is required
        if (this.uids == null && another.uids != null) return false;
        if (this.uids != null && !this.uids.equals(another.uids)) return false;
        // flag is required
        if (this.flag == null && another.flag != null) return false;
        if (this.flag != null && !this.flag.equals(another.flag)) return false;
        // longitude is required
        if (this.longitude == null && another.longitude != null) return false;
        if (this.longitude != null && !this.longitude.equals(another.longitude)) return false;
        // latitude is required
        if (this.latitude == null && another.latitude != null) return false;
        if (this.latitude != null && !this.latitude.equals(another.latitude)) return false;
        return true;
    }

    /**
     * Being static, this path is available without an instance. It is also the text used in
     * getParams error messages.
     */
    public static String getApi() {
        return "v3_10/item/get_flower_detail";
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
