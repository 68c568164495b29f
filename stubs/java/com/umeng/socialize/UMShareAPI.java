// Stand-in for Umeng social share's UMShareAPI (the Umeng share SDK is served by no reachable
// registry): a channel counts as installed when its app is on the device. A sign-in answers that
// the platform's app is not installed when it is not; else the device's account of that platform
// (Android's AccountManager, account type = the platform app's package) is the user, its user data
// giving the profile's keys, and with no such account the sign-in is cancelled.
package com.umeng.socialize;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** Umeng's unified profile keys that a sign-in answers. */
    private static final String[] PROFILE_KEYS = {"uid", "name", "gender", "iconurl", "accessToken", "unionid"};

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(activity, platform);
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        if (platform.getAppPackage() == null) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(platform.getAppPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Answers on the main thread, after the call returns, as the SDK does. */
    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!isInstalled(activity, platform)) {
                    listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                            new Throwable(platform + " app is not installed"));
                    return;
                }
                AccountManager accounts = AccountManager.get(activity);
                Account[] signedIn = accounts.getAccountsByType(platform.getAppPackage());
                if (signedIn.length == 0) {
                    listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
                    return;
                }
                Map<String, String> profile = new HashMap<>();
                for (String key : PROFILE_KEYS) {
                    profile.put(key, accounts.getUserData(signedIn[0], key));
                }
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
            }
        });
    }

    /** Shares hand on to Android's share intent, which answers nothing back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
