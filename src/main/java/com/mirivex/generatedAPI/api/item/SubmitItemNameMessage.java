/*
 * Describes one POST call to v2_2/item/submit_item_name that renames an item. Both the new name
 * and the itemId must be set before getParams builds the name and item_id parameters. The reply
 * body is not read; updateWithJson only records when a response came back. The call needs
 * authentication, uploads no files and does not force HTTPS.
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
 * path: v2_2/item/submit_item_name
 *
 * 修改地点名字
 */
public class SubmitItemNameMessage extends APIBase implements APIDefinition, Serializable {

    /* 名字 */
    protected String              name;

    /* item_id */
    protected Long                itemId;

    /**
     * The JSON content is ignored, so any reply, even an empty object, just sets the response
     * time.
     */
    @Override
    public void updateWithJson(JSONObject obj) throws Exception{
        this._response_at = new Date();
    }

    public SubmitItemNameMessage(String name, Long itemId){
        this.name = name;
        this.itemId = itemId;

    }


    /**
     * name is checked before itemId, so with both null the error names name. With name "Park" and
     * itemId 7, the map is {name=Park, item_id=7}.
     */
    @Override
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<String, Object>();
        if (name == null){
            throw new ParameterCheckFailException("name" + " is null in " + getApi());
        }
        params.put("name", name);
        if (itemId == null){
            throw new ParameterCheckFailException("itemId" + " is null in " + getApi());
        }
        params.put("item_id", itemId);
        return params;
    }

    /**
     * This call has no file parts, so a fresh empty map is returned.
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
        return "v2_2/item/submit_item_name";
    }

    @Override
    public boolean forceHttps(){
        return false;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setItemId(Long itemId){
        this.itemId = itemId;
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
     * Null-safe comparison of name and itemId. The class has no reply fields, so equals and
     * requestEquals check the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof SubmitItemNameMessage)) {
            return false;
        }
        SubmitItemNameMessage other = (SubmitItemNameMessage) o;

        return (
                (this.name == null && other.name == null || this.name != null && this.name.equals(other.name)) &&
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId))
        );
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null || !(o instanceof SubmitItemNameMessage)) {
            return false;
        }
        SubmitItemNameMessage other = (SubmitItemNameMessage) o;

        return (
                (this.name == null && other.name == null || this.name != null && this.name.equals(other.name)) &&
                (this.itemId == null && other.itemId == null || this.itemId != null && this.itemId.equals(other.itemId))
        );
    }
}
