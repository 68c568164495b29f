/*
 * Describes one POST call to v2_2/item/upload_flower that uploads a flower photo together with
 * device type, client version and coordinates, and reads back the recognition result. getParams
 * checks and flattens the four scalar fields, and getFiles supplies the image under the part name
 * flower. updateWithJson fills the reply fields: an Item, the lists names, nameUrls, nameDescs and
 * nameAlias, and the optional classifyValues. The reply fields have getters but no setters.
 * Authentication is required and HTTPS is not forced; equals covers request and reply fields,
 * while requestEquals covers only the request fields, including the file.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.DeviceType;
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

/**
 * path: v2_2/item/upload_flower
 *
 * 上传花图片
 */
public class UploadFlowerMessage extends APIBase implements APIDefinition, Serializable {

    //这个属性只用来解析Json结果，不用设set方法
    protected Item                item;
    //这个属性只用来解析Json结果，不用设set方法
    protected List<String>        names;
    //这个属性只用来解析Json结果，不用设set方法
    protected List<String>        nameUrls;
    //这个属性只用来解析Json结果，不用设set方法
    protected List<String>        nameDescs;
    //这个属性只用来解析Json结果，不用设set方法
    protected List<String>        nameAlias;
    //这个属性只用来解析Json结果，不用设set方法
    protected List<Double>        classifyValues;

    /* 设备类型 */
    protected DeviceType          deviceType;

    /* 客户端版本号 */
    protected String              version;

    /* 经度 */
    protected Double              longitude;

    /* 纬度 */
    protected Double              latitude;

    /* flower */
    protected File                flower;

    /**
     * item and the four name lists are required. A missing key throws ParameterCheckFailException
     * at that point, leaving any fields already parsed in this call updated but _response_at
     * unchanged. The lists are rebuilt as new ArrayLists on every call.
     */
    @Override
    public void updateWithJson(JSONObject obj) throws Exception{
        if(!obj.has("item")){
            throw new ParameterCheckFailException("item is missing in api UploadFlower");
        }
        Object __item = obj.get("item");
        // A reply that sends item as an empty JSON array is treated as an empty object, so the
        // Item constructor still receives a JSONObject. Any other non-object value fails the cast
        // below.
        if(__item instanceof JSONArray && ((JSONArray)__item).length() == 0){
            __item = new JSONObject();
        }
        this.item = new Item((JSONObject)__item);

        if(!obj.has("names")){
            throw new ParameterCheckFailException("names is missing in api UploadFlower");
        }
        // Each element is read with getString and appended, so the list keeps the index order of
        // the JSON array. An empty array gives an empty list, not null.
        JSONArray __names = obj.getJSONArray("names");
        this.names = new ArrayList<String>();
        for(int i0 = 0; i0 < __names.length(); i0++){
            final String __names_sub = __names.getString(i0);
            this.names.add(__names_sub);
        }

        if(!obj.has("name_urls")){
            throw new ParameterCheckFailException("nameUrls is missing in api UploadFlower");
        }
        JSONArray __nameUrls = obj.getJSONArray("name_urls");
        this.nameUrls = new ArrayList<String>();
        for(int i0 = 0; i0 < __nameUrls.length(); i0++){
            final String __nameUrls_sub = __nameUrls.getString(i0);
            this.nameUrls.add(__nameUrls_sub);
        }

        if(!obj.has("name_descs")){
            throw new ParameterCheckFailException("nameDescs is missing in api UploadFlower");
        }
        JSONArray __nameDescs = obj.getJSONArray("name_descs");
        this.nameDescs = new ArrayList<String>();
        for(int i0 = 0; i0 < __nameDescs.length(); i0++){
            final String __nameDescs_sub = __nameDescs.getString(i0);
            this.nameDescs.add(__nameDescs_sub);
        }

        if(!obj.has("name_alias")){
            throw new ParameterCheckFailException("nameAlias is missing in api UploadFlower");
        }
        JSONArray __nameAlias = obj.getJSONArray("name_alias");
        this.nameAlias = new ArrayList<String>();
        for(int i0 = 0; i0 < __nameAlias.length(); i0++){
            final String __nameAlias_sub = __nameAlias.getString(i0);
            this.nameAlias.add(__nameAlias_sub);
        }

        // classify_values 是可选字段
        if(obj.has("classify_values")){
            // When the key is present, classifyValues becomes a list even if the array is empty.
            // An empty array [] therefore yields an empty list while an absent key yields null, so
            // callers can tell the two cases apart.
            JSONArray __classifyValues = obj.getJSONArray("classify_values");
            this.classifyValues = new ArrayList<Double>();
            for(int i0 = 0; i0 < __classifyValues.length(); i0++){
                // getDouble converts each element; for [0.92, 0.05] the list holds 0.92 and 0.05
                // in that order.
                final Double __classifyValues_sub = __classifyValues.getDouble(i0);
                this.classifyValues.add(__classifyValues_sub);
            }
        }else {
            // Set to null explicitly so a reply without the key does not keep values from an
            // earlier parse.
            this.classifyValues = null;
        }
        this._response_at = new Date();
    }

    /**
     * Stores the arguments unchecked; nulls in the scalar fields surface only when getParams runs.
     */
    public UploadFlowerMessage(DeviceType deviceType, String version, Double longitude, Double latitude, File flower){
        this.deviceType = deviceType;
        this.version = version;
        this.longitude = longitude;
        this.latitude = latitude;
        this.flower = flower;

    }


    /**
     * Checks deviceType, version, longitude and latitude in that order and throws on the first
     * null. The file is not part of this map; it goes through getFiles.
     */
    @Override
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<String, Object>();
        if (deviceType == null){
            throw new ParameterCheckFailException("deviceType" + " is null in " + getApi());
        }
        // The enum itself is not sent; its value field is put under device_type.
        params.put("device_type", deviceType.value);
        if (version == null){
            throw new ParameterCheckFailException("version" + " is null in " + getApi());
        }
        params.put("version", version);
        if (longitude == null){
            throw new ParameterCheckFailException("longitude" + " is null in " + getApi());
        }
        params.put("longitude", longitude);
        if (latitude == null){
            throw new ParameterCheckFailException("latitude" + " is null in " + getApi());
        }
        params.put("latitude", latitude);
        return params;
    }

    /**
     * The image is put under the part name flower with no null check, unlike the scalar fields in
     * getParams.
     */
    @Override
    public Map<String, File> getFiles(){
        Map<String, File> files = new HashMap<String, File>();
        files.put("flower", flower);
        return files;
    }

    @Override
    public String api(){
        final String api = getApi();
        return api;
    }

    public static String getApi(){
        return "v2_2/item/upload_flower";
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    /**
     * The reply getters return the stored objects directly, so a caller who changes a returned
     * list changes this message's state. Each one is null until updateWithJson sets it.
     */
    public Item getItem(){
        return item;
    }

    public List<String> getNames(){
        return names;
    }

    public List<String> getNameUrls(){
        return nameUrls;
    }

    public List<String> getNameDescs(){
        return nameDescs;
    }

    public List<String> getNameAlias(){
        return nameAlias;
    }

    /**
     * Unlike the other lists, this one can stay null after a successful parse when the reply omits
     * classify_values.
     */
    public List<Double> getClassifyValues(){
        return classifyValues;
    }

    public void setDeviceType(DeviceType deviceType){
        this.deviceType = deviceType;
    }

    public void setVersion(String version){
        this.version = version;
    }

    public void setLongitude(Double longitude){
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude){
        this.latitude = latitude;
    }

    public void setFlower(File flower){
        this.flower = flower;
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
     * Null-safe comparison over request and reply fields. The file is compared with File.equals,
     * which looks at the path, not the contents, and the Item comparison relies on Item's own
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UploadFlowerMessage)) {
            return false;
        }
        UploadFlowerMessage other = (UploadFlowerMessage) o;

        return (
                (this.deviceType == null && other.deviceType == null || this.deviceType != null && this.deviceType.equals(other.deviceType)) &&
                (this.version == null && other.version == null || this.version != null && this.version.equals(other.version)) &&
                (this.longitude == null && other.longitude == null || this.longitude != null && this.longitude.equals(other.longitude)) &&
                (this.latitude == null && other.latitude == null || this.latitude != null && this.latitude.equals(other.latitude)) &&
                (this.flower == null && other.flower == null || this.flower != null && this.flower.equals(other.flower)) &&
                (this.item == null && other.item == null || this.item != null && this.item.equals(other.item)) &&
                (this.names == null && other.names == null || this.names != null && this.names.equals(other.names)) &&
                (this.nameUrls == null && other.nameUrls == null || this.nameUrls != null && this.nameUrls.equals(other.nameUrls)) &&
                (this.nameDescs == null && other.nameDescs == null || this.nameDescs != null && this.nameDescs.equals(other.nameDescs)) &&
                (this.nameAlias == null && other.nameAlias == null || this.nameAlias != null && this.nameAlias.equals(other.nameAlias)) &&
                (this.classifyValues == null && other.classifyValues == null || this.classifyValues != null && this.classifyValues.equals(other.classifyValues))
        );
    }

    /**
     * Compares only the five request fields, flower included, so two uploads of the same path with
     * the same metadata match whatever replies they hold.
     */
    @Override
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof UploadFlowerMessage)) {
            return false;
        }
        UploadFlowerMessage other = (UploadFlowerMessage) o;

        return (
                (this.deviceType == null && other.deviceType == null || this.deviceType != null && this.deviceType.equals(other.deviceType)) &&
                (this.version == null && other.version == null || this.version != null && this.version.equals(other.version)) &&
                (this.longitude == null && other.longitude == null || this.longitude != null && this.longitude.equals(other.longitude)) &&
                (this.latitude == null && other.latitude == null || this.latitude != null && this.latitude.equals(other.latitude)) &&
                (this.flower == null && other.flower == null || this.flower != null && this.flower.equals(other.flower))
        );
    }
}
