/*
 * Carries a restore request made of an optional user id, a required data string and an optional
 * signature, and reads back an optional user and user session from the JSON reply. getParams
 * copies only the values that are set into a map under snake_case keys, and throws if data is
 * null; getFiles is always empty. updateWithJson rebuilds both response fields on each call,
 * setting each one to null when its key is absent, then stamps _response_at. The flag methods
 * declare a POST-only call with a JSON reply, return true for both authentication flags and return
 * false for forcing HTTPS.
 */
package com.mirivex.generatedAPI.api.subscription;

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

public class RestoreMessage extends APIBase implements APIDefinition, Serializable
{
    /*
     * response fields, null when the server does not return them
     */
    protected User user;

    /**
     * Like user, this is replaced on every JSON update and is null when the reply lacks
     * user_session.
     */
    protected UserSession userSession;

    
    /*
     * request parameters
     */
    protected Long userId;
    /**
     * data is the only required request parameter; userId and signature are sent only when
     * non-null.
     */
    protected String data;
    protected String signature;
    

    @Override
    public void updateWithBinary(byte [] data) throws Exception {
        // Throws on every call, since binaryResponse reports false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A missing user key is not an error here; the field is cleared to null, so a user from an
        // earlier reply does not linger.
        if(json.has("user"))
        {
            Object objectUser = json.get("user");
            // An empty JSON array is read as an empty object, so the User is built from {} instead
            // of the cast failing; a non-empty array or any other non-object value still makes the
            // cast throw.
            if (objectUser instanceof JSONArray && ((JSONArray) objectUser).length() == 0) {
                objectUser = new JSONObject();
            }
            this.user = new User((JSONObject)objectUser);
        }
        else
        {
            this.user = null;
        }
        
        // This is handled after user, so if building the User throws, userSession and _response_at
        // keep their old values.
        if(json.has("user_session"))
        {
            Object objectUserSession = json.get("user_session");
            if (objectUserSession instanceof JSONArray && ((JSONArray) objectUserSession).length() == 0) {
                objectUserSession = new JSONObject();
            }
            this.userSession = new UserSession((JSONObject)objectUserSession);
        }
        else
        {
            this.userSession = null;
        }
        // Stamped only once both fields have been rebuilt without an exception.
        this._response_at = new Date();
    }
    
    public RestoreMessage(
            Long userId
            ,String data
            ,String signature
            )
    {
        this.userId = userId;
        this.data = data;
        this.signature = signature;
        
    }
    
    
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> ret = new HashMap<String, Object>();
        
        // A null userId is left out of the map entirely rather than being sent as null.
        if (this.userId != null) {
            ret.put("user_id", this.userId);
        
        }
        
        // For example, with userId 5, data set and signature null, the map holds user_id and data
        // only; with data null the call throws even when the other two are set.
        if (this.data == null) {
            throw new ParameterCheckFailException("data is null in " + getApi());
        } else {
            ret.put("data", this.data);
        
        }
        
        if (this.signature != null) {
            ret.put("signature", this.signature);
        
        }
        
        return ret;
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

    
    /**
     * Null until a reply has been applied, or when the last reply had no user key.
     */
    public User getUser() {
        return this.user;
    }
    
    public UserSession getUserSession() {
        return this.userSession;
    }
    
    
    
    
    
    
    
    
    
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public void setData(String data) {
        this.data = data;
    }
    public void setSignature(String signature) {
        this.signature = signature;
    }
    

    @Override
    public String[] methods() {
        return new String[]{"post"};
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
    public boolean mustAuth(){
        return true;
    }
    
    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    /**
     * Test if two message objects equal to each other
     */
    public boolean equals(Object a) {
        if (a == null) {
            return false;
        }
        if (!(a instanceof RestoreMessage)) {
            return false;
        }
        RestoreMessage messageObj = (RestoreMessage) a;
        
        // Request fields are compared first, then user and userSession, each with the rule that
        // both are null or equals holds on this side; the response checks depend on the equals
        // methods of User and UserSession.
        if (this.userId == null && messageObj.userId != null) {
            return false;
        }
        if (this.userId != null && !this.userId.equals(messageObj.userId)) {
            return false;
        }
        
        if (this.data == null && messageObj.data != null) {
            return false;
        }
        if (this.data != null && !this.data.equals(messageObj.data)) {
            return false;
        }
        
        if (this.signature == null && messageObj.signature != null) {
            return false;
        }
        if (this.signature != null && !this.signature.equals(messageObj.signature)) {
            return false;
        }
        
    
        if (this.user == null && messageObj.user != null) {
            return false;
        }
        if (this.user != null && !this.user.equals(messageObj.user)) {
            return false;
        }
        
        if (this.userSession == null && messageObj.userSession != null) {
            return false;
        }
        if (this.userSession != null && !this.userSession.equals(messageObj.userSession)) {
            return false;
        }
        
        return true;
    }
    /**
     * Test if an message objects request equals to another, ignore response
     */
    @Override
    
    public boolean requestEquals(Object a) {
        // Ignores user and userSession, so a message whose reply has been applied still matches a
        // fresh copy built from the same three inputs.
        if (a == null) {
            return false;
        }
        if (!(a instanceof RestoreMessage)) {
            return false;
        }
        RestoreMessage messageObj = (RestoreMessage) a;
        
        if (this.userId == null && messageObj.userId != null) {
            return false;
        }
        if (this.userId != null && !this.userId.equals(messageObj.userId)) {
            return false;
        }
        
        if (this.data == null && messageObj.data != null) {
            return false;
        }
        if (this.data != null && !this.data.equals(messageObj.data)) {
            return false;
        }
        
        if (this.signature == null && messageObj.signature != null) {
            return false;
        }
        if (this.signature != null && !this.signature.equals(messageObj.signature)) {
            return false;
        }
        
        return true;
    }

    public static String getApi() {
    	// Endpoint path returned by api() and quoted in the getParams error messages.
    	return "v3_10/subscription/restore";
    }

}
