/*
 * Builds the unauthenticated POST request that resets a password using a phone number and a
 * verification code. Fields set through the constructor or setters are checked for null by
 * getParams and sent under the keys phone, password and verifycode, the last without an
 * underscore. No response data is kept, since updateWithJson only records the response time.
 * equals and requestEquals apply the same three-field comparison.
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

public class ResetPasswordMessage extends APIBase implements APIDefinition, Serializable {

    protected String phone;
    protected String password;
    protected String verifycode;
    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        _response_at = new Date();
    }

    public ResetPasswordMessage(String phone, String password, String verifycode ){

        this.phone = phone;
        this.password = password;
        this.verifycode = verifycode;

    }

    /**
     * Checks phone, then password, then verifycode. The first null throws
     * ParameterCheckFailException naming that field and the endpoint path, so a message missing
     * both phone and verifycode reports only phone.
     */
    public Map<String, Object> getParams(){

        Map<String ,Object> params = new HashMap<>();

        if (phone == null) {
            throw new ParameterCheckFailException("phone is null in " + getApi());
        } else {
            params.put("phone" , phone);
        }
        if (password == null) {
            throw new ParameterCheckFailException("password is null in " + getApi());
        } else {
            params.put("password" , password);
        }
        if (verifycode == null) {
            throw new ParameterCheckFailException("verifycode is null in " + getApi());
        } else {
            // The key is sent as verifycode, whereas the register request in this package uses
            // verify_code.
            params.put("verifycode" , verifycode);
        }
        return params;
    }

    /**
     * Returns a new empty map on each call, as no uploads go with this request.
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

        String api = "v2_2/user/reset_password";
        return api;
    }

    @Override
    public boolean forceHttps() {

        return true;
    }
    public void setPhone(String phone) {

        this.phone = phone;
    }
    public void setPassword(String password) {

        this.password = password;
    }
    public void setVerifycode(String verifycode) {

        this.verifycode = verifycode;
    }

    @Override
    public boolean needAuth() {

        return false;
    }

    @Override
    public String[] methods() {

        String[] methods = {"post"};
        return methods;
    }

    @Override
    public boolean equals(Object o){

        boolean result = false;
        if(o != null && o instanceof ResetPasswordMessage){

            ResetPasswordMessage other = (ResetPasswordMessage) o;
            // A field pair matches when both are null, or when this side is non-null and equals
            // the other. For example, phone "1" against null fails, and null against null passes.
            if((this.phone != null || other.phone == null) && (this.phone == null || this.phone.equals(other.phone)) 
                && (this.password != null || other.password == null) && (this.password == null || this.password.equals(other.password)) 
                && (this.verifycode != null || other.verifycode == null) && (this.verifycode == null || this.verifycode.equals(other.verifycode)) ){

                result = true;
            }
        }
        return result;
    }
    
    @Override
    public boolean requestEquals(Object o){

        boolean res  = false;
        if(o != null && o instanceof ResetPasswordMessage){

            ResetPasswordMessage other = (ResetPasswordMessage) o;
            // Uses the same three-field rule as equals, because this message holds no response
            // fields to leave out.
            if((this.phone != null || other.phone == null) && (this.phone == null || this.phone.equals(other.phone)) && (this.password != null || other.password == null) && (this.password == null || this.password.equals(other.password)) && (this.verifycode != null || other.verifycode == null) && (this.verifycode == null || this.verifycode.equals(other.verifycode))){

                    res = true;
                }
        }
        return res;
    }
}
