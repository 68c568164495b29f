/*
 * Describes one authenticated POST call to the "v3_10/config/submit_item_attributes" endpoint. It
 * carries an optional uid, a required name and a required list of FlowerDescription values.
 * getParams validates these and converts the list through FlowerDescription.getJsonArrayMap before
 * it goes into the request map. No files are sent. The reply body is discarded and only its
 * arrival time is kept. equals and requestEquals compare the same three fields.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.FlowerDescription;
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

public class SubmitItemAttributesMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] fileResponse) throws Exception {
        // binaryResponse returns false, so any binary payload is rejected with
        // ParameterCheckFailException.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // No field is read from the JSON reply. Only the time it was handled is stored in the
        // inherited _response_at.
        _response_at = new Date();
    }

    /**
     * Nulls are accepted here and caught later by getParams, so a message can be built first and
     * then completed through the setters.
     */
    public SubmitItemAttributesMessage(String uid, String name, List<FlowerDescription> flowerDescriptions) {
        this.uid = uid;
        this.name = name;
        this.flowerDescriptions = flowerDescriptions;
    }

    protected String uid;
    protected String name;
    protected List<FlowerDescription> flowerDescriptions;

    /**
     * The checks run in order uid, name, flowerDescriptions, so a null name is reported before a
     * null list. For example, uid null, name "n" and one description give {name: "n",
     * flower_descriptions: <converted list>}, with no uid key.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        // uid is optional and is left out of the map when null rather than sent as null.
        if (uid != null) {
            map.put("uid", uid);
        }
        if (name == null) {
            throw new ParameterCheckFailException("name is null in " + this.getApi());
        }
        map.put("name", name);
        if (flowerDescriptions == null) {
            throw new ParameterCheckFailException("flowerDescriptions is null in " + this.getApi());
        }
        // The list is not placed directly in the map. It is first converted by
        // FlowerDescription.getJsonArrayMap. An empty list passes the null check above.
        map.put("flower_descriptions", FlowerDescription.getJsonArrayMap(flowerDescriptions));

        return map;
    }

    /**
     * This request has no file parts.
     */
    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFlowerDescriptions(List<FlowerDescription> flower_descriptions) {
        this.flowerDescriptions = flower_descriptions;
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SubmitItemAttributesMessage)) {
            return false;
        }
        SubmitItemAttributesMessage other = (SubmitItemAttributesMessage) obj;
        if (uid == null && other.uid != null) {
            return false;
        }
        if (uid != null && !uid.equals(other.uid)) {
            return false;
        }

        if (name == null && other.name != null) {
            return false;
        }
        if (name != null && !name.equals(other.name)) {
            return false;
        }

        if (flowerDescriptions == null && other.flowerDescriptions != null) {
            return false;
        }
        if (flowerDescriptions != null && !flowerDescriptions.equals(other.flowerDescriptions)) {
            return false;
        }

        return true;
    }

    /**
     * Each compared field is a request field, so this repeats the equals checks exactly.
     */
    public boolean requestEquals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SubmitItemAttributesMessage)) {
            return false;
        }
        SubmitItemAttributesMessage other = (SubmitItemAttributesMessage) obj;
        if (uid == null && other.uid != null) {
            return false;
        }
        if (uid != null && !uid.equals(other.uid)) {
            return false;
        }

        if (name == null && other.name != null) {
            return false;
        }
        if (name != null && !name.equals(other.name)) {
            return false;
        }

        if (flowerDescriptions == null && other.flowerDescriptions != null) {
            return false;
        }
        if (flowerDescriptions != null && !flowerDescriptions.equals(other.flowerDescriptions)) {
            return false;
        }

        return true;
    }

    /**
     * getApi is static so the path can be read without an instance. getParams also puts it into
     * its error messages.
     */
    public static String getApi() {
        return "v3_10/config/submit_item_attributes";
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
