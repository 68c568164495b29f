/*
 * Describes the get_app_config call: it holds the request values, turns them into a parameter map,
 * and fills a set of response fields from the server's JSON reply. A caller supplies firstStart,
 * deviceType and channel (required) plus optional identifiers, either through the constructor or
 * the setters. getParams validates these and flattens them into the form keys for the path
 * returned by getApi. When the reply arrives, updateWithJson reads each key in a fixed order,
 * builds nested model objects and lists, throws ParameterCheckFailException at the first missing
 * required key, and only then stamps _response_at. equals compares both request and response
 * state, while requestEquals compares only the request side.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.ABTest;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.generatedAPI.api.model.AuthorizationReminder;
import com.mirivex.generatedAPI.api.model.EngineLocation;
import com.mirivex.generatedAPI.api.model.ShareActivity;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserSession;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance is used in two phases: it is built with request values, then updated in place with
 * the response values, so both sets of fields live on the same object.
 */
public class GetAppConfigMessage extends APIBase implements com.mirivex.generatedAPI.template.APIDefinition , java.io.Serializable {

    // must auth
    @Override
    public boolean mustAuth() {
        // Together with needAuth below, this declares that the config call can be made without an
        // authenticated session.
        return false;
    }

    // need auth
    @Override
    public boolean needAuth() {
        return false;
    }

    // http method
    @Override
    public String[] methods() {
        // POST is the only method declared for this call.
        return new String[]{"post"};
    }

    // request type
    @Override
    public boolean binaryResponse() {
        // The reply is declared as JSON, so updateWithJson is the parsing path and
        // updateWithBinary is never expected to succeed.
        return false;
    }

    // force use https
    @Override
    public boolean forceHttps() {
        return false;
    }

    public void updateWithBinary(byte[] data) throws Exception {
        // Always throws: binaryResponse returns false, so any binary reply is reported as a
        // parameter error instead of being parsed.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    /**
     * Parses the reply key by key, top to bottom. Required keys throw ParameterCheckFailException
     * when absent, and optional keys set their field to null when absent. Fields assigned before a
     * failing key keep their new values, so a partly updated message is possible after an
     * exception. For example, a reply without footprint_limit leaves user through weibo_share_url
     * already set, while engineLocations and everything after it keep their old values.
     */
    public void updateWithJson(JSONObject obj) throws Exception {


        //deal with user
        if(!obj.has("user")){
        
            throw new ParameterCheckFailException("user is missing in api GetAppConfig");
        }
        // An empty JSON array is swapped for an empty JSONObject so that the cast below does not
        // throw; "user": [] therefore yields a User built from {}.
        Object userObject = obj.get("user");
        if (userObject instanceof JSONArray && ((JSONArray)userObject).length() == 0){
            userObject = new JSONObject();
        }

        // The cast throws ClassCastException for any other shape, such as a string or a non-empty
        // array like [1].
        this.user = new User((JSONObject)userObject);

        //deal with user_session
        if(obj.has("user_session")){
            // Optional object: the same empty-array substitution applies, and an absent key clears
            // userSession to null rather than leaving a previous value.
            Object userSessionObject = obj.get("user_session");
            if (userSessionObject instanceof JSONArray && ((JSONArray)userSessionObject).length() == 0){
                userSessionObject = new JSONObject();
            }

            this.userSession = new UserSession((JSONObject)userSessionObject);
        }else{
            this.userSession = null;
        }

        //deal with unread_count
        if(obj.has("unread_count")){
            // getInt throws JSONException if the value cannot be read as an int, so an optional
            // key that is present but malformed still aborts parsing.
            this.unreadCount = obj.getInt("unread_count");
        }else{
            this.unreadCount = null;
        }

        //deal with enable_cypher
        if(!obj.has("enable_cypher")){
        
            throw new ParameterCheckFailException("enableCypher is missing in api GetAppConfig");
        }
        // Booleans go through the inherited parseBoolean helper rather than JSONObject.getBoolean,
        // so the accepted encodings are whatever that helper allows.
        this.enableCypher = parseBoolean(obj,"enable_cypher");

        //deal with app_version_type
        if(!obj.has("app_version_type")){
        
            throw new ParameterCheckFailException("appVersionType is missing in api GetAppConfig");
        }
        // Required, so after a successful parse appVersionType is never null.
        this.appVersionType = obj.getInt("app_version_type");

        //deal with android_url
        if(!obj.has("android_url")){
        
            throw new ParameterCheckFailException("androidUrl is missing in api GetAppConfig");
        }
        this.androidUrl = obj.getString("android_url");

        //deal with authorization_reminders
        if(obj.has("authorization_reminders")){
            // An absent key gives null, while a present empty array gives an empty list; callers
            // must tell these apart. For example, [] gives size 0 and a missing key gives null.
            JSONArray listJson = obj.getJSONArray("authorization_reminders");
            this.authorizationReminders = new ArrayList<AuthorizationReminder>();
            for (int i=0; i < listJson.length(); i++) {
                Object targetObj = listJson.get(i);
                if (targetObj instanceof JSONArray && ((JSONArray)targetObj).length() == 0){
                    // Each element gets the same empty-array-to-object substitution as single
                    // objects, so [[]] produces one AuthorizationReminder built from {}.
                    targetObj = new JSONObject();
                }

                // Elements are added in array order, so the list keeps the server's ordering.
                AuthorizationReminder thisVal = new AuthorizationReminder((JSONObject)targetObj);

                this.authorizationReminders.add(thisVal);

            }
        }else{
            this.authorizationReminders = null;
        }

        //deal with integral_rule_url
        if(obj.has("integral_rule_url")){
            // The six URL keys from here down to weibo_share_url are all optional strings; each
            // absent key resets its field to null.
            this.integralRuleUrl = obj.getString("integral_rule_url");
        }else{
            this.integralRuleUrl = null;
        }

        //deal with integral_url
        if(obj.has("integral_url")){
            this.integralUrl = obj.getString("integral_url");
        }else{
            this.integralUrl = null;
        }

        //deal with medal_url
        if(obj.has("medal_url")){
            this.medalUrl = obj.getString("medal_url");
        }else{
            this.medalUrl = null;
        }

        //deal with rank_url
        if(obj.has("rank_url")){
            this.rankUrl = obj.getString("rank_url");
        }else{
            this.rankUrl = null;
        }

        //deal with share_app_url
        if(obj.has("share_app_url")){
            this.shareAppUrl = obj.getString("share_app_url");
        }else{
            this.shareAppUrl = null;
        }

        //deal with weibo_share_url
        if(obj.has("weibo_share_url")){
            this.weiboShareUrl = obj.getString("weibo_share_url");
        }else{
            this.weiboShareUrl = null;
        }

        //deal with footprint_limit
        if(!obj.has("footprint_limit")){
        
            throw new ParameterCheckFailException("footprintLimit is missing in api GetAppConfig");
        }
        // Required; parsing stops here with an exception if it is missing, before share_activity
        // and later keys are read.
        this.footprintLimit = obj.getInt("footprint_limit");

        //deal with share_activity
        if(obj.has("share_activity")){
            Object shareActivityObject = obj.get("share_activity");
            if (shareActivityObject instanceof JSONArray && ((JSONArray)shareActivityObject).length() == 0){
                shareActivityObject = new JSONObject();
            }

            // An absent share_activity gives null and an empty array gives an empty ShareActivity,
            // the same rule as user_session.
            this.shareActivity = new ShareActivity((JSONObject)shareActivityObject);
        }else{
            this.shareActivity = null;
        }

        //deal with advertisement
        if(obj.has("advertisement")){
            Object advertisementObject = obj.get("advertisement");
            if (advertisementObject instanceof JSONArray && ((JSONArray)advertisementObject).length() == 0){
                advertisementObject = new JSONObject();
            }

            // The advertisement key is parsed into the general Activity model, not a dedicated
            // type.
            this.advertisement = new Activity((JSONObject)advertisementObject);
        }else{
            this.advertisement = null;
        }

        //deal with engine_locations
        if(!obj.has("engine_locations")){
        
            throw new ParameterCheckFailException("engineLocations is missing in api GetAppConfig");
        }
        // Required list: a missing key throws, so after success engineLocations is never null,
        // though it can be empty when the array is [].
        JSONArray listJson = obj.getJSONArray("engine_locations");
        this.engineLocations = new ArrayList<EngineLocation>();
        for (int i=0; i < listJson.length(); i++) {
            Object targetObj = listJson.get(i);
            if (targetObj instanceof JSONArray && ((JSONArray)targetObj).length() == 0){
                targetObj = new JSONObject();
            }

            EngineLocation thisVal = new EngineLocation((JSONObject)targetObj);

            this.engineLocations.add(thisVal);

        }

        //deal with enable_fruit_veg_eng
        if(!obj.has("enable_fruit_veg_eng")){
        
            throw new ParameterCheckFailException("enableFruitVegEng is missing in api GetAppConfig");
        }
        // Three required flags in a row; a missing one aborts parsing before the storage and host
        // strings below are read.
        this.enableFruitVegEng = parseBoolean(obj,"enable_fruit_veg_eng");

        //deal with enable_sanmao
        if(!obj.has("enable_sanmao")){
        
            throw new ParameterCheckFailException("enableSanmao is missing in api GetAppConfig");
        }
        this.enableSanmao = parseBoolean(obj,"enable_sanmao");

        //deal with enable_food_eng
        if(!obj.has("enable_food_eng")){
        
            throw new ParameterCheckFailException("enableFoodEng is missing in api GetAppConfig");
        }
        this.enableFoodEng = parseBoolean(obj,"enable_food_eng");

        //deal with oss_bucket
        if(!obj.has("oss_bucket")){
        
            throw new ParameterCheckFailException("ossBucket is missing in api GetAppConfig");
        }
        // The three oss_* values and server_host are all required strings.
        this.ossBucket = obj.getString("oss_bucket");

        //deal with oss_endpoint
        if(!obj.has("oss_endpoint")){
        
            throw new ParameterCheckFailException("ossEndpoint is missing in api GetAppConfig");
        }
        this.ossEndpoint = obj.getString("oss_endpoint");

        //deal with oss_access_url
        if(!obj.has("oss_access_url")){
        
            throw new ParameterCheckFailException("ossAccessUrl is missing in api GetAppConfig");
        }
        this.ossAccessUrl = obj.getString("oss_access_url");

        //deal with server_host
        if(!obj.has("server_host")){
        
            throw new ParameterCheckFailException("serverHost is missing in api GetAppConfig");
        }
        this.serverHost = obj.getString("server_host");

        //deal with privacy_policy_url
        if(obj.has("privacy_policy_url")){
            // The two agreement URLs are optional and become null when absent.
            this.privacyPolicyUrl = obj.getString("privacy_policy_url");
        }else{
            this.privacyPolicyUrl = null;
        }

        //deal with use_agreement_url
        if(obj.has("use_agreement_url")){
            this.useAgreementUrl = obj.getString("use_agreement_url");
        }else{
            this.useAgreementUrl = null;
        }

        //deal with ab_tests
        if(obj.has("ab_tests")){
            // Same list rules as authorization_reminders: absent gives null, [] gives an empty
            // list, and elements keep array order.
            JSONArray abTestsJson = obj.getJSONArray("ab_tests");
            this.abTests = new ArrayList<ABTest>();
            for (int i=0; i < abTestsJson.length(); i++) {
                Object targetObj = abTestsJson.get(i);
                if (targetObj instanceof JSONArray && ((JSONArray)targetObj).length() == 0){
                    targetObj = new JSONObject();
                }

                ABTest thisVal = new ABTest((JSONObject)targetObj);

                this.abTests.add(thisVal);

            }
        }else{
            this.abTests = null;
        }
        // The timestamp is set only after every key has parsed, so it marks a complete update; a
        // thrown exception leaves the previous timestamp.
        this._response_at = new Date();

    }

    /**
     * Stores the request values without checking them; null checks for the required values happen
     * later, in getParams.
     */
    public GetAppConfigMessage(

    Boolean firstStart, String deviceToken, com.mirivex.generatedAPI.api.enums.DeviceType deviceType, String channel, String appsflyerId, String advertisingId) {
        this.firstStart = firstStart;
        this.deviceToken = deviceToken;
        this.deviceType = deviceType;
        this.channel = channel;
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
    }

    /**
     * Builds a new map on each call. A null firstStart, deviceType or channel throws
     * ParameterCheckFailException naming the API path, and null optional values are left out of
     * the map instead of being sent as null.
     */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();

        if (this.firstStart == null) {
            throw new ParameterCheckFailException("firstStart is null in " + getApi());
        }
        // The boolean is sent as an integer: true becomes 1 and false becomes 0.
        params.put("first_start", this.firstStart ? 1 : 0);
        // deviceToken, appsflyerId and advertisingId are optional; a null value means the key is
        // absent from the map.
        if (this.deviceToken != null){
            params.put("device_token", this.deviceToken);
        }
        if (this.deviceType == null) {
            throw new ParameterCheckFailException("deviceType is null in " + getApi());
        }
        // The enum's value field is sent, not its name.
        params.put("device_type", this.deviceType.value);
        if (this.channel == null) {
            throw new ParameterCheckFailException("channel is null in " + getApi());
        }
        params.put("channel", this.channel);
        if (this.appsflyerId != null){
            params.put("appsflyer_id", this.appsflyerId);
        }
        if (this.advertisingId != null){
            params.put("advertising_id", this.advertisingId);
        }

        return params;
    }

    public Map<String, java.io.File> getFiles() {

        // This call uploads no files, so each call returns a new empty map.
        return new HashMap<>();
    }

    /**
     * Instance wrapper around the static getApi, so callers holding an instance get the same path
     * string.
     */
    public String api() {
        return getApi();
    }

    /**
     * Response fields: these are null until updateWithJson runs, optional ones stay null when
     * their key is absent, and required ones are set or the parse throws.
     */
    protected com.mirivex.generatedAPI.api.model.User user;
    protected com.mirivex.generatedAPI.api.model.UserSession userSession;
    protected java.lang.Integer unreadCount;
    protected java.lang.Boolean enableCypher;
    protected java.lang.Integer appVersionType;
    protected String androidUrl;
    /**
     * List fields hold model objects built in server order; null means the key was absent and an
     * empty list means an empty array.
     */
    protected List<com.mirivex.generatedAPI.api.model.AuthorizationReminder> authorizationReminders;
    protected String integralRuleUrl;
    protected String integralUrl;
    protected String medalUrl;
    protected String rankUrl;
    protected String shareAppUrl;
    protected String weiboShareUrl;
    protected java.lang.Integer footprintLimit;
    protected com.mirivex.generatedAPI.api.model.ShareActivity shareActivity;
    protected com.mirivex.generatedAPI.api.model.Activity advertisement;
    protected List<com.mirivex.generatedAPI.api.model.EngineLocation> engineLocations;
    protected java.lang.Boolean enableFruitVegEng;
    protected java.lang.Boolean enableSanmao;
    protected java.lang.Boolean enableFoodEng;
    protected String ossBucket;
    protected String ossEndpoint;
    protected String ossAccessUrl;
    protected String serverHost;
    protected String privacyPolicyUrl;
    protected String useAgreementUrl;
    protected List<com.mirivex.generatedAPI.api.model.ABTest> abTests;

    /**
     * Getters return the stored references directly, so changes to a returned list show up in this
     * message.
     */
    public com.mirivex.generatedAPI.api.model.User getUser() {
        return this.user;
    }

    public com.mirivex.generatedAPI.api.model.UserSession getUserSession() {
        return this.userSession;
    }

    public java.lang.Integer getUnreadCount() {
        return this.unreadCount;
    }

    /**
     * Boolean and Integer getters can return null before a successful parse, so unboxing into a
     * primitive would throw NullPointerException.
     */
    public java.lang.Boolean isEnableCypher() {
        return this.enableCypher;
    }

    public java.lang.Integer getAppVersionType() {
        return this.appVersionType;
    }

    public String getAndroidUrl() {
        return this.androidUrl;
    }

    public List<com.mirivex.generatedAPI.api.model.AuthorizationReminder> getAuthorizationReminders() {
        return this.authorizationReminders;
    }

    public String getIntegralRuleUrl() {
        return this.integralRuleUrl;
    }

    public String getIntegralUrl() {
        return this.integralUrl;
    }

    public String getMedalUrl() {
        return this.medalUrl;
    }

    public String getRankUrl() {
        return this.rankUrl;
    }

    public String getShareAppUrl() {
        return this.shareAppUrl;
    }

    public String getWeiboShareUrl() {
        return this.weiboShareUrl;
    }

    public java.lang.Integer getFootprintLimit() {
        return this.footprintLimit;
    }

    public com.mirivex.generatedAPI.api.model.ShareActivity getShareActivity() {
        return this.shareActivity;
    }

    public com.mirivex.generatedAPI.api.model.Activity getAdvertisement() {
        return this.advertisement;
    }

    public List<com.mirivex.generatedAPI.api.model.EngineLocation> getEngineLocations() {
        return this.engineLocations;
    }

    public java.lang.Boolean isEnableFruitVegEng() {
        return this.enableFruitVegEng;
    }

    public java.lang.Boolean isEnableSanmao() {
        return this.enableSanmao;
    }

    public java.lang.Boolean isEnableFoodEng() {
        return this.enableFoodEng;
    }

    public String getOssBucket() {
        return this.ossBucket;
    }

    public String getOssEndpoint() {
        return this.ossEndpoint;
    }

    public String getOssAccessUrl() {
        return this.ossAccessUrl;
    }

    public String getServerHost() {
        return this.serverHost;
    }

    public String getPrivacyPolicyUrl() {
        return this.privacyPolicyUrl;
    }

    public String getUseAgreementUrl() {
        return this.useAgreementUrl;
    }

    public List<com.mirivex.generatedAPI.api.model.ABTest> getAbTests() {
        return this.abTests;
    }

    /**
     * Setters do no checking; a null required value is only rejected when getParams runs.
     */
    public void setFirstStart(Boolean firstStart) {
        this.firstStart = firstStart;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(com.mirivex.generatedAPI.api.enums.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    /**
     * A fixed relative path, used by api() and in the error messages from getParams.
     */
    public static String getApi(){
        return "v3_10/config/get_app_config";

    }

    /**
     * Request fields, sent by getParams and compared by requestEquals.
     */
    protected Boolean firstStart;
    protected String deviceToken;
    protected com.mirivex.generatedAPI.api.enums.DeviceType deviceType;
    protected String channel;
    protected String appsflyerId;
    protected String advertisingId;

    /**
     * Compares request and response fields one pair at a time and returns false at the first
     * difference. _response_at is not compared, so two messages parsed at different times can
     * still be equal.
     */
    public boolean equals(Object object) {

        if (object == null) {return false;}
        if (!(object instanceof GetAppConfigMessage)) {return false;}
        GetAppConfigMessage that = (GetAppConfigMessage)object;

        // The null-safe pattern used for every field: both null counts as equal, and exactly one
        // null counts as different.
        if(this.firstStart == null && that.firstStart != null) {
            return false;
        }else if(this.firstStart != null && !this.firstStart.equals(that.firstStart)) {
            return false;
        }

        if(this.deviceToken == null && that.deviceToken != null) {
            return false;
        }else if(this.deviceToken != null && !this.deviceToken.equals(that.deviceToken)) {
            return false;
        }

        if(this.deviceType == null && that.deviceType != null) {
            return false;
        }else if(this.deviceType != null && !this.deviceType.equals(that.deviceType)) {
            return false;
        }

        if(this.channel == null && that.channel != null) {
            return false;
        }else if(this.channel != null && !this.channel.equals(that.channel)) {
            return false;
        }

        if(this.appsflyerId == null && that.appsflyerId != null) {
            return false;
        }else if(this.appsflyerId != null && !this.appsflyerId.equals(that.appsflyerId)) {
            return false;
        }

        if(this.advertisingId == null && that.advertisingId != null) {
            return false;
        }else if(this.advertisingId != null && !this.advertisingId.equals(that.advertisingId)) {
            return false;
        }

        // From here on the response fields are compared, so a message that has parsed a reply is
        // not equal to one with the same request that has not.
        if(this.user == null && that.user != null) {
            return false;
        }else if(this.user != null && !this.user.equals(that.user)) {
            return false;
        }

        if(this.userSession == null && that.userSession != null) {
            return false;
        }else if(this.userSession != null && !this.userSession.equals(that.userSession)) {
            return false;
        }

        if(this.unreadCount == null && that.unreadCount != null) {
            return false;
        }else if(this.unreadCount != null && !this.unreadCount.equals(that.unreadCount)) {
            return false;
        }

        if(this.enableCypher == null && that.enableCypher != null) {
            return false;
        }else if(this.enableCypher != null && !this.enableCypher.equals(that.enableCypher)) {
            return false;
        }

        if(this.appVersionType == null && that.appVersionType != null) {
            return false;
        }else if(this.appVersionType != null && !this.appVersionType.equals(that.appVersionType)) {
            return false;
        }

        if(this.androidUrl == null && that.androidUrl != null) {
            return false;
        }else if(this.androidUrl != null && !this.androidUrl.equals(that.androidUrl)) {
            return false;
        }

        // List.equals is element by element and order-sensitive, so the same reminders in a
        // different order count as unequal.
        if(this.authorizationReminders == null && that.authorizationReminders != null) {
            return false;
        }else if(this.authorizationReminders != null && !this.authorizationReminders.equals(that.authorizationReminders)) {
            return false;
        }

        if(this.integralRuleUrl == null && that.integralRuleUrl != null) {
            return false;
        }else if(this.integralRuleUrl != null && !this.integralRuleUrl.equals(that.integralRuleUrl)) {
            return false;
        }

        if(this.integralUrl == null && that.integralUrl != null) {
            return false;
        }else if(this.integralUrl != null && !this.integralUrl.equals(that.integralUrl)) {
            return false;
        }

        if(this.medalUrl == null && that.medalUrl != null) {
            return false;
        }else if(this.medalUrl != null && !this.medalUrl.equals(that.medalUrl)) {
            return false;
        }

        if(this.rankUrl == null && that.rankUrl != null) {
            return false;
        }else if(this.rankUrl != null && !this.rankUrl.equals(that.rankUrl)) {
            return false;
        }

        if(this.shareAppUrl == null && that.shareAppUrl != null) {
            return false;
        }else if(this.shareAppUrl != null && !this.shareAppUrl.equals(that.shareAppUrl)) {
            return false;
        }

        if(this.weiboShareUrl == null && that.weiboShareUrl != null) {
            return false;
        }else if(this.weiboShareUrl != null && !this.weiboShareUrl.equals(that.weiboShareUrl)) {
            return false;
        }

        if(this.footprintLimit == null && that.footprintLimit != null) {
            return false;
        }else if(this.footprintLimit != null && !this.footprintLimit.equals(that.footprintLimit)) {
            return false;
        }

        if(this.shareActivity == null && that.shareActivity != null) {
            return false;
        }else if(this.shareActivity != null && !this.shareActivity.equals(that.shareActivity)) {
            return false;
        }

        if(this.advertisement == null && that.advertisement != null) {
            return false;
        }else if(this.advertisement != null && !this.advertisement.equals(that.advertisement)) {
            return false;
        }

        if(this.engineLocations == null && that.engineLocations != null) {
            return false;
        }else if(this.engineLocations != null && !this.engineLocations.equals(that.engineLocations)) {
            return false;
        }

        if(this.enableFruitVegEng == null && that.enableFruitVegEng != null) {
            return false;
        }else if(this.enableFruitVegEng != null && !this.enableFruitVegEng.equals(that.enableFruitVegEng)) {
            return false;
        }

        if(this.enableSanmao == null && that.enableSanmao != null) {
            return false;
        }else if(this.enableSanmao != null && !this.enableSanmao.equals(that.enableSanmao)) {
            return false;
        }

        if(this.enableFoodEng == null && that.enableFoodEng != null) {
            return false;
        }else if(this.enableFoodEng != null && !this.enableFoodEng.equals(that.enableFoodEng)) {
            return false;
        }

        if(this.ossBucket == null && that.ossBucket != null) {
            return false;
        }else if(this.ossBucket != null && !this.ossBucket.equals(that.ossBucket)) {
            return false;
        }

        if(this.ossEndpoint == null && that.ossEndpoint != null) {
            return false;
        }else if(this.ossEndpoint != null && !this.ossEndpoint.equals(that.ossEndpoint)) {
            return false;
        }

        if(this.ossAccessUrl == null && that.ossAccessUrl != null) {
            return false;
        }else if(this.ossAccessUrl != null && !this.ossAccessUrl.equals(that.ossAccessUrl)) {
            return false;
        }

        if(this.serverHost == null && that.serverHost != null) {
            return false;
        }else if(this.serverHost != null && !this.serverHost.equals(that.serverHost)) {
            return false;
        }

        if(this.privacyPolicyUrl == null && that.privacyPolicyUrl != null) {
            return false;
        }else if(this.privacyPolicyUrl != null && !this.privacyPolicyUrl.equals(that.privacyPolicyUrl)) {
            return false;
        }

        if(this.useAgreementUrl == null && that.useAgreementUrl != null) {
            return false;
        }else if(this.useAgreementUrl != null && !this.useAgreementUrl.equals(that.useAgreementUrl)) {
            return false;
        }

        if(this.abTests == null && that.abTests != null) {
            return false;
        }else if(this.abTests != null && !this.abTests.equals(that.abTests)) {
            return false;
        }

        return true;
    }

    /**
     * Compares only the six request fields with the same null-safe pattern, ignoring all response
     * fields; two messages that would send the same parameters match here even if their replies
     * differ.
     */
    public boolean requestEquals(Object object) {
        if (object == null) {return false;}
        if (!(object instanceof GetAppConfigMessage)) {return false;}
        GetAppConfigMessage that = (GetAppConfigMessage)object;
        if(this.firstStart == null && that.firstStart != null) {
            return false;
        }else if(this.firstStart != null && !this.firstStart.equals(that.firstStart)) {
            return false;
        }

        if(this.deviceToken == null && that.deviceToken != null) {
            return false;
        }else if(this.deviceToken != null && !this.deviceToken.equals(that.deviceToken)) {
            return false;
        }

        if(this.deviceType == null && that.deviceType != null) {
            return false;
        }else if(this.deviceType != null && !this.deviceType.equals(that.deviceType)) {
            return false;
        }

        if(this.channel == null && that.channel != null) {
            return false;
        }else if(this.channel != null && !this.channel.equals(that.channel)) {
            return false;
        }

        if(this.appsflyerId == null && that.appsflyerId != null) {
            return false;
        }else if(this.appsflyerId != null && !this.appsflyerId.equals(that.appsflyerId)) {
            return false;
        }

        if(this.advertisingId == null && that.advertisingId != null) {
            return false;
        }else if(this.advertisingId != null && !this.advertisingId.equals(that.advertisingId)) {
            return false;
        }

        return true;
    }
}
