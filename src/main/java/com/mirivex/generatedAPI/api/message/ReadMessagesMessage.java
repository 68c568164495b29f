/*
 * Describes an authenticated POST to v3_10/message/read_messages that takes no parameters and
 * ignores the content of the reply. getParams and getFiles return new empty maps, and
 * updateWithJson only stamps the response time. Any two instances compare equal under both equals
 * and requestEquals.
 */
package com.mirivex.generatedAPI.api.message;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 读所有消息
 */
public class ReadMessagesMessage extends APIBase implements APIDefinition, Serializable {


    @Override
    public void updateWithBinary(byte[] binary) throws Exception {

        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // Accepts any JSON body; no field is read.
        this._response_at = new Date();
    }
    /**
     * 读所有消息
     */
    public ReadMessagesMessage() {

    }

    @Override
    public Map<String, Object> getParams() {
        // There are no inputs, so the request map is empty on every call.
        Map<String, Object> params = new HashMap<String, Object>();

        return params;
    }


    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return ReadMessagesMessage.getApi();
    }



    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * No fields are declared here, so any non-null ReadMessagesMessage is equal to any other,
     * whether or not it has received a reply.
     */
    @Override
    public boolean equals(Object obj){
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof ReadMessagesMessage)) {
            return false;
        }

        ReadMessagesMessage instance = (ReadMessagesMessage)obj;

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof ReadMessagesMessage)) {
            return false;
        }

        ReadMessagesMessage instance = (ReadMessagesMessage)obj;

        return true;
    }

    public static String getApi() {
        return "v3_10/message/read_messages";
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
