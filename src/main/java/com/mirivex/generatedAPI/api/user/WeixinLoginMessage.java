/*
 * Describes the unauthenticated POST login request, which signs in with an SNS uid, token and
 * union id plus profile details, and carries both the session and the user the server returns. Six
 * request fields are set through the constructor or setters, and getParams requires every one of
 * them, sex included. updateWithJson parses user_session and then user from the response; only
 * after that do getUserSession and getUser return non-null values. Unlike the other three requests
 * in this package, forceHttps returns false. equals covers request and response fields, while
 * requestEquals covers only the request fields.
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

public class WeixinLoginMessage extends APIBase implements APIDefinition, Serializable {

    protected String snsUid;
    protected String snsToken;
    protected String unionId;
    protected String nickname;
    protected Integer sex;
    protected String imageUrl;
    /**
     * This field and user below are filled only by updateWithJson.
     */
    protected UserSession userSession;
    protected User user;
    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        if (!obj.has("user_session" )) {
            throw new ParameterCheckFailException("userSession is missing in api WeixinLogin");
        }
        Object userSessionObject = obj.get("user_session");
        // An empty array stands in for an empty object. Any other value that is not an object
        // fails the cast below with ClassCastException.
        if (obj.get("user_session") instanceof JSONArray && ((JSONArray) obj.get("user_session")).length() == 0){

            userSessionObject = new JSONObject();
        }
        this.userSession = new UserSession((JSONObject) userSessionObject);
        if (!obj.has("user" )) {
            throw new ParameterCheckFailException("user is missing in api WeixinLogin");
        }
        Object userObject = obj.get("user");
        // The same empty-array rule applies to user, so [] becomes a User built from {}.
        if (obj.get("user") instanceof JSONArray && ((JSONArray) obj.get("user")).length() == 0){

            userObject = new JSONObject();
        }
        this.user = new User((JSONObject) userObject);
        _response_at = new Date();
    }

    public WeixinLoginMessage(String snsUid, String snsToken, String unionId, String nickname, Integer sex, String imageUrl ){

        this.snsUid = snsUid;
        this.snsToken = snsToken;
        this.unionId = unionId;
        this.nickname = nickname;
        this.sex = sex;
        this.imageUrl = imageUrl;

    }

    /**
     * Checks run in the order snsUid, snsToken, unionId, nickname, sex, imageUrl. The first null
     * throws ParameterCheckFailException naming that field, so an unset sex blocks the request
     * just as a missing token does.
     */
    public Map<String, Object> getParams(){

        Map<String ,Object> params = new HashMap<>();

        if (snsUid == null) {
            throw new ParameterCheckFailException("snsUid is null in " + getApi());
        } else {
            params.put("sns_uid" , snsUid);
        }
        if (snsToken == null) {
            throw new ParameterCheckFailException("snsToken is null in " + getApi());
        } else {
            params.put("sns_token" , snsToken);
        }
        if (unionId == null) {
            throw new ParameterCheckFailException("unionId is null in " + getApi());
        } else {
            params.put("union_id" , unionId);
        }
        if (nickname == null) {
            throw new ParameterCheckFailException("nickname is null in " + getApi());
        } else {
            params.put("nickname" , nickname);
        }
        if (sex == null) {
            throw new ParameterCheckFailException("sex is null in " + getApi());
        } else {
            // sex is put into the map as an Integer object, not converted to a string.
            params.put("sex" , sex);
        }
        if (imageUrl == null) {
            throw new ParameterCheckFailException("imageUrl is null in " + getApi());
        } else {
            params.put("image_url" , imageUrl);
        }
        return params;
    }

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

        String api = "v2_2/user/weixin_login";
        return api;
    }

    @Override
    public boolean forceHttps() {

        return false;
    }

    public UserSession getUserSession() {

        return this.userSession;
    }
    public User getUser() {

        return this.user;
    }
    public void setSnsUid(String snsUid) {

        this.snsUid = snsUid;
    }
    public void setSnsToken(String snsToken) {

        this.snsToken = snsToken;
    }
    public void setUnionId(String unionId) {

        this.unionId = unionId;
    }
    public void setNickname(String nickname) {

        this.nickname = nickname;
    }
    public void setSex(Integer sex) {

        this.sex = sex;
    }
    public void setImageUrl(String imageUrl) {

        this.imageUrl = imageUrl;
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
        if(o != null && o instanceof WeixinLoginMessage){

            WeixinLoginMessage other = (WeixinLoginMessage) o;
            // Compares all six request fields plus userSession and user. Each pair matches when
            // both are null, or when this side is non-null and equals the other.
            if((this.snsUid != null || other.snsUid == null) && (this.snsUid == null || this.snsUid.equals(other.snsUid)) 
                && (this.snsToken != null || other.snsToken == null) && (this.snsToken == null || this.snsToken.equals(other.snsToken)) 
                && (this.unionId != null || other.unionId == null) && (this.unionId == null || this.unionId.equals(other.unionId)) 
                && (this.nickname != null || other.nickname == null) && (this.nickname == null || this.nickname.equals(other.nickname)) 
                && (this.sex != null || other.sex == null) && (this.sex == null || this.sex.equals(other.sex)) 
                && (this.imageUrl != null || other.imageUrl == null) && (this.imageUrl == null || this.imageUrl.equals(other.imageUrl)) 
                && (this.userSession != null || other.userSession == null) && (this.userSession == null || this.userSession.equals(other.userSession)) 
                && (this.user != null || other.user == null) && (this.user == null || this.user.equals(other.user)) ){

                result = true;
            }
        }
        return result;
    }
    
    @Override
    public boolean requestEquals(Object o){

        boolean res  = false;
        if(o != null && o instanceof WeixinLoginMessage){

            WeixinLoginMessage other = (WeixinLoginMessage) o;
            // Leaves out userSession and user, so a message that has received its response still
            // matches one built from the same input that has not.
            if((this.snsUid != null || other.snsUid == null) && (this.snsUid == null || this.snsUid.equals(other.snsUid))
            && (this.snsToken != null || other.snsToken == null) && (this.snsToken == null || this.snsToken.equals(other.snsToken))
            && (this.unionId != null || other.unionId == null) && (this.unionId == null || this.unionId.equals(other.unionId))
            && (this.nickname != null || other.nickname == null) && (this.nickname == null || this.nickname.equals(other.nickname))
            && (this.sex != null || other.sex == null) && (this.sex == null || this.sex.equals(other.sex))
            && (this.imageUrl != null || other.imageUrl == null) && (this.imageUrl == null || this.imageUrl.equals(other.imageUrl))){

                    res = true;
                }
        }
        return res;
    }
}
