/*
 * Builds the URLs for an external scenic page and search page. The host follows the app's dev
 * flag, and the query string carries a sign, the current Unix time in seconds, the channel id, the
 * current user's id and the device token. The sign is recomputed on every call, so each URL
 * carries the time it was built. The application instance, current user and view model must
 * already exist when these methods run.
 */
package com.mirivex.app.thirdparty.sanmao;

import com.mirivex.app.context.MyApplication;
import com.mirivex.generatedAPI.utils.Md5Utils;

public class SanmaoAPIConfig {
    private static final String TEST_API_HOST = "https://tf.sanmaoyou.com";
    private static final String PRO_API_HOST = "https://smapi.sanmaoyou.com";
    private static final String SCENIC_DETAIL_URL = "/index.php/Mobile/Yun/map_navigation";
    private static final String SEARCH_PAGE_URL = "/index.php/Mobile/Yun/index";
    private static final String CHANNEL_SCRECT="YOUR_CHANNEL_SECRET";
    private static final int CHANNEL_ID = 117;
    private static String getAPIHost() {
        return MyApplication.getInstance().serverConfig.isDev()?TEST_API_HOST:PRO_API_HOST;
    }

    /**
     * The result begins with '?', so callers add further parameters with '&'.
     */
    private static String getCommonParams(){
        // Dividing by 1000 truncates, so 5999 ms gives 5.
        long currentTimeSecond = System.currentTimeMillis()/1000;
        // sign = md5(channel id + channel secret + unix time in seconds)
        String sign = Md5Utils.md5(""+CHANNEL_ID + CHANNEL_SCRECT +currentTimeSecond);
        StringBuilder sb = new StringBuilder("");
        sb
        .append( "?sign=").append(sign)
        .append( "&time=").append(currentTimeSecond)
        .append( "&utm_tid=").append(CHANNEL_ID)
        .append( "&utm_uid=").append(MyApplication.getCurrentUser().getCid())
        .append( "&device_token=").append(MyApplication.getAppViewModel().getDeviceToken())
        .append( "&utm_embed") .append("=app")
        .append( "&utm_pay=") .append("js");

        return sb.toString();
    }

    public static String getScenicDetailUrl(long scenicId) {
        // the dev server always uses a fixed scenic id
        long id = MyApplication.getInstance().serverConfig.isDev() ? 957:scenicId;
        return getAPIHost() + SCENIC_DETAIL_URL + getCommonParams() +"&scenic_id=" +id;
    }
    public static String getSearchPageUrl() {
        return getAPIHost() + SEARCH_PAGE_URL + getCommonParams() +"&module=search";
    }

}
