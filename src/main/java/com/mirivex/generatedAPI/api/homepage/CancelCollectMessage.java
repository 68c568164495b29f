/*
 * A request message for the v2_0/homepage/cancel_collect endpoint that carries one homepage id.
 * The id is sent as homepage_id in a POST that needs auth and does not force HTTPS. getParams
 * throws ParameterCheckFailException when the id is null, so the id must be set through the
 * constructor or setHomepageId before params are built. The response body is ignored and only its
 * arrival time is stored. equals and requestEquals compare homepageId alone.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CancelCollectMessage extends APIBase implements APIDefinition,Serializable {

    @Override
	public void updateWithJson(JSONObject json) throws Exception{
		this._response_at = new Date();
    }
	

    
    protected Long homepageId;
    
    public CancelCollectMessage(Long _homepageId) {
        this.homepageId = _homepageId;
    }
    @Override
    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        
        // The null check runs on each getParams call, and the exception message names the endpoint
        // path.
        if (this.homepageId == null) {
            throw new ParameterCheckFailException("homepageId is null in "+getApi());
        }
        params.put("homepage_id", this.homepageId);
        
        return params;
    }
     
    @Override
    public Map<String, File> getFiles(){
        Map<String, File> files = new HashMap<>();
         
        return files;
    }

    @Override
    public String api(){ 
	String api = getApi();
	 
	 
        return api;
    } 

    public static String getApi(){ 
        return "v2_0/homepage/cancel_collect"; 
    } 
    @Override
    public boolean forceHttps()
    {
        return false;
    }
    public void setHomepageId(Long _homepageId){
        this.homepageId = _homepageId;
    }
    
    
    
    @Override
    public boolean needAuth(){
        return true;
    }
    @Override
    public String[] methods(){
        return new String[] {
            "post",
        };
    }

    @Override
    public boolean equals(Object _other) {
        // Two messages whose ids are both null count as equal, and a message with an id never
        // equals one without.
        if (_other == null || !(_other instanceof CancelCollectMessage)) return false;
        final CancelCollectMessage other = (CancelCollectMessage)_other;
        return (
            (this.homepageId == null && other.homepageId==null) ||(
            this.homepageId != null && this.homepageId.equals(other.homepageId)))
            ;
    }
    
    
        /**
         * Uses the same homepageId comparison as equals.
         */
        public boolean requestEquals(Object _other) {
            if (_other == null || !(_other instanceof CancelCollectMessage)) return false;
            final CancelCollectMessage other = (CancelCollectMessage)_other;
            return (
            (this.homepageId == null && other.homepageId==null) ||(
            this.homepageId != null && this.homepageId.equals(other.homepageId))) 
           ;
        }
    
}
