/*
 * Models one authenticated POST call to the path from getApi that sends an idfa string and ignores
 * the reply body. The value comes from the constructor or setIdfa and must be non-null when
 * getParams builds the request map. updateWithJson only stamps the inherited _response_at. Binary
 * replies are refused. equals and requestEquals both compare idfa alone.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SubmitIdfaMessage extends APIBase implements APIDefinition, Serializable {

    
    /**
     * Request input sent under the key idfa; it has a setter but no getter.
     */
    protected String idfa;


    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        // Always throws; this message only takes JSON replies.
        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                

                // No reply field is read, so any JSON object is accepted.
                _response_at = new Date();

        
    }


    public SubmitIdfaMessage(
        String idfa

            ) {

        this.idfa = idfa;
        



    }


    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
                // Only null is rejected; no other check is made on the value before it is sent.
                if (this.idfa == null) {
                    throw new ParameterCheckFailException("idfa is null in " + this.getApi());
                }
                params.put("idfa", this.idfa);
        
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
        return SubmitIdfaMessage.getApi();
    }

    
    
    public void setIdfa(String idfa) {
        this.idfa = idfa;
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
        if (!(o instanceof SubmitIdfaMessage)) {
            return false;
        }

        SubmitIdfaMessage otherMessage = (SubmitIdfaMessage) o;

        // Two nulls match; null against a value, or two unequal values, do not.
        if (this.idfa == null && otherMessage.idfa != null)
        {
            return false;
        }

        if (this.idfa != null && !this.idfa.equals(otherMessage.idfa))
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof SubmitIdfaMessage)) {
            return false;
        }

        SubmitIdfaMessage otherMessage = (SubmitIdfaMessage) o;

        
        // Identical to equals, because the message has no reply fields.
        if (this.idfa == null && otherMessage.idfa != null)
        {
            return false;
        }

        if (this.idfa != null && !this.idfa.equals(otherMessage.idfa))
        {
            return false;
        }



        return true;
    }

    
    /**
     * Static so the path is available without an instance; api() returns it.
     */
    public static String getApi() {
        return "v3_10/config/submit_idfa";
    }
}
