/*
 * Describes one POST call to v2_2/item/update_description that replaces an item's description
 * text. The caller supplies itemId and desc, and both are required: getParams rejects a null in
 * either and sends them as item_id and desc. No reply data is parsed beyond the response time, and
 * no files are uploaded. Authentication is required and HTTPS is not forced.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * path: v2_2/item/update_description
 *
 * 用户修改地点描述
 */
public class UpdateDescriptionMessage extends APIBase implements APIDefinition, Serializable {

    /* item */
    protected Long                itemId;

    /* 描述 */
    protected String              desc;

    @Override
    public void updateWithJson(JSONObject obj) throws Exception{
        // Reply content is not read; only the response time is recorded.
        this._response_at = new Date();
    }

    /**
     * Nulls are accepted here and caught only when getParams runs.
     */
    public UpdateDescriptionMessage(Long itemId, String desc){
        this.itemId = itemId;
        this.desc = desc;

    }


    /**
     * itemId is checked first, so with both fields null the exception names itemId. An empty desc
     * string is not null and passes the check.
     */
    @Override
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<String, Object>();
        if (itemId == null){
            throw new ParameterCheckFailException("itemId" + " is null in " + getApi());
        }
        params.put("item_id", itemId);
        if (desc == null){
            throw new ParameterCheckFailException("desc" + " is null in " + getApi());
        }
        params.put("desc", desc);
        return params;
    }

    /**
     * Returns an empty map, since this call carries no file uploads.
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
     * Static so getParams can name the path in its error messages without using instance state.
     */
    public static String getApi(){
        return "v2_2/item/update_description";
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public void setDesc(String desc){
        this.desc = desc;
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
     * Compares both fields null-safely. With no reply fields, requestEquals below applies exactly
     * the same test.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdateDescriptionMessage)) {
            return false;
        }
        UpdateDescriptionMessage other = (UpdateDescriptionMessage) o;

        return (
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId)) &&
                (this.desc == null && other.desc == null || this.desc != null && this.desc.equals(other.desc))
        );
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof UpdateDescriptionMessage)) {
            return false;
        }
        UpdateDescriptionMessage other = (UpdateDescriptionMessage) o;

        return (
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId)) &&
                (this.desc == null && other.desc == null || this.desc != null && this.desc.equals(other.desc))
        );
    }
}
