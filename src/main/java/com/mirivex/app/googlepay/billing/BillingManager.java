/*
 * Wraps a BillingClient tied to one Activity and turns its callbacks into BillingUpdatesListener
 * events. The constructor builds the client, registers itself as the purchase listener and
 * connects. A successful setup calls onBillingClientSetupSuccess, and a failed one calls
 * onBillingClientSetupError. Every later request goes through executeServiceRequest, which runs it
 * at once while connected; otherwise it reconnects first and runs the request only if that setup
 * succeeds. Purchase results from a launched flow and from queryPurchases both reach the listener
 * through onPurchasesUpdated, and only with an OK code.
 */
package com.mirivex.app.googlepay.billing;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.mirivex.app.util.LogUtils;

import java.util.List;

/**
 * 包装BillingClient
 */
public class BillingManager implements PurchasesUpdatedListener {

    // Value signalling that the billing manager is not yet initialized
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    private static final String TAG = "BillingManager";

    private final BillingUpdatesListener mBillingUpdatesListener;

    /**
     * Used both to build the client and as the host for the purchase screen. BillingAgent also
     * reads it to check isFinishing and to show toasts.
     */
    private final Activity mActivity;

    /**
     * Set to null by destroy(). onQueryPurchasesFinished checks for that, but the other methods
     * use the client directly.
     */
    private BillingClient mBillingClient;

    /**
     * Becomes true only on an OK setup result and false on a service disconnect. It decides
     * whether a request can run without reconnecting.
     */
    private boolean mIsServiceConnected;

    /**
     * Listener to the updates that happen when purchases list was updated or consumption of the
     * item was finished
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupSuccess();

        void onBillingClientSetupError(int responseCode);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onConsumeFinished(String token, int result);
    }

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener) {
        LogUtils.d(TAG, "Creating Billing client.");
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        // Passing this as the listener sends every purchase made through launchBillingFlow to
        // onPurchasesUpdated below. The client is built with pending purchases enabled.
        mBillingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(this).build();
        LogUtils.d(TAG, "Starting setup.");

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                // Notifying the listener that billing client is ready
                mBillingUpdatesListener.onBillingClientSetupSuccess();
                LogUtils.d(TAG, "Setup successful. Querying inventory.");

            }
        });
    }

    /**
     * A null oldSku means no subscription is being replaced. userId is sent as the account id of
     * the billing flow. The outcome is not returned but arrives through onPurchasesUpdated.
     */
    public void initiatePurchaseFlow(final SkuDetails skuDetails, final String oldSku, final String objectId, final String userId) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                LogUtils.d(TAG, "Launching in-app purchase flow. Replace old SKU? " + (oldSku != null));
                LogUtils.d(TAG, "Launching in-app purchase flow. userId:  "+ userId);
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .setOldSku(oldSku)
                        .setAccountId(userId)
                        .build();
                // The result of launchBillingFlow is not read here, so a launch error is not
                // reported to the listener from this method.
                mBillingClient.launchBillingFlow(mActivity, purchaseParams);
            }
        });
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Handle a result from querying of purchases and report an updated list to the listener
     */
    private void onQueryPurchasesFinished(Purchase.PurchasesResult result) {
        // Have we been disposed of in the meantime? If so, or bad result code, then quit
        if (mBillingClient == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            // A non-OK code, or a manager that has already been destroyed, drops the whole result.
            // The listener is then not called at all.
            LogUtils.w(TAG, "Billing client was null or result code (" + result.getResponseCode()
                    + ") was bad - quitting");
            return;
        }

        LogUtils.d(TAG, "Query inventory was successful.");
        // Report the new list of purchases
        onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), result.getPurchasesList());
    }

    public boolean areSubscriptionsSupported() {
        // Requires a live client. It is called from queryPurchases after the connection has been
        // checked.
        BillingResult billingResult = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            LogUtils.w(TAG, "areSubscriptionsSupported() got an error response: " + billingResult.getResponseCode());
        }
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void destroy() {
        LogUtils.d(TAG, "Destroying the manager.");
        // The connection is ended and the client cleared only when it reports ready. Otherwise the
        // client reference is kept.
        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    /**
     * Handles the purchase result and passes successful purchases on to the listener.
     *
     * @param purchases Purchase list returned by BillingClient.queryPurchases()
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Only an OK code reaches the listener, and the list may be null. A cancel or any other
        // code is logged without notifying it.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            mBillingUpdatesListener.onPurchasesUpdated(purchases);
        }
        else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            LogUtils.d(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
        }
        else {
            LogUtils.w(TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult.getResponseCode());
        }
    }

    public void querySkuDetailsAsync(@BillingClient.SkuType final String itemType,
                                     final List<String> skuList, final SkuDetailsResponseListener listener) {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams.Builder params = SkuDetailsParams
                        .newBuilder();
                // skuList and itemType go straight into the query, and the reply is relayed to the
                // caller's listener unchanged.
                params.setSkusList(skuList).setType(itemType);
                mBillingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(BillingResult billingResult,
                                                             List<SkuDetails> skuDetailsList) {
                                listener.onSkuDetailsResponse(billingResult, skuDetailsList);
                            }
                        });
            }
        });
    }

    /**
     * Query owned in-app purchases and subscriptions
     */
    public void queryPurchases() {
        executeServiceRequest(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                // In-app purchases are always queried first, and their result object carries the
                // combined list.
                Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                LogUtils.d(TAG, "Querying purchases elapsed time: " + (System.currentTimeMillis() - time)
                        + "ms");
                // If there are subscriptions supported, we add subscription rows as well
                if (areSubscriptionsSupported()) {
                    Purchase.PurchasesResult subscriptionResult
                            = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    LogUtils.d(TAG, "Querying purchases and subscriptions elapsed time: "
                            + (System.currentTimeMillis() - time) + "ms");
                    LogUtils.d(TAG, "Querying subscriptions result code: "
                            + subscriptionResult.getResponseCode()
                            + " res: " + subscriptionResult.getPurchasesList().size());

                    // Subscription purchases are appended to the in-app list only on an OK code.
                    // If in-app failed, the merged result is still dropped later, because its
                    // response code is the in-app one.
                    if (subscriptionResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        purchasesResult.getPurchasesList().addAll(
                                subscriptionResult.getPurchasesList());
                    }
                    else {
                        Log.e(TAG, "Got an error response trying to query subscription purchases");
                    }
                }
                else if (purchasesResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    LogUtils.d(TAG, "Skipped subscription purchases query since they are not supported");
                }
                else {
                    LogUtils.w(TAG, "queryPurchases() got an error response code: " +
                            purchasesResult.getResponseCode());
                }
                // Checks the in-app response code and, if it is OK, passes the merged list to
                // onPurchasesUpdated.
                onQueryPurchasesFinished(purchasesResult);
            }
        });
    }

    public void startServiceConnection(final Runnable executeOnSuccess) {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                LogUtils.d(TAG, "Setup finished. Response code: " + billingResult.getResponseCode());

                // executeOnSuccess runs only after an OK setup. On any other code the request is
                // dropped and the listener gets the setup error code.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsServiceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
                else {
                    mBillingUpdatesListener.onBillingClientSetupError(billingResult.getResponseCode());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clears the flag so that the next request reconnects instead of using a dead
                // connection.
                mIsServiceConnected = false;
                LogUtils.d(TAG, "onBillingServiceDisconnected...");
            }
        });
    }

    /**
     * While disconnected, each request starts its own connection attempt and runs from that
     * attempt's success callback.
     */
    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        }
        else {
            // If billing service was disconnected, we try to reconnect 1 time.
            startServiceConnection(runnable);
        }
    }
}
