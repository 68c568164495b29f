/*
 * Describes one authenticated POST call to the "v3_10/config/submit_images" endpoint. A caller
 * fills in type, an optional paramId, name and a list of image URLs, either through the
 * constructor or through the setters. getParams then checks the required values and turns them
 * into the snake_case request map. The call uploads no files. The JSON reply is not read for data;
 * updateWithJson only records when the reply arrived. equals and requestEquals compare the same
 * four request fields.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.enums.SubmitImageType;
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

public class SubmitImagesMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] fileResponse) throws Exception {
        // binaryResponse returns false for this message, so a binary payload is refused with the
        // same exception type that is used for missing parameters.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // The reply body is ignored. Only the arrival time is stored in the inherited
        // _response_at.
        _response_at = new Date();
    }

    /**
     * No value is checked here. A message can be built with nulls and completed with setters,
     * because validation happens only in getParams.
     */
    public SubmitImagesMessage(SubmitImageType type, String paramId, String name, List<String> imageUrls) {
        this.type = type;
        this.paramId = paramId;
        this.name = name;
        this.imageUrls = imageUrls;
    }

    protected SubmitImageType type;
    protected String paramId;
    protected String name;
    protected List<String> imageUrls;

    /**
     * Checks run in field order, so a null type is reported before a null name or a null
     * imageUrls. For example, type set, paramId null, name "a" and imageUrls ["u"] give {type:
     * type.value, name: "a", image_urls: ["u"]}, with no param_id key.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        if (type == null) {
            throw new ParameterCheckFailException("type is null in " + this.getApi());
        }
        // The enum's value field is sent, not its constant name.
        map.put("type", type.value);
        // paramId is optional. When it is null the key is left out entirely rather than sent as
        // null.
        if (paramId != null) {
            map.put("param_id", paramId);
        }
        if (name == null) {
            throw new ParameterCheckFailException("name is null in " + this.getApi());
        }
        map.put("name", name);
        if (imageUrls == null) {
            throw new ParameterCheckFailException("imageUrls is null in " + this.getApi());
        }
        // Only null is rejected, so an empty list passes and is sent as an empty image_urls. The
        // map holds the caller's list object itself.
        map.put("image_urls", imageUrls);

        return map;
    }

    /**
     * The request has no file parts.
     */
    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String api() {
        // The instance form returns the same path as the static getApi, so code that holds only an
        // APIDefinition can still find the endpoint.
        return getApi();
    }

    public void setType(SubmitImageType type) {
        this.type = type;
    }

    public void setParamId(String param_id) {
        this.paramId = param_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrls(List<String> image_urls) {
        this.imageUrls = image_urls;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    /**
     * Two messages are equal when type, paramId, name and imageUrls all match, with null matching
     * only null. The lists are compared element by element through List.equals. The response
     * timestamp is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SubmitImagesMessage)) {
            return false;
        }
        SubmitImagesMessage other = (SubmitImagesMessage) obj;
        if (type == null && other.type != null) {
            return false;
        }
        if (type != null && !type.equals(other.type)) {
            return false;
        }

        if (paramId == null && other.paramId != null) {
            return false;
        }
        if (paramId != null && !paramId.equals(other.paramId)) {
            return false;
        }

        if (name == null && other.name != null) {
            return false;
        }
        if (name != null && !name.equals(other.name)) {
            return false;
        }

        if (imageUrls == null && other.imageUrls != null) {
            return false;
        }
        if (imageUrls != null && !imageUrls.equals(other.imageUrls)) {
            return false;
        }

        return true;
    }

    /**
     * This runs the same checks as equals, because each field this message compares is a request
     * field.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SubmitImagesMessage)) {
            return false;
        }
        SubmitImagesMessage other = (SubmitImagesMessage) obj;
        if (type == null && other.type != null) {
            return false;
        }
        if (type != null && !type.equals(other.type)) {
            return false;
        }

        if (paramId == null && other.paramId != null) {
            return false;
        }
        if (paramId != null && !paramId.equals(other.paramId)) {
            return false;
        }

        if (name == null && other.name != null) {
            return false;
        }
        if (name != null && !name.equals(other.name)) {
            return false;
        }

        if (imageUrls == null && other.imageUrls != null) {
            return false;
        }
        if (imageUrls != null && !imageUrls.equals(other.imageUrls)) {
            return false;
        }

        return true;
    }

    /**
     * getApi is static, so the path is available without an instance. getParams also uses it in
     * its error messages.
     */
    public static String getApi() {
        return "v3_10/config/submit_images";
    }

    public boolean binaryResponse() {
        return false;
    }

    public boolean forceHttps() {
        return false;
    }

    /**
     * mustAuth and needAuth both return true for this message.
     */
    public boolean mustAuth() {
        return true;
    }

    public boolean needAuth() {
        return true;
    }

}
