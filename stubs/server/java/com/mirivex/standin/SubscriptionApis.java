// Part of the server stand-in (the app's own server cannot be had here): answers store purchases
// bound to an account (v3_10/subscription/*).
package com.mirivex.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * v3_10/subscription/*: a store purchase bound to the account that verified it first. The store's
 * own receipt check cannot be had here, so a purchase counts by its token; a restore finds the
 * account its token was bound to.
 */
class SubscriptionApis {

    /** product ids of the app's subscription skus by PaymentProductType value */
    private static final String[] SKUS = {null, "sub_vip_yearly_680", "sub_vip_yearly_680_7dt"};

    static void register(StandInServer server) {
        Store store = server.store;
        // purchase token -> user id
        Map<String, Long> owners = new HashMap<>();

        server.route("v3_10/subscription/verify_order", call -> {
            JsonObject user = call.user();
            JsonObject purchase = purchase(call.required("data"));
            int type = call.intParam("payment_product_type", 0);
            if (type <= 0 || type >= SKUS.length || !SKUS[type].equals(purchase.get("productId").getAsString())) {
                throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "product does not match the purchase");
            }
            String token = purchase.get("purchaseToken").getAsString();
            Long owner = owners.get(token);
            if (owner == null) {
                owners.put(token, user.get("user_id").getAsLong());
                user.add("vip_info", vipInfo(type, purchase.get("purchaseTime").getAsLong()));
            }
            JsonObject response = new JsonObject();
            response.add("user", user);
            // the purchase was verified before (by this or another account)
            response.addProperty("has_paid", owner != null);
            return response;
        });

        server.route("v3_10/subscription/restore", call -> {
            Long owner = owners.get(purchase(call.required("data")).get("purchaseToken").getAsString());
            JsonObject response = new JsonObject();
            if (owner != null) {
                JsonObject user = store.users.get(owner);
                response.add("user", user);
                response.add("user_session", call.user != null && owner == call.userId()
                        ? Store.session(owner, call.param("__access_token")) : store.newSession(user));
            }
            return response;
        });
    }

    private static JsonObject purchase(String data) throws StandInServer.ApiError {
        try {
            JsonObject purchase = JsonParser.parseString(data).getAsJsonObject();
            if (purchase.has("productId") && purchase.has("purchaseToken") && purchase.has("purchaseTime")) {
                return purchase;
            }
        } catch (RuntimeException e) {
            // not a store purchase
        }
        throw new StandInServer.ApiError(StandInServer.ERROR_INVALID_PARAMETERS, "data is no purchase");
    }

    /** A yearly subscription from the purchase's time; the trial sku starts with its free week. */
    private static JsonObject vipInfo(int type, long purchaseTimeMillis) {
        long start = purchaseTimeMillis / 1000;
        JsonObject info = new JsonObject();
        info.addProperty("device_type", 0);
        info.addProperty("product_type", type);
        info.addProperty("is_vip", true);
        info.addProperty("end_at", start + (type == 2 ? 7 : 0) * 86400L + 365 * 86400L);
        info.addProperty("auto_renewing", true);
        info.addProperty("free_trial", type == 2);
        info.addProperty("created_at", start);
        return info;
    }
}
