/*
 * Models one authenticated POST call to the path from getApi that sends no parameters and reads
 * back four required string fields: accessKeyId, secretKeyId, securityToken and expiration. No
 * setup is needed before sending, since getParams and getFiles return empty maps. updateWithJson
 * reads the four keys in a fixed order and fails on the first missing one. It stamps the inherited
 * _response_at only after all four are set. equals compares the four strings; requestEquals holds
 * for any two instances.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OssStsCredentialsMessage extends APIBase implements APIDefinition, Serializable {

    

    

    /**
     * Reply outputs with getters only; each stays null until updateWithJson reads it.
     */
    protected String accessKeyId;


    protected String secretKeyId;


    protected String securityToken;


    /**
     * Kept as the raw reply string; nothing here parses it into a date or checks it against the
     * clock.
     */
    protected String expiration;

    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        // Always throws; only the JSON path fills this message.
        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                                        // Required key; if it is missing, nothing is overwritten.
                                        // A reply missing only expiration, however, has already
                                        // replaced the first three values before throwing, leaving
                                        // a mix of old and new fields.
                                        if (!jsonObject.has("access_key_id")) {
                    throw new ParameterCheckFailException("accessKeyId is missing in api OssStsCredentials");
                }
                this.accessKeyId = jsonObject.getString("access_key_id");
                            
        
                                                        if (!jsonObject.has("secret_key_id")) {
                    throw new ParameterCheckFailException("secretKeyId is missing in api OssStsCredentials");
                }
                this.secretKeyId = jsonObject.getString("secret_key_id");
                            
        
                                                        if (!jsonObject.has("security_token")) {
                    throw new ParameterCheckFailException("securityToken is missing in api OssStsCredentials");
                }
                this.securityToken = jsonObject.getString("security_token");
                            
        
                                                        if (!jsonObject.has("expiration")) {
                    throw new ParameterCheckFailException("expiration is missing in api OssStsCredentials");
                }
                this.expiration = jsonObject.getString("expiration");
                            
        

                // Marks a complete parse, since every field above must have been present to get
                // here.
                _response_at = new Date();

        
    }


    /**
     * Takes nothing, as the call sends no request parameters.
     */
    public OssStsCredentialsMessage(
        

            ) {

        



    }


    
    @Override
    public Map<String, Object> getParams() {
        // Always empty; the request body carries no fields.
        Map<String, Object> params = new HashMap<String, Object>();
        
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
        return OssStsCredentialsMessage.getApi();
    }

    
    public String getAccessKeyId() {
        return accessKeyId;
    }
    
    public String getSecretKeyId() {
        return secretKeyId;
    }
    
    public String getSecurityToken() {
        return securityToken;
    }
    
    public String getExpiration() {
        return expiration;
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
        if (!(o instanceof OssStsCredentialsMessage)) {
            return false;
        }

        OssStsCredentialsMessage otherMessage = (OssStsCredentialsMessage) o;

        // Each field uses the same null-safe pair of checks: two nulls match, while null against a
        // value does not.
        if (this.accessKeyId == null && otherMessage.accessKeyId != null)
        {
            return false;
        }

        if (this.accessKeyId != null && !this.accessKeyId.equals(otherMessage.accessKeyId))
        {
            return false;
        }

        if (this.secretKeyId == null && otherMessage.secretKeyId != null)
        {
            return false;
        }

        if (this.secretKeyId != null && !this.secretKeyId.equals(otherMessage.secretKeyId))
        {
            return false;
        }

        if (this.securityToken == null && otherMessage.securityToken != null)
        {
            return false;
        }

        if (this.securityToken != null && !this.securityToken.equals(otherMessage.securityToken))
        {
            return false;
        }

        if (this.expiration == null && otherMessage.expiration != null)
        {
            return false;
        }

        if (this.expiration != null && !this.expiration.equals(otherMessage.expiration))
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof OssStsCredentialsMessage)) {
            return false;
        }

        OssStsCredentialsMessage otherMessage = (OssStsCredentialsMessage) o;

        

        // There are no request fields, so any other instance of this class is request-equal
        // whatever values it received.
        return true;
    }

    
    /**
     * Static so the path can be read without an instance; api() returns it.
     */
    public static String getApi() {
        return "v3_10/config/oss_sts_credentials";
    }
}
