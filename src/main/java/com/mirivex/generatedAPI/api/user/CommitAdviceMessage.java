/*
 * Describes an authenticated POST call to v3_10/user/commit_advice whose reply carries no data.
 * content is the only required request field. contact, name, type and imageUrls are added to the
 * parameter map only when they are non-null. Because there are no reply fields, equals and
 * requestEquals compare the same five request fields. updateWithJson only records when the reply
 * arrived.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.CommitType;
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

public class CommitAdviceMessage extends APIBase implements APIDefinition,Serializable {
    


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        // Binary replies are not expected (binaryResponse is false), so this always throws.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        
        // Nothing is read from the reply body; the only effect is stamping the reply time.
        _response_at = new Date();
    }
    /**
     * Request fields; of these, getParams checks only content for null.
     */
    protected String content;
    protected String contact;
    protected String name;
    protected CommitType type;
    protected List<String> imageUrls;
    /**
     * Arguments are stored as given, including a null content, which is only rejected later in
     * getParams.
     */
    public CommitAdviceMessage(String content,String contact,String name,CommitType type,List<String> imageUrls){
        this.content = content;
        this.contact = contact;
        this.name = name;
        this.type = type;
        this.imageUrls = imageUrls;
    }

    
    @Override
    public Map<String,Object> getParams(){
        Map<String,Object> params = new HashMap<String, Object>();
        // A null content is the only case that makes building the request fail.
        if (content == null) {
            throw new ParameterCheckFailException("content is null in " + getApi());
        }
        params.put("content",content);
        // Optional fields are omitted when null. With only content set, the map has a single key.
        if(contact != null){
            params.put("contact",contact);
        }
        if(name != null){
            params.put("name",name);
        }
        if (type != null) {
            // The enum's value field is sent, not the enum constant.
            params.put("type",type.value);
        }
        if (imageUrls != null) {
            // The list reference itself goes into the map without copying, so later changes to the
            // list appear in a map that has already been built.
            params.put("image_urls",imageUrls);
        }
        return params;
    }

    @Override
    public Map<String,File> getFiles(){
        // A fresh empty map on each call; images are referenced by URL in the parameters rather
        // than uploaded as files.
        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }
    
    
    /**
     * Each setter simply replaces a field; no reply data exists that could go stale.
     */
    public void setContent(String content){
        this.content = content;
    }
    public void setContact(String contact){
        this.contact = contact;
    }
    public void setName(String name){
        this.name = name;
    }
    public void setType(CommitType type){
        this.type = type;
    }
    public void setImageUrls(List<String> imageUrls){
        this.imageUrls = imageUrls;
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
        if (!(o instanceof CommitAdviceMessage)) {
            return false;
        }
        CommitAdviceMessage that = (CommitAdviceMessage) o;
        if (content == null && that.content != null) {
            return false;
        }
        if (content != null && !content.equals(that.content)) {
            return false;
        }
        if (contact == null && that.contact != null) {
            return false;
        }
        if (contact != null && !contact.equals(that.contact)) {
            return false;
        }
        if (name == null && that.name != null) {
            return false;
        }
        if (name != null && !name.equals(that.name)) {
            return false;
        }
        if (type == null && that.type != null) {
            return false;
        }
        if (type != null && !type.equals(that.type)) {
            return false;
        }
        if (imageUrls == null && that.imageUrls != null) {
            return false;
        }
        if (imageUrls != null && !imageUrls.equals(that.imageUrls)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof CommitAdviceMessage)) {
            return false;
        }
        CommitAdviceMessage that = (CommitAdviceMessage) o;
        if (content == null && that.content != null) {
            return false;
        }
        if (content != null && !content.equals(that.content)) {
            return false;
        }
        if (contact == null && that.contact != null) {
            return false;
        }
        if (contact != null && !contact.equals(that.contact)) {
            return false;
        }
        if (name == null && that.name != null) {
            return false;
        }
        if (name != null && !name.equals(that.name)) {
            return false;
        }
        if (type == null && that.type != null) {
            return false;
        }
        if (type != null && !type.equals(that.type)) {
            return false;
        }
        if (imageUrls == null && that.imageUrls != null) {
            return false;
        }
        if (imageUrls != null && !imageUrls.equals(that.imageUrls)) {
            return false;
        }
        return true;
    }

    /**
     * Shared by getParams error texts and api().
     */
    public static String getApi() {
        return "v3_10/user/commit_advice";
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
