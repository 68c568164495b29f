/*
 * Runs an Alipay payment for a signed order string off the main thread and reports only whether it
 * succeeded. PayResult parses the raw result, and the listener is called on the main thread.
 */
package com.mirivex.app.util.pay.alipay;

import com.alipay.sdk.app.PayTask;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.handler.DefaultSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AliPay {

    public static void aliPayReq(String payInfo, AlipayResultListener listener) {

        Observable.create(new Observable.OnSubscribe<PayResult>() {

            @Override
            public void call(Subscriber<? super PayResult> subscriber) {
                PayTask alipay = new PayTask(MyApplication.getCurrentActivity());
                // payV2 blocks until the Alipay flow ends. That is why the call runs on the io
                // scheduler and its result is observed on the main thread. The host is whatever
                // activity MyApplication reports as current.
                Map<String, String> result = alipay.payV2(payInfo, true);
                subscriber.onNext(new PayResult(result));
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber<PayResult>() {
            @Override
            public void onNext(PayResult payResult) {
                if (listener != null) {
                    listener.onResult(payResult.success());
                }
            }
        });
    }

    public interface AlipayResultListener {
        void onResult(boolean success);
    }
}
