/*
 * Describes one call to the get_push_notice endpoint. The constructor and setters hold the request
 * values, and getParams turns them into wire parameters. updateWithJson reads the reply into a
 * list of PushNotice objects and an optional total. getParams throws when cid or willPush is null,
 * and the two getters return null until updateWithJson has parsed a reply. equals compares request
 * and response fields, while requestEquals compares only the three request fields, so two objects
 * asking the same thing still match there after different replies.
 */
package com.mirivex.generatedAPI.api.ajax;

import com.mirivex.generatedAPI.api.model.PushNotice;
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
 * 请求参数：
 *
 * willPush(required,  Boolean)
 * cid(required,  String)
 * start(optional,  String)
 *
 * 返回参数：
 *
 * pushNotice(required, List<PushNotice>)
 * total(optional,  Integer)
 */
public class GetPushNoticeMessage extends APIBase implements APIDefinition, Serializable  {

    // 请求参数

    protected Boolean willPush;
    protected String cid;
    protected String start;

    // 返回值

    protected List<PushNotice> pushNotice;
    protected Integer total;

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // The push_notice key is required: when it is absent the method throws before total or the
        // response time are touched, so those keep whatever an earlier call left in them.
        if(obj.has("push_notice")) {
            JSONArray __pushNotice = obj.getJSONArray("push_notice");
        // A fresh list replaces any earlier one, so a second reply never appends to the first.
        this.pushNotice = new ArrayList<PushNotice>();
        for (int i = 0; i < __pushNotice.length(); i++) {       
            Object element = __pushNotice.get(i);
            // An empty JSON array in an element slot is treated as an empty object, so [] becomes
            // a PushNotice built from {}; any other element that is not an object fails the cast
            // below with ClassCastException.
            if (element instanceof JSONArray && ((JSONArray) element).length() == 0)
              element = new JSONObject();
            PushNotice __pushNotice_sub = new PushNotice((JSONObject)element);
            this.pushNotice.add(__pushNotice_sub);
        }
        } else {
            throw new ParameterCheckFailException("pushNotice is missing in api " + "GetPushNotice");
        }

        // total is optional: a reply without it resets the field to null rather than keeping an
        // earlier count.
        if(obj.has("total")) {
            this.total = obj.getInt("total");
        } else {
            this.total = null;
        }
        // The response time is stamped only after both keys were read, so it marks the last reply
        // that parsed fully.
        this._response_at = new Date();
    }

    /**
     * Arguments come in the order cid, willPush, start, which differs from the order of the field
     * declarations.
     */
    public GetPushNoticeMessage(String cid, Boolean willPush, String start) {

        this.cid = cid;
        this.willPush = willPush;
        this.start = start;
    }

    @Override
    public Map<String, Object> getParams() {
        // Required values are checked in the order cid then willPush, so when both are null the
        // exception names cid.
        Map<String, Object> params = new HashMap<>();
        if (this.cid != null) {
            params.put("cid", cid);
        } else {
            throw new ParameterCheckFailException("cid is null in " + getApi());
        }
        if (this.willPush != null) {
            // The Boolean goes out as a number: true becomes 1 and false becomes 0.
            params.put("will_push", (willPush)?1:0);
        } else {
            throw new ParameterCheckFailException("willPush is null in " + getApi());
        }
        // start is optional and is left out of the map entirely when null rather than sent as an
        // empty value.
        if (this.start != null) {
            params.put("start", start);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // This call uploads nothing; a new empty map is returned on each call.
        Map<String, File> files = new HashMap<>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public static String getApi() {
        return "v3_6/ajax/get_push_notice";
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    public List<PushNotice> getPushNotice() {
        return this.pushNotice;
    }

    public Integer getTotal() {
        return this.total;
    }

    public void setCid(String cid) { 
        this.cid = cid;
    }

    public void setWillPush(Boolean willPush) { 
        this.willPush = willPush;
    }

    public void setStart(String start) { 
        this.start = start;
    }

    @Override
    public boolean needAuth() {
        return false;
    }

    @Override
    public String [] methods() {
        return new String [] {"get", "post"};
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == null) {
            return result;
        }
        if (obj instanceof GetPushNoticeMessage) {
            GetPushNoticeMessage other = (GetPushNoticeMessage) obj;

            // Each pair of tests is a null-safe comparison of one field: a null field matches only
            // a null, otherwise the field's own equals decides. For example cid null on both sides
            // passes, while null against "a" fails.
            if ((this.cid != null) || (other.cid == null)) {
                if ((this.cid == null) || (this.cid.equals(other.cid))) {
                    if ((this.willPush != null) || (other.willPush == null)) {
                        if ((this.willPush == null) || (this.willPush.equals(other.willPush))) {
                            if ((this.start != null) || (other.start == null)) {
                                if ((this.start == null) || (this.start.equals(other.start))) {
                                    if ((this.pushNotice != null) || (other.pushNotice == null)) {
                                        if ((this.pushNotice == null) || (this.pushNotice.equals(other.pushNotice))) {
                                            if ((this.total != null) || (other.total == null)) {
                                                if ((this.total == null) || (this.total.equals(other.total))) {
                                                    result = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public boolean requestEquals(Object obj) {
        // Uses the same null-safe field tests as equals but limited to cid, willPush and start, so
        // pushNotice and total are ignored.
        boolean result = false;
        if (obj == null) {
            return result;
        }
        if (obj instanceof GetPushNoticeMessage) {
            GetPushNoticeMessage other = (GetPushNoticeMessage) obj;

            if ((this.cid != null) || (other.cid == null)) {
                if ((this.cid == null) || (this.cid.equals(other.cid))) {
                    if ((this.willPush != null) || (other.willPush == null)) {
                        if ((this.willPush == null) || (this.willPush.equals(other.willPush))) {
                            if ((this.start != null) || (other.start == null)) {
                                if ((this.start == null) || (this.start.equals(other.start))) {
                                    result = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
