/*
 * Builds a user model from a JSON object with snake_case keys. user_id and nickname are required,
 * absent keys become null, and nested Abtag, Medal and UserVipInfo objects are built by their own
 * JSON constructors. Each public setter stores its value, fires a data-binding notification for
 * the matching BR id, and then pushes the whole object into a BehaviorSubject that registered
 * ModelUpdateBinder callbacks listen to. updateFrom copies another User through a clone using the
 * notify-only Impl setters and emits once at the end. getJsonMap turns the fields back into a map
 * with the same keys, birthday in seconds and booleans as 1 or 0. clone, equals and Java
 * serialization each walk the fields one by one in a fixed order.
 */
package com.mirivex.generatedAPI.api.model;

import android.databinding.Bindable;

import com.mirivex.generatedAPI.BR;
import com.mirivex.generatedAPI.template.APIModelBase;
import com.mirivex.generatedAPI.template.ModelUpdateBinder;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class User extends APIModelBase<User> implements Serializable,Cloneable{
    /**
     * Holds the latest User emitted by triggerSubscription. As a BehaviorSubject it hands that
     * latest value to each new subscriber at once, so registering after the JSON constructor still
     * delivers this object. Deserialization skips this initializer, which is why readObject
     * recreates the subject.
     */
    BehaviorSubject<User> _subject = BehaviorSubject.create();
    
    
    /**
     * Every field is a nullable wrapper or reference, and null means the key was absent. userId
     * and nickname are required only by the JSON constructor; the no-arg constructor and the
     * setters can still leave or set them null.
     */
    protected Long userId;
    protected String nickname;
    protected String headImgUrl;
    protected String cid;
    protected String phone;
    protected Integer sex;
    /**
     * Held as a Date in milliseconds, but read from and written to JSON as whole seconds.
     */
    protected Date birthday;
    protected String signature;
    protected String role;
    protected Integer integral;
    protected String integralTitle;
    protected Integer integralLevel;
    /**
     * The five binding flags and isNewUser are Booleans here, yet getJsonMap writes them out as 1
     * or 0.
     */
    protected Boolean isBindWX;
    protected Boolean isBindWB;
    protected Boolean isBindQQ;
    protected Boolean isBindFB;
    protected Boolean isBindGoogle;
    protected String canPublishPostLevel;
    protected String canModifyBgLevel;
    protected String canHighUnidentify;
    protected Integer status;
    /**
     * A list of parsed Abtag objects, kept apart from the plain string in abtag; the two come from
     * different JSON keys.
     */
    protected List<Abtag> abtags;
    protected String abtag;
    protected String backgroundUrl;
    protected List<Integer> privileges;
    /**
     * The two medals and vipInfo are nested models whose own subjects are driven by
     * setNormalMedalImpl, setHonorMedalImpl and setVipInfoImpl when they are cleared.
     */
    protected Medal normalMedal;
    protected Medal honorMedal;
    protected UserVipInfo vipInfo;
    protected Boolean isNewUser;
    
    /**
     * Leaves every field null and emits nothing, so a binder registered on such an instance hears
     * nothing until a setter or updateFrom runs. clone uses this constructor before copying fields
     * in.
     */
    public User(){
        
    }

    /**
     * Each optional key is copied when present and set to null when absent. A present key whose
     * value cannot be converted, such as a non-numeric string for an int field, makes the org.json
     * getter throw JSONException, which reaches the caller through the throws clause.
     */
    public User(JSONObject data ) throws Exception {
        // Only user_id and nickname are mandatory. Because they are checked first, a payload
        // lacking either fails before any other field is read.
        if(!data.has("user_id"))
            throw new ParameterCheckFailException("userId is missing in model User");
        this.userId = data.getLong("user_id");
        if(!data.has("nickname"))
            throw new ParameterCheckFailException("nickname is missing in model User");
        this.nickname = data.getString("nickname");
        if(data.has("head_img_url")){
            this.headImgUrl = data.getString("head_img_url");
        }else{
            this.headImgUrl = null;
        }
        if(data.has("cid")){
            this.cid = data.getString("cid");
        }else{
            this.cid = null;
        }
        if(data.has("phone")){
            this.phone = data.getString("phone");
        }else{
            this.phone = null;
        }
        if(data.has("sex")){
            this.sex = data.getInt("sex");
        }else{
            this.sex = null;
        }
        if(data.has("birthday")){
            // JSON carries seconds, so the value is multiplied by 1000 to get milliseconds. For
            // example, 86400 yields a Date 86,400,000 ms after the epoch; getLong runs first, so
            // the product is a long.
            this.birthday = new Date(data.getLong("birthday") * 1000);
        }else{
            this.birthday = null;
        }
        if(data.has("signature")){
            this.signature = data.getString("signature");
        }else{
            this.signature = null;
        }
        if(data.has("role")){
            this.role = data.getString("role");
        }else{
            this.role = null;
        }
        if(data.has("integral")){
            this.integral = data.getInt("integral");
        }else{
            this.integral = null;
        }
        if(data.has("integral_title")){
            this.integralTitle = data.getString("integral_title");
        }else{
            this.integralTitle = null;
        }
        if(data.has("integral_level")){
            this.integralLevel = data.getInt("integral_level");
        }else{
            this.integralLevel = null;
        }
        if(data.has("is_bind_w_x")){
            // Flags are read through parseBoolean rather than getBoolean, while getJsonMap writes
            // them back as integers.
            this.isBindWX = parseBoolean(data , "is_bind_w_x");
        }else{
            this.isBindWX = null;
        }
        if(data.has("is_bind_w_b")){
            this.isBindWB = parseBoolean(data , "is_bind_w_b");
        }else{
            this.isBindWB = null;
        }
        if(data.has("is_bind_q_q")){
            this.isBindQQ = parseBoolean(data , "is_bind_q_q");
        }else{
            this.isBindQQ = null;
        }
        if(data.has("is_bind_f_b")){
            this.isBindFB = parseBoolean(data , "is_bind_f_b");
        }else{
            this.isBindFB = null;
        }
        if(data.has("is_bind_google")){
            this.isBindGoogle = parseBoolean(data , "is_bind_google");
        }else{
            this.isBindGoogle = null;
        }
        if(data.has("can_publish_post_level")){
            this.canPublishPostLevel = data.getString("can_publish_post_level");
        }else{
            this.canPublishPostLevel = null;
        }
        if(data.has("can_modify_bg_level")){
            this.canModifyBgLevel = data.getString("can_modify_bg_level");
        }else{
            this.canModifyBgLevel = null;
        }
        if(data.has("can_high_unidentify")){
            this.canHighUnidentify = data.getString("can_high_unidentify");
        }else{
            this.canHighUnidentify = null;
        }
        if(data.has("status")){
            this.status = data.getInt("status");
        }else{
            this.status = null;
        }
        if(data.has("abtags")){
            // Each array element becomes an Abtag in source order. An empty JSON array yields an
            // empty list, not null, so callers can tell an empty list from an absent key.
            JSONArray abtagsArray = data.getJSONArray("abtags");
            this.abtags = new ArrayList<>();
            for(int _abtags_iter = 0;_abtags_iter < abtagsArray.length();_abtags_iter++){
                Object _temp_abtags = abtagsArray.get(_abtags_iter);
                // An element that is an empty JSON array is treated as an empty object before the
                // cast. Any other non-object element, such as a string or a non-empty array, makes
                // the cast throw ClassCastException.
                if(_temp_abtags instanceof JSONArray && ((JSONArray)_temp_abtags).length() == 0) {
                    _temp_abtags = new JSONObject();
                }
                Abtag _abtags_val = new Abtag((JSONObject) _temp_abtags);
                this.abtags.add(_abtags_val);
            }
        }else{
            this.abtags = null;
        }
        if(data.has("abtag")){
            this.abtag = data.getString("abtag");
        }else{
            this.abtag = null;
        }
        if(data.has("background_url")){
            this.backgroundUrl = data.getString("background_url");
        }else{
            this.backgroundUrl = null;
        }
        if(data.has("privileges")){
            JSONArray privilegesArray = data.getJSONArray("privileges");
            this.privileges = new ArrayList<>();
            for(int _privileges_iter = 0;_privileges_iter < privilegesArray.length();_privileges_iter++){
                // getInt converts each element; a non-numeric element throws JSONException and
                // abandons construction of the whole User.
                Integer _privileges_val = privilegesArray.getInt(_privileges_iter);
                this.privileges.add(_privileges_val);
            }
        }else{
            this.privileges = null;
        }
        if(data.has("normal_medal")){
            Object _temp_normal_medal = data.get("normal_medal");
            // Same empty-array rule as for abtags, so a normal_medal of [] still yields a Medal
            // built from {} rather than null.
            if(_temp_normal_medal instanceof JSONArray && ((JSONArray)_temp_normal_medal).length() == 0) {
                _temp_normal_medal = new JSONObject();
            }
            this.normalMedal = new Medal((JSONObject) _temp_normal_medal);
        }else{
            this.normalMedal = null;
        }
        if(data.has("honor_medal")){
            Object _temp_honor_medal = data.get("honor_medal");
            if(_temp_honor_medal instanceof JSONArray && ((JSONArray)_temp_honor_medal).length() == 0) {
                _temp_honor_medal = new JSONObject();
            }
            this.honorMedal = new Medal((JSONObject) _temp_honor_medal);
        }else{
            this.honorMedal = null;
        }
        // vip_info follows the same rule, producing a UserVipInfo from {} when the value is an
        // empty array.
        if(data.has("vip_info")){
            Object _temp_vip_info = data.get("vip_info");
            if(_temp_vip_info instanceof JSONArray && ((JSONArray)_temp_vip_info).length() == 0) {
                _temp_vip_info = new JSONObject();
            }
            this.vipInfo = new UserVipInfo((JSONObject) _temp_vip_info);
        }else{
            this.vipInfo = null;
        }
        if(data.has("is_new_user")){
            this.isNewUser = parseBoolean(data , "is_new_user");
        }else{
            this.isNewUser = null;
        }
        // Emitting here primes the subject, so any binder registered later receives this fully
        // parsed object on subscribe.
        triggerSubscription();
    }

//region User Subscription

    /**
     *Subscribe update of this User.
     */
    @Override
    public Subscription registerUpdateBinder(final ModelUpdateBinder<User> modelUpdateBinder) {
        // Each call adds an independent subscription. The subject keeps the subscriber until the
        // returned Subscription is unsubscribed.
        return _subject.subscribe(new Subscriber<User>() {
            @Override
            public void onCompleted() {}

            // Errors and completion are ignored; only onNext reaches the binder.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(User user) {
                // Within this file the subject only ever receives this, so user is this same
                // instance. Other classes can still push into _subject directly, the way this
                // class pushes null into Medal's subject.
                modelUpdateBinder.bind(user);
            }
        });
    }

    public Subscription registerUpdateBinder(ModelUpdateBinder<User> modelUpdateBinder , boolean executeImmediately) {
        // When executeImmediately is true, bind runs right after subscribing. If the subject
        // already holds a value, the subscription has delivered it as well, so bind can run twice
        // in a row, for example on an instance built from JSON.
        Subscription sub = registerUpdateBinder(modelUpdateBinder);
        if(executeImmediately)
            modelUpdateBinder.bind(this);
        return sub;
    }

    void triggerSubscription(){
        // Emits this instance to every current subscriber and stores it as the subject's latest
        // value. Delivery happens on the calling thread, so binders run synchronously inside the
        // setter call.
        _subject.onNext(this);
    }

//endregion

//region User Property Getters

    @Bindable
    public Long getUserId(){
        // Getters are marked @Bindable so data-binding layouts can read them; the setters below
        // notify with the matching BR field id.
        return userId;
    }

    @Bindable
    public String getNickname(){
        return nickname;
    }

    @Bindable
    public String getHeadImgUrl(){
        return headImgUrl;
    }

    @Bindable
    public String getCid(){
        return cid;
    }

    @Bindable
    public String getPhone(){
        return phone;
    }

    @Bindable
    public Integer getSex(){
        return sex;
    }

    @Bindable
    public Date getBirthday(){
        return birthday;
    }

    @Bindable
    public String getSignature(){
        return signature;
    }

    @Bindable
    public String getRole(){
        return role;
    }

    @Bindable
    public Integer getIntegral(){
        return integral;
    }

    @Bindable
    public String getIntegralTitle(){
        return integralTitle;
    }

    @Bindable
    public Integer getIntegralLevel(){
        return integralLevel;
    }

    @Bindable
    public Boolean getIsBindWX(){
        return isBindWX;
    }

    /**
     * Returns the same Boolean as the getter, which is null when the key was absent, so unboxing
     * it into a boolean would throw NullPointerException.
     */
    public Boolean isIsBindWX(){
        return getIsBindWX();
    }

    @Bindable
    public Boolean getIsBindWB(){
        return isBindWB;
    }

    public Boolean isIsBindWB(){
        return getIsBindWB();
    }

    @Bindable
    public Boolean getIsBindQQ(){
        return isBindQQ;
    }

    public Boolean isIsBindQQ(){
        return getIsBindQQ();
    }

    @Bindable
    public Boolean getIsBindFB(){
        return isBindFB;
    }

    public Boolean isIsBindFB(){
        return getIsBindFB();
    }

    @Bindable
    public Boolean getIsBindGoogle(){
        return isBindGoogle;
    }

    public Boolean isIsBindGoogle(){
        return getIsBindGoogle();
    }

    @Bindable
    public String getCanPublishPostLevel(){
        return canPublishPostLevel;
    }

    @Bindable
    public String getCanModifyBgLevel(){
        return canModifyBgLevel;
    }

    @Bindable
    public String getCanHighUnidentify(){
        return canHighUnidentify;
    }

    @Bindable
    public Integer getStatus(){
        return status;
    }

    @Bindable
    public List<Abtag> getAbtags(){
        return abtags;
    }

    @Bindable
    public String getAbtag(){
        return abtag;
    }

    @Bindable
    public String getBackgroundUrl(){
        return backgroundUrl;
    }

    @Bindable
    public List<Integer> getPrivileges(){
        return privileges;
    }

    @Bindable
    public Medal getNormalMedal(){
        return normalMedal;
    }

    @Bindable
    public Medal getHonorMedal(){
        return honorMedal;
    }

    @Bindable
     public UserVipInfo getVipInfo() {
         return vipInfo;
     }

    @Bindable
    public Boolean getIsNewUser(){
        return isNewUser;
    }

    public Boolean isIsNewUser(){
        return getIsNewUser();
    }

//endregion

//region User Setter Implementations

    protected void setUserIdImpl(Long userId){
        // Impl setters store the value and notify data binding but emit nothing on _subject. This
        // lets updateFrom call many of them and emit once; the public setters add the emission.
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    protected void setNicknameImpl(String nickname){
        this.nickname = nickname;
        notifyPropertyChanged(BR.nickname);
    }

    protected void setHeadImgUrlImpl(String headImgUrl){
        this.headImgUrl = headImgUrl;
        notifyPropertyChanged(BR.headImgUrl);
    }

    protected void setCidImpl(String cid){
        this.cid = cid;
        notifyPropertyChanged(BR.cid);
    }

    protected void setPhoneImpl(String phone){
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    protected void setSexImpl(Integer sex){
        this.sex = sex;
        notifyPropertyChanged(BR.sex);
    }

    protected void setBirthdayImpl(Date birthday){
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    protected void setSignatureImpl(String signature){
        this.signature = signature;
        notifyPropertyChanged(BR.signature);
    }

    protected void setRoleImpl(String role){
        this.role = role;
        notifyPropertyChanged(BR.role);
    }

    protected void setIntegralImpl(Integer integral){
        this.integral = integral;
        notifyPropertyChanged(BR.integral);
    }

    protected void setIntegralTitleImpl(String integralTitle){
        this.integralTitle = integralTitle;
        notifyPropertyChanged(BR.integralTitle);
    }

    protected void setIntegralLevelImpl(Integer integralLevel){
        this.integralLevel = integralLevel;
        notifyPropertyChanged(BR.integralLevel);
    }

    protected void setIsBindWXImpl(Boolean isBindWX){
        this.isBindWX = isBindWX;
        notifyPropertyChanged(BR.isBindWX);
    }

    protected void setIsBindWBImpl(Boolean isBindWB){
        this.isBindWB = isBindWB;
        notifyPropertyChanged(BR.isBindWB);
    }

    protected void setIsBindQQImpl(Boolean isBindQQ){
        this.isBindQQ = isBindQQ;
        notifyPropertyChanged(BR.isBindQQ);
    }

    protected void setIsBindFBImpl(Boolean isBindFB){
        this.isBindFB = isBindFB;
        notifyPropertyChanged(BR.isBindFB);
    }

    protected void setIsBindGoogleImpl(Boolean isBindGoogle){
        this.isBindGoogle = isBindGoogle;
        notifyPropertyChanged(BR.isBindGoogle);
    }

    protected void setCanPublishPostLevelImpl(String canPublishPostLevel){
        this.canPublishPostLevel = canPublishPostLevel;
        notifyPropertyChanged(BR.canPublishPostLevel);
    }

    protected void setCanModifyBgLevelImpl(String canModifyBgLevel){
        this.canModifyBgLevel = canModifyBgLevel;
        notifyPropertyChanged(BR.canModifyBgLevel);
    }

    protected void setCanHighUnidentifyImpl(String canHighUnidentify){
        this.canHighUnidentify = canHighUnidentify;
        notifyPropertyChanged(BR.canHighUnidentify);
    }

    protected void setStatusImpl(Integer status){
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    protected void setAbtagsImpl(List<Abtag> abtags){
        this.abtags = abtags;
        notifyPropertyChanged(BR.abtags);
    }

    protected void setAbtagImpl(String abtag){
        this.abtag = abtag;
        notifyPropertyChanged(BR.abtag);
    }

    protected void setBackgroundUrlImpl(String backgroundUrl){
        this.backgroundUrl = backgroundUrl;
        notifyPropertyChanged(BR.backgroundUrl);
    }

    protected void setPrivilegesImpl(List<Integer> privileges){
        this.privileges = privileges;
        notifyPropertyChanged(BR.privileges);
    }

    protected void setNormalMedalImpl(Medal normalMedal){
        // A null argument first pushes null through the old medal's subject, so binders watching
        // that Medal learn it is gone, and then drops the reference.
        if (normalMedal == null){
            if(this.normalMedal!=null) {
                this.normalMedal._subject.onNext(null);
            }
            this.normalMedal = null;
        }
        else if (this.normalMedal != null){
            // When both old and new medals exist, the existing object is updated in place from the
            // new one, keeping its identity and subscribers; the passed object itself is not
            // stored.
            this.normalMedal.updateFrom(normalMedal);
        }
        else
            this.normalMedal = normalMedal;
        // The binding notification fires in all three branches, even when the value was null
        // before and after.
        notifyPropertyChanged(BR.normalMedal);
    }

    protected void setHonorMedalImpl(Medal honorMedal){
        // Same three-way rule as setNormalMedalImpl, applied to honorMedal.
        if (honorMedal == null){
            if(this.honorMedal!=null) {
                this.honorMedal._subject.onNext(null);
            }
            this.honorMedal = null;
        }
        else if (this.honorMedal != null){
            this.honorMedal.updateFrom(honorMedal);
        }
        else
            this.honorMedal = honorMedal;
        notifyPropertyChanged(BR.honorMedal);
    }

    protected void setVipInfoImpl(UserVipInfo vipInfo) {
        // Same three-way rule for vipInfo: clear and push null, update in place, or adopt the
        // passed object.
        if (vipInfo == null) {
            if (this.vipInfo != null) {
                this.vipInfo._subject.onNext(null);
            }
            this.vipInfo = null;
        } else if (this.vipInfo != null) {
            this.vipInfo.updateFrom(vipInfo);
        } else
            this.vipInfo = vipInfo;
        notifyPropertyChanged(BR.vipInfo);
    }

    protected void setIsNewUserImpl(Boolean isNewUser){
        this.isNewUser = isNewUser;
        notifyPropertyChanged(BR.isNewUser);
    }

//endregion

//region User Setters

    public void setUserId(Long userId){
        // Each public setter emits once per call, so setting three fields one after another
        // notifies every binder three times.
        setUserIdImpl(userId);
        triggerSubscription();
    }

    public void setNickname(String nickname){
        setNicknameImpl(nickname);
        triggerSubscription();
    }

    public void setHeadImgUrl(String headImgUrl){
        setHeadImgUrlImpl(headImgUrl);
        triggerSubscription();
    }

    public void setCid(String cid){
        setCidImpl(cid);
        triggerSubscription();
    }

    public void setPhone(String phone){
        setPhoneImpl(phone);
        triggerSubscription();
    }

    public void setSex(Integer sex){
        setSexImpl(sex);
        triggerSubscription();
    }

    public void setBirthday(Date birthday){
        setBirthdayImpl(birthday);
        triggerSubscription();
    }

    public void setSignature(String signature){
        setSignatureImpl(signature);
        triggerSubscription();
    }

    public void setRole(String role){
        setRoleImpl(role);
        triggerSubscription();
    }

    public void setIntegral(Integer integral){
        setIntegralImpl(integral);
        triggerSubscription();
    }

    public void setIntegralTitle(String integralTitle){
        setIntegralTitleImpl(integralTitle);
        triggerSubscription();
    }

    public void setIntegralLevel(Integer integralLevel){
        setIntegralLevelImpl(integralLevel);
        triggerSubscription();
    }

    public void setIsBindWX(Boolean isBindWX){
        setIsBindWXImpl(isBindWX);
        triggerSubscription();
    }

    public void setIsBindWB(Boolean isBindWB){
        setIsBindWBImpl(isBindWB);
        triggerSubscription();
    }

    public void setIsBindQQ(Boolean isBindQQ){
        setIsBindQQImpl(isBindQQ);
        triggerSubscription();
    }

    public void setIsBindFB(Boolean isBindFB){
        setIsBindFBImpl(isBindFB);
        triggerSubscription();
    }

    public void setIsBindGoogle(Boolean isBindGoogle){
        setIsBindGoogleImpl(isBindGoogle);
        triggerSubscription();
    }

    public void setCanPublishPostLevel(String canPublishPostLevel){
        setCanPublishPostLevelImpl(canPublishPostLevel);
        triggerSubscription();
    }

    public void setCanModifyBgLevel(String canModifyBgLevel){
        setCanModifyBgLevelImpl(canModifyBgLevel);
        triggerSubscription();
    }

    public void setCanHighUnidentify(String canHighUnidentify){
        setCanHighUnidentifyImpl(canHighUnidentify);
        triggerSubscription();
    }

    public void setStatus(Integer status){
        setStatusImpl(status);
        triggerSubscription();
    }

    public void setAbtags(List<Abtag> abtags){
        setAbtagsImpl(abtags);
        triggerSubscription();
    }

    public void setAbtag(String abtag){
        setAbtagImpl(abtag);
        triggerSubscription();
    }

    public void setBackgroundUrl(String backgroundUrl){
        setBackgroundUrlImpl(backgroundUrl);
        triggerSubscription();
    }

    public void setPrivileges(List<Integer> privileges){
        setPrivilegesImpl(privileges);
        triggerSubscription();
    }

    public void setNormalMedal(Medal normalMedal){
        setNormalMedalImpl(normalMedal);
        triggerSubscription();
    }

    public void setHonorMedal(Medal honorMedal){
        setHonorMedalImpl(honorMedal);
        triggerSubscription();
    }

    public void setVipInfo(UserVipInfo vipInfo) {
        setVipInfoImpl(vipInfo);
        triggerSubscription();
    }

    public void setIsNewUser(Boolean isNewUser){
        setIsNewUserImpl(isNewUser);
        triggerSubscription();
    }

//endregion

    public Map getJsonMap(boolean returnNull){
        // Builds a raw map keyed by the JSON names read in the constructor. With returnNull false
        // a null field's key is omitted; with true it is present with a null value, so phone ==
        // null gives no phone key or phone mapped to null.
        Map fields = new HashMap<>();
        if(userId != null)
            fields.put("user_id" , userId);
        else if(returnNull)
            fields.put("user_id" , null);
        if(nickname != null)
            fields.put("nickname" , nickname);
        else if(returnNull)
            fields.put("nickname" , null);
        if(headImgUrl != null)
            fields.put("head_img_url" , headImgUrl);
        else if(returnNull)
            fields.put("head_img_url" , null);
        if(cid != null)
            fields.put("cid" , cid);
        else if(returnNull)
            fields.put("cid" , null);
        if(phone != null)
            fields.put("phone" , phone);
        else if(returnNull)
            fields.put("phone" , null);
        if(sex != null)
            fields.put("sex" , sex);
        else if(returnNull)
            fields.put("sex" , null);
        // Integer division turns milliseconds back into seconds and drops the remainder. A
        // birthday at 86,400,999 ms becomes 86400, so a round trip through JSON loses sub-second
        // precision.
        if(birthday != null)
            fields.put("birthday" , birthday.getTime() / 1000);
        else if(returnNull)
            fields.put("birthday" , null);
        if(signature != null)
            fields.put("signature" , signature);
        else if(returnNull)
            fields.put("signature" , null);
        if(role != null)
            fields.put("role" , role);
        else if(returnNull)
            fields.put("role" , null);
        if(integral != null)
            fields.put("integral" , integral);
        else if(returnNull)
            fields.put("integral" , null);
        if(integralTitle != null)
            fields.put("integral_title" , integralTitle);
        else if(returnNull)
            fields.put("integral_title" , null);
        if(integralLevel != null)
            fields.put("integral_level" , integralLevel);
        else if(returnNull)
            fields.put("integral_level" , null);
        // Booleans go out as integers: true becomes 1 and false becomes 0, not JSON true or false.
        if(isBindWX != null)
            fields.put("is_bind_w_x" , isBindWX ? 1 : 0);
        else if(returnNull)
            fields.put("is_bind_w_x" , null);
        if(isBindWB != null)
            fields.put("is_bind_w_b" , isBindWB ? 1 : 0);
        else if(returnNull)
            fields.put("is_bind_w_b" , null);
        if(isBindQQ != null)
            fields.put("is_bind_q_q" , isBindQQ ? 1 : 0);
        else if(returnNull)
            fields.put("is_bind_q_q" , null);
        if(isBindFB != null)
            fields.put("is_bind_f_b" , isBindFB ? 1 : 0);
        else if(returnNull)
            fields.put("is_bind_f_b" , null);
        if(isBindGoogle != null)
            fields.put("is_bind_google" , isBindGoogle ? 1 : 0);
        else if(returnNull)
            fields.put("is_bind_google" , null);
        if(canPublishPostLevel != null)
            fields.put("can_publish_post_level" , canPublishPostLevel);
        else if(returnNull)
            fields.put("can_publish_post_level" , null);
        if(canModifyBgLevel != null)
            fields.put("can_modify_bg_level" , canModifyBgLevel);
        else if(returnNull)
            fields.put("can_modify_bg_level" , null);
        if(canHighUnidentify != null)
            fields.put("can_high_unidentify" , canHighUnidentify);
        else if(returnNull)
            fields.put("can_high_unidentify" , null);
        if(status != null)
            fields.put("status" , status);
        else if(returnNull)
            fields.put("status" , null);
        // returnNull is not passed to Abtag.getJsonArrayMap or to the nested getJsonMap calls, so
        // it only governs this object's top-level keys.
        if(abtags != null)
            fields.put("abtags" , Abtag.getJsonArrayMap(abtags));
        else if(returnNull)
            fields.put("abtags" , null);
        if(abtag != null)
            fields.put("abtag" , abtag);
        else if(returnNull)
            fields.put("abtag" , null);
        if(backgroundUrl != null)
            fields.put("background_url" , backgroundUrl);
        else if(returnNull)
            fields.put("background_url" , null);
        // The privileges list is stored by reference, so changing the list taken from the map
        // changes this model's list too.
        if(privileges != null)
            fields.put("privileges" , privileges);
        else if(returnNull)
            fields.put("privileges" , null);
        if(normalMedal != null)
            fields.put("normal_medal" , normalMedal.getJsonMap());
        else if(returnNull)
            fields.put("normal_medal" , null);
        if(honorMedal != null)
            fields.put("honor_medal" , honorMedal.getJsonMap());
        else if(returnNull)
            fields.put("honor_medal" , null);
        if(vipInfo != null)
            fields.put("vip_info" , vipInfo.getJsonMap());
        else if(returnNull)
            fields.put("vip_info" , null);
        if(isNewUser != null)
            fields.put("is_new_user" , isNewUser ? 1 : 0);
        else if(returnNull)
            fields.put("is_new_user" , null);
        return fields;
    }

    /**
     * Omits every key whose field is null.
     */
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Converts each User with the no-flag getJsonMap, keeping list order. A null list or a null
     * element throws NullPointerException.
     */
    public static List<Map> getJsonArrayMap(List<User> components){
        List<Map> jsonArrayMap = new ArrayList<>();
        for(User _user : components){
            jsonArrayMap.add(_user.getJsonMap());
        }
        return jsonArrayMap;
    }

    /**
     * Maps the two list-valued JSON keys to the class of their elements. Single nested objects
     * such as normal_medal are not listed.
     */
    public static Map<String ,Class> getComponentTypes(){
        Map<String, Class> componnetMap = new HashMap<>();
        componnetMap.put("abtags", Abtag.class);
        componnetMap.put("privileges", Integer.class);
        return componnetMap;
    }

    /**
     * Compares all 29 data fields with null-aware equals and returns false at the first
     * difference. Lists compare element by element in order, and _subject and base-class state
     * such as _created_at are not compared.
     */
    @Override
    public boolean equals(Object o){
        if(o==null)
            return false;
        if(!(o instanceof User))
            return false;
        User model = (User)o;
        if(userId == null && model.userId != null)
            return false;
        if(userId != null && !userId.equals(model.userId))
            return false;
        if(nickname == null && model.nickname != null)
            return false;
        if(nickname != null && !nickname.equals(model.nickname))
            return false;
        if(headImgUrl == null && model.headImgUrl != null)
            return false;
        if(headImgUrl != null && !headImgUrl.equals(model.headImgUrl))
            return false;
        if(cid == null && model.cid != null)
            return false;
        if(cid != null && !cid.equals(model.cid))
            return false;
        if(phone == null && model.phone != null)
            return false;
        if(phone != null && !phone.equals(model.phone))
            return false;
        if(sex == null && model.sex != null)
            return false;
        if(sex != null && !sex.equals(model.sex))
            return false;
        if(birthday == null && model.birthday != null)
            return false;
        if(birthday != null && !birthday.equals(model.birthday))
            return false;
        if(signature == null && model.signature != null)
            return false;
        if(signature != null && !signature.equals(model.signature))
            return false;
        if(role == null && model.role != null)
            return false;
        if(role != null && !role.equals(model.role))
            return false;
        if(integral == null && model.integral != null)
            return false;
        if(integral != null && !integral.equals(model.integral))
            return false;
        if(integralTitle == null && model.integralTitle != null)
            return false;
        if(integralTitle != null && !integralTitle.equals(model.integralTitle))
            return false;
        if(integralLevel == null && model.integralLevel != null)
            return false;
        if(integralLevel != null && !integralLevel.equals(model.integralLevel))
            return false;
        if(isBindWX == null && model.isBindWX != null)
            return false;
        if(isBindWX != null && !isBindWX.equals(model.isBindWX))
            return false;
        if(isBindWB == null && model.isBindWB != null)
            return false;
        if(isBindWB != null && !isBindWB.equals(model.isBindWB))
            return false;
        if(isBindQQ == null && model.isBindQQ != null)
            return false;
        if(isBindQQ != null && !isBindQQ.equals(model.isBindQQ))
            return false;
        if(isBindFB == null && model.isBindFB != null)
            return false;
        if(isBindFB != null && !isBindFB.equals(model.isBindFB))
            return false;
        if(isBindGoogle == null && model.isBindGoogle != null)
            return false;
        if(isBindGoogle != null && !isBindGoogle.equals(model.isBindGoogle))
            return false;
        if(canPublishPostLevel == null && model.canPublishPostLevel != null)
            return false;
        if(canPublishPostLevel != null && !canPublishPostLevel.equals(model.canPublishPostLevel))
            return false;
        if(canModifyBgLevel == null && model.canModifyBgLevel != null)
            return false;
        if(canModifyBgLevel != null && !canModifyBgLevel.equals(model.canModifyBgLevel))
            return false;
        if(canHighUnidentify == null && model.canHighUnidentify != null)
            return false;
        if(canHighUnidentify != null && !canHighUnidentify.equals(model.canHighUnidentify))
            return false;
        if(status == null && model.status != null)
            return false;
        if(status != null && !status.equals(model.status))
            return false;
        if(abtags == null && model.abtags != null)
            return false;
        if(abtags != null && !abtags.equals(model.abtags))
            return false;
        if(abtag == null && model.abtag != null)
            return false;
        if(abtag != null && !abtag.equals(model.abtag))
            return false;
        if(backgroundUrl == null && model.backgroundUrl != null)
            return false;
        if(backgroundUrl != null && !backgroundUrl.equals(model.backgroundUrl))
            return false;
        if(privileges == null && model.privileges != null)
            return false;
        if(privileges != null && !privileges.equals(model.privileges))
            return false;
        if(normalMedal == null && model.normalMedal != null)
            return false;
        if(normalMedal != null && !normalMedal.equals(model.normalMedal))
            return false;
        if(honorMedal == null && model.honorMedal != null)
            return false;
        if(honorMedal != null && !honorMedal.equals(model.honorMedal))
            return false;
        if (vipInfo == null && model.vipInfo != null)
            return false;
        if (vipInfo != null && !vipInfo.equals(model.vipInfo))
            return false;


        if(isNewUser == null && model.isNewUser != null)
            return false;
        if(isNewUser != null && !isNewUser.equals(model.isNewUser))
            return false;
        return true;
    }

    /**
     * The copy starts from the no-arg constructor, so it owns a new, empty subject and none of
     * this object's subscribers.
     */
    @Override
    public User clone(){
        User ret = new User();
        this.cloneTo(ret);
        return ret;
    }

    /**
     * Declared final, so subclasses cannot replace the field copying. The base class copies its
     * own state first, then each non-null field goes through cloneField and null stays null.
     */
    @Override
    final protected void cloneTo(Object o){
        User ret = (User)o;
        super.cloneTo(ret);
        ret.userId = (this.userId != null) ? cloneField(this.userId) : null;
        ret.nickname = (this.nickname != null) ? cloneField(this.nickname) : null;
        ret.headImgUrl = (this.headImgUrl != null) ? cloneField(this.headImgUrl) : null;
        ret.cid = (this.cid != null) ? cloneField(this.cid) : null;
        ret.phone = (this.phone != null) ? cloneField(this.phone) : null;
        ret.sex = (this.sex != null) ? cloneField(this.sex) : null;
        ret.birthday = (this.birthday != null) ? cloneField(this.birthday) : null;
        ret.signature = (this.signature != null) ? cloneField(this.signature) : null;
        ret.role = (this.role != null) ? cloneField(this.role) : null;
        ret.integral = (this.integral != null) ? cloneField(this.integral) : null;
        ret.integralTitle = (this.integralTitle != null) ? cloneField(this.integralTitle) : null;
        ret.integralLevel = (this.integralLevel != null) ? cloneField(this.integralLevel) : null;
        ret.isBindWX = (this.isBindWX != null) ? cloneField(this.isBindWX) : null;
        ret.isBindWB = (this.isBindWB != null) ? cloneField(this.isBindWB) : null;
        ret.isBindQQ = (this.isBindQQ != null) ? cloneField(this.isBindQQ) : null;
        ret.isBindFB = (this.isBindFB != null) ? cloneField(this.isBindFB) : null;
        ret.isBindGoogle = (this.isBindGoogle != null) ? cloneField(this.isBindGoogle) : null;
        ret.canPublishPostLevel = (this.canPublishPostLevel != null) ? cloneField(this.canPublishPostLevel) : null;
        ret.canModifyBgLevel = (this.canModifyBgLevel != null) ? cloneField(this.canModifyBgLevel) : null;
        ret.canHighUnidentify = (this.canHighUnidentify != null) ? cloneField(this.canHighUnidentify) : null;
        ret.status = (this.status != null) ? cloneField(this.status) : null;
        // Lists are rebuilt as new ArrayLists, so adding to or removing from the clone's list
        // never touches this object's list.
        if(this.abtags == null)
            ret.abtags = null;
        else{
            ret.abtags = new ArrayList<>();
            for(Abtag i : this.abtags)
                ret.abtags.add(cloneField(i));
        }
        ret.abtag = (this.abtag != null) ? cloneField(this.abtag) : null;
        ret.backgroundUrl = (this.backgroundUrl != null) ? cloneField(this.backgroundUrl) : null;
        if(this.privileges == null)
            ret.privileges = null;
        else{
            ret.privileges = new ArrayList<>();
            // The loop unboxes each element to int, so a null element inside privileges throws
            // NullPointerException here.
            for(int i : this.privileges)
                ret.privileges.add(cloneField(i));
        }
        ret.normalMedal = (this.normalMedal != null) ? cloneField(this.normalMedal) : null;
        ret.honorMedal = (this.honorMedal != null) ? cloneField(this.honorMedal) : null;
        ret.vipInfo = (this.vipInfo != null) ? cloneField(this.vipInfo) : null;
        ret.isNewUser = (this.isNewUser != null) ? cloneField(this.isNewUser) : null;
    }

    /**
     * Copies every field from newModel through the notify-only Impl setters and then emits once,
     * so subscribers see a single update instead of 29.
     */
    public void updateFrom(User newModel){
        // Working on a clone means the lists stored below are new ArrayList instances rather than
        // newModel's own. A null newModel throws NullPointerException here.
        User _temp = newModel.clone();

        this.setUserIdImpl(_temp.userId);
        this.setNicknameImpl(_temp.nickname);
        this.setHeadImgUrlImpl(_temp.headImgUrl);
        this.setCidImpl(_temp.cid);
        this.setPhoneImpl(_temp.phone);
        this.setSexImpl(_temp.sex);
        this.setBirthdayImpl(_temp.birthday);
        this.setSignatureImpl(_temp.signature);
        this.setRoleImpl(_temp.role);
        this.setIntegralImpl(_temp.integral);
        this.setIntegralTitleImpl(_temp.integralTitle);
        this.setIntegralLevelImpl(_temp.integralLevel);
        this.setIsBindWXImpl(_temp.isBindWX);
        this.setIsBindWBImpl(_temp.isBindWB);
        this.setIsBindQQImpl(_temp.isBindQQ);
        this.setIsBindFBImpl(_temp.isBindFB);
        this.setIsBindGoogleImpl(_temp.isBindGoogle);
        this.setCanPublishPostLevelImpl(_temp.canPublishPostLevel);
        this.setCanModifyBgLevelImpl(_temp.canModifyBgLevel);
        this.setCanHighUnidentifyImpl(_temp.canHighUnidentify);
        this.setStatusImpl(_temp.status);
        this.setAbtagsImpl(_temp.abtags);
        this.setAbtagImpl(_temp.abtag);
        this.setBackgroundUrlImpl(_temp.backgroundUrl);
        this.setPrivilegesImpl(_temp.privileges);
        // Medals and vipInfo go through the three-way Impl setters, so existing nested objects are
        // updated in place and keep their subscribers.
        this.setNormalMedalImpl(_temp.normalMedal);
        this.setHonorMedalImpl(_temp.honorMedal);
        this.setVipInfoImpl(_temp.vipInfo);
        this.setIsNewUserImpl(_temp.isNewUser);
        // Runs after all fields are set, so binders never see a half-updated model.
        this.triggerSubscription();
    }
    //Override writeObject to support java serialization/deserialization
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes the base-class creation date followed by the 29 fields as separate objects,
        // without defaultWriteObject. readObject must read them in exactly this order and with
        // these types, so a new field has to be appended at the end of both methods.
        out.writeObject(_created_at);
        out.writeObject(userId);
        out.writeObject(nickname);
        out.writeObject(headImgUrl);
        out.writeObject(cid);
        out.writeObject(phone);
        out.writeObject(sex);
        out.writeObject(birthday);
        out.writeObject(signature);
        out.writeObject(role);
        out.writeObject(integral);
        out.writeObject(integralTitle);
        out.writeObject(integralLevel);
        out.writeObject(isBindWX);
        out.writeObject(isBindWB);
        out.writeObject(isBindQQ);
        out.writeObject(isBindFB);
        out.writeObject(isBindGoogle);
        out.writeObject(canPublishPostLevel);
        out.writeObject(canModifyBgLevel);
        out.writeObject(canHighUnidentify);
        out.writeObject(status);
        out.writeObject(abtags);
        out.writeObject(abtag);
        out.writeObject(backgroundUrl);
        out.writeObject(privileges);
        out.writeObject(normalMedal);
        out.writeObject(honorMedal);
        out.writeObject(vipInfo);
        out.writeObject(isNewUser);
    }
    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException{
        // Deserialization runs neither this class's constructors nor its field initializers, so
        // the subject is recreated here. It starts empty, so binders hear nothing until a setter
        // or updateFrom runs.
        _subject = BehaviorSubject.create();
        // Reads mirror writeObject one for one; any mismatch in order or type throws
        // ClassCastException.
        _created_at = (Date)in.readObject();
        userId = (Long)in.readObject();
        nickname = (String)in.readObject();
        headImgUrl = (String)in.readObject();
        cid = (String)in.readObject();
        phone = (String)in.readObject();
        sex = (Integer)in.readObject();
        birthday = (Date)in.readObject();
        signature = (String)in.readObject();
        role = (String)in.readObject();
        integral = (Integer)in.readObject();
        integralTitle = (String)in.readObject();
        integralLevel = (Integer)in.readObject();
        isBindWX = (Boolean)in.readObject();
        isBindWB = (Boolean)in.readObject();
        isBindQQ = (Boolean)in.readObject();
        isBindFB = (Boolean)in.readObject();
        isBindGoogle = (Boolean)in.readObject();
        canPublishPostLevel = (String)in.readObject();
        canModifyBgLevel = (String)in.readObject();
        canHighUnidentify = (String)in.readObject();
        status = (Integer)in.readObject();
        // The list casts are unchecked, so element types are not verified here.
        abtags = (List<Abtag>)in.readObject();
        abtag = (String)in.readObject();
        backgroundUrl = (String)in.readObject();
        privileges = (List<Integer>)in.readObject();
        normalMedal = (Medal)in.readObject();
        honorMedal = (Medal)in.readObject();
        // If the stream's custom data ends before vipInfo, OptionalDataException is caught, its
        // stack trace printed, and vipInfo left null so the object still loads. In that case the
        // isNewUser read below fails the same way.
        try {
            vipInfo = (UserVipInfo) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            vipInfo = null;
        }
        // Same tolerance for isNewUser, the last value written: a missing value leaves it null.
        try {
            isNewUser = (Boolean) in.readObject();
        } catch (OptionalDataException e) {
            e.printStackTrace();
            isNewUser = null;
        }
    }

}
