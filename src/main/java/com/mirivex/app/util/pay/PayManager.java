/*
 * Starts a payment for an order and reports a single success flag and notice to a
 * PayResultListener. paySanmaoOrder sends the create-order message, then hands the returned order
 * string to the WeChat or Alipay client based on payAction. Alipay reports back through a
 * callback. WeChat reports through an RxBus event that only getWeChatPayResultSub listens for.
 * Both paths finish in verifyOrder, where the server's paid flag decides the outcome.
 */
package com.mirivex.app.util.pay;

import android.content.Context;
import android.support.annotation.NonNull;

import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.pay.alipay.AliPay;
import com.mirivex.app.util.pay.wechat.WeChatPay;
import com.mirivex.app.util.pay.wechat.WeChatPayInfo;
import com.mirivex.generatedAPI.api.enums.PayAction;
import com.mirivex.generatedAPI.api.payment.CreateOrderMessage;
import com.mirivex.generatedAPI.api.payment.VerifyOrderMessage;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PayManager {

    /**
     * Returns at once; the listener is called later from the subscriber callbacks. On the WeChat
     * path, a successful send never calls the listener here. The outcome arrives only through the
     * subscription from getWeChatPayResultSub, so that subscription must be active before WeChat
     * returns.
     */
    public static void paySanmaoOrder(Context context, CreateOrderMessage createOrderMessage, PayAction payAction, @NonNull PayResultListener payResultListener) {
        ClientAccessPoint.sendMessage(createOrderMessage).subscribe(new DefaultSubscriber<CreateOrderMessage>() {
            @Override
            public void onNext(CreateOrderMessage message) {
                // The switch runs on the server's reply, so the order string and order id used
                // below come from the created order, not from the request.
                switch (payAction) {
                    case Wechat:
                        try {
                            // A malformed order string or a missing field makes WeChatPayInfo
                            // throw. The catch turns that into a failed result instead of sending
                            // a partial request to WeChat.
                            JSONObject jsonObject = new JSONObject(message.getOrderStr());
                            WeChatPayInfo weChatPayInfo = new WeChatPayInfo(message.getOrderId(), jsonObject);
                            WeChatPay.weChatPayReq(context, weChatPayInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            payResultListener.onResult(false, e.getMessage());
                        }
                        break;
                    case Alipay:
                        // A client-side Alipay success is not trusted as final; it only triggers
                        // server verification of the same order id.
                        AliPay.aliPayReq(message.getOrderStr(), new AliPay.AlipayResultListener() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    verifyOrder(message.getOrderId(), payResultListener);
                                } else {
                                    payResultListener.onResult(false, "AliPay failed.");
                                }
                            }
                        });
                        break;
                    default:
                        payResultListener.onResult(false, "invalid PayAction");
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage() may be null, so the listener's notice can be null on error paths.
                super.onError(e);
                payResultListener.onResult(false, e.getMessage());
            }
        });
    }

    /**
     * Returns the Subscription so the caller can unsubscribe when its screen goes away. Results
     * are delivered on the main thread. The states compared below are WeChatPay's result
     * constants.
     */
    public static Subscription getWeChatPayResultSub(@NonNull PayResultListener payResultListener) {
        // 100018: bus event id of the WeChat pay result
        return RxBus.getDefault().toObserverable(Integer.class, 100018)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer state) {
                        switch (state) {
                            case WeChatPay.WECHAT_PAY_RESULT_OK:
                                // getOrderId returns the id stored by weChatPayReq and clears it,
                                // so each stored id is read by one OK event only.
                                verifyOrder(WeChatPay.getOrderId(), payResultListener);
                                break;
                            case WeChatPay.WECHAT_PAY_RESULT_CANCEL:
                                payResultListener.onResult(false, "pay canceled.");
                                break;
                            case WeChatPay.WECHAT_PAY_RESULT_FAIL:
                                payResultListener.onResult(false, "pay failed.");
                                break;
                            default:
                                payResultListener.onResult(false, "pay failed");
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        payResultListener.onResult(false, e.getMessage());
                    }
                });
    }

    private static void verifyOrder(String orderId, @NonNull PayResultListener payResultListener) {
        ClientAccessPoint.sendMessage(new VerifyOrderMessage(orderId)).subscribe(new DefaultSubscriber<VerifyOrderMessage>() {
            @Override
            public void onNext(VerifyOrderMessage verifyOrderMessage) {
                // The success flag is exactly isPaid(), and the notice text follows from it.
                payResultListener.onResult(verifyOrderMessage.isPaid(), verifyOrderMessage.isPaid() ? "pay success" : "pay failed");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                payResultListener.onResult(false, e.getMessage());
            }
        });
    }

    /**
     * success is true only after the server reports the order paid.
     */
    public interface PayResultListener {
        void onResult(boolean success, String notice);
    }
}
