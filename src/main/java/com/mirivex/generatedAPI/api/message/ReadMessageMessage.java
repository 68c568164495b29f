/*
 * Describes an authenticated POST to v3_10/message/read_message that targets one notice by its
 * noticeId. getParams requires noticeId and sends it as notice_id. The reply body is not read;
 * updateWithJson only records when it arrived. equals and requestEquals both compare noticeId
 * alone, since the class holds no result fields.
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
 * 读1个消息通知
 */
public class ReadMessageMessage extends APIBase implements APIDefinition, Serializable {


    @Override
    public void updateWithBinary(byte[] binary) throws Exception {

        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // Nothing is taken from the JSON; any body, even an empty object, succeeds and only sets
        // the response time.
        this._response_at = new Date();
    }
    /**
     * 读1个消息通知
     * @param noticeId type Long, ex: null
     */
    public ReadMessageMessage(Long noticeId) {
        // noticeId may be null until getParams checks it.
        this.noticeId = noticeId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // noticeId 15 gives {notice_id=15}; null throws the unchecked ParameterCheckFailException.
        if (this.noticeId == null) {
            throw new ParameterCheckFailException("noticeId is null in "+this.getApi());
        } else {
          params.put("notice_id", this.noticeId);
        }

        return params;
    }


    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return ReadMessageMessage.getApi();
    }

    /**
     * 消息通知 ID
     * @param noticeId
     */
    public void setNoticeId(Long noticeId) {
      this.noticeId = noticeId;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    /**
     * Gives the same result as requestEquals, since noticeId is the only field declared in this
     * class.
     */
    @Override
    public boolean equals(Object obj){
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof ReadMessageMessage)) {
            return false;
        }

        ReadMessageMessage instance = (ReadMessageMessage)obj;

        if (this.noticeId==null && instance.noticeId!=null) {
            return false;
        }
        if (this.noticeId!=null && !this.noticeId.equals(instance.noticeId)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof ReadMessageMessage)) {
            return false;
        }

        ReadMessageMessage instance = (ReadMessageMessage)obj;

        if (this.noticeId==null && instance.noticeId!=null) {
            return false;
        }
        if (this.noticeId!=null && !this.noticeId.equals(instance.noticeId)) {
            return false;
        }

        return true;
    }

    public static String getApi() {
        return "v3_10/message/read_message";
    }
    /**
     * The single request input, read by getParams and both equality methods.
     */
    protected Long noticeId;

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
