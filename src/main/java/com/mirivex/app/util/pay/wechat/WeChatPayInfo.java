/*
 * Pulls the WeChat prepay fields out of the JSON order string the server returns and pairs them
 * with the order id. Construction fails unless all required fields are present.
 */
package com.mirivex.app.util.pay.wechat;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import org.json.JSONObject;

public class WeChatPayInfo {

    private String orderId;
    private String prepayId;
    private String nonceStr;
    private String sign;
    private Long timestamp;

    public WeChatPayInfo(String orderId, JSONObject jsoPayInfo) throws Exception {

        this.orderId = orderId;

        // Keys are checked in the order prepayid, noncestr, sign, timestamp. Only the first
        // missing one is named in the thrown exception.
        if (jsoPayInfo.has("prepayid")) {
            this.prepayId = jsoPayInfo.getString("prepayid");
        } else {
            throw new ParameterCheckFailException("prepayId is missing in model WxPayInfo");
        }

        if (jsoPayInfo.has("noncestr")) {
            this.nonceStr = jsoPayInfo.getString("noncestr");
        } else {
            throw new ParameterCheckFailException("nonceStr is missing in model WxPayInfo");
        }

        if (jsoPayInfo.has("sign")) {
            this.sign = jsoPayInfo.getString("sign");
        } else {
            throw new ParameterCheckFailException("sign is missing in model WxPayInfo");
        }

        if (jsoPayInfo.has("timestamp")) {
            // getLong throws JSONException when the value cannot be read as a number. The
            // timestamp is later sent to WeChat as its decimal string.
            this.timestamp = jsoPayInfo.getLong("timestamp");
        } else {
            throw new ParameterCheckFailException("timestamp is missing in model WxPayInfo");
        }
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public Long getTimestamp() {
        return timestamp;
    }
}
