package com.mirivex.app.googlepay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/** Tests only: a store account that pays the flow it is shown, and keeps what it bought for a restore. */
@Implements(BillingClient.class)
public class PaidBillingClient {

    static final List<Purchase> bought = new ArrayList<>();

    @RealObject
    BillingClient real;

    @Implementation
    protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) throws Exception {
        long now = System.currentTimeMillis();
        final Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA." + now)
                .put("productId", params.getSkuDetails().getSku()).put("purchaseTime", now)
                .put("purchaseToken", "token" + now).toString(), "signature");
        bought.add(purchase);
        final PurchasesUpdatedListener listener = ReflectionHelpers.getField(real, "listener");
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase)));
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    @Implementation
    protected Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), new ArrayList<>(bought));
    }
}
