/*
 * Builds the POST request for the upload_flower_to_save endpoint and reads its JSON reply back
 * into the same object. A caller supplies twelve request fields through the constructor or
 * setters. getParams turns these into a form map, checking the required ones. getFiles supplies
 * the photo under the key flower. updateWithJson later fills six response fields and stamps
 * _response_at. equals compares both request and response fields, while requestEquals compares
 * only the request side.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.enums.PhotoFrom;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.UserFeedback;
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

/** 上传识别图片
 */
public class UploadFlowerToSaveMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * No binary reply is expected here, so any binary body is rejected with
     * ParameterCheckFailException. This matches binaryResponse returning false.
     */
    @Override
    public void updateWithBinary(byte[] binaryData) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception{
        Object itemObject = null;
        if (!jsonObject.has("item") )
        {    throw new ParameterCheckFailException("item is missing in api UploadFlowerToSave");
        }
        itemObject = jsonObject.get("item");
         // An empty JSON array under item is treated as an empty object and replaced before the
         // cast. Any other non-object value makes the cast on the next line throw
         // ClassCastException.
         if (itemObject instanceof JSONArray && ((JSONArray)itemObject).length()==0) {
            itemObject = new JSONObject();
         }
        this.item = new Item((JSONObject)itemObject);

        JSONArray FlowerNameInfosArray;
        if (!jsonObject.has("flower_name_infos") )
        {    throw new ParameterCheckFailException("flowerNameInfos is missing in api UploadFlowerToSave");
        }
        // getJSONArray throws if flower_name_infos is present but not an array. A present but
        // empty array yields an empty list, not null.
        FlowerNameInfosArray = jsonObject.getJSONArray("flower_name_infos");
        this.flowerNameInfos = new ArrayList<FlowerNameInfo>();
        for (int i = 0; i < FlowerNameInfosArray.length(); i++) {
            Object element = FlowerNameInfosArray.get(i);
             // Each element gets the same treatment as item: an empty array becomes an empty
             // JSONObject, so the FlowerNameInfo constructor always receives an object. List order
             // follows the JSON order.
             if (element instanceof JSONArray && ((JSONArray)element).length()==0) {
                element = new JSONObject();
             }
            FlowerNameInfo flowerNameInfoEle = new FlowerNameInfo((JSONObject)element);
            this.flowerNameInfos.add(flowerNameInfoEle);
        }

        JSONArray FeedbacksArray;
        // Unlike flower_name_infos, feedbacks is optional. Callers of getFeedbacks must handle
        // null when the key is absent, and an empty list when it is an empty array.
        if (jsonObject.has("feedbacks") )
        {
            FeedbacksArray = jsonObject.getJSONArray("feedbacks");
            this.feedbacks = new ArrayList<UserFeedback>();
            for (int i = 0; i < FeedbacksArray.length(); i++) {
                Object element = FeedbacksArray.get(i);
                 if (element instanceof JSONArray && ((JSONArray)element).length()==0) {
                    element = new JSONObject();
                 }
                UserFeedback feedbackEle = new UserFeedback((JSONObject)element);
                this.feedbacks.add(feedbackEle);
            }

        }
        else {
            this.feedbacks = null;
        }

        // getString throws if engine_version is present but not a string, so a JSON null here
        // would not become a Java null.
        if (jsonObject.has("engine_version") )
        {
            this.engineVersion = jsonObject.getString("engine_version");
        }
        else {
            this.engineVersion = null;
        }

        if (!jsonObject.has("has_face") )
        {    throw new ParameterCheckFailException("hasFace is missing in api UploadFlowerToSave");
        }
        // The boolean is read through parseBoolean from APIBase rather than getBoolean. hasFace is
        // stored as a Boolean and returned by isHasFace.
        this.hasFace = parseBoolean(jsonObject, "has_face");

        if (!jsonObject.has("result_type") )
        {    throw new ParameterCheckFailException("resultType is missing in api UploadFlowerToSave");
        }
        // getInt throws on a value it cannot convert to an int. The timestamp on the next line is
        // taken only after every field has parsed, so it marks a fully read reply.
        this.resultType = jsonObject.getInt("result_type");
        this._response_at=new Date();
        return;
    }
;


	/**
	 * The six fields from item to resultType are response data, set only by updateWithJson. They
	 * stay null on an object that has only been built for sending.
	 */
	protected Item item;
	protected List<FlowerNameInfo> flowerNameInfos;
	protected List<UserFeedback> feedbacks;
	protected String engineVersion;
	protected Boolean hasFace;
	protected Integer resultType;
	/**
	 * The twelve fields from deviceType to engineType are request data. They are set by the
	 * constructor or the setters and read by getParams, getFiles, equals and requestEquals.
	 */
	protected DeviceType deviceType;
	protected String version;
	protected Double longitude;
	protected Double latitude;
	protected Double shootLongitude;
	protected Double shootLatitude;
	protected File flower;
	protected Long shootDate;
	protected PhotoFrom photoFrom;
	protected Boolean reShoot;
	protected Boolean wifi;
	protected EngineType engineType;
    /**
     * Arguments are stored as given with no checks. Nulls are only caught later, when getParams
     * runs.
     */
    public UploadFlowerToSaveMessage ( DeviceType deviceType,String version,Double longitude,Double latitude,Double shootLongitude,Double shootLatitude,File flower,Long shootDate,PhotoFrom photoFrom,Boolean reShoot,Boolean wifi,EngineType engineType){
        this.deviceType = deviceType;
        this.version = version;
        this.longitude = longitude;
        this.latitude = latitude;
        this.shootLongitude = shootLongitude;
        this.shootLatitude = shootLatitude;
        this.flower = flower;
        this.shootDate = shootDate;
        this.photoFrom = photoFrom;
        this.reShoot = reShoot;
        this.wifi = wifi;
        this.engineType = engineType;
    }
    

    /**
     * Each call builds a new HashMap. Seven fields are required and throw
     * ParameterCheckFailException naming the api path when null: deviceType, version, longitude,
     * latitude, shootLongitude, shootLatitude and photoFrom. Because getParams declares no checked
     * exception, this one must be unchecked. The optional fields shootDate, reShoot, wifi and
     * engineType are simply left out when null. The flower file is not part of this map.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<String, Object>();
        if(deviceType!=null){
            // Enum parameters are sent by their value field rather than their name. The same holds
            // for photo_from and engine_type.
            map.put("device_type",deviceType.value);
        }
        else{
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
        if(version!=null){
            map.put("version",version);
        }
        else{
            throw new ParameterCheckFailException("version is null in " + getApi());
        }
        if(longitude!=null){
            map.put("longitude",longitude);
        }
        else{
            throw new ParameterCheckFailException("longitude is null in " + getApi());
        }
        if(latitude!=null){
            map.put("latitude",latitude);
        }
        else{
            throw new ParameterCheckFailException("latitude is null in " + getApi());
        }
        if(shootLongitude!=null){
            map.put("shoot_longitude",shootLongitude);
        }
        else{
            throw new ParameterCheckFailException("shootLongitude is null in " + getApi());
        }
        if(shootLatitude!=null){
            map.put("shoot_latitude",shootLatitude);
        }
        else{
            throw new ParameterCheckFailException("shootLatitude is null in " + getApi());
        }
        // shoot_date is optional and sent as the raw Long, with no conversion to a date string.
        if(shootDate!=null){
            map.put("shoot_date",shootDate);
        }
        if(photoFrom!=null){
            map.put("photo_from",photoFrom.value);
        }
        else{
            throw new ParameterCheckFailException("photoFrom is null in " + getApi());
        }
        if(reShoot!=null){
            // Booleans are sent as integers. For example, reShoot set to Boolean.TRUE puts
            // re_shoot=1 and Boolean.FALSE puts 0. The comparison unboxes, which is safe only
            // because of the null check just above.
            map.put("re_shoot",reShoot==true?1:0);
        }
        if(wifi!=null){
            map.put("wifi",wifi==true?1:0);
        }
        if(engineType!=null){
            map.put("engine_type",engineType.value);
        }
        return map;
    }

    /**
     * Returns a new map each call with the single key flower, whatever value the field holds. This
     * map is kept separate from getParams so the file can be sent as a multipart part.
     */
    public Map<String, File> getFiles() {
        Map<String, File> map = new HashMap<String, File>();
        map.put("flower", flower);
        return map;
    }

    /**
     * Instance form of getApi, so the path can be reached through the APIDefinition object as well
     * as statically.
     */
    public String api() {
        return getApi();
    }

    /**
     * The path is relative and carries its own version segment. It is also built into every error
     * message from getParams.
     */
    public static String getApi() {
        return "v3_10/item/upload_flower_to_save";
    }


    /**
     * POST is the only method offered, which suits a request that carries a file.
     */
    public String[] methods() {
        return new String[]{"post"};
    }


     public Item getItem(){
         return this.item;
     }

     public List<FlowerNameInfo> getFlowerNameInfos(){
         return this.flowerNameInfos;
     }

     public List<UserFeedback> getFeedbacks(){
         return this.feedbacks;
     }

     public String getEngineVersion(){
         return this.engineVersion;
     }

     public Boolean isHasFace(){
         return this.hasFace;
     }

     public Integer getResultType(){
         return this.resultType;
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

    public void setShootLongitude(Double shootLongitude){
         this.shootLongitude = shootLongitude;
     }

    public void setShootLatitude(Double shootLatitude){
         this.shootLatitude = shootLatitude;
     }

    public void setFlower(File flower){
         this.flower = flower;
     }

    public void setShootDate(Long shootDate){
         this.shootDate = shootDate;
     }

    public void setPhotoFrom(PhotoFrom photoFrom){
         this.photoFrom = photoFrom;
     }

    public void setReShoot(Boolean reShoot){
         this.reShoot = reShoot;
     }

    public void setWifi(Boolean wifi){
         this.wifi = wifi;
     }

    public void setEngineType(EngineType engineType){
         this.engineType = engineType;
     }

    /**
     * Compares all twelve request fields and then all six response fields. Two fields that are
     * both null count as equal. Where this side is non-null, the field's own equals decides. For
     * example, two messages with the same request but where only one has been updated from a reply
     * differ on item. No hashCode is defined alongside this in the shown code.
     */
    public boolean equals(Object obj){
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof UploadFlowerToSaveMessage))
        {
            return false;
        }
        UploadFlowerToSaveMessage that = (UploadFlowerToSaveMessage)obj;
        if (this.deviceType == null && that.deviceType != null) {
            return false;
        }
        if (this.deviceType != null && !deviceType.equals(that.deviceType)) {
            return false;
        }
        if (this.version == null && that.version != null) {
            return false;
        }
        if (this.version != null && !version.equals(that.version)) {
            return false;
        }
        if (this.longitude == null && that.longitude != null) {
            return false;
        }
        if (this.longitude != null && !longitude.equals(that.longitude)) {
            return false;
        }
        if (this.latitude == null && that.latitude != null) {
            return false;
        }
        if (this.latitude != null && !latitude.equals(that.latitude)) {
            return false;
        }
        if (this.shootLongitude == null && that.shootLongitude != null) {
            return false;
        }
        if (this.shootLongitude != null && !shootLongitude.equals(that.shootLongitude)) {
            return false;
        }
        if (this.shootLatitude == null && that.shootLatitude != null) {
            return false;
        }
        if (this.shootLatitude != null && !shootLatitude.equals(that.shootLatitude)) {
            return false;
        }
        if (this.flower == null && that.flower != null) {
            return false;
        }
        // File.equals compares abstract pathnames, not file contents. Two different File objects
        // for the same path are therefore equal.
        if (this.flower != null && !flower.equals(that.flower)) {
            return false;
        }
        if (this.shootDate == null && that.shootDate != null) {
            return false;
        }
        if (this.shootDate != null && !shootDate.equals(that.shootDate)) {
            return false;
        }
        if (this.photoFrom == null && that.photoFrom != null) {
            return false;
        }
        if (this.photoFrom != null && !photoFrom.equals(that.photoFrom)) {
            return false;
        }
        if (this.reShoot == null && that.reShoot != null) {
            return false;
        }
        if (this.reShoot != null && !reShoot.equals(that.reShoot)) {
            return false;
        }
        if (this.wifi == null && that.wifi != null) {
            return false;
        }
        if (this.wifi != null && !wifi.equals(that.wifi)) {
            return false;
        }
        if (this.engineType == null && that.engineType != null) {
            return false;
        }
        if (this.engineType != null && !engineType.equals(that.engineType)) {
            return false;
        }
        if (this.item == null && that.item != null) {
            return false;
        }
        if (this.item != null && !item.equals(that.item)) {
            return false;
        }
        if (this.flowerNameInfos == null && that.flowerNameInfos != null) {
            return false;
        }
        // List equality is element by element in order, so it relies on FlowerNameInfo.equals. The
        // same order rule applies to feedbacks below.
        if (this.flowerNameInfos != null && !flowerNameInfos.equals(that.flowerNameInfos)) {
            return false;
        }
        if (this.feedbacks == null && that.feedbacks != null) {
            return false;
        }
        if (this.feedbacks != null && !feedbacks.equals(that.feedbacks)) {
            return false;
        }
        if (this.engineVersion == null && that.engineVersion != null) {
            return false;
        }
        if (this.engineVersion != null && !engineVersion.equals(that.engineVersion)) {
            return false;
        }
        if (this.hasFace == null && that.hasFace != null) {
            return false;
        }
        if (this.hasFace != null && !hasFace.equals(that.hasFace)) {
            return false;
        }
        if (this.resultType == null && that.resultType != null) {
            return false;
        }
        if (this.resultType != null && !resultType.equals(that.resultType)) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same field checks as equals but stops after engineType. Two messages with
     * identical inputs match here even when their parsed replies differ or one has none.
     */
    public boolean requestEquals(Object obj){
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof UploadFlowerToSaveMessage))
        {
            return false;
        }
        UploadFlowerToSaveMessage that = (UploadFlowerToSaveMessage)obj;
        if (this.deviceType == null && that.deviceType != null) {
            return false;
        }
        if (this.deviceType != null && !deviceType.equals(that.deviceType)) {
            return false;
        }
        if (this.version == null && that.version != null) {
            return false;
        }
        if (this.version != null && !version.equals(that.version)) {
            return false;
        }
        if (this.longitude == null && that.longitude != null) {
            return false;
        }
        if (this.longitude != null && !longitude.equals(that.longitude)) {
            return false;
        }
        if (this.latitude == null && that.latitude != null) {
            return false;
        }
        if (this.latitude != null && !latitude.equals(that.latitude)) {
            return false;
        }
        if (this.shootLongitude == null && that.shootLongitude != null) {
            return false;
        }
        if (this.shootLongitude != null && !shootLongitude.equals(that.shootLongitude)) {
            return false;
        }
        if (this.shootLatitude == null && that.shootLatitude != null) {
            return false;
        }
        if (this.shootLatitude != null && !shootLatitude.equals(that.shootLatitude)) {
            return false;
        }
        if (this.flower == null && that.flower != null) {
            return false;
        }
        if (this.flower != null && !flower.equals(that.flower)) {
            return false;
        }
        if (this.shootDate == null && that.shootDate != null) {
            return false;
        }
        if (this.shootDate != null && !shootDate.equals(that.shootDate)) {
            return false;
        }
        if (this.photoFrom == null && that.photoFrom != null) {
            return false;
        }
        if (this.photoFrom != null && !photoFrom.equals(that.photoFrom)) {
            return false;
        }
        if (this.reShoot == null && that.reShoot != null) {
            return false;
        }
        if (this.reShoot != null && !reShoot.equals(that.reShoot)) {
            return false;
        }
        if (this.wifi == null && that.wifi != null) {
            return false;
        }
        if (this.wifi != null && !wifi.equals(that.wifi)) {
            return false;
        }
        if (this.engineType == null && that.engineType != null) {
            return false;
        }
        if (this.engineType != null && !engineType.equals(that.engineType)) {
            return false;
        }
        return true;
    }

    /**
     * Returning false means updateWithJson is the path used for replies; updateWithBinary only
     * throws.
     */
    public boolean binaryResponse() {
        return false;
    }

    /**
     * This flag and needAuth both return true, so the request is marked as needing authentication
     * under either check.
     */
    public boolean mustAuth() {
        return true;
    }

    /**
     * HTTPS is not forced by this message; whatever scheme the caller chooses is kept.
     */
    public boolean forceHttps() {
        return false;
    }

    public boolean needAuth() {
        return true;
    }
}
