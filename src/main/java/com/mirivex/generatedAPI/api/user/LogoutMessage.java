/*
 * Carries the logout POST call: it sends no parameters and no files, and its JSON reply is read no
 * further than stamping the response time. Unlike the login calls, both auth flags return true.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogoutMessage extends APIBase implements APIDefinition, Serializable {

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * The reply body is ignored entirely, so any JSON object, even {}, is accepted.
     */
    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        /*
         * response data processor
         * 
         */
        _response_at = new Date();
    }

    public LogoutMessage() {

    }

    @Override
    public Map<String, Object> getParams() {
        // Always a new, empty map, since the call has no inputs.
        Map<String, Object> ret=new HashMap<String, Object>();
        return ret;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    @Override
    public String api() {
        return getApi();
    }

    @Override
    public String[] methods() {
        return new String[] { "post" };
    }

    /**
     * With no fields to compare, any two LogoutMessage instances are equal, while null or another
     * type is not.
     */
    public boolean equals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LogoutMessage)){
            return false;
        }
        LogoutMessage a = (LogoutMessage)obj;
        return true;
    }

    /**
     * Same rule as equals: every LogoutMessage matches every other.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null)
        {
            return false;
        }
        if(!(obj instanceof LogoutMessage)){
            return false;
        }
        LogoutMessage a = (LogoutMessage)obj;
        return true;
    }

    public static String getApi() {
        return "v3_10/user/logout";
    }
    public boolean binaryResponse() {
        return false;
    }
    public boolean forceHttps() {
        return false;
    }
    /**
     * Returns true along with needAuth, as in ProfileMessage.
     */
    public boolean mustAuth() {
        return true;
    }
    public boolean needAuth() {
        return true;
    }

}
