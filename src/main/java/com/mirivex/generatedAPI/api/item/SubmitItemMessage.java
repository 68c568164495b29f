/*
 * Describes one call to the v2_2/item/submit_item endpoint, which submits a place with its
 * pictures, text, coordinates and optional recognition results. A caller fills the request fields
 * through the constructor or the setters. getParams then checks the required fields and turns them
 * into a snake_case parameter map, and getFiles adds no uploads. When the reply arrives,
 * updateWithJson stores the returned itemId and integral and stamps the response time. The call is
 * a POST that needs authentication and does not force HTTPS; equals compares request and reply
 * fields, while requestEquals compares only the request fields.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * path: v2_2/item/submit_item
 *
 * 提交地点
 */
public class SubmitItemMessage extends APIBase implements APIDefinition, Serializable {

    //这个属性只用来解析Json结果，不用设set方法
    protected Integer             integral;
    //这个属性只用来解析Json结果，不用设set方法
    protected Long                itemId;

    /* 自定义的名称，可不填 */
    protected String              name;

    /* 小图 url */
    protected String              thumbnailUrl;

    /* 大图 url */
    protected String              picUrl;

    /* 描述 */
    protected String              desc;

    /* 经度 */
    protected Double              longitude;

    /* 纬度 */
    protected Double              latitude;

    /* 位置的文本信息 */
    protected String              location;

    /* 智能识别数字 */
    protected Double              classifyValue;

    /* 智能识别名字 */
    protected List<String>        recognizedNames;

    /**
     * Both keys are required: a missing item_id or integral throws ParameterCheckFailException, so
     * _response_at is set only when both were read. For a reply of {"item_id": 42, "integral": 5},
     * itemId becomes 42 and integral becomes 5.
     */
    @Override
    public void updateWithJson(JSONObject obj) throws Exception{
        if(!obj.has("item_id")){
            throw new ParameterCheckFailException("itemId is missing in api SubmitItem");
        }
        // item_id is checked and stored before integral is looked at. When only integral is
        // missing, the error names integral while itemId has already been overwritten with the new
        // value.
        this.itemId = obj.getLong("item_id");

        if(!obj.has("integral")){
            throw new ParameterCheckFailException("integral is missing in api SubmitItem");
        }
        this.integral = obj.getInt("integral");
        // Stamped last, so a reply that failed either check leaves the previous timestamp in
        // place.
        this._response_at = new Date();
    }

    /**
     * Stores each argument as given with no checks; nulls are accepted here and rejected only
     * later by getParams. The list is kept by reference, so later changes the caller makes to it
     * show up in the request.
     */
    public SubmitItemMessage(String name, String thumbnailUrl, String picUrl, String desc, Double longitude, Double latitude, String location, Double classifyValue, List<String> recognizedNames){
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.picUrl = picUrl;
        this.desc = desc;
        this.longitude = longitude;
        this.latitude = latitude;
        this.location = location;
        this.classifyValue = classifyValue;
        this.recognizedNames = recognizedNames;

    }


    /**
     * Required fields are checked in declared order, and the first null one throws and discards
     * the partly built map. For example, with thumbnailUrl set but picUrl null, the call throws
     * with the message "picUrl is null in v2_2/item/submit_item". A new map is built on each call.
     */
    @Override
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<String, Object>();
        // name is optional: when it is null the key is left out of the map rather than sent with a
        // null value.
        if (name != null){
            params.put("name", name);
        }
        if (thumbnailUrl == null){
            throw new ParameterCheckFailException("thumbnailUrl" + " is null in " + getApi());
        }
        params.put("thumbnail_url", thumbnailUrl);
        if (picUrl == null){
            throw new ParameterCheckFailException("picUrl" + " is null in " + getApi());
        }
        params.put("pic_url", picUrl);
        if (desc == null){
            throw new ParameterCheckFailException("desc" + " is null in " + getApi());
        }
        params.put("desc", desc);
        if (longitude == null){
            throw new ParameterCheckFailException("longitude" + " is null in " + getApi());
        }
        params.put("longitude", longitude);
        if (latitude == null){
            throw new ParameterCheckFailException("latitude" + " is null in " + getApi());
        }
        params.put("latitude", latitude);
        if (location == null){
            throw new ParameterCheckFailException("location" + " is null in " + getApi());
        }
        params.put("location", location);
        // classifyValue and recognizedNames are optional in the same way; recognizedNames goes in
        // as the List object itself, not joined into a string.
        if (classifyValue != null){
            params.put("classify_value", classifyValue);
        }
        if (recognizedNames != null){
            params.put("recognized_names", recognizedNames);
        }
        return params;
    }

    /**
     * This endpoint takes no file parts, so an empty map is returned.
     */
    @Override
    public Map<String, File> getFiles(){
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api(){
        final String api = getApi();
        return api;
    }

    /**
     * Static so the error messages in getParams can name the path; api() returns the same string.
     */
    public static String getApi(){
        return "v2_2/item/submit_item";
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    /**
     * Null until updateWithJson has read a reply; there is no setter because the value only comes
     * from the response.
     */
    public Long getItemId(){
        return itemId;
    }

    public Integer getIntegral(){
        return integral;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setThumbnailUrl(String thumbnailUrl){
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setPicUrl(String picUrl){
        this.picUrl = picUrl;
    }

    public void setDesc(String desc){
        this.desc = desc;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setLocation(String location){
        this.location = location;
    }

    public void setClassifyValue(Double classifyValue){
        this.classifyValue = classifyValue;
    }

    public void setRecognizedNames(List<String> recognizedNames){
        this.recognizedNames = recognizedNames;
    }

    @Override
    public boolean needAuth(){
        return true;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Compares field by field, treating two nulls as equal. It covers the request fields plus the
     * reply fields itemId and integral, so the same request compares unequal before and after a
     * reply. instanceof also accepts subclasses. The Double fields use Double.equals, under which
     * NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SubmitItemMessage)) {
            return false;
        }
        SubmitItemMessage other = (SubmitItemMessage) o;

        return (
                (this.name == null && other.name == null || this.name != null && this.name.equals(other.name)) &&
                (this.thumbnailUrl == null && other.thumbnailUrl == null || this.thumbnailUrl != null && this.thumbnailUrl.equals(other.thumbnailUrl)) &&
                (this.picUrl == null && other.picUrl == null || this.picUrl != null && this.picUrl.equals(other.picUrl)) &&
                (this.desc == null && other.desc == null || this.desc != null && this.desc.equals(other.desc)) &&
                (this.longitude == null && other.longitude == null || this.longitude != null && this.longitude.equals(other.longitude)) &&
                (this.latitude == null && other.latitude == null || this.latitude != null && this.latitude.equals(other.latitude)) &&
                (this.location == null && other.location == null || this.location != null && this.location.equals(other.location)) &&
                (this.classifyValue == null && other.classifyValue == null || this.classifyValue != null && this.classifyValue.equals(other.classifyValue)) &&
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId)) &&
                (this.integral == null && other.integral == null || this.integral != null && this.integral.equals(other.integral)) &&
                (this.recognizedNames == null && other.recognizedNames == null || this.recognizedNames != null && this.recognizedNames.equals(other.recognizedNames))
        );
    }

    /**
     * Uses the same null-safe comparison as equals but only over the fields sent in the request,
     * leaving out itemId and integral. Two messages built from the same inputs therefore match
     * whatever replies they hold.
     */
    @Override
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof SubmitItemMessage)) {
            return false;
        }
        SubmitItemMessage other = (SubmitItemMessage) o;

        return (
                (this.name == null && other.name == null || this.name != null && this.name.equals(other.name)) &&
                (this.thumbnailUrl == null && other.thumbnailUrl == null || this.thumbnailUrl != null && this.thumbnailUrl.equals(other.thumbnailUrl)) &&
                (this.picUrl == null && other.picUrl == null || this.picUrl != null && this.picUrl.equals(other.picUrl)) &&
                (this.desc == null && other.desc == null || this.desc != null && this.desc.equals(other.desc)) &&
                (this.longitude == null && other.longitude == null || this.longitude != null && this.longitude.equals(other.longitude)) &&
                (this.latitude == null && other.latitude == null || this.latitude != null && this.latitude.equals(other.latitude)) &&
                (this.location == null && other.location == null || this.location != null && this.location.equals(other.location)) &&
                (this.classifyValue == null && other.classifyValue == null || this.classifyValue != null && this.classifyValue.equals(other.classifyValue)) &&
                (this.recognizedNames == null && other.recognizedNames == null || this.recognizedNames != null && this.recognizedNames.equals(other.recognizedNames))
        );
    }
}
