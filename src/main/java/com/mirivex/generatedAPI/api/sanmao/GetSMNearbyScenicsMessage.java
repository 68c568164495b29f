/*
 * Holds both the request and the reply for the nearby-scenics call. The constructor or setters
 * store five query values. getParams checks that none is null and maps them under the path from
 * getApi. Later, updateWithJson fills the scenics and scenicDistributions lists from the JSON
 * reply and sets the inherited _response_at time. Only JSON replies are accepted, and equals
 * weighs request and reply fields while requestEquals weighs the five request fields alone.
 */
package com.mirivex.generatedAPI.api.sanmao;

import com.mirivex.generatedAPI.api.model.SanmaoScenic;
import com.mirivex.generatedAPI.api.model.SanmaoScenicDistribution;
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

public class GetSMNearbyScenicsMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        // Throws on every call, in line with binaryResponse returning false, so only the JSON path
        // can fill this message.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // An absent "scenics" key leaves the list null rather than empty, so a null from the
        // getter means the key was missing, while an empty list means the reply held an empty
        // array.
        if (json.has("scenics")) {
            // getJSONArray throws a JSONException when the key holds something other than an
            // array, such as an object or JSON null.
            JSONArray scenicsArray = json.getJSONArray("scenics");
            // The old list is replaced before the loop, so if an element fails part-way the field
            // keeps a partly filled list and _response_at is not updated.
            this.scenics = new ArrayList<SanmaoScenic>();
            for (int i = 0; i < scenicsArray.length(); ++i) {
                Object o = scenicsArray.get(i);
                // 空的JSONArray按空JSONObject处理
                if(o instanceof JSONArray && ((JSONArray) o).length() == 0) {
                    o = new JSONObject();
                }
                // Any element that is neither a JSONObject nor an empty JSONArray, for example a
                // number or a non-empty array, makes this cast throw ClassCastException.
                SanmaoScenic item = new SanmaoScenic((JSONObject) o);
                this.scenics.add(item);
            }
        } else {
            this.scenics = null;
        }

        // Same rules as for "scenics": a missing key gives null, an empty JSON array gives an
        // empty list, and a bad element stops parsing with a partial list.
        if (json.has("scenic_distributions")) {
            JSONArray scenic_distributionsArray = json.getJSONArray("scenic_distributions");
            this.scenicDistributions = new ArrayList<SanmaoScenicDistribution>();
            for (int i = 0; i < scenic_distributionsArray.length(); ++i) {
                Object o = scenic_distributionsArray.get(i);
                // 空的JSONArray按空JSONObject处理
                if(o instanceof JSONArray && ((JSONArray) o).length() == 0) {
                    o = new JSONObject();
                }
                SanmaoScenicDistribution item = new SanmaoScenicDistribution((JSONObject) o);
                this.scenicDistributions.add(item);
            }
        } else {
            this.scenicDistributions = null;
        }
        // Reached only when both lists parsed without an exception, so it marks the last complete
        // reply.
        this._response_at = new Date();
    }

    /**
     * Request fields; the constructor and setters accept null here and the check waits until
     * getParams.
     */
    protected Double longitude;
    protected Double latitude;
    protected Double distance;
    protected Integer scaleLevel;
    protected Integer page;
    /**
     * Reply fields, null until updateWithJson runs, and also null afterwards when the reply lacks
     * their key.
     */
    protected List<SanmaoScenic> scenics;
    protected List<SanmaoScenicDistribution> scenicDistributions;

    /**
     * Example: new GetSMNearbyScenicsMessage(116.4, 39.9, 5.0, 3, 1) followed by getParams yields
     * longitude=116.4, latitude=39.9, distance=5.0, scale_level=3, page=1.
     */
    public GetSMNearbyScenicsMessage(Double longitude, Double latitude, Double distance, Integer scaleLevel, Integer page) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.distance = distance;
        this.scaleLevel = scaleLevel;
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // Fields are checked in a fixed order and the first null throws, so with latitude and page
        // both null the error names latitude only, followed by the getApi path.
        if (this.longitude == null) {
            throw new ParameterCheckFailException("longitude is null in " + getApi());
        } else {
            params.put("longitude",this.longitude);
        }
        if (this.latitude == null) {
            throw new ParameterCheckFailException("latitude is null in " + getApi());
        } else {
            params.put("latitude",this.latitude);
        }
        if (this.distance == null) {
            throw new ParameterCheckFailException("distance is null in " + getApi());
        } else {
            params.put("distance",this.distance);
        }
        if (this.scaleLevel == null) {
            throw new ParameterCheckFailException("scaleLevel is null in " + getApi());
        } else {
            // The key sent is scale_level, not the field name scaleLevel.
            params.put("scale_level",this.scaleLevel);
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
        // A new empty map on each call, since this request uploads no files.
        return new HashMap<>();
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<SanmaoScenic> getScenics() {
        // Returns the field itself, not a copy, so changes made through it alter this message and
        // what equals reports.
        return scenics;
    }

    public List<SanmaoScenicDistribution> getScenicDistributions() {
        return scenicDistributions;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setScaleLevel(Integer scaleLevel) {
        this.scaleLevel = scaleLevel;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    @Override
    public String[] methods() {
        // POST is the only HTTP method listed for this call.
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        // For each field two nulls count as equal and a null on one side only gives false; because
        // the reply lists are compared too, an otherwise identical message differs once
        // updateWithJson has filled either list.
        if(obj == null) return false;
        if(!(obj instanceof GetSMNearbyScenicsMessage)) return false;
        GetSMNearbyScenicsMessage that = (GetSMNearbyScenicsMessage) obj;

        if(this.longitude == null && that.longitude != null) return false;
        if(this.longitude != null && !this.longitude.equals(that.longitude)) return false;
        if(this.latitude == null && that.latitude != null) return false;
        if(this.latitude != null && !this.latitude.equals(that.latitude)) return false;
        if(this.distance == null && that.distance != null) return false;
        if(this.distance != null && !this.distance.equals(that.distance)) return false;
        if(this.scaleLevel == null && that.scaleLevel != null) return false;
        if(this.scaleLevel != null && !this.scaleLevel.equals(that.scaleLevel)) return false;
        if(this.page == null && that.page != null) return false;
        if(this.page != null && !this.page.equals(that.page)) return false;
        if(this.scenics == null && that.scenics != null) return false;
        if(this.scenics != null && !this.scenics.equals(that.scenics)) return false;
        if(this.scenicDistributions == null && that.scenicDistributions != null) return false;
        if(this.scenicDistributions != null && !this.scenicDistributions.equals(that.scenicDistributions)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        // Compares only the five request fields and skips both lists; for example two messages
        // built with (116.4, 39.9, 5.0, 3, 1) match here even when only one has parsed a reply.
        if(obj == null) return false;
        if(!(obj instanceof GetSMNearbyScenicsMessage)) return false;
        GetSMNearbyScenicsMessage that = (GetSMNearbyScenicsMessage) obj;

        if(this.longitude == null && that.longitude != null) return false;
        if(this.longitude != null && !this.longitude.equals(that.longitude)) return false;
        if(this.latitude == null && that.latitude != null) return false;
        if(this.latitude != null && !this.latitude.equals(that.latitude)) return false;
        if(this.distance == null && that.distance != null) return false;
        if(this.distance != null && !this.distance.equals(that.distance)) return false;
        if(this.scaleLevel == null && that.scaleLevel != null) return false;
        if(this.scaleLevel != null && !this.scaleLevel.equals(that.scaleLevel)) return false;
        if(this.page == null && that.page != null) return false;
        if(this.page != null && !this.page.equals(that.page)) return false;
        return true;
    }

    public static String getApi() {
        // Static so it can be read without an instance; api() and every error message in getParams
        // use it.
        return "v3_10/sanmao/get_s_m_nearby_scenics";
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
