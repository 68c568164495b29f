/*
 * Describes an authenticated POST call to v3_10/user/get_verify_code that sends one required
 * parameter, phone, and reads no data from the reply. The constructor or setPhone supplies the
 * number, and getParams refuses to build the request while it is null. Because there are no reply
 * fields, equals and requestEquals both compare phone alone. updateWithJson only records the time
 * of the reply.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetVerifyCodeMessage extends APIBase implements APIDefinition,Serializable {
    


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // binaryResponse is false, so a binary reply is always rejected.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        
        // The reply body is ignored; only the time of arrival is kept.
        _response_at = new Date();
    }
    protected String phone;
    /**
     * A null phone is accepted here and only fails once getParams is called.
     */
    public GetVerifyCodeMessage(String phone){
        this.phone = phone;
    }

    
    @Override
    public Map<String,Object> getParams(){
        Map<String,Object> params = new HashMap<String, Object>();
        // With phone null, getParams throws instead of returning a map, so the request cannot be
        // built.
        if (phone == null) {
            throw new ParameterCheckFailException("phone is null in " + getApi());
        }
        params.put("phone",phone);
        return params;
    }

    @Override
    public Map<String,File> getFiles(){
        // A new empty map on every call; nothing is uploaded.
        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }
    
    
    public void setPhone(String phone){
        this.phone = phone;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetVerifyCodeMessage)) {
            return false;
        }
        GetVerifyCodeMessage that = (GetVerifyCodeMessage) o;
        if (phone == null && that.phone != null) {
            return false;
        }
        if (phone != null && !phone.equals(that.phone)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetVerifyCodeMessage)) {
            return false;
        }
        GetVerifyCodeMessage that = (GetVerifyCodeMessage) o;
        if (phone == null && that.phone != null) {
            return false;
        }
        if (phone != null && !phone.equals(that.phone)) {
            return false;
        }
        return true;
    }

    /**
     * Used by getParams error text and returned by api().
     */
    public static String getApi() {
        return "v3_10/user/get_verify_code";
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
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
