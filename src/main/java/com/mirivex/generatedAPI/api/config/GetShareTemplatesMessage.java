/*
 * Models one authenticated POST call to the path from getApi that sends the caller's
 * current_version and reads back a list of share templates plus a version string. currentVersion
 * comes from the constructor or setCurrentVersion and must be non-null when getParams runs.
 * updateWithJson then rebuilds shareTemplates item by item, requires version, and stamps the
 * inherited _response_at. Binary replies are refused. equals compares currentVersion, the template
 * list and version; requestEquals compares currentVersion alone.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.ShareTemplate;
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

public class GetShareTemplatesMessage extends APIBase implements APIDefinition, Serializable {

    
    /**
     * Request input sent as current_version; it is kept separate from version, which is read from
     * the reply.
     */
    protected String currentVersion;


    /**
     * Null when the reply has no share_templates key, which differs from the empty list produced
     * for a present but empty array.
     */
    protected List<ShareTemplate> shareTemplates;


    protected String version;

    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                                        // The list is replaced, not appended to, on each parse.
                                        // getJSONArray throws JSONException if the value is
                                        // present but not an array.
                                        if (jsonObject.has("share_templates")) {
                    JSONArray shareTemplates_JSONArray = jsonObject.getJSONArray("share_templates");
                    this.shareTemplates = new ArrayList<ShareTemplate>();

                    for (int i = 0; i < shareTemplates_JSONArray.length(); i++) {
                        Object shareTemplates_item = shareTemplates_JSONArray.get(i);
                        // Each empty-array item is treated as {}. For [{...}, []] the list gets
                        // two ShareTemplate entries, the second built from an empty object. A
                        // non-empty array or a scalar item fails the cast with ClassCastException.
                        if (shareTemplates_item instanceof JSONArray && ((JSONArray) shareTemplates_item).length() == 0) {
                            shareTemplates_item = new JSONObject();
                        }
                        ShareTemplate shareTemplates_modelItem = new ShareTemplate((JSONObject) shareTemplates_item);
                        this.shareTemplates.add(shareTemplates_modelItem);
                    }
                } else {
                    this.shareTemplates = null;
                }
                            
        
                                                        // Checked after the templates are parsed, so a reply
                                                        // missing version throws only after shareTemplates
                                                        // has already been replaced.
                                                        if (!jsonObject.has("version")) {
                    throw new ParameterCheckFailException("version is missing in api GetShareTemplates");
                }
                this.version = jsonObject.getString("version");
                            
        

                // Reached only when version was present and both fields were parsed.
                _response_at = new Date();

        
    }


    public GetShareTemplatesMessage(
        String currentVersion

            ) {

        this.currentVersion = currentVersion;
        


    }


    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
                if (this.currentVersion == null) {
                    // This exception is unchecked, as getParams declares no throws; it fires when
                    // the request is built, not at construction.
                    throw new ParameterCheckFailException("currentVersion is null in " + this.getApi());
                }
                params.put("current_version", this.currentVersion);
        
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        
        return files;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public String api() {
        return GetShareTemplatesMessage.getApi();
    }

    
    public List<ShareTemplate> getShareTemplates() {
        return shareTemplates;
    }
    
    public String getVersion() {
        return version;
    }
    
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
    
    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetShareTemplatesMessage)) {
            return false;
        }

        GetShareTemplatesMessage otherMessage = (GetShareTemplatesMessage) o;

        if (this.currentVersion == null && otherMessage.currentVersion != null)
        {
            return false;
        }

        if (this.currentVersion != null && !this.currentVersion.equals(otherMessage.currentVersion))
        {
            return false;
        }

        if (this.shareTemplates == null && otherMessage.shareTemplates != null)
        {
            return false;
        }

        // List.equals compares in order using ShareTemplate.equals, so the same templates in a
        // different order are unequal.
        if (this.shareTemplates != null && !this.shareTemplates.equals(otherMessage.shareTemplates))
        {
            return false;
        }

        if (this.version == null && otherMessage.version != null)
        {
            return false;
        }

        if (this.version != null && !this.version.equals(otherMessage.version))
        {
            return false;
        }

        return true;
    }

    /**
     * Only currentVersion takes part, so the reply fields do not affect whether two requests
     * match.
     */
    @Override
    public boolean requestEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof GetShareTemplatesMessage)) {
            return false;
        }

        GetShareTemplatesMessage otherMessage = (GetShareTemplatesMessage) o;

        
        if (this.currentVersion == null && otherMessage.currentVersion != null)
        {
            return false;
        }

        if (this.currentVersion != null && !this.currentVersion.equals(otherMessage.currentVersion))
        {
            return false;
        }



        return true;
    }

    
    /**
     * Static so the path is available without an instance; it is also embedded in the getParams
     * error text.
     */
    public static String getApi() {
        return "v3_10/config/get_share_templates";
    }
}
