/*
 * Describes an authenticated POST to v3_10/letter/get_user_letters that lists letter contacts one
 * page at a time. The only input is page, which getParams checks and sends. updateWithJson turns
 * the reply's user_letters array into UserLetter objects and stamps the response time. equals
 * looks at page and the parsed list, while requestEquals looks at page alone.
 */
package com.mirivex.generatedAPI.api.letter;

import com.mirivex.generatedAPI.api.model.UserLetter;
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
 * 获取私信联系人列表
 */
public class GetUserLettersMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Null until a reply carrying user_letters has been parsed; each parse replaces it with a new
     * list.
     */
    protected List<UserLetter> userLetters;



    @Override
    public void updateWithBinary(byte[] binary) throws Exception {

        throw new ParameterCheckFailException("this message does not have binary response");
    }
    @Override
    public void updateWithJson(JSONObject json) throws Exception {

        // The JSON key read is user_letters; if it is absent the method throws before touching the
        // list or the response time.
        if (json.has("user_letters")) {
            JSONArray contentArray = json.getJSONArray("user_letters");
            userLetters = new ArrayList<UserLetter>();

            for (int i=0; i<contentArray.length(); i++) {
                Object obj = contentArray.get(i);
                // An empty array element becomes an empty object, so [[], {...}] gives two
                // entries, the first built from {}; a non-empty array or any other non-object
                // element fails the cast below.
                if (obj instanceof JSONArray) {
                    if (((JSONArray)obj).length()==0) {
                        obj = new JSONObject();
                    }
                }
                UserLetter userLetter = new UserLetter((JSONObject) obj);
                userLetters.add(userLetter);
            }
        } else {
            throw new ParameterCheckFailException("userLetters is missing in api GetUserLetters");
        }

        // Stamped only once every element has been converted.
        this._response_at = new Date();
    }
    /**
     * 获取私信联系人列表
     * @param page type Integer, ex: null
     */
    public GetUserLettersMessage(Integer page) {
        // page may be null now; getParams is where it is checked.
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // page is required: page 3 yields {page=3}, while null throws the unchecked
        // ParameterCheckFailException before any map is returned.
        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in "+this.getApi());
        } else {
          params.put("page", this.page);
        }

        return params;
    }


    @Override
    public Map<String, File> getFiles() {
        // No files are uploaded for this call; a new empty map is built each time.
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return GetUserLettersMessage.getApi();
    }


    /**
     * 接口返回结果
     * @return List<UserLetter>
     */
    public List<UserLetter> getUserLetters(){
        return this.userLetters;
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

        if (!(obj instanceof GetUserLettersMessage)) {
            return false;
        }

        GetUserLettersMessage instance = (GetUserLettersMessage)obj;

        if (this.page==null && instance.page!=null) {
            return false;
        }
        if (this.page!=null && !this.page.equals(instance.page)) {
            return false;
        }

        // Including the parsed list means a message that has received a reply never equals a fresh
        // one with the same page, because the fresh one's list is null.
        if (this.userLetters==null && instance.userLetters!=null) {
            return false;
        }
        if (this.userLetters!=null && !this.userLetters.equals(instance.userLetters)) {
            return false;
        }


        return true;
    }

    /**
     * Compares only page, the one value sent, so it tells whether two messages would issue the
     * same request.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if (obj==null) {
            return false;
        }

        if (!(obj instanceof GetUserLettersMessage)) {
            return false;
        }

        GetUserLettersMessage instance = (GetUserLettersMessage)obj;

        if (this.page==null && instance.page!=null) {
            return false;
        }
        if (this.page!=null && !this.page.equals(instance.page)) {
            return false;
        }


        return true;
    }

    public static String getApi() {
        return "v3_10/letter/get_user_letters";
    }
    /**
     * The request input read by the constructor, setPage, getParams and both equality methods.
     */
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
