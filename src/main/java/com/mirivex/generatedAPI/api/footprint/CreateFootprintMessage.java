/*
 * Describes one authenticated POST call that creates a footprint from a list of item ids, a title
 * and a description. The constructor or setters fill the three request fields. getParams checks
 * them and copies them into a map under snake_case keys, and getFiles adds no uploads. When a JSON
 * reply arrives, updateWithJson reads its "user_footprint" object into userFootprint, which
 * getUserFootprint then returns, and stamps the reply time. equals compares the request fields
 * plus the parsed reply, while requestEquals compares only the request fields.
 */
package com.mirivex.generatedAPI.api.footprint;

import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreateFootprintMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Stays null until updateWithJson succeeds. It is the only reply field, and the only field
     * that equals checks but requestEquals skips.
     */
    protected UserFootprint userFootprint;

    public void updateWithBinary(byte[] buffer)throws Exception{
        // Always throws, matching binaryResponse returning false: this call's reply is read only
        // as JSON.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject jsonObject)throws Exception{
        // A reply without this key is rejected before any field changes, so userFootprint and the
        // reply time keep their earlier values.
        if(!jsonObject.has("user_footprint")){
            throw new ParameterCheckFailException("userFootprint is missing in api CreateFootprint");
        }
        {
            Object object=jsonObject.get("user_footprint");
            // an empty array stands for an empty object
            if(object instanceof JSONArray && ((JSONArray)object).length()==0){
                object=new JSONObject();
            }
            // Any value other than a JSON object or an empty array fails this cast with a
            // ClassCastException.
            UserFootprint item=new UserFootprint((JSONObject)object);
            userFootprint=item;
        }
        // Set only after parsing succeeds, so a failed parse leaves the previous timestamp in
        // place.
        _response_at=new Date();
    }

    public CreateFootprintMessage(List<String> itemIds, String title, String desc) {
        this.itemIds=itemIds;
        this.title=title;
        this.desc=desc;
    }

    /**
     * Checks run in field order and stop at the first null. With itemIds set and title null, the
     * call throws naming title, and desc is never checked. A fresh map is built on each call, so
     * callers may change it without touching the message.
     */
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        if(itemIds==null){
            throw new ParameterCheckFailException("itemIds is null in "+getApi());
        }
        params.put("item_ids",itemIds);
        if(title==null){
            throw new ParameterCheckFailException("title is null in "+getApi());
        }
        params.put("title",title);
        if(desc==null){
            throw new ParameterCheckFailException("desc is null in "+getApi());
        }
        params.put("desc",desc);
        return params;
    }

    public Map<String, File> getFiles(){
        return new HashMap<>();
    }

    public String api(){
        return getApi();
    }

    protected List<String> itemIds;
    protected String title;
    protected String desc;

    public UserFootprint getUserFootprint(){return userFootprint;}
    public void setItemIds(List<String> itemIds){this.itemIds=itemIds;}
    public void setTitle(String title){this.title=title;}
    public void setDesc(String desc){this.desc=desc;}

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof CreateFootprintMessage)){
            return false;
        }
        CreateFootprintMessage that = (CreateFootprintMessage) object;
        if(itemIds==null && that.itemIds!=null){
            return false;
        }
        if(itemIds!=null && !itemIds.equals(that.itemIds)){
            return false;
        }
        if(title==null && that.title!=null){
            return false;
        }
        if(title!=null && !title.equals(that.title)){
            return false;
        }
        if(desc==null && that.desc!=null){
            return false;
        }
        if(desc!=null && !desc.equals(that.desc)){
            return false;
        }
        if(userFootprint==null && that.userFootprint!=null){
            return false;
        }
        // Reached with userFootprint null only when the other's is null too, which counts as
        // equal. Otherwise the two parsed footprints must be equal.
        return userFootprint == null || userFootprint.equals(that.userFootprint);
    }
    @Override
    public boolean requestEquals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof CreateFootprintMessage)){
            return false;
        }
        CreateFootprintMessage that = (CreateFootprintMessage) object;
        if(itemIds==null && that.itemIds!=null){
            return false;
        }
        if(itemIds!=null && !itemIds.equals(that.itemIds)){
            return false;
        }
        if(title==null && that.title!=null){
            return false;
        }
        if(title!=null && !title.equals(that.title)){
            return false;
        }
        if(desc==null && that.desc!=null){
            return false;
        }
        if(desc!=null && !desc.equals(that.desc)){
            return false;
        }
        return true;
    }

    public static String getApi(){
        return "v3_10/footprint/create_footprint";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
