// Part of the server stand-in (the app's own server cannot be had here): answers guide product
// orders, which stay unpaid (v3_10/payment/*).
package com.mirivex.standin;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * v3_10/payment/*: orders for Sanmao guide products paid through WeChat Pay or Alipay. An order
 * starts unpaid; only the provider's payment notice marks it paid, and the providers cannot reach
 * this machine, so orders stay unpaid unless something sets "paid" in {@link Store#orders}.
 */
class PaymentApis {

    static final int WECHAT = 0;
    static final int ALIPAY = 1;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("v3_10/payment/create_order", call -> {
            long userId = call.userId();
            int productType = call.intParam("product_type", -1);
            int action = call.intParam("action", -1);
            double price;
            try {
                price = Double.parseDouble(call.required("price"));
            } catch (NumberFormatException e) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "price is not a number");
            }
            // product types of the guide shop: scenic spot, city, country
            if (productType < 0 || productType > 2 || price <= 0 || (action != WECHAT && action != ALIPAY)) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "no such product, price or pay action");
            }
            String orderId = String.valueOf(store.newId());
            JsonObject order = new JsonObject();
            order.addProperty("order_id", orderId);
            order.addProperty("user_id", userId);
            order.addProperty("product_id", call.intParam("product_id", 0));
            order.addProperty("product_type", productType);
            order.addProperty("price", price);
            order.addProperty("action", action);
            order.addProperty("payment_desc", call.required("payment_desc"));
            order.addProperty("sanmao_order", call.required("sanmao_order"));
            order.addProperty("paid", false);
            order.addProperty("create_date", Store.now());
            store.orders.put(orderId, order);

            JsonObject response = new JsonObject();
            response.addProperty("order_id", orderId);
            response.addProperty("order_str", action == WECHAT ? weChatOrder(store, orderId) : aliPayOrder(order));
            return response;
        });

        server.route("v3_10/payment/verify_order", call -> {
            JsonObject order = store.orders.get(call.required("order_id"));
            if (order == null || order.get("user_id").getAsLong() != call.userId()) {
                throw new StandInServer.ApiError(StandInServer.ERROR_NOT_EXIST, "订单不存在");
            }
            JsonObject response = new JsonObject();
            response.addProperty("paid", order.get("paid").getAsBoolean());
            return response;
        });
    }

    /** The prepay request the app hands to WeChat: prepay id, nonce, time and their signature. */
    private static String weChatOrder(Store store, String orderId) {
        JsonObject pay = new JsonObject();
        String prepayId = "wx" + orderId + store.newToken().substring(0, 8);
        String nonce = store.newToken();
        long timestamp = Store.now();
        pay.addProperty("prepayid", prepayId);
        pay.addProperty("noncestr", nonce);
        pay.addProperty("timestamp", timestamp);
        pay.addProperty("sign", md5("noncestr=" + nonce + "&prepayid=" + prepayId + "&timestamp=" + timestamp).toUpperCase());
        return pay.toString();
    }

    /** The order text Alipay's SDK takes: the order's number, amount and subject. */
    private static String aliPayOrder(JsonObject order) {
        return "out_trade_no=" + order.get("order_id").getAsString()
                + "&total_amount=" + String.format("%.2f", order.get("price").getAsDouble())
                + "&subject=" + URLEncoder.encode(order.get("payment_desc").getAsString(), StandardCharsets.UTF_8);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
