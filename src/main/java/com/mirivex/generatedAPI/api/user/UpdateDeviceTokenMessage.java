/*
 * Builds the authenticated POST request that sends a device token and a device type to
 * "v3_10/user/update_device_token". The constructor or the setters fill the two fields, and
 * getParams turns them into "device_token" and "device_type" entries. getParams refuses to build a
 * request if either field is null. The reply carries nothing this class reads, so updateWithJson
 * only stamps _response_at, and a binary reply is rejected. equals and requestEquals compare the
 * same two request fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateDeviceTokenMessage extends APIBase implements APIDefinition,Serializable {
    protected String deviceToken;

    protected DeviceType deviceType;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // binaryResponse returns false for this message, so a binary reply is treated as a
        // parameter error and nothing is stored.
        throw new ParameterCheckFailException("this message does not have binary response");

    }

    @Override
    public void updateWithJson(JSONObject jsonObj) throws Exception {

        // The JSON body is ignored; the only effect of a reply is recording when it arrived in the
        // inherited _response_at.
        _response_at = new Date();
    }

    public UpdateDeviceTokenMessage(String deviceToken, DeviceType deviceType) {
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params=new HashMap();

        // Both fields are required and are checked in order, so when both are null the error names
        // deviceToken. Building throws rather than sending a partial request.
        if(this.deviceToken==null){
            throw new ParameterCheckFailException("deviceToken is null in " + getApi());
        }
        params.put("device_token", this.deviceToken);
        if(this.deviceType==null){
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
        // The enum's value field is sent, not its constant name, so the wire form comes from
        // DeviceType.
        params.put("device_type", this.deviceType.value);

        return params;
    }

    /**
     * No upload parts, so an empty map is returned.
     */
    public Map<String, File> getFiles(){
        Map<String, File> files=new HashMap();

        return files;
    }

    public String api(){
        return getApi();
    }

    public void setDeviceToken(String deviceToken){
        this.deviceToken=deviceToken;
    }

    public void setDeviceType(DeviceType deviceType){
        this.deviceType=deviceType;
    }

    public String[] methods(){
        return new String[]{"post"};
    }

    public boolean equals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof UpdateDeviceTokenMessage)){
            return false;
        }

        UpdateDeviceTokenMessage msg=(UpdateDeviceTokenMessage)message;
        if(this.deviceToken==null && msg.deviceToken!=null){
            return false;
        }
        if(this.deviceToken!=null && !this.deviceToken.equals(msg.deviceToken)){
            return false;
        }
        if(this.deviceType==null && msg.deviceType!=null){
            return false;
        }
        if(this.deviceType!=null && !this.deviceType.equals(msg.deviceType)){
            return false;
        }
        return true;
    }

    /**
     * Compares only request fields. With no response fields here, it gives the same result as
     * equals.
     */
    public boolean requestEquals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof UpdateDeviceTokenMessage)){
            return false;
        }

        UpdateDeviceTokenMessage msg=(UpdateDeviceTokenMessage)message;
        if(this.deviceToken==null && msg.deviceToken!=null){
            return false;
        }
        if(this.deviceToken!=null && !this.deviceToken.equals(msg.deviceToken)){
            return false;
        }
        if(this.deviceType==null && msg.deviceType!=null){
            return false;
        }
        if(this.deviceType!=null && !this.deviceType.equals(msg.deviceType)){
            return false;
        }
        return true;
    }

    /**
     * Static, so the endpoint path is available without an instance. It is also used in getParams
     * error messages.
     */
    public static String getApi(){
        return "v3_10/user/update_device_token";
    }

    public boolean binaryResponse(){
        return false;
    }

    /**
     * Plain HTTP is allowed, while mustAuth and needAuth both require authentication.
     */
    public boolean forceHttps(){
        return false;
    }

    public boolean mustAuth(){
        return true;
    }

    public boolean needAuth(){
        return true;
    }
}
