/*
 * Starts AppsFlyer tracking with a conversion listener and reports the install attribution to the
 * server once per process. When install conversion data arrives, the listener overwrites the
 * organic defaults for non-organic installs and calls updateUserConversion, which sends the data
 * through postRequest only once a user session exists and otherwise rechecks on a 3 second timer a
 * limited number of times. The static fields are the shared state: dataLoaded and the attribution
 * values are filled by the callback, curRetryTime counts timer retries, and updated stops further
 * sends after a success.
 */
package com.mirivex.app.googlepay;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.TimeUtils;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.generatedAPI.api.ErrorCodes;
import com.mirivex.generatedAPI.api.user.UpdateUserConversionMessage;
import com.mirivex.share.exception.NetworkException;
import com.mirivex.share.storage.PersistData;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class AppsFlyerUtil {
    private static final String TAG = AppsFlyerUtil.class.getSimpleName();

    private static final String APPS_FLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    /**
     * Cap on timer-driven rechecks for the whole process, since curRetryTime is never reset: the
     * first check plus at most two retries.
     */
    private static final int MAX_RETRY_TIME = 2;

    /**
     * These defaults are what gets reported for organic installs, where the callback leaves them
     * untouched; campaign and installTime stay null and costCentsUsd stays 0.
     */
    private static boolean isOrganic = true;
    private static String mediaSource = "Organic";
    private static String campaign;
    private static int costCentsUsd;
    private static Date installTime;
    private static boolean dataLoaded;
    private static int curRetryTime;
    private static boolean updated;

    public static void init(Application application) {
        LogUtils.d(TAG, "init");
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                dataLoaded = true;

                LogUtils.d(TAG, "onInstallConversionDataLoaded" + conversionData.toString());
                String status = conversionData.get("af_status");
                if(TextUtils.equals(status, "Non-organic")) {
                    isOrganic = false;
                    mediaSource = conversionData.get("media_source");
                    campaign = conversionData.get("campaign");
                    // A missing or non-numeric cost makes parseInt throw NumberFormatException,
                    // which is logged and leaves costCentsUsd at its previous value.
                    try {
                        costCentsUsd = Integer.parseInt(conversionData.get("cost_cents_usd"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    String dateStr = conversionData.get("install_time");
                    installTime = TimeUtils.strToDate(dateStr, "yyyy-MM-dd HH:mm:ss.SSS");
                }

                // Called for organic and non-organic data alike and after dataLoaded is set, so
                // from this path only a missing user session can defer the send.
                updateUserConversion();
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                LogUtils.d(TAG, "onInstallConversionFailure: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                LogUtils.d(TAG, "onAppOpenAttribution" + conversionData.toString());
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.d(TAG, "onAttributionFailure: " + errorMessage);
            }
        };
        AppsFlyerLib.getInstance().init(APPS_FLYER_DEV_KEY, conversionListener, application.getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(application);
    }

    /**
     * Sends when both the data and a session are ready; otherwise schedules another check in 3000
     * ms. With no session, checks run at 0, 3 and 6 seconds, and the timer firing at 9 seconds
     * raises curRetryTime to 3, which exceeds MAX_RETRY_TIME, so no further check is made.
     */
    private static void updateUserConversion() {
        if(updated) {
            LogUtils.d(TAG, "updateUserConversion already updated...");
            return;
        }

        if(dataLoaded && PersistData.getUserSession() != null) {
            postRequest();
        } else {
            LogUtils.d(TAG, "updateUserConversion data not init yet");
            rx.Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long l) {
                            curRetryTime++;
                            if(curRetryTime <= MAX_RETRY_TIME) {
                                updateUserConversion();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A connection-failure NetworkException ends retrying without using up
                            // a retry; any other error counts as a retry just like a normal timer
                            // tick.
                            if(throwable instanceof NetworkException && ((NetworkException)throwable).getCode() == ErrorCodes.ERROR_CONNECT_FAIL.value) {
                                LogUtils.e(TAG, "updateUserConversion Network error...");
                                return;
                            }

                            curRetryTime++;
                            if(curRetryTime <= MAX_RETRY_TIME) {
                                updateUserConversion();
                            }
                        }
                    });
        }
    }

    private static void postRequest() {
        if(updated) {
            return;
        }

        LogUtils.d(TAG, "updateUserConversion" + "isOrganic: " + isOrganic + "mediaSource: " + mediaSource
                + "campaign: " + campaign + "costCentsUsd: " + costCentsUsd + "installTime: " + installTime);

        ClientAccessPoint.sendMessage(new UpdateUserConversionMessage(isOrganic, mediaSource, campaign, costCentsUsd, installTime)).subscribe(new EmptySubscriber<UpdateUserConversionMessage>(){
            @Override
            public void onNext(UpdateUserConversionMessage updateUserConversionMessage) {
                LogUtils.d(TAG, "updateUserConversion success");
                // Marking success here is what makes later updateUserConversion and postRequest
                // calls return early.
                updated = true;
            }

            // On error updated stays false and nothing is retried from here, so another send
            // happens only if updateUserConversion runs again.
            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG, "uopdateUserConversion error. msg: " + e.getMessage());
            }
        });
    }
}
