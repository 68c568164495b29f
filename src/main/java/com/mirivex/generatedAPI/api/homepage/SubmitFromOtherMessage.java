/*
 * Submits five required text and list fields as one authenticated POST to the submit_from_other
 * endpoint. The constructor or setters fill the fields. getParams checks each for null in a fixed
 * order and maps it to a snake_case key. The response carries nothing this class reads:
 * updateWithJson only records _response_at. Binary bodies are refused and no files are uploaded.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SubmitFromOtherMessage extends APIBase implements APIDefinition, Serializable {

    protected String userInfo;
    protected String userName;
    protected String wxNum;
    protected String contact;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up in
     * getParams and in equality checks.
     */
    protected List<String> imageUrls;

    @Override
    public void updateWithBinary(byte[] body) throws Exception {

        // binaryResponse is false, so this only fires on misuse.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The body is not inspected at all. Any JSON object, even {}, counts as a successful
     * submission and just updates the timestamp.
     */
    @Override
    public void updateWithJson(JSONObject resp) throws Exception {


        this._response_at = new Date();
    }

    public SubmitFromOtherMessage(String userInfo, String userName, String wxNum, String contact, List<String> imageUrls) {
        this.userInfo = userInfo;
        this.userName = userName;
        this.wxNum = wxNum;
        this.contact = contact;
        this.imageUrls = imageUrls;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<>();
        // Fields are checked in this order: userInfo, userName, wxNum, contact, imageUrls. The
        // first null one is the only one named. For example, if userName and contact are both
        // null, the message mentions userName. Empty strings and an empty list pass, since only
        // null is rejected.
        if (this.userInfo == null) {
            throw new ParameterCheckFailException("userInfo is null in " + getApi());
        }
        ret.put("user_info", this.userInfo);
        if (this.userName == null) {
            throw new ParameterCheckFailException("userName is null in " + getApi());
        }
        ret.put("user_name", this.userName);
        if (this.wxNum == null) {
            throw new ParameterCheckFailException("wxNum is null in " + getApi());
        }
        ret.put("wx_num", this.wxNum);
        if (this.contact == null) {
            throw new ParameterCheckFailException("contact is null in " + getApi());
        }
        ret.put("contact", this.contact);
        if (this.imageUrls == null) {
            throw new ParameterCheckFailException("imageUrls is null in " + getApi());
        }
        // The list is put in the map as is, neither joined nor copied, so how it is encoded is
        // left to whatever consumes getParams.
        ret.put("image_urls", this.imageUrls);
        return ret;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> ret = new HashMap<>();
        return ret;
    }

    @Override
    public String api() {
        return getApi();
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxNum(String wxNum) {
        this.wxNum = wxNum;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * This replaces the stored reference; the old list is no longer consulted.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof SubmitFromOtherMessage)) {
            return false;
        }
        SubmitFromOtherMessage o = (SubmitFromOtherMessage) obj;
        if(userInfo == null && o.userInfo != null) {
            return false;
        }
        if(userInfo != null && !userInfo.equals(o.userInfo)) {
            return false;
        }
        if(userName == null && o.userName != null) {
            return false;
        }
        if(userName != null && !userName.equals(o.userName)) {
            return false;
        }
        if(wxNum == null && o.wxNum != null) {
            return false;
        }
        if(wxNum != null && !wxNum.equals(o.wxNum)) {
            return false;
        }
        if(contact == null && o.contact != null) {
            return false;
        }
        if(contact != null && !contact.equals(o.contact)) {
            return false;
        }
        if(imageUrls == null && o.imageUrls != null) {
            return false;
        }
        if(imageUrls != null && !imageUrls.equals(o.imageUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof SubmitFromOtherMessage)) {
            return false;
        }
        SubmitFromOtherMessage o = (SubmitFromOtherMessage) obj;
        if(userInfo == null && o.userInfo != null) {
            return false;
        }
        if(userInfo != null && !userInfo.equals(o.userInfo)) {
            return false;
        }
        if(userName == null && o.userName != null) {
            return false;
        }
        if(userName != null && !userName.equals(o.userName)) {
            return false;
        }
        if(wxNum == null && o.wxNum != null) {
            return false;
        }
        if(wxNum != null && !wxNum.equals(o.wxNum)) {
            return false;
        }
        if(contact == null && o.contact != null) {
            return false;
        }
        if(contact != null && !contact.equals(o.contact)) {
            return false;
        }
        if(imageUrls == null && o.imageUrls != null) {
            return false;
        }
        if(imageUrls != null && !imageUrls.equals(o.imageUrls)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/homepage/submit_from_other";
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
