/*
 * Describes the authenticated POST call to v3_10/item/get_flower_displays, which takes one uid and
 * returns a single flower_info object. getParams rejects a null uid and sends it under the uid
 * key. updateWithJson requires flower_info, turns an empty array into an empty object before
 * building FlowerNameInfo, and then stamps _response_at. equals covers both uid and the parsed
 * flowerInfo, while requestEquals covers only uid.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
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

public class GetFlowerDisplaysMessage extends APIBase implements APIDefinition, Serializable {
    protected FlowerNameInfo flowerInfo;

    /**
     * This endpoint never accepts a binary reply, matching binaryResponse returning false.
     */
    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * A missing flower_info throws before any field changes, so flowerInfo and _response_at keep
     * their earlier values. A value that is neither an object nor an empty array fails the cast
     * below with ClassCastException.
     */
    public void updateWithJson(JSONObject response) throws Exception {
        if(!response.has("flower_info")){
            throw new ParameterCheckFailException("flowerInfo is missing in api GetFlowerDisplays");
        }
        Object flowerInfoTmp = response.get("flower_info");
        // 对于空的属性，我们认为一定是object。
        if (flowerInfoTmp instanceof JSONArray && ((JSONArray) flowerInfoTmp).length()==0){
            flowerInfoTmp = new JSONObject();
        }
        flowerInfo = new FlowerNameInfo((JSONObject)flowerInfoTmp);
        _response_at = new Date();
    }


// Constructor
    protected String uid;
    /**
     * There is no null check here; a null uid is only caught by getParams.
     */
    public GetFlowerDisplaysMessage (String uid){
        this.uid = uid;
    }

    /**
     * uid is the sole parameter. If it is null, the call throws "uid is null in
     * v3_10/item/get_flower_displays".
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        if (uid == null) {
            throw new ParameterCheckFailException("uid is null in " + this.getApi());
        }
        params.put("uid", uid);
        return params;
    }
    /**
     * There is nothing to upload, so each call returns a fresh empty map.
     */
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        return files;
    }
    public String api() {
        return GetFlowerDisplaysMessage.getApi();
    }
    // getters
    public FlowerNameInfo getFlowerInfo() {
        return this.flowerInfo;
    }
    // setters

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Two messages are equal only when both uid and flowerInfo match, so a parsed and an unparsed
     * message with the same uid differ.
     */
    @Override
    public boolean equals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetFlowerDisplaysMessage)) {
            return false;
        }

        GetFlowerDisplaysMessage another = (GetFlowerDisplaysMessage) anObject;

        // uid is required
        if (this.uid == null && another.uid != null) return false;
        if (this.uid != null && !this.uid.equals(another.uid)) return false;
        // flowerInfo is required
        if (this.flowerInfo == null && another.flowerInfo != null) return false;
        if (this.flowerInfo != null && !this.flowerInfo.equals(another.flowerInfo)) return false;
        return true;
    }

    /**
     * Compares uid alone and ignores any parsed reply.
     */
    public boolean requestEquals(Object anObject) {
        if (anObject == null){
            return false;
        }

        if (!(anObject instanceof GetFlowerDisplaysMessage)) {
            return false;
        }

        GetFlowerDisplaysMessage another = (GetFlowerDisplaysMessage) anObject;

        // uid is required
        if (this.uid == null && another.uid != null) return false;
        if (this.uid != null && !this.uid.equals(another.uid)) return false;
        return true;
    }

    public static String getApi() {
        return "v3_10/item/get_flower_displays";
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
