/*
 * Keeps web-page URLs the app receives at run time in static fields with plain getters and
 * setters, and builds server URLs. urlWithCid adds the account user's cid and a client marker as
 * query parameters, urlWithNoticeId adds a notice id on top, and getAPIUrl and getUrl prefix paths
 * with the host from BaseApplication's server config. The fields are global and hold null or an
 * empty string, except the share link, until their setters are called.
 */
package com.mirivex.app.util;

import android.text.TextUtils;

import com.mirivex.app.context.MyApplication;
import com.mirivex.share.BaseApplication;
import com.mirivex.share.context.ApplicationViewModel;

import okhttp3.HttpUrl;

public class ServerAPI {

    protected static String privacyPolicyUrl;
    protected static String useAgreementUrl;
    /**
     * Empty until setAppUpdateUrl is called; navigationToAppMarket tries this URL first for the
     * app's own package.
     */
    private static String appUpdateUrl = "";

    private static String integralRuleUrl = "";
    private static String integralUrl = "";
    private static String medalUrl = "";
    private static String honorMedalUrl = "";
    private static String rankUrl = "";
    private static String shareAppUrl = "https://www.company.example";

    public static String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public static void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        ServerAPI.privacyPolicyUrl = privacyPolicyUrl;
    }

    public static String getUseAgreementUrl() {
        return useAgreementUrl;
    }

    public static void setUseAgreementUrl(String useAgreementUrl) {
        ServerAPI.useAgreementUrl = useAgreementUrl;
    }

    public static String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public static void setAppUpdateUrl(String appUpdateUrl) {
        ServerAPI.appUpdateUrl = appUpdateUrl;
    }

    public static String getIntegralRuleUrl() {
        return integralRuleUrl;
    }

    public static void setIntegralRuleUrl(String integralRuleUrl) {
        ServerAPI.integralRuleUrl = integralRuleUrl;
    }

    public static String getIntegralUrl() {
        return integralUrl;
    }

    public static void setIntegralUrl(String integralUrl) {
        ServerAPI.integralUrl = integralUrl;
    }

    public static String getMedalUrl() {
        return medalUrl;
    }

    public static void setMedalUrl(String medalUrl) {
        ServerAPI.medalUrl = medalUrl;
    }

    public static String getHonorMedalUrl() {
        return honorMedalUrl;
    }

    public static void setHonorMedalUrl(String honorMedalUrl) {
        ServerAPI.honorMedalUrl = honorMedalUrl;
    }

    public static String getRankUrl() {
        return rankUrl;
    }

    public static void setRankUrl(String rankUrl) {
        ServerAPI.rankUrl = rankUrl;
    }

    public static String getShareAppUrl() {
        return shareAppUrl;
    }

    public static void setShareAppUrl(String url) {
        shareAppUrl = url;
    }

    public static String eulaUrl(){ return getAPIUrl("share/UserLicenseAgreement.php"); }

    /**
     * Returns "" when no cid could be added; otherwise appends id with & because urlWithCid leaves
     * a query string. A null noticeID is appended as the text null.
     */
    public static String urlWithNoticeId(String url, Long noticeID){
        url = urlWithCid(url);
        if (TextUtils.isEmpty(url))
            return "";
        url += "&id=" + noticeID;
        return url;
    }
    /**
     * noticeId must be a decimal number; Long.valueOf throws NumberFormatException otherwise.
     */
    public static String systemMsg(String interfaceKey, String noticeId) {
        return urlWithNoticeId(getAPIUrl(interfaceKey), Long.valueOf(noticeId));
    }

    /**
     * Uses the account user's cid; with no account user or no cid it returns "" rather than the
     * bare URL.
     */
    public static String urlWithCid(String url) {
        ApplicationViewModel model = MyApplication.getInstance().getApplicationViewModel();
        if (model.getAccountUser()!= null && model.getAccountUser().getCid() != null) {
            return urlWithCid(url, model.getAccountUser().getCid());
        }
        else {
            return "";
        }
    }

    public static String urlWithCid(String url, String cid) {
        if (TextUtils.isEmpty(url))
            return "";

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            builder.addQueryParameter("cid", cid);
            builder.addQueryParameter("xs_client", "android");

            return builder.build().toString();
        }
        return "";
    }

    /**
     * Concatenates directly, so apiUrl() must end with a slash for the path to join correctly.
     */
    private static String getAPIUrl(String path) {
    	return "http://" + BaseApplication.getInstance().serverConfig.apiUrl() + path; 
    }
    
    /**
     * Delegates relative-path handling to the server config's fullUrl.
     */
    public static String getUrl(String path){
    	return BaseApplication.getInstance().serverConfig.fullUrl(path);
    }
}
