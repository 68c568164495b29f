/*
 * Entry screen that decides where the app goes after launch. doCreateView drops duplicate launcher
 * starts, records the start time, and loads config and analytics through sensorsInit. handleNext
 * then opens the birthday page when today is the user's birthday. Otherwise it waits out the rest
 * of the splash time and opens either a cached advertisement or the home screen. The back key is
 * swallowed so this routing cannot be cut short.
 */
package com.mirivex.app.pages.startup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.RemoteAssetsLoader;
import com.mirivex.app.util.TimeUtils;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.generatedAPI.api.model.User;

public class SplashScreenActivity extends CommonStartActivity {

    public SplashScreenActivity() {
        Log.d("start==", " SplashScreenActivity");
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        Log.d("start==", " doCreateView");
        // When the app already has a task and the launcher starts it again, this extra instance
        // closes at once instead of running the startup flow a second time.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // Must be set before handleNext, which subtracts it to find how long startup has taken.
        startTime = System.currentTimeMillis();
        Log.d("start==", " sensorsInit");
        sensorsInit();

        handleNext();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // disable back key
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void handleNext() {
        LogUtils.d("XS_D", "handleNext flavor=google");
        User user = MyApplication.getCurrentUser();
        // The birthday page takes priority over both the splash delay and the ad. Home follows
        // through onActivityResult.
        if (user != null && user.getBirthday() != null && TimeUtils.isBirthDay(user.getBirthday())) {
            gotoBirthdaySplashActivity();
            return;
        }
        // Only the unused part of the splash time is waited. For example, 2000 ms with 300 ms
        // already elapsed gives 1700 ms, and elapsed time beyond 2000 gives 0. A non-positive
        // value is passed on unchanged, and Handler treats a negative delay as zero.
        long delayTime = PackageUtil.getSplashTime();
        if (delayTime > 0) {
            if (System.currentTimeMillis() - startTime > delayTime) {
                delayTime = 0;
            } else {
                delayTime = delayTime - (System.currentTimeMillis() - startTime);
            }
            LogUtils.d("XS_D", "delayTime=" + delayTime);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity ad = null;
                // only use an advertisement from a config not older than one day
                if (mAppvm.getAppConfig() != null && mAppvm.getAppConfig().getAdvertisement() != null && !TimeUtils.isMoreThanOneDay(mAppvm.getAppConfig().getTimeStamp())) {
                    // The ad is chosen only if both images resolve to non-empty local paths, so
                    // the ad page can show cached files.
                    String postUrlPath = RemoteAssetsLoader.loadAsset(mAppvm.getAppConfig().getAdvertisement().getPostUrl());
                    String adBottomImgUrlPath = RemoteAssetsLoader.loadAsset(mAppvm.getAppConfig().getAdvertisement().getAdBottomImgUrl());
                    if (!TextUtils.isEmpty(postUrlPath) && !TextUtils.isEmpty(adBottomImgUrlPath)) {
                        ad = mAppvm.getAppConfig().getAdvertisement();
                    }
                }

                // The ad page opens only when the model's advertisement flag equals 1; otherwise
                // the app goes straight home.
                if (ad != null && ad.getAdvertisement() == 1) {
                    gotoAdvertisementPage(ad);
                } else {
                    gotoMainPage();
                }
            }
        }, delayTime);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

}
