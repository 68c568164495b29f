/*
 * Builds the request for the get_speakers endpoint from a longitude and latitude, and turns the
 * JSON reply into a list of Speaker objects. A caller sets both coordinates through the
 * constructor or the setters. getParams then checks that each is non-null and puts them in a map
 * under their wire names, while getFiles returns an empty map. After a reply, updateWithJson fills
 * speakers and stamps _response_at, so getSpeakers returns null until then. The flag methods
 * declare a POST-only call with a JSON reply, return true for both authentication flags and return
 * false for forcing HTTPS.
 */
package com.mirivex.generatedAPI.api.speaker;

import com.mirivex.generatedAPI.api.model.Speaker;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSpeakersMessage extends APIBase implements APIDefinition, Serializable
{
    /*
     * response fields
     */
    protected List<Speaker> speakers;
    
    /*
     * request parameters
     */
    protected Double longitude;
    /**
     * Both coordinates are boxed, so an unset value is null, which getParams rejects.
     */
    protected Double latitude;
    

    @Override
    public void updateWithBinary(byte [] data) throws Exception {
        // Every call throws, because this message only takes JSON replies, as binaryResponse
        // returning false also states.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing speakers key aborts before the list is replaced, so an earlier list stays; an
        // empty array is accepted and yields an empty list.
        if (!json.has("speakers")) {
            throw new ParameterCheckFailException("speakers is missing in api GetSpeakers");
        }
        JSONArray jsaSpeakers = json.getJSONArray("speakers");
        // A fresh list is built on each update, so a repeated update replaces the old one rather
        // than appending to it; if an element is neither an object nor an empty array, the cast
        // below throws and speakers keeps only the elements added so far.
        this.speakers = new ArrayList<Speaker>();
        for(int i = 0; i < jsaSpeakers.length(); i++)
        {
            Object objReturnElement = jsaSpeakers.get(i);
            // an empty JSON array stands for an empty object
            if (objReturnElement instanceof JSONArray && ((JSONArray) objReturnElement).length() == 0) {
                objReturnElement = new JSONObject();
            }
            Speaker speaker = new Speaker((JSONObject) objReturnElement);
            this.speakers.add(speaker);
            
        }
        
        // This is reached only after every element has parsed, so a failed update leaves the
        // previous timestamp in place.
        this._response_at = new Date();
    }
    
    public GetSpeakersMessage(
            Double longitude
            ,Double latitude
            )
    {
        this.longitude = longitude;
        this.latitude = latitude;
        
    }
    
    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<String, Object>();
        
        // Both coordinates are required and are checked in order, so with both null the exception
        // names longitude and latitude is never examined.
        if (this.longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + getApi());
        } else {
            ret.put("longitude", this.longitude);
        
        }
        
        if (this.latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + getApi());
        } else {
            ret.put("latitude", this.latitude);
        
        }
        
        return ret;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    
    /**
     * Returns the held list object itself, so changes a caller makes to it are seen by equals.
     */
    public List<Speaker> getSpeakers()
    {
        return speakers;
    }
    
    
    
    
    
    
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }
    

    @Override
    public String[] methods() {
        // Builds a new one-element array on each call.
        return new String[]{"post"};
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
    public boolean mustAuth(){
        return true;
    }
    
    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    /**
     * Test if two message objects equal to each other
     */
    public boolean equals(Object a) {
        if (a == null) {
            return false;
        }
        if (!(a instanceof GetSpeakersMessage)) {
            return false;
        }
        GetSpeakersMessage messageObj = (GetSpeakersMessage) a;
        
        // Each field pair counts as equal when both are null or when equals on this side holds;
        // one null and one set makes the messages unequal.
        if (this.longitude == null && messageObj.longitude != null) {
            return false;
        }
        if (this.longitude != null && !this.longitude.equals(messageObj.longitude)) {
            return false;
        }
        
        if (this.latitude == null && messageObj.latitude != null) {
            return false;
        }
        if (this.latitude != null && !this.latitude.equals(messageObj.latitude)) {
            return false;
        }
        
    
        // List equality compares size and then each Speaker by position, so the same speakers in a
        // different order are unequal.
        if (this.speakers == null && messageObj.speakers != null) {
            return false;
        }
        if (this.speakers != null && !this.speakers.equals(messageObj.speakers)) {
            return false;
        }
        
        return true;
    }
    /**
     * Test if an message objects request equals to another, ignore response
     */
    @Override
    
    public boolean requestEquals(Object a) {
        // Runs the same checks as equals but stops after the coordinates, so two messages with
        // equal coordinates match even if only one has received a reply.
        if (a == null) {
            return false;
        }
        if (!(a instanceof GetSpeakersMessage)) {
            return false;
        }
        GetSpeakersMessage messageObj = (GetSpeakersMessage) a;
        
        if (this.longitude == null && messageObj.longitude != null) {
            return false;
        }
        if (this.longitude != null && !this.longitude.equals(messageObj.longitude)) {
            return false;
        }
        
        if (this.latitude == null && messageObj.latitude != null) {
            return false;
        }
        if (this.latitude != null && !this.latitude.equals(messageObj.latitude)) {
            return false;
        }
        
        return true;
    }

    public static String getApi() {
    	// Endpoint path returned by api() and quoted in the getParams error messages.
    	return "v3_10/speaker/get_speakers";
    }

}
