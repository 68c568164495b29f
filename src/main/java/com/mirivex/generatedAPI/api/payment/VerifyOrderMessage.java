/*
 * Describes one request to the v3_10/payment/verify_order endpoint. It sends a single order_id by
 * authenticated POST and reads a paid flag from the JSON reply. getParams refuses a null orderId,
 * and updateWithJson requires the paid key before stamping _response_at. requestEquals compares
 * only orderId, while equals also compares paid.
 */
package com.mirivex.generatedAPI.api.payment;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerifyOrderMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Null until a reply has been parsed.
     */
    protected Boolean paid;
    protected String orderId;

    @Override
    public void updateWithBinary(byte[] binary) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A reply without paid throws before any field changes, so the old paid value and
        // timestamp are kept.
        if (!json.has("paid")) {
            throw new ParameterCheckFailException("paid is missing in api VerifyOrder");
        }
        this.paid = parseBoolean(json, "paid");
        
        this._response_at = new Date();
    }

    public VerifyOrderMessage(
         String orderId
    ) {
       this.orderId = orderId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        // orderId is the only parameter; a null throws with the endpoint path in the message.
        if(this.orderId == null) {
            throw new ParameterCheckFailException("orderId is null in " + getApi());
        } else {
            params.put("order_id", this.orderId);
        }
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<>();
        
        return files;
    }

    @Override
    public String api() {
        return VerifyOrderMessage.getApi();
    }

    /**
     * Returns the boxed value, which is null before a reply arrives; a caller that unboxes it
     * directly would get a NullPointerException.
     */
    public Boolean isPaid() {
        return this.paid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[] {"post"};
    }

    public static String getApi() {
        return "v3_10/payment/verify_order";
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof VerifyOrderMessage)) {
            return false;
        }
        VerifyOrderMessage that = (VerifyOrderMessage) other;
        
        if(this.orderId == null && that.orderId != null) {
            return false;
        }
        if(this.orderId != null && !this.orderId.equals(that.orderId)) {
            return false;
        }
        
        // Because paid is compared, a verified message and an unanswered one with the same orderId
        // are not equal; requestEquals ignores the reply.
        if(this.paid == null && that.paid != null) {
            return false;
        }
        if(this.paid != null && !this.paid.equals(that.paid)) {
            return false;
        }
        
        return true;
    }

    @Override
    public boolean requestEquals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof VerifyOrderMessage)) {
            return false;
        }
        VerifyOrderMessage that = (VerifyOrderMessage) other;
        
        // The only request field, checked with the same null-safe two-step test as equals.
        if(this.orderId == null && that.orderId != null) {
            return false;
        }
        if(this.orderId != null && !this.orderId.equals(that.orderId)) {
            return false;
        }
        
        return true;
    }
}
