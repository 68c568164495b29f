/*
 * Describes one POST call to v3_10/item/update_item_high_quality_image carrying an item id, a
 * picture URL and a flag, all three required. The reply carries no fields this class reads:
 * updateWithJson only records when the response arrived. With no response state, equals and
 * requestEquals compare the same three fields and give the same result.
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

public class UpdateItemHighQualityImageMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Request fields, all unchecked until getParams runs; the class holds no response fields.
     */
    protected Long itemId;
    protected String picUrl;
    protected Boolean isOrginal;


    @Override
    public void updateWithBinary(byte[] res) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // The body is not inspected, so any JSON object, even {}, counts as a reply.
        this._response_at = new Date();
    }


    /**
     * Accepts nulls. getParams throws for the first null it meets, checking in the order itemId,
     * picUrl, isOrginal.
     */
    public UpdateItemHighQualityImageMessage(Long itemId, String picUrl, Boolean isOrginal) {
        this.itemId = itemId;
        this.picUrl = picUrl;
        this.isOrginal = isOrginal;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // item_id
        if (this.itemId == null) {
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", this.itemId);

        // pic_url
        if (this.picUrl == null) {
            throw new ParameterCheckFailException("picUrl is null in " + getApi());
        }
        params.put("pic_url", this.picUrl);

        // is_orginal
        if (this.isOrginal == null) {
            throw new ParameterCheckFailException("isOrginal is null in " + getApi());
        }

        // Sent as an integer rather than a boolean: Boolean.TRUE becomes 1 and Boolean.FALSE
        // becomes 0.
        params.put("is_orginal", this.isOrginal ? 1:0);

        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // Empty map: the picture goes as the pic_url parameter, not as an upload.
        Map<String, File> files = new HashMap<String, File>();

        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
    public void setIsOrginal(Boolean isOrginal) {
        this.isOrginal = isOrginal;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }


    /**
     * Each field must match, with null equal only to null. Boolean.equals compares values, so two
     * separately obtained TRUE values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpdateItemHighQualityImageMessage)) {
            return false;
        }
        UpdateItemHighQualityImageMessage cmp = (UpdateItemHighQualityImageMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // picUrl
        if (this.picUrl == null && cmp.picUrl != null) {
            return false;
        }
        if (this.picUrl != null && !this.picUrl.equals(cmp.picUrl)) {
            return false;
        }
        // isOrginal
        if (this.isOrginal == null && cmp.isOrginal != null) {
            return false;
        }
        if (this.isOrginal != null && !this.isOrginal.equals(cmp.isOrginal)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof UpdateItemHighQualityImageMessage)) {
            return false;
        }
        UpdateItemHighQualityImageMessage cmp = (UpdateItemHighQualityImageMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // picUrl
        if (this.picUrl == null && cmp.picUrl != null) {
            return false;
        }
        if (this.picUrl != null && !this.picUrl.equals(cmp.picUrl)) {
            return false;
        }
        // isOrginal
        if (this.isOrginal == null && cmp.isOrginal != null) {
            return false;
        }
        if (this.isOrginal != null && !this.isOrginal.equals(cmp.isOrginal)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/item/update_item_high_quality_image";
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
