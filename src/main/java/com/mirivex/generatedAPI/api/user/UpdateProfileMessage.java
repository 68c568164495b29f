/*
 * Builds the authenticated POST request for "v3_10/user/update_profile", a partial profile update
 * in which each non-null field is sent and each null field is left out. The optional image goes
 * through getFiles as an upload part named "image", apart from the form params. On reply,
 * updateWithJson requires the keys "user" and "integral", builds a User, stores integral, and then
 * stamps _response_at. getUser and getIntegral read those two results. equals compares both
 * request and response fields, while requestEquals compares only the seven request fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.model.User;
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
 * user and integral hold the parsed reply. The other seven fields are request inputs.
 */
public class UpdateProfileMessage extends APIBase implements APIDefinition,Serializable {
    //        user obj
    protected User user;

    //        integral
    protected Integer integral;

    //        nick name
    protected String nickname;

    //        sex
    protected Integer sex;

    //        sign
    protected String signature;

    //        image
    protected File image;

    //        birthday
    protected Long birthday;

    //        背景图片url
    protected String backgroundUrl;

    //        是否重置背景图
    protected Boolean resetBackground;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");

    }

    @Override
    public void updateWithJson(JSONObject jsonObj) throws Exception {
        // The presence check comes before get. A missing key therefore raises
        // ParameterCheckFailException naming the field instead of a JSONException.
        if(!jsonObj.has("user")){
            throw new ParameterCheckFailException("user is missing in api UpdateProfile");
        }
        Object userTemp = jsonObj.get("user");
        // An empty JSON array, as in "user": [], is swapped for an empty object so that User can
        // still be built. Any other non-object value reaches the cast on the next step unchanged,
        // and the cast throws ClassCastException.
        if(userTemp instanceof JSONArray){
            if(((JSONArray)userTemp).length() == 0){
                userTemp = new JSONObject();
            }
        }
        // user is assigned before integral is checked. If "integral" is then missing, the
        // exception leaves the new user stored while integral keeps its old value.
        this.user = new User((JSONObject)userTemp);
        if(!jsonObj.has("integral")){
            throw new ParameterCheckFailException("integral is missing in api UpdateProfile");
        }
        // getInt throws JSONException when the value cannot be read as a number.
        this.integral = jsonObj.getInt("integral");

        _response_at = new Date();
    }

    /**
     * Takes only the request fields. user and integral stay null until a reply is parsed.
     */
    public UpdateProfileMessage(String nickname, Integer sex, String signature, File image, Long birthday, String backgroundUrl, Boolean resetBackground) {
        this.nickname = nickname;
        this.sex = sex;
        this.signature = signature;
        this.image = image;
        this.birthday = birthday;
        this.backgroundUrl = backgroundUrl;
        this.resetBackground = resetBackground;
    }

    /**
     * No field is required here. A message built with all nulls yields an empty map, and the
     * request then changes nothing but the image, if one is set.
     */
    public Map<String, Object> getParams(){
        Map<String, Object> params=new HashMap();

        if(this.nickname!=null){
            params.put("nickname", this.nickname);
        }
        if(this.sex!=null){
            params.put("sex", this.sex);
        }
        if(this.signature!=null){
            params.put("signature", this.signature);
        }
        if(this.birthday!=null){
            // birthday is sent as the raw Long with no conversion, unlike Date fields elsewhere,
            // which are turned into seconds.
            params.put("birthday", this.birthday);
        }
        if(this.backgroundUrl!=null){
            params.put("background_url", this.backgroundUrl);
        }
        if(this.resetBackground!=null){
            // The Boolean goes out as an integer flag. For example, true gives 1 and false gives
            // 0.
            params.put("reset_background", this.resetBackground?1:0);
        }

        return params;
    }

    /**
     * The "image" key is always present and holds null when no image was set. What a null file
     * part does depends on the code that sends it.
     */
    public Map<String, File> getFiles(){
        Map<String, File> files=new HashMap();
        files.put("image", this.image);
        return files;
    }

    public String api(){
        return getApi();
    }

    public User getUser(){
        return this.user;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setNickname(String nickname){
        this.nickname=nickname;
    }

    public void setSex(Integer sex){
        this.sex=sex;
    }

    public void setSignature(String signature){
        this.signature=signature;
    }

    public void setImage(File image){
        this.image=image;
    }

    public void setBirthday(Long birthday){
        this.birthday=birthday;
    }

    public void setBackgroundUrl(String backgroundUrl){
        this.backgroundUrl=backgroundUrl;
    }

    public void setResetBackground(Boolean resetBackground){
        this.resetBackground=resetBackground;
    }

    public String[] methods(){
        return new String[]{"post"};
    }

    /**
     * Includes user and integral after the request fields. Two messages with the same inputs but
     * different parsed replies are therefore unequal.
     */
    public boolean equals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof UpdateProfileMessage)){
            return false;
        }

        UpdateProfileMessage msg=(UpdateProfileMessage)message;
        if(this.nickname==null && msg.nickname!=null){
            return false;
        }
        if(this.nickname!=null && !this.nickname.equals(msg.nickname)){
            return false;
        }
        if(this.sex==null && msg.sex!=null){
            return false;
        }
        if(this.sex!=null && !this.sex.equals(msg.sex)){
            return false;
        }
        if(this.signature==null && msg.signature!=null){
            return false;
        }
        if(this.signature!=null && !this.signature.equals(msg.signature)){
            return false;
        }
        if(this.image==null && msg.image!=null){
            return false;
        }
        if(this.image!=null && !this.image.equals(msg.image)){
            return false;
        }
        if(this.birthday==null && msg.birthday!=null){
            return false;
        }
        if(this.birthday!=null && !this.birthday.equals(msg.birthday)){
            return false;
        }
        if(this.backgroundUrl==null && msg.backgroundUrl!=null){
            return false;
        }
        if(this.backgroundUrl!=null && !this.backgroundUrl.equals(msg.backgroundUrl)){
            return false;
        }
        if(this.resetBackground==null && msg.resetBackground!=null){
            return false;
        }
        if(this.resetBackground!=null && !this.resetBackground.equals(msg.resetBackground)){
            return false;
        }
        if(this.user==null && msg.user!=null){
            return false;
        }
        if(this.user!=null && !this.user.equals(msg.user)){
            return false;
        }
        if(this.integral == null && msg.integral!=null){
            return false;
        }
        if(this.integral!=null && !this.integral.equals(msg.integral)){
            return false;
        }

        return true;
    }

    /**
     * Unlike equals, ignores user and integral, so it matches messages that would send the same
     * request whatever reply each has received.
     */
    public boolean requestEquals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof UpdateProfileMessage)){
            return false;
        }

        UpdateProfileMessage msg=(UpdateProfileMessage)message;
        if(this.nickname==null && msg.nickname!=null){
            return false;
        }
        if(this.nickname!=null && !this.nickname.equals(msg.nickname)){
            return false;
        }
        if(this.sex==null && msg.sex!=null){
            return false;
        }
        if(this.sex!=null && !this.sex.equals(msg.sex)){
            return false;
        }
        if(this.signature==null && msg.signature!=null){
            return false;
        }
        if(this.signature!=null && !this.signature.equals(msg.signature)){
            return false;
        }
        if(this.image==null && msg.image!=null){
            return false;
        }
        if(this.image!=null && !this.image.equals(msg.image)){
            return false;
        }
        if(this.birthday==null && msg.birthday!=null){
            return false;
        }
        if(this.birthday!=null && !this.birthday.equals(msg.birthday)){
            return false;
        }
        if(this.backgroundUrl==null && msg.backgroundUrl!=null){
            return false;
        }
        if(this.backgroundUrl!=null && !this.backgroundUrl.equals(msg.backgroundUrl)){
            return false;
        }
        if(this.resetBackground==null && msg.resetBackground!=null){
            return false;
        }
        if(this.resetBackground!=null && !this.resetBackground.equals(msg.resetBackground)){
            return false;
        }
        return true;
    }

    /**
     * Static endpoint path, shared by api() and by any caller that needs it without an instance.
     */
    public static String getApi(){
        return "v3_10/user/update_profile";
    }

    public boolean binaryResponse(){
        return false;
    }

    /**
     * Plain HTTP is allowed, and authentication is both required and needed.
     */
    public boolean forceHttps(){
        return false;
    }

    public boolean mustAuth(){
        return true;
    }

    public boolean needAuth(){
        return true;
    }
}
