/*
 * Models one authenticated POST call to the path from getApi that sends a feedback id and reads
 * nothing from the reply. feedbackId is given to the constructor or setFeedbackId and must be
 * non-null when getParams builds the request map. updateWithJson ignores the reply body and only
 * stamps the inherited _response_at. Binary replies are refused. equals and requestEquals both
 * compare feedbackId alone, so they always agree.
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

public class SubmitFeedbackMessage extends APIBase implements APIDefinition, Serializable {

    
    /**
     * Request input sent as feedback_id; it can be set from outside but has no getter.
     */
    protected Long feedbackId;


    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        // Always throws, matching binaryResponse returning false.
        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                

                // The reply body is not read, so any JSON object, including {}, is accepted and
                // only sets the timestamp.
                _response_at = new Date();

        
    }


    public SubmitFeedbackMessage(
        Long feedbackId

            ) {

        this.feedbackId = feedbackId;
        



    }


    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
                // A null id is rejected only here, so setFeedbackId can still fill it after
                // construction.
                if (this.feedbackId == null) {
                    throw new ParameterCheckFailException("feedbackId is null in " + this.getApi());
                }
                params.put("feedback_id", this.feedbackId);
        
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
        return SubmitFeedbackMessage.getApi();
    }

    
    
    public void setFeedbackId(Long feedbackId) {
        this.feedbackId = feedbackId;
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
        if (!(o instanceof SubmitFeedbackMessage)) {
            return false;
        }

        SubmitFeedbackMessage otherMessage = (SubmitFeedbackMessage) o;

        // Two nulls match; null against a value, or two unequal values, do not.
        if (this.feedbackId == null && otherMessage.feedbackId != null)
        {
            return false;
        }

        if (this.feedbackId != null && !this.feedbackId.equals(otherMessage.feedbackId))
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

        if (!(o instanceof SubmitFeedbackMessage)) {
            return false;
        }

        SubmitFeedbackMessage otherMessage = (SubmitFeedbackMessage) o;

        
        // Same check as equals, since the message has no reply fields.
        if (this.feedbackId == null && otherMessage.feedbackId != null)
        {
            return false;
        }

        if (this.feedbackId != null && !this.feedbackId.equals(otherMessage.feedbackId))
        {
            return false;
        }



        return true;
    }

    
    /**
     * Static so the path is available without an instance.
     */
    public static String getApi() {
        return "v3_10/config/submit_feedback";
    }
}
