/*
 * Builds an authenticated search request from a page number, a SearchFlowerType and a word, and
 * parses the JSON reply into FlowerNameInfo models. getParams validates all three fields and sends
 * the type as its value field rather than the enum object, while api() supplies the endpoint path.
 * updateWithJson reads the flower_name_infos array, converts each element, stores the list and
 * records the reply time in _response_at. requestEquals matches on the three request fields only,
 * while equals also includes the parsed list.
 */
package com.mirivex.generatedAPI.api.search;

import com.mirivex.generatedAPI.api.enums.SearchFlowerType;
import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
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

public class SearchFlowersByWordMessage extends APIBase implements APIDefinition, Serializable {

    protected Integer page;

    /**
     * Required; the enum is stored here, but only its value field reaches the request parameters.
     */
    protected SearchFlowerType type;

    protected String word;

    protected List<FlowerNameInfo> flowerNameInfos;

    @Override
    public void updateWithBinary(byte[] response) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateWithJson(JSONObject resp) throws Exception {
        // The JSON key is snake_case, while the error message names the Java field, so a search of
        // the logs for one will not find the other.
        if (!resp.has("flower_name_infos")) throw new ParameterCheckFailException("flowerNameInfos is missing in api " + "SearchFlowersByWord");
        JSONArray temp_flowerNameInfos = resp.getJSONArray("flower_name_infos");
        // A fresh list is made for each reply, so results from an earlier page are discarded
        // rather than appended.
        this.flowerNameInfos = new ArrayList<FlowerNameInfo>();
        for (int idx = 0; idx < temp_flowerNameInfos.length(); ++idx) {
            Object arrayContent = temp_flowerNameInfos.get(idx);
            // Empty JSON arrays stand in for empty objects here, and both become a FlowerNameInfo
            // built from an empty JSONObject. Example: [{...}, []] gives two entries, the second
            // with no fields set.
            if (arrayContent instanceof JSONArray && ((JSONArray) arrayContent).length() == 0) {
                arrayContent = new JSONObject();
            }
            FlowerNameInfo item = new FlowerNameInfo((JSONObject) arrayContent);
            this.flowerNameInfos.add(item);
        }
        this._response_at = new Date();
    }

    public SearchFlowersByWordMessage(Integer page, SearchFlowerType type, String word) {
        this.page = page;
        this.type = type;
        this.word = word;
    }

    @Override
    public Map<String, Object> getParams() {
        // Every field is required, and the first null found, in the order page, type, word, aborts
        // the whole map. Example: (1, null, "lily") throws naming type even though word is set.
        Map<String, Object> params = new HashMap<String, Object>();
        if (this.page == null) {
            throw new ParameterCheckFailException("page is null in " + this.getApi());
        } else {
            params.put("page", this.page);
        }
        if (this.type == null) {
            throw new ParameterCheckFailException("type is null in " + this.getApi());
        } else {
            // Sends the enum's value field, so the request carries whatever that field holds, not
            // the constant's name.
            params.put("type", this.type.value);
        }
        if (this.word == null) {
            throw new ParameterCheckFailException("word is null in " + this.getApi());
        } else {
            params.put("word", this.word);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        return files;
    }

    @Override
    public String api() {
        return getApi();
    }

    public List<FlowerNameInfo> getFlowerNameInfos() {
        return this.flowerNameInfos;
    }

    /**
     * value of page
     */
    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * value of type
     */
    public void setType(SearchFlowerType type) {
        // A null set here is only caught when getParams is next called, not at assignment.
        this.type = type;
    }

    /**
     * value of word
     */
    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof SearchFlowersByWordMessage)) return false;

        SearchFlowersByWordMessage another = (SearchFlowersByWordMessage) obj;
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        if (this.type == null && another.type != null) return false;
        // Enum constants are singletons, so this equals amounts to an identity check.
        if (this.type != null && !this.type.equals(another.type)) return false;
        if (this.word == null && another.word != null) return false;
        if (this.word != null && !this.word.equals(another.word)) return false;
        if (this.flowerNameInfos == null && another.flowerNameInfos != null) return false;
        if (this.flowerNameInfos != null && !this.flowerNameInfos.equals(another.flowerNameInfos)) return false;
        return true;
    }

    @Override
    public boolean requestEquals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof SearchFlowersByWordMessage)) return false;

        SearchFlowersByWordMessage another = (SearchFlowersByWordMessage) obj;
        // Request identity covers page, type and word, so two searches for the same word under
        // different types are distinct requests.
        if (this.page == null && another.page != null) return false;
        if (this.page != null && !this.page.equals(another.page)) return false;
        if (this.type == null && another.type != null) return false;
        if (this.type != null && !this.type.equals(another.type)) return false;
        if (this.word == null && another.word != null) return false;
        if (this.word != null && !this.word.equals(another.word)) return false;
        return true;
    }

    public static String getApi( ) {
        // Endpoint path, used by api() and by the error messages in getParams.
        return "v3_10/search/search_flowers_by_word";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

}
