/*
 * Describes one authenticated POST call to v3_10/letter/get_letters that fetches a page of
 * private-letter records for one user. The caller fills userId and page through the constructor or
 * setters, and getParams checks them and turns them into the request map. After the reply arrives,
 * updateWithJson parses its letters array into Letter objects and stamps the response time.
 * requestEquals compares only the two inputs, while equals also compares the parsed letters, so a
 * message that has been answered differs from a fresh one with the same inputs.
 */
package com.mirivex.generatedAPI.api.letter;

import com.mirivex.generatedAPI.api.model.Letter;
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
 * 获取私信记录
 */
public class GetLettersMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Filled only by updateWithJson, so it stays null until a reply containing a letters key has
     * been parsed.
     */
    protected List<Letter> letters;



    @Override
    public void updateWithBinary(byte[] binary) throws Exception {

        // Binary payloads are rejected outright; this message declares binaryResponse false and is
        // parsed only through updateWithJson.
        throw new ParameterCheckFailException("this message does not have binary response");
    }
    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // The letters key is required; without it the method throws and leaves both letters and
        // the response time untouched.
        if (json.has("letters")) {
            JSONArray contentArray = json.getJSONArray("letters");
            // A new list replaces any earlier result, so parsing twice keeps only the second
            // reply's letters.
            letters = new ArrayList<Letter>();

            for (int i=0; i<contentArray.length(); i++) {
                Object obj = contentArray.get(i);
                // An empty JSON array in place of an object is read as an empty object, so [{...},
                // []] yields two Letters, the second built from {}; any other element that is not
                // a JSONObject makes the cast below throw ClassCastException.
                if (obj instanceof JSONArray) {
                    if (((JSONArray)obj).length()==0) {
                        obj = new JSONObject();
                    }
                }
                Letter letter = new Letter((JSONObject) obj);
                letters.add(letter);
            }
        } else {
            throw new ParameterCheckFailException("letters is missing in api GetLetters");
        }

        // Set only after every element converted, so a failure partway leaves the old timestamp
        // but a partly filled list.
        this._response_at = new Date();
    }
    /**
     * 获取私信记录
     * @param userId type Long, ex: null
     * @param page type Integer, ex: null
     */
    public GetLettersMessage(Long userId, Integer page) {
        // Both values may be null here; the null check waits for getParams, so the setters can
        // fill them later.
        this.userId = userId;
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // Both userId and page are required: userId 42 and page 1 give {user_id=42, page=1}. A
        // null throws ParameterCheckFailException, which needs no throws clause here, so it is
        // unchecked.
        if (this.userId == null) {
            throw new ParameterCheckFailException("userId is null in "+this.getApi());
        } else {
          params.put("user_id", this.userId);
        }

        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in "+this.getApi());
        } else {
          params.put("page", this.page);
        }

        return params;
    }


    @Override
    public Map<String, File> getFiles() {
        // No uploads for this call; a new empty map is built on each call.
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return GetLettersMessage.getApi();
    }


    /**
     * 接口返回结果
     * @return List<Letter>
     */
    public List<Letter> getLetters(){
        return this.letters;
    }

    /**
     * 用户 ID，私信发送对象
     * @param userId
     */
    public void setUserId(Long userId) {
      this.userId = userId;
    }
    /**
     * 页数
     * @param page
     */
    public void setPage(Integer page) {
      this.page = page;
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

        if (!(obj instanceof GetLettersMessage)) {
            return false;
        }

        // Compares the request fields and the parsed list, using List.equals, which checks element
        // by element with Letter.equals.
        GetLettersMessage instance = (GetLettersMessage)obj;

        if (this.userId==null && instance.userId!=null) {
            return false;
        }
        if (this.userId!=null && !this.userId.equals(instance.userId)) {
            return false;
        }
        if (this.page==null && instance.page!=null) {
            return false;
        }
        if (this.page!=null && !this.page.equals(instance.page)) {
            return false;
        }

        // Because response data counts, a message that has parsed a reply is unequal to a fresh
        // one with the same userId and page, whose letters is still null.
        if (this.letters==null && instance.letters!=null) {
            return false;
        }
        if (this.letters!=null && !this.letters.equals(instance.letters)) {
            return false;
        }


        return true;
    }

    /**
     * Same null-aware checks as equals but limited to userId and page, so it matches messages that
     * would send identical parameters, whatever reply they hold.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof GetLettersMessage)) {
            return false;
        }

        GetLettersMessage instance = (GetLettersMessage)obj;

        if (this.userId==null && instance.userId!=null) {
            return false;
        }
        if (this.userId!=null && !this.userId.equals(instance.userId)) {
            return false;
        }
        if (this.page==null && instance.page!=null) {
            return false;
        }
        if (this.page!=null && !this.page.equals(instance.page)) {
            return false;
        }


        return true;
    }

    public static String getApi() {
        return "v3_10/letter/get_letters";
    }
    /**
     * Request inputs; null is allowed while the message is being built, but getParams rejects it.
     */
    protected Long userId;
    protected Integer page;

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
