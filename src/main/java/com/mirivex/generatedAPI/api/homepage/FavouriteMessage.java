/*
 * Sends an authenticated POST to the favourite endpoint for one homepage id and stores the
 * returned favourited flag. The id is held from the constructor or setHomepageId and is checked
 * only in getParams, where it becomes the homepage_id parameter. updateWithJson requires the
 * favourited key, parses it, and then records _response_at. There is no binary response and there
 * are no file uploads.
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

public class FavouriteMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Request input, sent as homepage_id; null is tolerated until getParams.
     */
    protected Long homepageId;
    /**
     * Response output; it is null before a successful updateWithJson.
     */
    protected Boolean favourited;

    @Override
    public void updateWithBinary(byte[] body) throws Exception {

        // Never expected, because binaryResponse returns false; this throws rather than silently
        // ignoring a body.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject resp) throws Exception {

        // A missing key aborts the update before any field changes, so favourited and _response_at
        // keep their earlier values.
        if (!resp.has("favourited")) {
            throw new ParameterCheckFailException("favourited is missing in api Favourite");
        }
        this.favourited = parseBoolean(resp, "favourited");

        // Reached only when the parse above returned, so the timestamp marks a response that was
        // actually read.
        this._response_at = new Date();
    }

    public FavouriteMessage(Long homepageId) {
        this.homepageId = homepageId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<>();
        // A null id is rejected here rather than at construction. The exception is unchecked, as
        // no throws clause is declared.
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

    public Boolean isFavourited() {
        return favourited;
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
        if(!(obj instanceof FavouriteMessage)) {
            return false;
        }
        FavouriteMessage o = (FavouriteMessage) obj;
        // Both null counts as equal, one null as unequal, and two non-null values defer to
        // Long.equals; favourited is compared the same way.
        if(homepageId == null && o.homepageId != null) {
            return false;
        }
        if(homepageId != null && !homepageId.equals(o.homepageId)) {
            return false;
        }
        if(favourited == null && o.favourited != null) {
            return false;
        }
        if(favourited != null && !favourited.equals(o.favourited)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof FavouriteMessage)) {
            return false;
        }
        FavouriteMessage o = (FavouriteMessage) obj;
        if(homepageId == null && o.homepageId != null) {
            return false;
        }
        if(homepageId != null && !homepageId.equals(o.homepageId)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/homepage/favourite";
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
