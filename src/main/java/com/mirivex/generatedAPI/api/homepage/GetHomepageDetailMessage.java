/*
 * Fetches one homepage by id through an authenticated POST and wraps the returned homepage object
 * in a Homepage. The constructor or setHomepageId supplies the id. getParams refuses a null id and
 * sends it as homepage_id. updateWithJson requires the homepage key, builds the model, then stamps
 * _response_at. There are no binary responses and no file uploads.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.api.model.Homepage;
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

public class GetHomepageDetailMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Request input; null is allowed until getParams.
     */
    protected Long homepageId;
    /**
     * Response output, replaced wholesale by each successful update.
     */
    protected Homepage homepage;

    @Override
    public void updateWithBinary(byte[] body) throws Exception {

        // binaryResponse is false, so this only fires on misuse.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject resp) throws Exception {

        // A missing homepage key throws before the current model or timestamp changes.
        if (!resp.has("homepage")) {
            throw new ParameterCheckFailException("homepage is missing in api GetHomepageDetail");
        }

        // get returns a raw Object because the value may be any JSON type; it is narrowed below.
        Object item = resp.get("homepage");
        // An empty array stands in for an empty object. It is replaced with {} so the Homepage is
        // built from no fields instead of failing the cast. A JSON null or a non-empty array still
        // throws ClassCastException on the cast.
        if( item instanceof JSONArray && ((JSONArray) item).length() == 0 ){
            item = new JSONObject();
        }

        this.homepage = new Homepage( (JSONObject) item );
        // This runs only after the Homepage constructor returned, so the timestamp reflects a
        // fully built model.
        this._response_at = new Date();
    }

    public GetHomepageDetailMessage(Long homepageId) {
        this.homepageId = homepageId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<>();
        // The unchecked exception here is the only guard against a missing id.
        if (this.homepageId == null) {
            throw new ParameterCheckFailException("homepageId is null in " + getApi());
        }
        ret.put("homepage_id", this.homepageId);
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

    public Homepage getHomepage() {
        return homepage;
    }

    public void setHomepageId(Long homepageId) {
        this.homepageId = homepageId;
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
        if(!(obj instanceof GetHomepageDetailMessage)) {
            return false;
        }
        GetHomepageDetailMessage o = (GetHomepageDetailMessage) obj;
        if(homepageId == null && o.homepageId != null) {
            return false;
        }
        if(homepageId != null && !homepageId.equals(o.homepageId)) {
            return false;
        }
        // A null-safe comparison of the parsed model, delegating to Homepage.equals when both
        // sides are set.
        if(homepage == null && o.homepage != null) {
            return false;
        }
        if(homepage != null && !homepage.equals(o.homepage)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof GetHomepageDetailMessage)) {
            return false;
        }
        GetHomepageDetailMessage o = (GetHomepageDetailMessage) obj;
        if(homepageId == null && o.homepageId != null) {
            return false;
        }
        if(homepageId != null && !homepageId.equals(o.homepageId)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/homepage/get_homepage_detail";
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
