/*
 * Root of every event type here: it holds an event name and a JSON property map that subclasses
 * fill through the typed addProperty overloads. send passes both to LogUtils.d.
 */
package com.mirivex.app.util.sensorsdata.event;

import com.mirivex.app.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SensorsDataEvent {
    /**
     * Package-private, so same-package code reads it directly; writing a key again replaces the
     * earlier value.
     */
    JSONObject properties = new JSONObject();
    private String name;

    public SensorsDataEvent(String name) {
        this.name = name;
    }

    public void addProperty(String key, String value){
        // Any JSONException is swallowed, so a rejected pair is simply not recorded.
        try {
            properties.put(key,value);
        } catch (JSONException e) {
        }
    }

    public void addProperty(String key, long value){
        try {
            properties.put(key,value);
        } catch (JSONException e) {
        }
    }

    public void addProperty(String key, double value){
        try {
            properties.put(key,value);
        } catch (JSONException e) {
        }
    }

    public void addProperty(String key, boolean value){
        try {
            properties.put(key,value);
        } catch (JSONException e) {
        }
    }

    public String getName() {
        return name;
    }

    public JSONObject getProperties() {
        return properties;
    }

    public void send(){
        LogUtils.d("SensorsData666",name + "=" +properties.toString());
    }
}
