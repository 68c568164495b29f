/*
 * Builds an authenticated POST request to the collect endpoint for one homepage and reads back a
 * single boolean, collected. The id comes from the constructor or setHomepageId. getParams checks
 * it and sends it as homepage_id. updateWithJson fills collected and then stamps _response_at.
 * Binary responses are refused and no files are ever attached.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CollectMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Request input; it may be null until getParams runs, which is the only place it is checked.
     */
    protected Long homepageId;
    /**
     * Response output; it stays null until updateWithJson parses it.
     */
    protected Boolean collected;

    @Override
    public void updateWithBinary(byte[] body) throws Exception {

        // binaryResponse returns false, so this path is not expected; if it is reached it fails
        // with the same exception type used for bad parameters.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject resp) throws Exception {

        // The key is mandatory. Without it the call throws before touching collected or
        // _response_at, so both keep their earlier values.
        if (!resp.has("collected")) {
            throw new ParameterCheckFailException("collected is missing in api Collect");
        }
        this.collected = parseBoolean(resp, "collected");

        // Set only after parsing succeeds, so a fresh timestamp means collected came from this
        // response.
        this._response_at = new Date();
    }

    public CollectMessage(Long homepageId) {
        this.homepageId = homepageId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<>();
        // The check happens when the request is built, not in the constructor, so a null id shows
        // up only at send time. The exception must be unchecked, since getParams declares no
        // throws clause.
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

    public Boolean isCollected() {
        return collected;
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
        if(!(obj instanceof CollectMessage)) {
            return false;
        }
        CollectMessage o = (CollectMessage) obj;
        // This is a null-safe comparison. Both null passes, exactly one null fails, and otherwise
        // Long.equals decides. The same pattern repeats for collected below.
        if(homepageId == null && o.homepageId != null) {
            return false;
        }
        if(homepageId != null && !homepageId.equals(o.homepageId)) {
            return false;
        }
        if(collected == null && o.collected != null) {
            return false;
        }
        if(collected != null && !collected.equals(o.collected)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof CollectMessage)) {
            return false;
        }
        CollectMessage o = (CollectMessage) obj;
        if(homepageId == null && o.homepageId != null) {
            return false;
        }
        if(homepageId != null && !homepageId.equals(o.homepageId)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/homepage/collect";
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
