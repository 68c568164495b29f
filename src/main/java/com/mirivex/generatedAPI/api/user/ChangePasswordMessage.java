/*
 * Builds the authenticated POST request for the change-password endpoint from an old and a new
 * password. A caller fills both fields through the constructor or setters, then getParams
 * validates them and maps them to the wire keys old_password and password, while getFiles adds no
 * uploads. The response carries no data to read, so updateWithJson only stamps the response time.
 * equals and requestEquals compare the same two fields with the same null rules.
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

public class ChangePasswordMessage extends APIBase implements APIDefinition, Serializable {

    protected String oldPassword;
    protected String password;
    /**
     * Ignores the JSON body and only records, in the inherited _response_at, when a response was
     * applied.
     */
    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        _response_at = new Date();
    }

    public ChangePasswordMessage(String oldPassword, String password ){

        this.oldPassword = oldPassword;
        this.password = password;

    }

    /**
     * Builds a fresh map on each call; the first null field throws ParameterCheckFailException
     * naming that field and the endpoint path, so a message with both fields null reports only
     * oldPassword.
     */
    public Map<String, Object> getParams(){

        Map<String ,Object> params = new HashMap<>();

        if (oldPassword == null) {
            throw new ParameterCheckFailException("oldPassword is null in " + getApi());
        } else {
            params.put("old_password" , oldPassword);
        }
        if (password == null) {
            throw new ParameterCheckFailException("password is null in " + getApi());
        } else {
            params.put("password" , password);
        }
        return params;
    }

    /**
     * Returns a new empty map on each call, since this request sends no files.
     */
    public Map<String, File> getFiles(){

        Map<String ,File> files = new HashMap<>();
        return files;
    }

    public String api()
    {
        String api = getApi();
        return api;
    }

    public static String getApi(){

        String api = "v2_2/user/change_password";
        return api;
    }

    @Override
    public boolean forceHttps() {

        return true;
    }
    public void setOldPassword(String oldPassword) {

        this.oldPassword = oldPassword;
    }
    public void setPassword(String password) {

        this.password = password;
    }

    @Override
    public boolean needAuth() {

        return true;
    }

    @Override
    public String[] methods() {

        String[] methods = {"post"};
        return methods;
    }

    @Override
    public boolean equals(Object o){

        boolean result = false;
        if(o != null && o instanceof ChangePasswordMessage){

            ChangePasswordMessage other = (ChangePasswordMessage) o;
            // Each field pair matches only when both are null, or when this side is non-null and
            // equals the other. For example, null against "a" fails the first clause, and "a"
            // against null fails the equals call.
            if((this.oldPassword != null || other.oldPassword == null) && (this.oldPassword == null || this.oldPassword.equals(other.oldPassword)) 
                && (this.password != null || other.password == null) && (this.password == null || this.password.equals(other.password)) ){

                result = true;
            }
        }
        return result;
    }
    
    @Override
    public boolean requestEquals(Object o){

        boolean res  = false;
        if(o != null && o instanceof ChangePasswordMessage){

            ChangePasswordMessage other = (ChangePasswordMessage) o;
            if((this.oldPassword != null || other.oldPassword == null) && (this.oldPassword == null || this.oldPassword.equals(other.oldPassword)) && (this.password != null || other.password == null) && (this.password == null || this.password.equals(other.password))){

                    res = true;
                }
        }
        return res;
    }
}
