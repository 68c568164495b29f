/*
 * Describes one POST call to v2_2/item/update_item that sets an item's name and the two flags
 * synsfootprint and delete. All four fields are required: getParams throws on the first null and
 * encodes the two Boolean flags as the integers 1 and 0. The reply body is not parsed;
 * updateWithJson only records the response time. Authentication is needed, no files are uploaded
 * and HTTPS is not forced.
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
 * path: v2_2/item/update_item
 *
 * 更新 item 信息
 */
public class UpdateItemMessage extends APIBase implements APIDefinition, Serializable {

    /* item id */
    protected Long                itemId;

    /* name */
    protected String              name;

    /* 是否同步到足迹 */
    protected Boolean             synsfootprint;

    /* 是否是删除 */
    protected Boolean             delete;

    @Override
    public void updateWithJson(JSONObject obj) throws Exception{
        // Reply content is ignored; any response only updates the timestamp.
        this._response_at = new Date();
    }

    /**
     * Fields are stored unchecked; a null flag is rejected only when getParams runs.
     */
    public UpdateItemMessage(Long itemId, String name, Boolean synsfootprint, Boolean delete){
        this.itemId = itemId;
        this.name = name;
        this.synsfootprint = synsfootprint;
        this.delete = delete;

    }


    /**
     * Checks run in the order itemId, name, synsfootprint, delete, and the first null throws. Each
     * flag is unboxed only after its null check, so the ternary that follows cannot throw
     * NullPointerException.
     */
    @Override
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<String, Object>();
        if (itemId == null){
            throw new ParameterCheckFailException("itemId" + " is null in " + getApi());
        }
        params.put("item_id", itemId);
        if (name == null){
            throw new ParameterCheckFailException("name" + " is null in " + getApi());
        }
        params.put("name", name);
        if (synsfootprint == null){
            throw new ParameterCheckFailException("synsfootprint" + " is null in " + getApi());
        }
        // The flag is sent as a number, not a boolean: synsfootprint true gives 1 and false gives
        // 0.
        params.put("synsfootprint", synsfootprint ? 1 : 0);
        if (delete == null){
            throw new ParameterCheckFailException("delete" + " is null in " + getApi());
        }
        // delete uses the same encoding, so delete false with synsfootprint true puts delete=0 and
        // synsfootprint=1 in the map.
        params.put("delete", delete ? 1 : 0);
        return params;
    }

    /**
     * This call has no uploads, so the file map is empty.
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

    public static String getApi(){
        return "v2_2/item/update_item";
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setSynsfootprint(Boolean synsfootprint){
        this.synsfootprint = synsfootprint;
    }

    public void setDelete(Boolean delete){
        this.delete = delete;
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
     * Compares all four fields null-safely with Boolean.equals and the other equals methods. Every
     * field is a request field, so requestEquals performs the identical check.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof UpdateItemMessage)) {
            return false;
        }
        UpdateItemMessage other = (UpdateItemMessage) o;

        return (
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId)) &&
                (this.name == null && other.name == null || this.name != null && this.name.equals(other.name)) &&
                (this.synsfootprint == null && other.synsfootprint == null || this.synsfootprint != null && this.synsfootprint.equals(other.synsfootprint)) &&
                (this.delete == null && other.delete == null || this.delete != null && this.delete.equals(other.delete))
        );
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof UpdateItemMessage)) {
            return false;
        }
        UpdateItemMessage other = (UpdateItemMessage) o;

        return (
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId)) &&
                (this.name == null && other.name == null || this.name != null && this.name.equals(other.name)) &&
                (this.synsfootprint == null && other.synsfootprint == null || this.synsfootprint != null && this.synsfootprint.equals(other.synsfootprint)) &&
                (this.delete == null && other.delete == null || this.delete != null && this.delete.equals(other.delete))
        );
    }
}
