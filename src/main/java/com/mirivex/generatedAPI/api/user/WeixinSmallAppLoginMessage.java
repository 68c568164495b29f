/*
 * Builds the POST login request from three required strings, code, encryptedData and iv, and
 * parses the reply into a UserSession and a User. Unlike the other user messages shown, it needs
 * no authentication and forces HTTPS. updateWithJson requires "user_session" first and then
 * "user", turning an empty JSON array into an empty object before it builds each model.
 * getUserSession and getUser give access after a reply. equals also compares those two results,
 * while requestEquals compares only the three request strings.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * user and userSession are filled only by updateWithJson. code, encryptedData and iv are the
 * request inputs.
 */
public class WeixinSmallAppLoginMessage extends APIBase implements APIDefinition,Serializable {
    //        user obj
    protected User user;

    //        user session obj
    protected UserSession userSession;

    //        Code
    protected String code;

    //        EncryptedData
    protected String encryptedData;

    //        IV
    protected String iv;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");

    }

    @Override
    public void updateWithJson(JSONObject jsonObj) throws Exception {
        // "user_session" is checked and built before "user". If "user" is then missing, the
        // exception leaves the new userSession stored while user keeps its old value.
        if(!jsonObj.has("user_session")){
            throw new ParameterCheckFailException("userSession is missing in api WeixinSmallAppLogin");
        }
        Object userSessionTemp = jsonObj.get("user_session");
        // An empty array such as "user_session": [] becomes an empty object. A non-empty array
        // fails the cast on the next step with ClassCastException.
        if(userSessionTemp instanceof JSONArray){
            if(((JSONArray)userSessionTemp).length() == 0){
                userSessionTemp = new JSONObject();
            }
        }
        this.userSession = new UserSession((JSONObject)userSessionTemp);
        if(!jsonObj.has("user")){
            throw new ParameterCheckFailException("user is missing in api WeixinSmallAppLogin");
        }
        Object userTemp = jsonObj.get("user");
        // The same empty-array handling applies to "user".
        if(userTemp instanceof JSONArray){
            if(((JSONArray)userTemp).length() == 0){
                userTemp = new JSONObject();
            }
        }
        this.user = new User((JSONObject)userTemp);

        // The timestamp is set only after both models are built, so a failed parse leaves
        // _response_at unchanged.
        _response_at = new Date();
    }

    /**
     * Nulls are accepted here; getParams is where a missing value is reported.
     */
    public WeixinSmallAppLoginMessage(String code, String encryptedData, String iv) {
        this.code = code;
        this.encryptedData = encryptedData;
        this.iv = iv;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params=new HashMap();

        // All three strings are required and are checked in order code, encryptedData, iv. The
        // first null one is named in the exception.
        if(this.code==null){
            throw new ParameterCheckFailException("code is null in " + getApi());
        }
        params.put("code", this.code);
        if(this.encryptedData==null){
            throw new ParameterCheckFailException("encryptedData is null in " + getApi());
        }
        // The Java name encryptedData is sent under the key "encrypted_data".
        params.put("encrypted_data", this.encryptedData);
        if(this.iv==null){
            throw new ParameterCheckFailException("iv is null in " + getApi());
        }
        params.put("iv", this.iv);

        return params;
    }

    /**
     * No upload parts, so an empty map is returned.
     */
    public Map<String, File> getFiles(){
        Map<String, File> files=new HashMap();

        return files;
    }

    public String api(){
        return getApi();
    }

    public UserSession getUserSession(){
        return this.userSession;
    }

    public User getUser(){
        return this.user;
    }

    public void setCode(String code){
        this.code=code;
    }

    public void setEncryptedData(String encryptedData){
        this.encryptedData=encryptedData;
    }

    public void setIv(String iv){
        this.iv=iv;
    }

    public String[] methods(){
        return new String[]{"post"};
    }

    public boolean equals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof WeixinSmallAppLoginMessage)){
            return false;
        }

        WeixinSmallAppLoginMessage msg=(WeixinSmallAppLoginMessage)message;
        if(this.code==null && msg.code!=null){
            return false;
        }
        if(this.code!=null && !this.code.equals(msg.code)){
            return false;
        }
        if(this.encryptedData==null && msg.encryptedData!=null){
            return false;
        }
        if(this.encryptedData!=null && !this.encryptedData.equals(msg.encryptedData)){
            return false;
        }
        if(this.iv==null && msg.iv!=null){
            return false;
        }
        if(this.iv!=null && !this.iv.equals(msg.iv)){
            return false;
        }
        // userSession and user are compared through their own equals methods, after the three
        // request strings.
        if(this.userSession==null && msg.userSession!=null){
            return false;
        }
        if(this.userSession!=null && !this.userSession.equals(msg.userSession)){
            return false;
        }
        if(this.user==null && msg.user!=null){
            return false;
        }
        if(this.user!=null && !this.user.equals(msg.user)){
            return false;
        }
        return true;
    }

    /**
     * Compares only code, encryptedData and iv. Two messages with the same inputs match whatever
     * replies they hold.
     */
    public boolean requestEquals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof WeixinSmallAppLoginMessage)){
            return false;
        }

        WeixinSmallAppLoginMessage msg=(WeixinSmallAppLoginMessage)message;
        if(this.code==null && msg.code!=null){
            return false;
        }
        if(this.code!=null && !this.code.equals(msg.code)){
            return false;
        }
        if(this.encryptedData==null && msg.encryptedData!=null){
            return false;
        }
        if(this.encryptedData!=null && !this.encryptedData.equals(msg.encryptedData)){
            return false;
        }
        if(this.iv==null && msg.iv!=null){
            return false;
        }
        if(this.iv!=null && !this.iv.equals(msg.iv)){
            return false;
        }
        return true;
    }

    /**
     * Static endpoint path, used by api() and in getParams error messages.
     */
    public static String getApi(){
        return "v3_10/user/weixin_small_app_login";
    }

    public boolean binaryResponse(){
        return false;
    }

    /**
     * Returns true, the only one of these messages that forces HTTPS.
     */
    public boolean forceHttps(){
        return true;
    }

    /**
     * mustAuth and needAuth both return false, whereas the other three messages return true for
     * both.
     */
    public boolean mustAuth(){
        return false;
    }

    public boolean needAuth(){
        return false;
    }
}
