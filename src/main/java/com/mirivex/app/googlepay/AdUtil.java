/*
 * Fetches the device advertising ID on an IO thread, caches it in adId, and hands it to callers
 * through OnAdIdReceiveListener callbacks. getAdvertisingId answers at once from the cache, or
 * queues the listener and starts a fetch; the doing flag keeps a single fetch in flight, and the
 * result, or null on failure, is delivered to the whole queue on the main thread. updateAdId
 * builds on this to send the ID with the AppsFlyer UID to the server.
 */
package com.mirivex.app.googlepay;

import android.support.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.config.UpdateAdvertisingIdMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdUtil {

    private static final String TAG = "AdUtil";
    /**
     * Guards against overlapping fetches; onError always clears it, and onNext clears it after
     * delivering to a non-empty queue.
     */
    private static boolean doing = false;
    private static String adId;

    public static void init() {
        getAdvertisingIdInternal();
    }

    public interface OnAdIdReceiveListener{
        void onAdIdReceived(String adId);
    }

    /**
     * Listeners waiting for the fetch in progress; created on demand and replaced with null when a
     * result is dispatched.
     */
    private static List<OnAdIdReceiveListener> listeners;

    /**
     * A cached ID is delivered synchronously on the caller's thread; otherwise the listener is
     * queued before the fetch starts so it is present when the result arrives, and it is later
     * called on the main thread.
     */
    public static void getAdvertisingId(@NonNull OnAdIdReceiveListener listener) {
        if (adId != null) {
            listener.onAdIdReceived(adId);
            return;
        }

        if(listeners == null) {
            listeners = new ArrayList<>();
        }

        listeners.add(listener);
        getAdvertisingIdInternal();
    }

    public static void updateAdId(){
        // Start time is captured only for the elapsed-time log below.
        final long startMills = System.currentTimeMillis();
        getAdvertisingId(new OnAdIdReceiveListener() {
            @Override
            public void onAdIdReceived(final String adId) {
                // Sends the AppsFlyer UID together with the received ID, which is null when the
                // fetch failed.
                final String appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getInstance());
                LogUtils.d(TAG, "appsFlyerId: " + appsFlyerUID + "adId: " + adId + "ellipas: " + (System.currentTimeMillis() - startMills));
                ClientAccessPoint.sendMessage(new UpdateAdvertisingIdMessage(appsFlyerUID, adId)).subscribe(new DefaultSubscriber<UpdateAdvertisingIdMessage>() {
                    @Override
                    public void onNext(UpdateAdvertisingIdMessage responseMessage) {
                        LogUtils.d(TAG, "updateAdId complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, "updateAdId error. msg: " + e.getMessage());
                    }
                });
            }
        });
    }

    private static void getAdvertisingIdInternal() {
        if (doing) {
            return;
        }

        doing = true;

        // The lookup blocks, so it runs on Schedulers.io while results are observed on the main
        // thread, where the listener list is touched.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try{
                    adId = AdvertisingIdClient.getAdvertisingIdInfo(MyApplication.getInstance()).getId();
                    subscriber.onNext(adId);
                    subscriber.onCompleted();
                } catch (IOException e) {
                    subscriber.onError(e);
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    subscriber.onError(e);
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    subscriber.onError(e);
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {

                    @Override
                    public void onNext(String adId) {
                        AdUtil.adId = adId;

                        if(CommonUtils.isEmptyList(listeners)) {
                            return;
                        }

                        // The queue is detached before iterating, so a listener that calls
                        // getAdvertisingId during its callback finds the cached ID or starts a
                        // fresh list instead of changing the list being walked.
                        List<OnAdIdReceiveListener> pending = listeners;
                        listeners = null;
                        for (OnAdIdReceiveListener listener : pending) {
                            listener.onAdIdReceived(adId);
                        }

                        doing = false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // allow a later request to retry even if nobody was waiting
                        doing = false;

                        if(CommonUtils.isEmptyList(listeners)) {
                            return;
                        }

                        List<OnAdIdReceiveListener> pending = listeners;
                        listeners = null;
                        for (OnAdIdReceiveListener listener : pending) {
                            listener.onAdIdReceived(null);
                        }
                    }
                });
    }
}
