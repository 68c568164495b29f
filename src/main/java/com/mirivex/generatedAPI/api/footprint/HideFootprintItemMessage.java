/*
 * Describes an authenticated POST call that hides the footprint item given by a Long id. getParams
 * sends the id under "item_id" and throws when it is null. The reply body is not read, and
 * updateWithJson only records its arrival time. With no reply fields, equals and requestEquals
 * both reduce to comparing the id.
 */
package com.mirivex.generatedAPI.api.footprint;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HideFootprintItemMessage extends APIBase implements APIDefinition, Serializable {

    public void updateWithBinary(byte[] buffer)throws Exception{
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject jsonObject)throws Exception{
        // Nothing is parsed, so any JSON reply is accepted.
        _response_at=new Date();
    }

    public HideFootprintItemMessage(Long itemId) {
        this.itemId=itemId;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        // Checked at call time, so an id left null by the constructor can still be supplied
        // through setItemId before sending.
        if(itemId==null){
            throw new ParameterCheckFailException("itemId is null in "+getApi());
        }
        params.put("item_id",itemId);
        return params;
    }

    public Map<String, File> getFiles(){
        return new HashMap<>();
    }

    public String api(){
        return getApi();
    }

    protected Long itemId;

    public void setItemId(Long itemId){this.itemId=itemId;}

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof HideFootprintItemMessage)){
            return false;
        }
        HideFootprintItemMessage that = (HideFootprintItemMessage) object;
        if(itemId==null && that.itemId!=null){
            return false;
        }
        // Both ids null counts as equal. Otherwise Long.equals decides.
        return itemId == null || itemId.equals(that.itemId);
    }
    @Override
    public boolean requestEquals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof HideFootprintItemMessage)){
            return false;
        }
        HideFootprintItemMessage that = (HideFootprintItemMessage) object;
        if(itemId==null && that.itemId!=null){
            return false;
        }
        return itemId == null || itemId.equals(that.itemId);
    }

    public static String getApi(){
        return "v3_10/footprint/hide_footprint_item";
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
