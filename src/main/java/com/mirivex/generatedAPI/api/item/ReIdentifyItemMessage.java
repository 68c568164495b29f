/*
 * Describes one POST call to v3_10/item/re_identify_item. The caller builds it with an item id,
 * and getParams turns that id into the only request parameter, with no file uploads.
 * updateWithJson then fills the item, its flower name list, optional feedbacks and engine details,
 * the face flag and a result type from the JSON reply. Request input is checked only when
 * getParams runs, and response fields stay null until a reply is parsed. equals compares both
 * sides, while requestEquals compares only the item id, so an answered message still
 * request-matches a fresh one for the same item.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.EngineType;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.UserFeedback;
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

public class ReIdentifyItemMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Response fields, from item down to resultType, are null until updateWithJson fills them.
     */
    protected Item item;
    protected List<FlowerNameInfo> flowerNameInfos;
    protected List<UserFeedback> feedbacks;
    protected String engineVersion;
    protected EngineType engineType;
    protected Boolean hasFace;
    protected Integer resultType;
    /**
     * The sole request input; it may be null until getParams checks it.
     */
    protected Long itemId;


    @Override
    public void updateWithBinary(byte[] res) throws Exception {
        // Throws on every call because this endpoint answers with JSON only, which matches
        // binaryResponse returning false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // item
        if (!json.has("item")) {
            throw new ParameterCheckFailException("item is missing in api ReIdentifyItem");
        }
        // An empty JSON array in place of an object is read as an empty object, so the cast below
        // succeeds; any other non-object value, such as a non-empty array or a string, still ends
        // in a ClassCastException.
        Object itemObject = json.get("item");
        if (itemObject instanceof JSONArray && ((JSONArray) itemObject).length() == 0) {
            itemObject = new JSONObject();
        }
        this.item = new Item((JSONObject) itemObject);
        // flowerNameInfos
        if (!json.has("flower_name_infos")) {
            throw new ParameterCheckFailException("flowerNameInfos is missing in api ReIdentifyItem");
        }
        // getJSONArray throws a JSONException if flower_name_infos holds anything but an array; an
        // empty array gives an empty list, not null.
        JSONArray flowerNameInfosArray = json.getJSONArray("flower_name_infos");
        this.flowerNameInfos = new ArrayList<FlowerNameInfo>();
        for (int i = 0; i < flowerNameInfosArray.length(); i ++) {
            Object flowerNameInfoObject = flowerNameInfosArray.get(i);
            // The same empty-array rule as for item, applied to each element: [[], {...}] yields
            // two entries, the first built from an empty object.
            if (flowerNameInfoObject instanceof JSONArray && ((JSONArray) flowerNameInfoObject).length() == 0) {
                flowerNameInfoObject = new JSONObject();
            }
            FlowerNameInfo flowerNameInfo = new FlowerNameInfo((JSONObject) flowerNameInfoObject);
            this.flowerNameInfos.add(flowerNameInfo);
        }
        // feedbacks
        if (json.has("feedbacks")) {
            JSONArray feedbacksArray = json.getJSONArray("feedbacks");
            this.feedbacks = new ArrayList<UserFeedback>();
            for (int i = 0; i < feedbacksArray.length(); i ++) {
                Object feedbackObject = feedbacksArray.get(i);
                if (feedbackObject instanceof JSONArray && ((JSONArray) feedbackObject).length() == 0) {
                    feedbackObject = new JSONObject();
                }
                UserFeedback feedback = new UserFeedback((JSONObject) feedbackObject);
                this.feedbacks.add(feedback);
            }
        } else {
            this.feedbacks = null;
        }
        // engineVersion
        if (json.has("engine_version")) {
            this.engineVersion = json.getString("engine_version");
        } else {
            this.engineVersion = null;
        }
        // engineType
        if (json.has("engine_type")) {
            this.engineType = json.has("engine_type") ? EngineType.fromValue(json.getInt("engine_type")) : null;
        } else {
            this.engineType = null;
        }
        // hasFace
        if (!json.has("has_face")) {
            throw new ParameterCheckFailException("hasFace is missing in api ReIdentifyItem");
        }
        // has_face is required, and its value is read through the inherited parseBoolean helper.
        this.hasFace = parseBoolean(json, "has_face");
        // resultType
        if (!json.has("result_type")) {
            throw new ParameterCheckFailException("resultType is missing in api ReIdentifyItem");
        }
        this.resultType = json.getInt("result_type");
        // Set only after every required key has parsed. A failure earlier leaves _response_at
        // unchanged, while fields assigned before the failure, such as item, keep their new
        // values.
        this._response_at = new Date();
    }


    /**
     * Stores the id without checking it; a null id is accepted here and rejected only when
     * getParams builds the request.
     */
    public ReIdentifyItemMessage(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        // item_id
        if (this.itemId == null) {
            // Thrown from a method with no throws clause, so ParameterCheckFailException is
            // unchecked; the request fails before any parameter map is returned.
            throw new ParameterCheckFailException("itemId is null in " + getApi());
        }
        params.put("item_id", this.itemId);


        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        // A fresh empty map on each call: this endpoint uploads no files.
        Map<String, File> files = new HashMap<String, File>();

        return files;
    }

    @Override
    public String api() {
        // Delegates to the static getApi, so the path is available with or without an instance.
        return getApi();
    }

    public Item getItem() {
        return item;
    }

    public List<FlowerNameInfo> getFlowerNameInfos() {
        return flowerNameInfos;
    }

    public List<UserFeedback> getFeedbacks() {
        return feedbacks;
    }

    public String getEngineVersion() {
        return engineVersion;
    }

    public EngineType getEngineType() {
        return engineType;
    }

    public Boolean isHasFace() {
        return hasFace;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }


    /**
     * Compares fields pairwise, with null matching only null; item, the lists and the enum rely on
     * their own equals. The instanceof test also admits subclass instances.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ReIdentifyItemMessage)) {
            return false;
        }
        ReIdentifyItemMessage cmp = (ReIdentifyItemMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        // item
        if (this.item == null && cmp.item != null) {
            return false;
        }
        if (this.item != null && !this.item.equals(cmp.item)) {
            return false;
        }
        // flowerNameInfos
        if (this.flowerNameInfos == null && cmp.flowerNameInfos != null) {
            return false;
        }
        if (this.flowerNameInfos != null && !this.flowerNameInfos.equals(cmp.flowerNameInfos)) {
            return false;
        }
        // feedbacks
        if (this.feedbacks == null && cmp.feedbacks != null) {
            return false;
        }
        if (this.feedbacks != null && !this.feedbacks.equals(cmp.feedbacks)) {
            return false;
        }
        // engineVersion
        if (this.engineVersion == null && cmp.engineVersion != null) {
            return false;
        }
        if (this.engineVersion != null && !this.engineVersion.equals(cmp.engineVersion)) {
            return false;
        }
        // engineType
        if (this.engineType == null && cmp.engineType != null) {
            return false;
        }
        if (this.engineType != null && !this.engineType.equals(cmp.engineType)) {
            return false;
        }
        // hasFace
        if (this.hasFace == null && cmp.hasFace != null) {
            return false;
        }
        if (this.hasFace != null && !this.hasFace.equals(cmp.hasFace)) {
            return false;
        }
        // resultType
        if (this.resultType == null && cmp.resultType != null) {
            return false;
        }
        if (this.resultType != null && !this.resultType.equals(cmp.resultType)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ReIdentifyItemMessage)) {
            return false;
        }
        ReIdentifyItemMessage cmp = (ReIdentifyItemMessage)o;
        // itemId
        if (this.itemId == null && cmp.itemId != null) {
            return false;
        }
        if (this.itemId != null && !this.itemId.equals(cmp.itemId)) {
            return false;
        }
        return true;
    }

    public static String getApi() {
        return "v3_10/item/re_identify_item";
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
