/*
 * Holds both the request and the reply for the scenic keyword search. keyword and page come from
 * the constructor or setters, and getParams rejects either one when null and maps them to
 * "keyword" and "page". updateWithJson turns the reply's "scenics" array into SanmaoScenic objects
 * and sets the inherited _response_at. Only JSON replies are accepted, and equals also compares
 * the parsed list while requestEquals compares keyword and page alone.
 */
package com.mirivex.generatedAPI.api.sanmao;

import com.mirivex.generatedAPI.api.model.SanmaoScenic;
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

public class SearchSMScenicMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        // Throws on every call, matching binaryResponse returning false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing "scenics" key sets the list to null, while an empty array gives an empty list.
        if (json.has("scenics")) {
            JSONArray scenicsArray = json.getJSONArray("scenics");
            // Replaced before parsing, so a failing element leaves a partial list here and no new
            // _response_at.
            this.scenics = new ArrayList<SanmaoScenic>();
            for (int i = 0; i < scenicsArray.length(); ++i) {
                Object o = scenicsArray.get(i);
                // 空的JSONArray按空JSONObject处理
                if(o instanceof JSONArray && ((JSONArray) o).length() == 0) {
                    o = new JSONObject();
                }
                // A number, string or non-empty nested array at this position makes the cast throw
                // ClassCastException.
                SanmaoScenic item = new SanmaoScenic((JSONObject) o);
                this.scenics.add(item);
            }
        } else {
            this.scenics = null;
        }
        this._response_at = new Date();
    }

    /**
     * Checked only in getParams, where only null is rejected, so an empty keyword string is still
     * sent.
     */
    protected String keyword;
    protected Integer page;
    protected List<SanmaoScenic> scenics;

    public SearchSMScenicMessage(String keyword, Integer page) {
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // keyword is checked before page, so when both are null the error names keyword.
        if (this.keyword == null) {
            throw new ParameterCheckFailException("keyword is null in " + getApi());
        } else {
            params.put("keyword",this.keyword);
        }
        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in " + getApi());
        } else {
            params.put("page",this.page);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<>();
    }

    @Override
    public String api() {
        return getApi();
    }

    /**
     * Returns the list itself, not a copy, so edits through it change this message.
     */
    public List<SanmaoScenic> getScenics() {
        return scenics;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        // A null field matches only another null, and the scenics list is compared too, so the
        // same query before and after a reply that filled the list is unequal.
        if(obj == null) return false;
        if(!(obj instanceof SearchSMScenicMessage)) return false;
        SearchSMScenicMessage that = (SearchSMScenicMessage) obj;

        if(this.keyword == null && that.keyword != null) return false;
        if(this.keyword != null && !this.keyword.equals(that.keyword)) return false;
        if(this.page == null && that.page != null) return false;
        if(this.page != null && !this.page.equals(that.page)) return false;
        if(this.scenics == null && that.scenics != null) return false;
        if(this.scenics != null && !this.scenics.equals(that.scenics)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        // Skips scenics: two searches with the same keyword and page match whether or not either
        // holds a reply.
        if(obj == null) return false;
        if(!(obj instanceof SearchSMScenicMessage)) return false;
        SearchSMScenicMessage that = (SearchSMScenicMessage) obj;

        if(this.keyword == null && that.keyword != null) return false;
        if(this.keyword != null && !this.keyword.equals(that.keyword)) return false;
        if(this.page == null && that.page != null) return false;
        if(this.page != null && !this.page.equals(that.page)) return false;
        return true;
    }

    public static String getApi() {
        // Shared by api() and by the error messages in getParams.
        return "v3_10/sanmao/search_s_m_scenic";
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
