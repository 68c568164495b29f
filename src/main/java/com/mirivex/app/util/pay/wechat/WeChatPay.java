/*
 * Builds a WeChat PayReq from fixed app values and the server-supplied WeChatPayInfo, then sends
 * it to the WeChat client. It also remembers the order id so the later result event can be
 * verified against it.
 */
package com.mirivex.app.util.pay.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirivex.app.util.LogUtils;

public class WeChatPay {

    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_APP_PARTNER_ID = "YOUR_WECHAT_PARTNER_ID";
    public static final String WX_APP_PACKAGE_VALUE = "Sign=WXPay";

    /**
     * Static and shared across calls. A second weChatPayReq before the result arrives overwrites
     * the first id.
     */
    private static String orderId;
    public static final int WECHAT_PAY_RESULT_OK = 0;
    public static final int WECHAT_PAY_RESULT_CANCEL = 1;
    public static final int WECHAT_PAY_RESULT_FAIL = 2;

    public static void weChatPayReq(Context context, WeChatPayInfo wxPayRequestModel) {

        orderId = wxPayRequestModel.getOrderId();

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        iwxapi.registerApp(WX_APP_ID);

        PayReq payReq = new PayReq();
        payReq.appId = WX_APP_ID;
        payReq.partnerId = WX_APP_PARTNER_ID;
        payReq.packageValue = WX_APP_PACKAGE_VALUE;
        payReq.prepayId = wxPayRequestModel.getPrepayId();
        payReq.nonceStr = wxPayRequestModel.getNonceStr();
        payReq.timeStamp = String.valueOf(wxPayRequestModel.getTimestamp());
        payReq.sign = wxPayRequestModel.getSign();

        // sendReq only reports whether the request was handed to WeChat; the payment result comes
        // back later as a bus event.
        boolean result = iwxapi.sendReq(payReq);
        LogUtils.d("WeChatPay SendReq == ", String.valueOf(result));
    }

    /**
     * Read-and-clear: a second call without a new request returns null.
     */
    public static String getOrderId() {
        String temp = orderId;
        orderId = null;
        return temp;
    }
}
