/*
 * Parses an order from JSON that must contain five keys, and throws ParameterCheckFailException on
 * the first one missing. The checks run in field order, so the message names only the earliest
 * absent key. Fields are set once in the constructor and are then only read through getters.
 */
package com.mirivex.app.thirdparty.sanmao;

import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import org.json.JSONObject;

public class SanmaoOrder {
    private int productId;
    private ProductType productType;
    private String orderString;
    private double price;
    private String paymentMessage;

    public SanmaoOrder(JSONObject json) throws Exception {

        if (!json.has("product_id")) {
            throw new ParameterCheckFailException("product_id is missing in model SanmaoOrder");
        }
        // has() also accepts a key whose value is not numeric; getInt then throws JSONException
        // instead.
        this.productId = json.getInt("product_id");

        if (!json.has("product_type")) {
            throw new ParameterCheckFailException("product_type is missing in model SanmaoOrder");
        }
        // The code goes through ProductType.fromValue, so a value outside 0 to 2 fails with
        // ParameterCheckFailException.
        this.productType = ProductType.fromValue(json.getInt("product_type"));

        if (!json.has("out_trade_no")) {
            throw new ParameterCheckFailException("out_trade_no is missing in model SanmaoOrder");
        }
        // The out_trade_no value is stored as orderString.
        this.orderString = json.getString("out_trade_no");

        if (!json.has("price")) {
            throw new ParameterCheckFailException("price is missing in model SanmaoOrder");
        }
        this.price = json.getDouble("price");

        if (!json.has("payment_message")) {
            throw new ParameterCheckFailException("payment_message is missing in model SanmaoOrder");
        }
        this.paymentMessage = json.getString("payment_message");
    }

    public int getProductId() {
        return productId;
    }

    public ProductType getProductType() {
        return productType;
    }

    public String getOrderString() {
        return orderString;
    }

    public double getPrice() {
        return price;
    }

    public String getPaymentMessage() {
        return paymentMessage;
    }
}
