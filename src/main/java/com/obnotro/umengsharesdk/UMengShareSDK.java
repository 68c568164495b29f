package com.obnotro.umengsharesdk;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Sign-in through WeChat, Weibo and QQ with Umeng's UMShareAPI. The platform's user comes back as
 * a ThirdPartySessionInfo; Umeng's error message and a cancel reach the listener as they are.
 */
public class UMengShareSDK {

    /**
     * What a platform returns for a signed-in user.
     */
    public static class ThirdPartySessionInfo {
        public SHARE_MEDIA shareMedia;
        public String uid;
        public String accessToken;
        public String unionId;
        public String portraitUrl;
        public String nickname;
        public Integer sex;
    }

    /**
     * One of onLogin, onError and onCancel is called per login. A listener overrides the onError
     * form it needs: the message form hands on to the one without.
     */
    public interface LoginListener {
        void onLogin(ThirdPartySessionInfo info);

        default void onError() {
        }

        default void onError(String msg) {
            onError();
        }

        void onCancel();
    }

    public static void loginWeChat(Activity activity, LoginListener listener) {
        login(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    public static void loginWeibo(Activity activity, LoginListener listener) {
        login(activity, SHARE_MEDIA.SINA, listener);
    }

    public static void loginQZone(Activity activity, LoginListener listener) {
        login(activity, SHARE_MEDIA.QQ, listener);
    }

    private static void login(Activity activity, SHARE_MEDIA media, final LoginListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Umeng's unified keys; the gender comes as 男 or 女, the app's sex is 0 or 1.
                ThirdPartySessionInfo info = new ThirdPartySessionInfo();
                info.shareMedia = platform;
                info.uid = data.get("uid");
                info.accessToken = data.get("accessToken");
                info.unionId = data.get("unionid");
                info.portraitUrl = data.get("iconurl");
                info.nickname = data.get("name");
                info.sex = "女".equals(data.get("gender")) ? 1 : 0;
                listener.onLogin(info);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                listener.onError(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                listener.onCancel();
            }
        });
    }
}
