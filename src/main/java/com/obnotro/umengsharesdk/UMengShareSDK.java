package com.obnotro.umengsharesdk;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Sign-in through WeChat, Weibo and QQ. Those apps' sign-in cannot run here, so each login ends
 * at once in the listener's onError, without a message (the page shows its own failure text); no
 * session is ever made up.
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
        fail(listener);
    }

    public static void loginWeibo(Activity activity, LoginListener listener) {
        fail(listener);
    }

    public static void loginQZone(Activity activity, LoginListener listener) {
        fail(listener);
    }

    private static void fail(LoginListener listener) {
        listener.onError((String) null);
    }
}
