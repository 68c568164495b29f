/*
 * Models one authenticated POST call to the path from getApi that sends a scenic id and reads back
 * one TravelScenic. The id is given to the constructor or setScenicId, must be non-null when
 * getParams builds the request map, and is sent as scenic_id. updateWithJson then fills scenic
 * from the scenic key and stamps the inherited _response_at. Only JSON replies are accepted.
 * equals covers the id and the parsed scenic; requestEquals covers only the id.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.TravelScenic;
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

public class GetScenicDetailMessage extends APIBase implements APIDefinition, Serializable {

    
    /**
     * Request input; it may be null until getParams, which rejects it.
     */
    protected Long scenicId;


    /**
     * Reply output; it is null until a reply is parsed, and it is set back to null when a later
     * reply omits the scenic key.
     */
    protected TravelScenic scenic;

    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        // Always throws, since binaryResponse reports a JSON reply.
        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                                        if (jsonObject.has("scenic")) {
                    Object scenic_Json = jsonObject.get("scenic");
                    // A reply of "scenic": [] is read as an empty object and builds a TravelScenic
                    // from {}. A non-empty array or a scalar fails the cast below with
                    // ClassCastException.
                    if (scenic_Json instanceof JSONArray && ((JSONArray) scenic_Json).length() == 0) {
                        scenic_Json = new JSONObject();
                    }
                    this.scenic = new TravelScenic((JSONObject) scenic_Json);
                } else {
                    this.scenic = null;
                }
                            
        

                _response_at = new Date();

        
    }


    public GetScenicDetailMessage(
        Long scenicId

            ) {

        this.scenicId = scenicId;
        


    }


    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
                if (this.scenicId == null) {
                    // Thrown when parameters are built, not at construction, so a message made
                    // with null can still be filled by setScenicId first.
                    throw new ParameterCheckFailException("scenicId is null in " + this.getApi());
                }
                params.put("scenic_id", this.scenicId);
        
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        
        return files;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public String api() {
        return GetScenicDetailMessage.getApi();
    }

    
    public TravelScenic getScenic() {
        return scenic;
    }
    
    public void setScenicId(Long scenicId) {
        this.scenicId = scenicId;
    }
    
    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetScenicDetailMessage)) {
            return false;
        }

        GetScenicDetailMessage otherMessage = (GetScenicDetailMessage) o;

        // Two nulls compare equal; null against a value, or two unequal values, do not.
        if (this.scenicId == null && otherMessage.scenicId != null)
        {
            return false;
        }

        if (this.scenicId != null && !this.scenicId.equals(otherMessage.scenicId))
        {
            return false;
        }

        if (this.scenic == null && otherMessage.scenic != null)
        {
            return false;
        }

        if (this.scenic != null && !this.scenic.equals(otherMessage.scenic))
        {
            return false;
        }

        return true;
    }

    /**
     * Ignores the parsed scenic, so messages for the same id match both before and after their
     * replies arrive.
     */
    @Override
    public boolean requestEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof GetScenicDetailMessage)) {
            return false;
        }

        GetScenicDetailMessage otherMessage = (GetScenicDetailMessage) o;

        
        if (this.scenicId == null && otherMessage.scenicId != null)
        {
            return false;
        }

        if (this.scenicId != null && !this.scenicId.equals(otherMessage.scenicId))
        {
            return false;
        }



        return true;
    }

    
    /**
     * Static so callers can read the path without an instance.
     */
    public static String getApi() {
        return "v3_10/config/get_scenic_detail";
    }
}
