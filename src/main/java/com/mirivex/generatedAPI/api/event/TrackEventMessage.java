/*
 * Builds a request for the "v3_10/event/track_event" endpoint that reports one event. The
 * constructor or setters fill six fields, getParams turns them into request parameters, and the
 * flag methods ask for POST with authentication and no file uploads. Handling a reply only stamps
 * the response time, and a binary reply is rejected. Equality compares all six fields, treating
 * null as a value of its own.
 */
package com.mirivex.generatedAPI.api.event;

import com.mirivex.generatedAPI.api.enums.EventType;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TrackEventMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Required: getParams throws if it is null. Its value code is sent as event_type.
     */
    protected EventType eventType;
    /**
     * Optional, like every field below. A null field is left out of the request rather than sent
     * as null.
     */
    protected From from;
    protected String param1;
    protected String param2;
    protected Long modelId;
    protected Integer interval;

    @Override
    public void updateWithBinary(byte[] b) throws Exception {
        // Paired with binaryResponse returning false, so a binary reply for this message always
        // throws.
        throw new ParameterCheckFailException("this message does not have binary response");

    }
    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // Only the time of the reply is recorded; the JSON body is not read into any field.
        this._response_at = new Date();
    }

    /**
     * Any argument may be null, including eventType. The missing-eventType check runs only when
     * getParams is called.
     */
    public TrackEventMessage ( EventType eventType, From from, String param1, String param2, Long modelId, Integer interval) {
        this.eventType = eventType;
        this.from = from;
        this.param1 = param1;
        this.param2 = param2;
        this.modelId = modelId;
        this.interval = interval;

    }

    /**
     * Builds a new map on each call. For example, with eventType set, from null, param1 "a" and
     * interval 30, the map holds only event_type, param1 and interval.
     */
    public Map<String, Object> getParams()
    {
        Map<String, Object> params = new HashMap<>();
        if ( this.eventType == null )
        {
            // Fails while the request is being built, with the endpoint path in the message.
            throw new ParameterCheckFailException( "eventType is null in " + getApi() );
        }
        // Enum fields are sent as their value codes, not their names.
        params.put("event_type", this.eventType.value);
        if ( this.from != null )
        {
            params.put("from", this.from.value);
        }
        if ( this.param1 != null )
        {
            params.put("param1", this.param1);
        }
        if ( this.param2 != null )
        {
            params.put("param2", this.param2);
        }
        if ( this.modelId != null )
        {
            params.put("model_id", this.modelId);
        }
        if ( this.interval != null )
        {
            params.put("interval", this.interval);
        }
        return params;
    }

    /**
     * Returns a fresh, empty map, because this message uploads no files.
     */
    public Map<String, File> getFiles()
    {
        Map<String, File> files = new HashMap<>();
        return files;
    }

    /**
     * Instance accessor for the static path, so callers working with an instance can read it.
     */
    public String api() 
    {
        return getApi();
    }

    public void setEventType(EventType _eventType)
    {
        this.eventType = _eventType;
    }

    public void setFrom(From _from)
    {
        this.from = _from;
    }

    public void setParam1(String _param1)
    {
        this.param1 = _param1;
    }

    public void setParam2(String _param2)
    {
        this.param2 = _param2;
    }

    public void setModelId(Long _modelId)
    {
        this.modelId = _modelId;
    }

    public void setInterval(Integer _interval)
    {
        this.interval = _interval;
    }



    public String[] methods()
    {
        return new String[]{"post"};
    }

    public boolean binaryResponse()
    {
        return false;
    }

    public boolean forceHttps()
    {
        return false;
    }

    /**
     * Both auth flags return true, so the request is marked as requiring authentication.
     */
    public boolean mustAuth()
    {
        return true;
    }

    public boolean needAuth()
    {
        return true;
    }



    /**
     * Null and non-TrackEventMessage arguments give false. After that, each field in declaration
     * order must be null on both sides or equal by equals, and the first mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof TrackEventMessage)){
            return false;
        }

        TrackEventMessage otherMsg = (TrackEventMessage)obj;

        // This pair of checks is the null-safe comparison repeated for every field: a null here
        // requires a null on the other side, and a non-null value requires equals to hold.
        if ( this.eventType == null && otherMsg.eventType != null )
        {
            return false;
        }

        if ( this.eventType != null && !this.eventType.equals(otherMsg.eventType) )
        {
            return false;
        }

        if ( this.from == null && otherMsg.from != null )
        {
            return false;
        }

        if ( this.from != null && !this.from.equals(otherMsg.from) )
        {
            return false;
        }

        if ( this.param1 == null && otherMsg.param1 != null )
        {
            return false;
        }

        if ( this.param1 != null && !this.param1.equals(otherMsg.param1) )
        {
            return false;
        }

        if ( this.param2 == null && otherMsg.param2 != null )
        {
            return false;
        }

        if ( this.param2 != null && !this.param2.equals(otherMsg.param2) )
        {
            return false;
        }

        if ( this.modelId == null && otherMsg.modelId != null )
        {
            return false;
        }

        if ( this.modelId != null && !this.modelId.equals(otherMsg.modelId) )
        {
            return false;
        }

        if ( this.interval == null && otherMsg.interval != null )
        {
            return false;
        }

        if ( this.interval != null && !this.interval.equals(otherMsg.interval) )
        {
            return false;
        }

        return true;
    }
    
    /**
     * Applies the same six-field comparison as equals. _response_at is not compared, so two
     * requests match regardless of when their replies arrived.
     */
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof TrackEventMessage)){
            return false;
        }

        TrackEventMessage otherMsg = (TrackEventMessage)obj;

        if ( this.eventType == null && otherMsg.eventType != null )
        {
            return false;
        }

        if ( this.eventType != null && !this.eventType.equals(otherMsg.eventType) )
        {
            return false;
        }

        if ( this.from == null && otherMsg.from != null )
        {
            return false;
        }

        if ( this.from != null && !this.from.equals(otherMsg.from) )
        {
            return false;
        }

        if ( this.param1 == null && otherMsg.param1 != null )
        {
            return false;
        }

        if ( this.param1 != null && !this.param1.equals(otherMsg.param1) )
        {
            return false;
        }

        if ( this.param2 == null && otherMsg.param2 != null )
        {
            return false;
        }

        if ( this.param2 != null && !this.param2.equals(otherMsg.param2) )
        {
            return false;
        }

        if ( this.modelId == null && otherMsg.modelId != null )
        {
            return false;
        }

        if ( this.modelId != null && !this.modelId.equals(otherMsg.modelId) )
        {
            return false;
        }

        if ( this.interval == null && otherMsg.interval != null )
        {
            return false;
        }

        if ( this.interval != null && !this.interval.equals(otherMsg.interval) )
        {
            return false;
        }

        return true;
    }

    /**
     * Static so the path is available without an instance. getParams puts it in its error message.
     */
    public static String getApi()
    {
        return "v3_10/event/track_event";
    }

}
