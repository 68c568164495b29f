/*
 * Models one POST to the collect_event endpoint, which reports a named event with two optional
 * strings and an interval. getParams requires event and interval and throws
 * ParameterCheckFailException if either is null, while param1 and param2 are added only when set.
 * updateWithJson reads nothing from the reply and only records the response time, so the object
 * holds no response data. For that reason equals and requestEquals compare the same four fields.
 * The call reports needAuth as true and sends no files.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CollectEventMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {

        // The reply body is ignored: any JSON object, even an empty one, only updates
        // _response_at.
        _response_at = new Date();
    }

    public CollectEventMessage(String event, String param1, String param2, Integer interval) {
        this.event = event;
        this.param1 = param1;
        this.param2 = param2;
        this.interval = interval;
    }

    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        if (event == null) {
            throw new ParameterCheckFailException("event is null in " + getApi());
        } else {
            params.put("event", event);
        }

        // param1 and param2 are optional. A null value leaves its key out of the map instead of
        // failing, so a call with only event and interval set sends just those two keys.
        if (param1 == null) {
            //do nothing
        } else {
            params.put("param1", param1);
        }

        if (param2 == null) {
            //do nothing
        } else {
            params.put("param2", param2);
        }

        // interval is checked after event, so when both are null the exception names event.
        if (interval == null) {
            throw new ParameterCheckFailException("interval is null in " + getApi());
        } else {
            params.put("interval", interval);
        }

        return params;
    }

    @Override
    public Map<String, java.io.File> getFiles() {
        Map<String, java.io.File> files = new HashMap<String, java.io.File>();
        return files;
    }

    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v2_2/config/collect_event";
    }

    public boolean forceHttps() {
    
        return false;
    
    }

    public void setEvent(String event) {
        this.event = event;

    }

    public void setParam1(String param1) {
        this.param1 = param1;

    }

    public void setParam2(String param2) {
        this.param2 = param2;

    }

    public void setInterval(Integer interval) {
        this.interval = interval;

    }

    protected String event;
    protected String param1;
    protected String param2;
    protected Integer interval;

    public boolean needAuth() {
        return true;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null && o instanceof CollectEventMessage) {
            CollectEventMessage other = (CollectEventMessage) o;
            // Each field pair passes only when both values are null or both are equal. With no
            // response fields, this gives the same answer as requestEquals.
            if ((event != null || other.event == null) && (event == null || event.equals(other.event))
                    && (param1 != null || other.param1 == null) && (param1 == null || param1.equals(other.param1))
                    && (param2 != null || other.param2 == null) && (param2 == null || param2.equals(other.param2))
                    && (interval != null || other.interval == null) && (interval == null || interval.equals(other.interval))
                    ) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public boolean requestEquals(Object o) {
        boolean result = false;

        if (o != null && o instanceof CollectEventMessage) {
            CollectEventMessage other = (CollectEventMessage) o;
            if ((event != null || other.event == null) && (event == null || event.equals(other.event))
                    && (param1 != null || other.param1 == null) && (param1 == null || param1.equals(other.param1))
                    && (param2 != null || other.param2 == null) && (param2 == null || param2.equals(other.param2))
                    && (interval != null || other.interval == null) && (interval == null || interval.equals(other.interval))
                    ) {
                result = true;
            }
        }

        return result;
    }


}
