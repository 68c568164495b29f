/*
 * Holds both the request and the reply for the scenic images call. scenicId and page are sent as
 * "scenic_id" and "page". The JSON reply's "flower_images" array is parsed into FlowerImage
 * objects, the same key and model type GetScenicFlowersMessage reads, before the inherited
 * _response_at is set. A reply without that key throws, and apart from the getApi path, the error
 * text and the class checked in equals, the logic matches GetScenicFlowersMessage.
 */
package com.mirivex.generatedAPI.api.scenic;

import com.mirivex.generatedAPI.api.model.FlowerImage;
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

public class GetScenicImagesMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        // Throws on every call, consistent with binaryResponse returning false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // Without a "flower_images" key the else branch throws, so earlier images and the earlier
        // timestamp stay as they were.
        if (json.has("flower_images")) {
            JSONArray flower_imagesArray = json.getJSONArray("flower_images");
            // The list is swapped in before parsing, so an element that fails leaves a partial
            // list behind with no timestamp update.
            this.flowerImages = new ArrayList<FlowerImage>();
            for (int i = 0; i < flower_imagesArray.length(); ++i) {
                Object o = flower_imagesArray.get(i);
                // 空的JSONArray按空JSONObject处理
                if(o instanceof JSONArray && ((JSONArray) o).length() == 0) {
                    o = new JSONObject();
                }
                // Only a JSONObject, or an empty JSONArray swapped for one above, gets past this
                // cast; anything else throws ClassCastException.
                FlowerImage item = new FlowerImage((JSONObject) o);
                this.flowerImages.add(item);
            }
        } else {
            throw new ParameterCheckFailException("flowerImages is missing in api GetScenicImages");
        }
        this._response_at = new Date();
    }

    /**
     * Long id and page; null is accepted here and rejected only by getParams.
     */
    protected Long scenicId;
    protected Integer page;
    protected List<FlowerImage> flowerImages;

    public GetScenicImagesMessage(Long scenicId, Integer page) {
        this.scenicId = scenicId;
        this.page = page;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // The first null field in the order scenicId, page is the one the exception names, along
        // with the getApi path.
        if (this.scenicId == null) {
            throw new ParameterCheckFailException("scenicId is null in " + getApi());
        } else {
            // The key sent is scenic_id, not the field name.
            params.put("scenic_id",this.scenicId);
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

    public List<FlowerImage> getFlowerImages() {
        // Null until a reply parses; afterwards a list that may be empty, returned without
        // copying.
        return flowerImages;
    }

    public void setScenicId(Long scenicId) {
        this.scenicId = scenicId;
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
        // A null field equals only a null one; flowerImages is compared too, so a message differs
        // from its twin once a reply has filled the list.
        if(obj == null) return false;
        if(!(obj instanceof GetScenicImagesMessage)) return false;
        GetScenicImagesMessage that = (GetScenicImagesMessage) obj;

        if(this.scenicId == null && that.scenicId != null) return false;
        if(this.scenicId != null && !this.scenicId.equals(that.scenicId)) return false;
        if(this.page == null && that.page != null) return false;
        if(this.page != null && !this.page.equals(that.page)) return false;
        if(this.flowerImages == null && that.flowerImages != null) return false;
        if(this.flowerImages != null && !this.flowerImages.equals(that.flowerImages)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        // Looks at scenicId and page alone; for example (42L, 1) matches (42L, 1) regardless of
        // parsed images.
        if(obj == null) return false;
        if(!(obj instanceof GetScenicImagesMessage)) return false;
        GetScenicImagesMessage that = (GetScenicImagesMessage) obj;

        if(this.scenicId == null && that.scenicId != null) return false;
        if(this.scenicId != null && !this.scenicId.equals(that.scenicId)) return false;
        if(this.page == null && that.page != null) return false;
        if(this.page != null && !this.page.equals(that.page)) return false;
        return true;
    }

    public static String getApi() {
        // Shared by api() and by the getParams error messages.
        return "v3_10/scenic/get_scenic_images";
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
