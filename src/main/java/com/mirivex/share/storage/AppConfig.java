/*
 * Holds the app's configuration (user, session, feature switches, URLs, storage endpoints, engine
 * locations and share template) as a mutable Serializable model. The JSON constructor and
 * updateWithJson parse a JSONObject field by field, throw ParameterCheckFailException at the first
 * missing required key, and turn an empty JSON array into an empty object before building a nested
 * model. updateWithJson needs more keys than the constructor. updateFromMessage copies from a
 * GetAppConfigMessage and update copies from another AppConfig, both through the setters, so lists
 * and nested models end up shared with their source. getJsonMap writes the fields back under the
 * same snake_case keys.
 */
package com.mirivex.share.storage;

import android.util.Log;

import com.mirivex.generatedAPI.api.config.GetAppConfigMessage;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.generatedAPI.api.model.AuthorizationReminder;
import com.mirivex.generatedAPI.api.model.EngineLocation;
import com.mirivex.generatedAPI.api.model.ShareActivity;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each field can be null unless the parse path that last ran requires it. Getters return the
 * stored reference itself, so a list taken from a getter and changed also changes this config.
 */
public class AppConfig implements Serializable
{

    /**
     * Required by both JSON parse paths, but setUser accepts null, so update or updateFromMessage
     * can still clear it.
     */
    protected User user;
    /**
     * Optional in JSON. setUserSession drops null, so the copy methods keep an existing session
     * when the source has none.
     */
    protected UserSession userSession;
    protected Integer unreadCount;
    /**
     * Read through parseBoolean, so a JSON true or a positive number both give true. getJsonMap
     * writes it back as 1 or 0.
     */
    protected Boolean enableCypher;
    /**
     * The -1 default lasts only for objects built with the no-arg constructor. Both JSON paths
     * overwrite it with the required app_version_type.
     */
    protected Integer appVersionType = -1;
    protected String androidUrl;
    protected List<AuthorizationReminder> authorizationReminders;
    protected String integralRuleUrl;
    protected String integralUrl;
    protected String medalUrl;
    protected String rankUrl;
    protected String shareAppUrl;
    protected String shareBtnTitle;
    protected String shareBtnTitleAtDetail;
    protected String weiboShareUrl;
    protected Integer footprintLimit;
    protected Activity advertisement;
    /**
     * Comes from time_stamp when parsed, or from the local clock in updateFromMessage. update does
     * not copy it.
     */
    protected Long timeStamp;

    /**
     * The two vip URLs change only through their own setters. No parse path, copy method or
     * getJsonMap touches them.
     */
    private String vipUseAgreementUrl;
    private String vipAutoRenewAgreementUrl;
    /**
     * Optional in the constructor but required by updateWithJson. An empty JSON array gives an
     * empty list, so null means only that the key was absent.
     */
    protected List<EngineLocation> engineLocations;
    protected Boolean enableFruitVegEng;
    protected Boolean enableSanmao;
    /**
     * The three oss fields and serverHost are optional in the constructor but required by
     * updateWithJson.
     */
    protected String ossBucket;
    protected String ossEndpoint;
    protected String ossAccessUrl;
    protected String serverHost;
    /**
     * Filled by updateWithJson and updateFromMessage only. The constructor and update leave it as
     * it was, yet getJsonMap writes it out.
     */
    protected String privacyPolicyUrl;
    protected String useAgreementUrl;

    /**
     * The "0" default lasts only for the no-arg constructor. Both JSON paths set it to null when
     * share_template_version is absent, and updateFromMessage does not touch it.
     */
    protected String shareTemplateVersion = "0";
    /**
     * Comes from share_template_activity in the constructor. updateWithJson prefers share_activity
     * and falls back to share_template_activity. updateFromMessage copies the message's share
     * activity.
     */
    protected ShareActivity shareTemplateActivity;

    /**
     * Leaves every field null except appVersionType (-1) and shareTemplateVersion ("0"). Nothing
     * is validated, so required fields stay unset until a setter or an update method fills them.
     */
    public AppConfig()
    {
    }

    /**
     * Required keys here are user, enable_cypher, app_version_type, android_url and
     * footprint_limit. The first one missing throws ParameterCheckFailException. All other keys
     * are optional and become null when absent. share_activity, privacy_policy_url and
     * use_agreement_url are not read, so those fields stay null. shareTemplateActivity is read
     * from share_template_activity only.
     */
    public AppConfig(JSONObject input) throws Exception
    {
        // The has check comes before get because org.json's get throws a plain JSONException for a
        // missing key. This check reports the field by name instead.
        if (!(input.has("user")))
        {
            throw new ParameterCheckFailException("user is missing in model AppConfig");
        }
        Object userObject = input.get("user");
        // An empty JSON array stands for an empty object here, so [] becomes {} and the cast below
        // succeeds. A non-empty array, a string or a number makes the cast throw
        // ClassCastException.
        if (userObject instanceof JSONArray)
        {
            JSONArray array = (JSONArray) userObject;
            if (array.length() == 0)
            {
                userObject = new JSONObject();
            }
        }
        user = new User((JSONObject) userObject);
        
        if (input.has("user_session"))
        {
            Object userSessionObject = input.get("user_session");
            if (userSessionObject instanceof JSONArray)
            {
                JSONArray array = (JSONArray) userSessionObject;
                if (array.length() == 0)
                {
                    userSessionObject = new JSONObject();
                }
            }
            // Same UserSession type as the import, only fully qualified. The same [] to {} step
            // applies first.
            userSession = new com.mirivex.generatedAPI.api.model.UserSession((JSONObject) userSessionObject);
        }
        else
        {
            userSession = null;
        }
        
        if (input.has("unread_count"))
        {
            // getInt throws JSONException when the value cannot be read as an int, and that
            // exception leaves the constructor unchanged.
            unreadCount = input.getInt("unread_count");
        }
        else
        {
            unreadCount = null;
        }
        
        if (!(input.has("enable_cypher")))
        {
            throw new ParameterCheckFailException("enableCypher is missing in model AppConfig");
        }
        // For example, "enable_cypher": 1 and "enable_cypher": true both give true, while 0 gives
        // false.
        enableCypher = parseBoolean(input, "enable_cypher");
        
        if (!(input.has("app_version_type")))
        {
            throw new ParameterCheckFailException("appVersionType is missing in model AppConfig");
        }
        // Required, with no range check, so any int the server sends is stored, including
        // negatives.
        appVersionType = input.getInt("app_version_type");
        
        if (!(input.has("android_url")))
        {
            throw new ParameterCheckFailException("androidUrl is missing in model AppConfig");
        }
        androidUrl = input.getString("android_url");
        
        // Every element goes through the same [] to {} step before its AuthorizationReminder is
        // built, and list order follows the JSON array. An empty array gives an empty list, not
        // null.
        if (input.has("authorization_reminders"))
        {
            // getJSONArray throws JSONException if the value is present but is not an array.
            JSONArray elementArray = input.getJSONArray("authorization_reminders");
            authorizationReminders = new ArrayList<>();
            for(int i = 0; i < elementArray.length(); i++){
                Object subObject =  elementArray.get(i);
                if (subObject instanceof JSONArray)
                {
                    JSONArray array = (JSONArray) subObject;
                    if (array.length() == 0)
                    {
                        subObject = new JSONObject();
                    }
                }
                AuthorizationReminder element = new AuthorizationReminder((JSONObject) subObject);
                authorizationReminders.add(element);
            }
        }
        else
        {
            authorizationReminders = null;
        }
        
        if (input.has("integral_rule_url"))
        {
            integralRuleUrl = input.getString("integral_rule_url");
        }
        else
        {
            integralRuleUrl = null;
        }
        
        if (input.has("integral_url"))
        {
            integralUrl = input.getString("integral_url");
        }
        else
        {
            integralUrl = null;
        }
        
        if (input.has("medal_url"))
        {
            medalUrl = input.getString("medal_url");
        }
        else
        {
            medalUrl = null;
        }
        
        if (input.has("rank_url"))
        {
            rankUrl = input.getString("rank_url");
        }
        else
        {
            rankUrl = null;
        }
        
        if (input.has("share_app_url"))
        {
            shareAppUrl = input.getString("share_app_url");
        }
        else
        {
            shareAppUrl = null;
        }

        if (input.has("share_btn_title"))
        {
            shareBtnTitle = input.getString("share_btn_title");
        }
        else
        {
            shareBtnTitle = null;
        }

        if (input.has("share_btn_title_at_detail"))
        {
            shareBtnTitleAtDetail = input.getString("share_btn_title_at_detail");
        }
        else
        {
            shareBtnTitleAtDetail = null;
        }
        
        if (input.has("weibo_share_url"))
        {
            weiboShareUrl = input.getString("weibo_share_url");
        }
        else
        {
            weiboShareUrl = null;
        }
        
        // Checked after the optional fields above. Any throw here aborts the construction, so no
        // partly filled object escapes.
        if (!(input.has("footprint_limit")))
        {
            throw new ParameterCheckFailException("footprintLimit is missing in model AppConfig");
        }
        footprintLimit = input.getInt("footprint_limit");
        
        if (input.has("advertisement"))
        {
            Object advertisementObject = input.get("advertisement");
            if (advertisementObject instanceof JSONArray)
            {
                JSONArray array = (JSONArray) advertisementObject;
                if (array.length() == 0)
                {
                    advertisementObject = new JSONObject();
                }
            }
            advertisement = new Activity((JSONObject) advertisementObject);
        }
        else
        {
            advertisement = null;
        }

        if (input.has("share_template_version"))
        {
            // A present key replaces the "0" field default. An absent key leaves null, not "0".
            shareTemplateVersion = input.getString("share_template_version");
        }
        else
        {
            shareTemplateVersion = null;
        }

        // No else branch: when the key is absent the field keeps its Java default of null.
        // share_activity is not consulted here, unlike in updateWithJson.
        if (input.has("share_template_activity"))
        {
            shareTemplateActivity = parseShareActivity(input, "share_template_activity");
        }

        if (input.has("time_stamp"))
        {
            // Stored as a Long, so a value written by getJsonMap from System.currentTimeMillis
            // reads back unchanged.
            timeStamp = input.getLong("time_stamp");
        }
        else
        {
            timeStamp = null;
        }
        // Parsed the same way as authorization_reminders, but optional here. updateWithJson throws
        // when this key is missing.
        if (input.has("engine_locations"))
        {
            JSONArray enginesArrays = input.getJSONArray("engine_locations");
            this.engineLocations = new ArrayList<>();
            for(int i = 0; i < enginesArrays.length(); i++){
                Object subObject =  enginesArrays.get(i);
                if (subObject instanceof JSONArray)
                {
                    JSONArray array = (JSONArray) subObject;
                    if (array.length() == 0)
                    {
                        subObject = new JSONObject();
                    }
                }
                EngineLocation element = new EngineLocation((JSONObject) subObject);
                this.engineLocations.add(element);
            }
        }
        else
        {
            this.engineLocations = null;
        }
        // Optional switches stay null when absent, so callers can tell "not sent" apart from
        // false.
        if (input.has("enable_fruit_veg_eng"))
        {
            enableFruitVegEng = parseBoolean(input, "enable_fruit_veg_eng");
        }
        else
        {
            enableFruitVegEng = null;
        }
        if (input.has("enable_sanmao"))
        {
            enableSanmao = parseBoolean(input, "enable_sanmao");
        }
        else
        {
            enableSanmao= null;
        }
        if (input.has("oss_bucket"))
        {
            ossBucket = input.getString("oss_bucket");
        }
        else
        {
            ossBucket = null;
        }
        if (input.has("oss_endpoint"))
        {
            ossEndpoint = input.getString("oss_endpoint");
        }
        else
        {
            ossEndpoint = null;
        }
        if (input.has("oss_access_url"))
        {
            ossAccessUrl = input.getString("oss_access_url");
        }
        else
        {
            ossAccessUrl = null;
        }
        if (input.has("server_host"))
        {
            serverHost = input.getString("server_host");
        }
        else
        {
            serverHost = null;
        }

    }

    public User getUser()
    {
        return this.user;
    }
    
    /**
     * Unlike setUserSession, null is stored as given.
     */
    public void setUser(User input)
    {
        this.user = input;
    }

    public UserSession getUserSession()
    {
        return this.userSession;
    }
    
    public void setUserSession(UserSession input)
    {
        // The null check means update(other) with other.userSession == null keeps this object's
        // current session instead of clearing it.
        if (input == null)
        {
            return;
        }
        this.userSession = input;
    }

    public Integer getUnreadCount()
    {
        return this.unreadCount;
    }
    
    public void setUnreadCount(Integer input)
    {
        this.unreadCount = input;
    }

    public Boolean getEnableCypher()
    {
        return this.enableCypher;
    }
    
    public void setEnableCypher(Boolean input)
    {
        this.enableCypher = input;
    }

    public Integer getAppVersionType()
    {
        return this.appVersionType;
    }
    
    public void setAppVersionType(Integer input)
    {
        this.appVersionType = input;
    }

    public String getAndroidUrl()
    {
        return this.androidUrl;
    }
    
    public void setAndroidUrl(String input)
    {
        this.androidUrl = input;
    }

    public List<AuthorizationReminder> getAuthorizationReminders()
    {
        return this.authorizationReminders;
    }
    
    public void setAuthorizationReminders(List<AuthorizationReminder> input)
    {
        this.authorizationReminders = input;
    }

    public String getIntegralRuleUrl()
    {
        return this.integralRuleUrl;
    }
    
    public void setIntegralRuleUrl(String input)
    {
        this.integralRuleUrl = input;
    }

    public String getIntegralUrl()
    {
        return this.integralUrl;
    }
    
    public void setIntegralUrl(String input)
    {
        this.integralUrl = input;
    }

    public String getMedalUrl()
    {
        return this.medalUrl;
    }
    
    public void setMedalUrl(String input)
    {
        this.medalUrl = input;
    }

    public String getRankUrl()
    {
        return this.rankUrl;
    }
    
    public void setRankUrl(String input)
    {
        this.rankUrl = input;
    }

    public String getShareAppUrl()
    {
        return this.shareAppUrl;
    }
    
    public void setShareAppUrl(String input)
    {
        this.shareAppUrl = input;
    }

    public String getShareBtnTitle()
    {
        return this.shareBtnTitle;
    }

    public void setShareBtnTitle(String input)
    {
        this.shareBtnTitle = input;
    }

    public String getShareBtnTitleAtDetail()
    {
        return this.shareBtnTitleAtDetail;
    }

    public void setShareBtnTitleAtDetail(String input)
    {
        this.shareBtnTitleAtDetail = input;
    }

    public String getWeiboShareUrl()
    {
        return this.weiboShareUrl;
    }
    
    public void setWeiboShareUrl(String input)
    {
        this.weiboShareUrl = input;
    }

    public Integer getFootprintLimit()
    {
        return this.footprintLimit;
    }
    
    public void setFootprintLimit(Integer input)
    {
        this.footprintLimit = input;
    }

    public Activity getAdvertisement()
    {
        return this.advertisement;
    }
    
    public void setAdvertisement(Activity input)
    {
        this.advertisement = input;
    }

    public String getShareTemplateVersion() {
        return shareTemplateVersion;
    }

    public void setShareTemplateVersion(String shareTemplateVersion) {
        this.shareTemplateVersion = shareTemplateVersion;
    }

    public ShareActivity getShareTemplateActivity() {
        return shareTemplateActivity;
    }

    public void setShareTemplateActivity(ShareActivity shareTemplateActivity) {
        this.shareTemplateActivity = shareTemplateActivity;
    }

    public Long getTimeStamp()
    {
        return this.timeStamp;
    }
    
    public void setTimeStamp(Long input)
    {
        this.timeStamp = input;
    }


    public List<EngineLocation> getEngineLocations()
    {
        return this.engineLocations;
    }

    public void setEngineLocations(List<EngineLocation> input)
    {
        this.engineLocations = input;
    }

    public Boolean getEnableFruitVegEng()
    {
        return this.enableFruitVegEng;
    }

    public void setEnableFruitVegEng(Boolean input)
    {
        this.enableFruitVegEng = input;
    }

    public Boolean getEnableSanmao() {
        return enableSanmao;
    }

    public void setEnableSanmao(Boolean enableSanmao) {
        this.enableSanmao = enableSanmao;
    }

    public String getOssBucket() {
        return ossBucket;
    }

    public void setOssBucket(String ossBucket) {
        this.ossBucket = ossBucket;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public String getOssAccessUrl() {
        return ossAccessUrl;
    }

    public void setOssAccessUrl(String ossAccessUrl) {
        this.ossAccessUrl = ossAccessUrl;
    }

    public String getServerHost() {
        return serverHost;
    }

    public void setServerHost(String serverHost) {
        this.serverHost = serverHost;
    }

    /**
     * Copies the message's values into this object through the setters. shareBtnTitle,
     * shareBtnTitleAtDetail, shareTemplateVersion and the vip URLs are not copied and keep their
     * current values. A null message throws NullPointerException at the first getter.
     */
    public void updateFromMessage(GetAppConfigMessage message)
    {
        this.setUser(message.getUser());
        this.setUserSession(message.getUserSession());
        this.setUnreadCount(message.getUnreadCount());
        this.setEnableCypher(message.isEnableCypher());
        this.setAppVersionType(message.getAppVersionType());
        this.setAndroidUrl(message.getAndroidUrl());
        this.setAuthorizationReminders(message.getAuthorizationReminders());
        this.setIntegralRuleUrl(message.getIntegralRuleUrl());
        this.setIntegralUrl(message.getIntegralUrl());
        this.setMedalUrl(message.getMedalUrl());
        this.setRankUrl(message.getRankUrl());
        this.setShareAppUrl(message.getShareAppUrl());
        this.setWeiboShareUrl(message.getWeiboShareUrl());
        this.setFootprintLimit(message.getFootprintLimit());
        // Logs under tag XS_D only whether the message carries an advertisement, before the value
        // is assigned.
        Log.d("XS_D","set advertisement: " + (message.getAdvertisement() != null));

        this.setAdvertisement(message.getAdvertisement());
        // The message's share activity is stored as the share template activity, the same field
        // the JSON paths fill.
        this.setShareTemplateActivity(message.getShareActivity());
        // The time of this local copy is stored, not a server value, so time_stamp later written
        // by getJsonMap reflects when the config was refreshed on the device.
        this.setTimeStamp(System.currentTimeMillis());
        this.setEngineLocations(message.getEngineLocations());
        this.setEnableFruitVegEng(message.isEnableFruitVegEng());
        this.setEnableSanmao(message.isEnableSanmao());
        this.setOssBucket(message.getOssBucket());
        this.setOssEndpoint(message.getOssEndpoint());
        this.setOssAccessUrl(message.getOssAccessUrl());
        this.setServerHost(message.getServerHost());
        // This method and updateWithJson are the only places in the class that set these two URLs
        // from outside data.
        this.setPrivacyPolicyUrl(message.getPrivacyPolicyUrl());
        this.setUseAgreementUrl(message.getUseAgreementUrl());
    }

    /**
     * Copies another AppConfig field by field through the setters. timeStamp, privacyPolicyUrl,
     * useAgreementUrl and the vip URLs are not copied. Lists and nested models are assigned by
     * reference, so both objects share them afterwards.
     */
    public void update(AppConfig message)
    {
        this.setUser(message.getUser());
        // A null session on the source is dropped by setUserSession, so this object keeps its own.
        this.setUserSession(message.getUserSession());
        this.setUnreadCount(message.getUnreadCount());
        this.setEnableCypher(message.getEnableCypher());
        this.setAppVersionType(message.getAppVersionType());
        this.setAndroidUrl(message.getAndroidUrl());
        this.setAuthorizationReminders(message.getAuthorizationReminders());
        this.setIntegralRuleUrl(message.getIntegralRuleUrl());
        this.setIntegralUrl(message.getIntegralUrl());
        this.setMedalUrl(message.getMedalUrl());
        this.setRankUrl(message.getRankUrl());
        this.setShareAppUrl(message.getShareAppUrl());
        this.setShareBtnTitle(message.getShareBtnTitle());
        this.setShareBtnTitleAtDetail(message.getShareBtnTitleAtDetail());
        this.setWeiboShareUrl(message.getWeiboShareUrl());
        this.setFootprintLimit(message.getFootprintLimit());
        this.setAdvertisement(message.getAdvertisement());
        this.setShareTemplateVersion(message.getShareTemplateVersion());
        this.setShareTemplateActivity(message.getShareTemplateActivity());
        // timeStamp is not copied, so this object keeps the time of its own last refresh.
        this.setEngineLocations(message.getEngineLocations());
        this.setEnableFruitVegEng(message.getEnableFruitVegEng());
        this.setEnableSanmao(message.getEnableSanmao());
        this.setOssBucket(message.getOssBucket());
        this.setOssEndpoint(message.getOssEndpoint());
        this.setOssAccessUrl(message.getOssAccessUrl());
        this.setServerHost(message.getServerHost());
    }

    /**
     * Same as getJsonMap(false): null fields are left out of the map, except time_stamp.
     */
    public Map getJsonMap(){
        return getJsonMap(false);
    }

    /**
     * Builds a raw HashMap keyed by the same snake_case names the parsers read. Nested models go
     * through their own getJsonMap, and lists through the static getJsonArrayMap helpers. When
     * returnNull is true, a null field is written as a key with a null value. When it is false,
     * the key is left out.
     */
    public Map getJsonMap(boolean returnNull)
    {
        // HashMap keeps no key order, so consumers must look keys up by name.
        Map dict = new HashMap();
        if (user != null)
        {
           dict.put("user", user.getJsonMap());
        }
        else if (returnNull)
        {
            dict.put("user", null);
        }

        if (userSession != null)
        {
           dict.put("user_session", userSession.getJsonMap());
        }
        else if (returnNull)
        {
            dict.put("user_session", null);
        }

        if (unreadCount != null)
        {
           dict.put("unread_count", unreadCount);
        }
        else if (returnNull)
        {
            dict.put("unread_count", null);
        }

        // For example, enableCypher == true is written as "enable_cypher": 1. A null value with
        // returnNull false gives no key at all.
        if (enableCypher != null)
        {
           dict.put("enable_cypher", enableCypher ? 1 : 0);
        }
        else if (returnNull)
        {
            dict.put("enable_cypher", null);
        }

        if (appVersionType != null)
        {
           dict.put("app_version_type", appVersionType);
        }
        else if (returnNull)
        {
            dict.put("app_version_type", null);
        }

        if (androidUrl != null)
        {
           dict.put("android_url", androidUrl);
        }
        else if (returnNull)
        {
            dict.put("android_url", null);
        }

        // The list goes through AuthorizationReminder.getJsonArrayMap, so an empty list is still
        // passed to it rather than treated like null.
        if (authorizationReminders != null)
        {
           dict.put("authorization_reminders", AuthorizationReminder.getJsonArrayMap(authorizationReminders));
        }
        else if (returnNull)
        {
            dict.put("authorization_reminders", null);
        }

        if (integralRuleUrl != null)
        {
           dict.put("integral_rule_url", integralRuleUrl);
        }
        else if (returnNull)
        {
            dict.put("integral_rule_url", null);
        }

        if (integralUrl != null)
        {
           dict.put("integral_url", integralUrl);
        }
        else if (returnNull)
        {
            dict.put("integral_url", null);
        }

        if (medalUrl != null)
        {
           dict.put("medal_url", medalUrl);
        }
        else if (returnNull)
        {
            dict.put("medal_url", null);
        }

        if (rankUrl != null)
        {
           dict.put("rank_url", rankUrl);
        }
        else if (returnNull)
        {
            dict.put("rank_url", null);
        }

        if (shareAppUrl != null)
        {
           dict.put("share_app_url", shareAppUrl);
        }
        else if (returnNull)
        {
            dict.put("share_app_url", null);
        }

        if (shareBtnTitle != null)
        {
            dict.put("share_btn_title", shareBtnTitle);
        }
        else if (returnNull)
        {
            dict.put("share_btn_title", null);
        }

        if (shareBtnTitleAtDetail != null)
        {
            dict.put("share_btn_title_at_detail", shareBtnTitleAtDetail);
        }
        else if (returnNull)
        {
            dict.put("share_btn_title_at_detail", null);
        }

        if (weiboShareUrl != null)
        {
           dict.put("weibo_share_url", weiboShareUrl);
        }
        else if (returnNull)
        {
            dict.put("weibo_share_url", null);
        }

        if (footprintLimit != null)
        {
           dict.put("footprint_limit", footprintLimit);
        }
        else if (returnNull)
        {
            dict.put("footprint_limit", null);
        }

        if (advertisement != null)
        {
           dict.put("advertisement", advertisement.getJsonMap());
        }
        else if (returnNull)
        {
            dict.put("advertisement", null);
        }

        if (shareTemplateVersion != null)
        {
            dict.put("share_template_version", shareTemplateVersion);
        }
        else if (returnNull)
        {
            dict.put("share_template_version", null);
        }

        if (shareTemplateActivity != null)
        {
            // Written under share_template_activity, which both the constructor and updateWithJson
            // also read.
            dict.put("share_template_activity", shareTemplateActivity.getJsonMap());
        }
        else if (returnNull)
        {
            dict.put("share_template_activity", null);
        }

        // Unlike every other field, time_stamp is written even when returnNull is false, so the
        // key is present with a null value when no time has been set.
        if (timeStamp != null) {
            dict.put("time_stamp", timeStamp);
        } else {
            dict.put("time_stamp", null);
        }

        if (engineLocations != null)
        {
           dict.put("engine_locations", EngineLocation.getJsonArrayMap(engineLocations));
        }
        else if (returnNull)
        {
            dict.put("engine_locations", null);
        }

        // Written as 1 or 0 so parseBoolean reads it back through its numeric branch.
        if (enableFruitVegEng != null)
        {
           dict.put("enable_fruit_veg_eng", enableFruitVegEng ? 1 : 0);
        }
        else if (returnNull)
        {
            dict.put("enable_fruit_veg_eng", null);
        }

        if (enableSanmao != null)
        {
           dict.put("enable_sanmao", enableSanmao ? 1 : 0);
        }
        else if (returnNull)
        {
            dict.put("enable_sanmao", null);
        }

        if (ossBucket != null)
        {
           dict.put("oss_bucket", ossBucket);
        }
        else if (returnNull)
        {
            dict.put("oss_bucket", null);
        }

        if (ossEndpoint != null)
        {
           dict.put("oss_endpoint", ossEndpoint);
        }
        else if (returnNull)
        {
            dict.put("oss_endpoint", null);
        }

        if (ossAccessUrl != null)
        {
           dict.put("oss_access_url", ossAccessUrl);
        }
        else if (returnNull)
        {
            dict.put("oss_access_url", null);
        }

        if (serverHost != null)
        {
           dict.put("server_host", serverHost);
        }
        else if (returnNull)
        {
            dict.put("server_host", null);
        }

        // Written here although the JSON constructor never reads privacy_policy_url or
        // use_agreement_url back.
        if (privacyPolicyUrl != null)
        {
            dict.put("privacy_policy_url", privacyPolicyUrl);
        }
        else if (returnNull)
        {
            dict.put("privacy_policy_url", null);
        }

        if (useAgreementUrl != null)
        {
            dict.put("use_agreement_url", useAgreementUrl);
        }
        else if (returnNull)
        {
            dict.put("use_agreement_url", null);
        }

        return dict;
    }

    /**
     * Refreshes this object from a JSONObject, using stricter rules than the constructor.
     * engine_locations, enable_fruit_veg_eng, enable_sanmao, the oss keys, server_host,
     * privacy_policy_url and use_agreement_url are all required. Fields are assigned one by one,
     * so a throw partway through leaves the fields parsed so far with new values and the rest with
     * old ones.
     */
    public void updateWithJson(JSONObject input) throws Exception
    {
        // The messages here name the API rather than the model, which tells this path's failures
        // apart from the constructor's.
        if (!(input.has("user")))
        {
            throw new ParameterCheckFailException("user is missing in api GetAppConfig");
        }
        Object userObject = input.get("user");
        if (userObject instanceof JSONArray)
        {
            JSONArray array = (JSONArray) userObject;
            if (array.length() == 0)
            {
                userObject = new JSONObject();
            }
        }
        user = new User((JSONObject) userObject);
        
        if (input.has("user_session"))
        {
            Object userSessionObject = input.get("user_session");
            if (userSessionObject instanceof JSONArray)
            {
                JSONArray array = (JSONArray) userSessionObject;
                if (array.length() == 0)
                {
                    userSessionObject = new JSONObject();
                }
            }
            userSession = new com.mirivex.generatedAPI.api.model.UserSession((JSONObject) userSessionObject);
        }
        else
        {
            userSession = null;
        }
        
        if (input.has("unread_count"))
        {
            unreadCount = input.getInt("unread_count");
        }
        else
        {
            unreadCount = null;
        }
        
        if (!(input.has("enable_cypher")))
        {
            throw new ParameterCheckFailException("enableCypher is missing in api GetAppConfig");
        }
        enableCypher = parseBoolean(input, "enable_cypher");
        
        if (!(input.has("app_version_type")))
        {
            throw new ParameterCheckFailException("appVersionType is missing in api GetAppConfig");
        }
        appVersionType = input.getInt("app_version_type");
        
        if (!(input.has("android_url")))
        {
            throw new ParameterCheckFailException("androidUrl is missing in api GetAppConfig");
        }
        androidUrl = input.getString("android_url");
        
        if (input.has("authorization_reminders"))
        {
            JSONArray elementArray = input.getJSONArray("authorization_reminders");
            authorizationReminders = new ArrayList<>();
            for(int i = 0; i < elementArray.length(); i++){
                Object subObject =  elementArray.get(i);
                if (subObject instanceof JSONArray)
                {
                    JSONArray array = (JSONArray) subObject;
                    if (array.length() == 0)
                    {
                        subObject = new JSONObject();
                    }
                }
                AuthorizationReminder element = new AuthorizationReminder((JSONObject) subObject);
                authorizationReminders.add(element);
            }
        }
        else
        {
            authorizationReminders = null;
        }
        
        if (input.has("integral_rule_url"))
        {
            integralRuleUrl = input.getString("integral_rule_url");
        }
        else
        {
            integralRuleUrl = null;
        }
        
        if (input.has("integral_url"))
        {
            integralUrl = input.getString("integral_url");
        }
        else
        {
            integralUrl = null;
        }
        
        if (input.has("medal_url"))
        {
            medalUrl = input.getString("medal_url");
        }
        else
        {
            medalUrl = null;
        }
        
        if (input.has("rank_url"))
        {
            rankUrl = input.getString("rank_url");
        }
        else
        {
            rankUrl = null;
        }
        
        if (input.has("share_app_url"))
        {
            shareAppUrl = input.getString("share_app_url");
        }
        else
        {
            shareAppUrl = null;
        }

        if (input.has("share_btn_title"))
        {
            shareBtnTitle = input.getString("share_btn_title");
        }
        else
        {
            shareBtnTitle = null;
        }

        if (input.has("share_btn_title_at_detail"))
        {
            shareBtnTitleAtDetail = input.getString("share_btn_title_at_detail");
        }
        else
        {
            shareBtnTitleAtDetail = null;
        }
        
        if (input.has("weibo_share_url"))
        {
            weiboShareUrl = input.getString("weibo_share_url");
        }
        else
        {
            weiboShareUrl = null;
        }
        
        if (!(input.has("footprint_limit")))
        {
            throw new ParameterCheckFailException("footprintLimit is missing in api GetAppConfig");
        }
        footprintLimit = input.getInt("footprint_limit");
        
        if (input.has("advertisement"))
        {
            Object advertisementObject = input.get("advertisement");
            if (advertisementObject instanceof JSONArray)
            {
                JSONArray array = (JSONArray) advertisementObject;
                if (array.length() == 0)
                {
                    advertisementObject = new JSONObject();
                }
            }
            advertisement = new Activity((JSONObject) advertisementObject);
        }
        else
        {
            advertisement = null;
        }

        if (input.has("share_template_version"))
        {
            shareTemplateVersion = input.getString("share_template_version");
        }
        else
        {
            shareTemplateVersion = null;
        }

        // share_activity wins when both keys are present. share_template_activity is read only
        // when share_activity is missing, and the field becomes null when neither is present.
        if (input.has("share_activity"))
        {
            Object shareTemplateObject = input.get("share_activity");
            if (shareTemplateObject instanceof JSONArray)
            {
                JSONArray array = (JSONArray) shareTemplateObject;
                if (array.length() == 0)
                {
                    shareTemplateObject = new JSONObject();
                }
            }
            shareTemplateActivity = new ShareActivity((JSONObject) shareTemplateObject);
        }
        else if (input.has("share_template_activity"))
        {
            shareTemplateActivity = parseShareActivity(input, "share_template_activity");
        }
        else
        {
            shareTemplateActivity = null;
        }

        if (input.has("time_stamp"))
        {
            timeStamp = input.getLong("time_stamp");
        }
        else
        {
            timeStamp = null;
        }
        // Unlike the constructor, a missing engine_locations is an error here, so a successful
        // call always leaves engineLocations non-null.
        if (!(input.has("engine_locations")))
        {
            throw new ParameterCheckFailException("engineLocations is missing in api GetAppConfig");
        }
            JSONArray enginesArrays = input.getJSONArray("engine_locations");
            this.engineLocations = new ArrayList<>();
            for(int i = 0; i < enginesArrays.length(); i++){
                Object subObject =  enginesArrays.get(i);
                if (subObject instanceof JSONArray)
                {
                    JSONArray array = (JSONArray) subObject;
                    if (array.length() == 0)
                    {
                        subObject = new JSONObject();
                    }
                }
                EngineLocation element = new EngineLocation((JSONObject) subObject);
                this.engineLocations.add(element);
            }

        // From here on each switch and URL is required. Reaching the end means every one of them
        // was present in input.
        if (!input.has("enable_fruit_veg_eng"))
        {
            throw new ParameterCheckFailException("enableFruitVegEng is missing in api GetAppConfig");        }

        enableFruitVegEng = parseBoolean(input, "enable_fruit_veg_eng");


        if (!input.has("enable_sanmao"))
        {
            throw new ParameterCheckFailException("enableSanmao is missing in api GetAppConfig");        }

        enableSanmao = parseBoolean(input, "enable_sanmao");

        if (!input.has("oss_bucket"))
        {
            throw new ParameterCheckFailException("ossBucket is missing in api GetAppConfig");        }

        ossBucket = input.getString("oss_bucket");

        if (!input.has("oss_endpoint"))
        {
            throw new ParameterCheckFailException("ossEndpoint is missing in api GetAppConfig");        }

        ossEndpoint = input.getString("oss_endpoint");


        if (!input.has("oss_access_url"))
        {
            throw new ParameterCheckFailException("ossAccessUrl is missing in api GetAppConfig");        }

        ossAccessUrl = input.getString("oss_access_url");


        if (!input.has("server_host"))
        {
            throw new ParameterCheckFailException("serverHost is missing in api GetAppConfig");        }

        serverHost = input.getString("server_host");


        if (!input.has("privacy_policy_url"))
        {
            throw new ParameterCheckFailException("privacyPolicyUrl is missing in api GetAppConfig");        }

        privacyPolicyUrl = input.getString("privacy_policy_url");


        if (!input.has("use_agreement_url"))
        {
            throw new ParameterCheckFailException("useAgreementUrl is missing in api GetAppConfig");        }

        useAgreementUrl = input.getString("use_agreement_url");

    }

    /**
     * Turns an empty JSON array into an empty object before building the ShareActivity, the same
     * rule the inline blocks apply. A non-object value throws ClassCastException, and a missing
     * key makes get throw JSONException.
     */
    private static ShareActivity parseShareActivity(JSONObject input, String keyName) throws Exception
    {
        Object shareTemplateObject = input.get(keyName);
        if (shareTemplateObject instanceof JSONArray && ((JSONArray) shareTemplateObject).length() == 0)
        {
            shareTemplateObject = new JSONObject();
        }
        return new ShareActivity((JSONObject) shareTemplateObject);
    }

    // Accepts either a JSON boolean or a number (> 0 means true)
    protected Boolean parseBoolean(JSONObject input, String keyName) throws JSONException {
        // getBoolean handles a JSON boolean. When it throws, getInt retries, so 2 gives true and 0
        // or -1 gives false. A value neither call can read makes getInt throw JSONException to the
        // caller.
        try
        {
            return input.getBoolean(keyName);
        }
        catch (JSONException e)
        {
            return input.getInt(keyName) > 0 ? true : false;
        }
    }

    /**
     * Returns null unless setVipUseAgreementUrl was called, since no parse or copy path sets it.
     */
    public String getVipUseAgreementUrl() {
        return vipUseAgreementUrl;
    }

    /**
     * Returns null unless setVipAutoRenewAgreementUrl was called, since no parse or copy path sets
     * it.
     */
    public String getVipAutoRenewAgreementUrl() {
        return vipAutoRenewAgreementUrl;
    }

    public void setVipUseAgreementUrl(String vipUseAgreementUrl) {
        this.vipUseAgreementUrl = vipUseAgreementUrl;
    }

    public void setVipAutoRenewAgreementUrl(String vipAutoRenewAgreementUrl) {
        this.vipAutoRenewAgreementUrl = vipAutoRenewAgreementUrl;
    }

    /**
     * Null after the constructor or update alone. Only updateWithJson, updateFromMessage or this
     * field's setter fill it.
     */
    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public String getUseAgreementUrl() {
        return useAgreementUrl;
    }

    public void setUseAgreementUrl(String useAgreementUrl) {
        this.useAgreementUrl = useAgreementUrl;
    }
}
