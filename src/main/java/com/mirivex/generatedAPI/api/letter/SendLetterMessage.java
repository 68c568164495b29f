/*
 * Describes an authenticated POST to v3_10/letter/send_letter that sends a private letter to one
 * user, with optional text and an optional image url. getParams requires toUserId but adds content
 * and image_url only when they are non-null, so a request can carry text, an image, both or
 * neither. After the reply, updateWithJson reads its single letter object into a Letter and stamps
 * the response time. requestEquals compares the three inputs; equals also compares the returned
 * letter.
 */
package com.mirivex.generatedAPI.api.letter;

import com.mirivex.generatedAPI.api.model.Letter;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 给用户发送私信
 */
public class SendLetterMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Null until updateWithJson has parsed a reply; each parse replaces it.
     */
    protected Letter letter;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {

        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A reply without a letter key throws, leaving letter and the response time unchanged.
        if (json.has("letter")) {
            Object objLetter = json.get("letter");
            // An empty JSON array stands for an empty object, so "letter": [] builds a Letter from
            // {}; a non-empty array or a value of another type fails the cast below with
            // ClassCastException.
            if (objLetter instanceof JSONArray) {
                if (((JSONArray)objLetter).length()==0) {
                    objLetter = new JSONObject();
                }
            }

            letter = new Letter((JSONObject) objLetter);
        } else {
            throw new ParameterCheckFailException("letter is missing in api SendLetter");
        }

        // Stamped only after the Letter has been built.
        this._response_at = new Date();
    }


    /**
     * 给用户发送私信
     * @param toUserId type Long, ex: null
     * @param content type String, ex: null
     * @param imageUrl type String, ex: null
     */
    public SendLetterMessage(Long toUserId, String content, String imageUrl) {
        // No checks here; every field may be null until getParams runs.
        this.toUserId = toUserId;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap<String, Object>();

        // toUserId is the one required field; null throws the unchecked
        // ParameterCheckFailException.
        if (this.toUserId == null) {
            throw new ParameterCheckFailException("toUserId is null in "+this.getApi());
        } else {
          params.put("to_user_id", this.toUserId);
        }

        // Optional fields are left out of the map rather than sent as null: toUserId 7 with
        // content "hi" and no image gives {to_user_id=7, content=hi}.
        if (this.content == null) {
            //just jump
        } else {
          params.put("content", this.content);
        }

        if (this.imageUrl == null) {
            //just jump
        } else {
          params.put("image_url", this.imageUrl);
        }
      return params;
    }


    @Override
    public Map<String, File> getFiles() {
        // No file parts; an image travels only as a url string in image_url.
        Map<String, File> files = new HashMap<String, File>();

       return files;
    }

    @Override
    public String api() {
        return SendLetterMessage.getApi();
    }


    /**
     * Returns the letter parsed from the reply, or null before any reply.
     */
    public Letter getLetter(){
        return this.letter;
    }

    /**
     * 用户 ID
     * @param toUserId
     */
    public void setToUserId(Long toUserId) {
      this.toUserId = toUserId;
    }
    /**
     * 私信文字内容
     * @param content
     */
    public void setContent(String content) {
      this.content = content;
    }
    /**
     * 私信的附加图片 url
     * @param imageUrl
     */
    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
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

        if (!(obj instanceof SendLetterMessage)) {
            return false;
        }

        SendLetterMessage instance = (SendLetterMessage)obj;

        if (this.toUserId==null && instance.toUserId!=null) {
            return false;
        }
        if (this.toUserId!=null && !this.toUserId.equals(instance.toUserId)) {
            return false;
        }
        if (this.content==null && instance.content!=null) {
            return false;
        }
        if (this.content!=null && !this.content.equals(instance.content)) {
            return false;
        }
        if (this.imageUrl==null && instance.imageUrl!=null) {
            return false;
        }
        if (this.imageUrl!=null && !this.imageUrl.equals(instance.imageUrl)) {
            return false;
        }

        // The returned letter also counts, so a sent message and an unsent copy with the same
        // inputs are unequal.
        if (this.letter==null && instance.letter!=null) {
            return false;
        }
        if (this.letter!=null && !this.letter.equals(instance.letter)) {
            return false;
        }


        return true;
    }

    /**
     * Checks the three inputs only, with null matching only null, so it matches messages that
     * would produce the same request map.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof SendLetterMessage)) {
            return false;
        }

        SendLetterMessage instance = (SendLetterMessage)obj;

        if (this.toUserId==null && instance.toUserId!=null) {
            return false;
        }
        if (this.toUserId!=null && !this.toUserId.equals(instance.toUserId)) {
            return false;
        }
        if (this.content==null && instance.content!=null) {
            return false;
        }
        if (this.content!=null && !this.content.equals(instance.content)) {
            return false;
        }
        if (this.imageUrl==null && instance.imageUrl!=null) {
            return false;
        }
        if (this.imageUrl!=null && !this.imageUrl.equals(instance.imageUrl)) {
            return false;
        }


        return true;
    }

    public static String getApi() {
        return "v3_10/letter/send_letter";
    }
    /**
     * Request inputs; only toUserId must be non-null by the time getParams is called.
     */
    protected Long toUserId;
    protected String content;
    protected String imageUrl;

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
