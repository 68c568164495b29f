/*
 * Describes an authenticated POST to v3_10/message/get_messages that fetches a slice of the
 * message list along with two unread counters. getParams needs dynamic and index, sends dynamic as
 * 1 or 0, and adds size only when set. updateWithJson reads messages, not_read_notice_count and
 * unread_letter_count, each optional, so a missing key sets that field to null rather than
 * failing. equals compares the three inputs and all three results; requestEquals compares the
 * inputs only.
 */
package com.mirivex.generatedAPI.api.message;

import com.mirivex.generatedAPI.api.model.Message;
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

/**
 * 获取消息列表
 */
public class GetMessagesMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * All three result fields are reset by every parse that completes: a present key fills the
     * field and an absent key makes it null, so no value survives from an earlier reply.
     */
    protected List<Message> messages;
    protected Integer notReadNoticeCount;
    protected Integer unreadLetterCount;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {

        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing messages key is not an error here; the list becomes null, which differs from
        // the empty list produced for [].
        if (json.has("messages")) {
            JSONArray contentArray = json.getJSONArray("messages");
            messages = new ArrayList<Message>();

            for (int i=0; i<contentArray.length(); i++) {
                Object obj = contentArray.get(i);
                // An empty array element is read as an empty object, so [{...}, []] gives two
                // Message objects, the second from {}; other non-object elements fail the cast
                // below.
                if (obj instanceof JSONArray) {
                    if (((JSONArray)obj).length()==0) {
                        obj = new JSONObject();
                    }
                }
                Message message = new Message((JSONObject) obj);
                messages.add(message);
            }
        } else {
            messages = null;
        }

        if (json.has("not_read_notice_count")) {
            // getInt throws JSONException when the value can't be read as an int, which aborts the
            // parse before the response time is set; the result is boxed to Integer.
            notReadNoticeCount = (Integer)json.getInt("not_read_notice_count");

        } else {
            notReadNoticeCount = null;
        }

        // Same rule as the notice count: absent means null, not zero.
        if (json.has("unread_letter_count")) {
            unreadLetterCount = (Integer)json.getInt("unread_letter_count");

        } else {
            unreadLetterCount = null;
        }

        // Reached only if every key that is present parsed without error.
        this._response_at = new Date();
    }


    /**
     * 获取消息列表
     * @param dynamic type Boolean, ex: true
     * @param index type Integer, ex: null
     * @param size type Integer, ex: null
     */
    public GetMessagesMessage(Boolean dynamic, Integer index, Integer size) {
        // Values are stored unchecked; getParams enforces which ones are required.
        this.dynamic = dynamic;
        this.index = index;
        this.size = size;
    }

    @Override
    public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap<String, Object>();

        // dynamic is required and sent as a number, true as 1 and false as 0; dynamic true, index
        // 0 and size 20 give {dynamic=1, index=0, size=20}.
        if (this.dynamic == null) {
            throw new ParameterCheckFailException("dynamic is null in "+this.getApi());
        } else {
          params.put("dynamic", this.dynamic ? 1 : 0);
        }

        // index is required; a null throws the unchecked ParameterCheckFailException, so no map is
        // returned.
        if (this.index == null) {
            throw new ParameterCheckFailException("index is null in "+this.getApi());
        } else {
          params.put("index", this.index);
        }

        // size is optional and left out of the map when null rather than sent empty.
        if (this.size == null) {
            //just jump
        } else {
          params.put("size", this.size);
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
        return GetMessagesMessage.getApi();
    }


    /**
     * Null before any reply, and also when the reply lacked a messages key.
     */
    public List<Message> getMessages(){
        return this.messages;
    }

    /**
     * Null when the reply had no not_read_notice_count, so a missing count stays distinct from 0.
     */
    public Integer getNotReadNoticeCount(){
        return this.notReadNoticeCount;
    }

    public Integer getUnreadLetterCount(){
        return this.unreadLetterCount;
    }

    /**
     * dynamic 参数，必填，以 1 或 0 发送
     * @param dynamic
     */
    public void setDynamic(Boolean dynamic) {
      this.dynamic = dynamic;
    }
    /**
     * 页数索引
     * @param index
     */
    public void setIndex(Integer index) {
      this.index = index;
    }
    /**
     * 返回数据条数
     * @param size
     */
    public void setSize(Integer size) {
      this.size = size;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj){
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof GetMessagesMessage)) {
            return false;
        }

        GetMessagesMessage instance = (GetMessagesMessage)obj;

        if (this.dynamic==null && instance.dynamic!=null) {
            return false;
        }
        if (this.dynamic!=null && !this.dynamic.equals(instance.dynamic)) {
            return false;
        }
        if (this.index==null && instance.index!=null) {
            return false;
        }
        if (this.index!=null && !this.index.equals(instance.index)) {
            return false;
        }
        if (this.size==null && instance.size!=null) {
            return false;
        }
        if (this.size!=null && !this.size.equals(instance.size)) {
            return false;
        }

        // Result fields are part of equality, so a fresh message and one that has received a reply
        // can be unequal even when their inputs match; requestEquals compares inputs alone.
        if (this.messages==null && instance.messages!=null) {
            return false;
        }
        if (this.messages!=null && !this.messages.equals(instance.messages)) {
            return false;
        }

        if (this.notReadNoticeCount==null && instance.notReadNoticeCount!=null) {
            return false;
        }
        if (this.notReadNoticeCount!=null && !this.notReadNoticeCount.equals(instance.notReadNoticeCount)) {
            return false;
        }

        if (this.unreadLetterCount==null && instance.unreadLetterCount!=null) {
            return false;
        }
        if (this.unreadLetterCount!=null && !this.unreadLetterCount.equals(instance.unreadLetterCount)) {
            return false;
        }


        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof GetMessagesMessage)) {
            return false;
        }

        GetMessagesMessage instance = (GetMessagesMessage)obj;

        if (this.dynamic==null && instance.dynamic!=null) {
            return false;
        }
        if (this.dynamic!=null && !this.dynamic.equals(instance.dynamic)) {
            return false;
        }
        if (this.index==null && instance.index!=null) {
            return false;
        }
        if (this.index!=null && !this.index.equals(instance.index)) {
            return false;
        }
        if (this.size==null && instance.size!=null) {
            return false;
        }
        if (this.size!=null && !this.size.equals(instance.size)) {
            return false;
        }


        return true;
    }

    public static String getApi() {
        return "v3_10/message/get_messages";
    }
    /**
     * dynamic and index must be set before getParams; size may stay null.
     */
    protected Boolean dynamic;
    protected Integer index;
    protected Integer size;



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
