/*
 * Drives subscription purchase and restore on top of BillingManager and reports the results to one
 * BillingAgentListener. Creating the agent shows progress and starts the billing connection. Once
 * setup succeeds, it queries subscription details for BillingUtil's SKU list and hands them to the
 * listener. Both a launched purchase and restore() end in onPurchasesUpdated, where the restore
 * flag decides whether each purchase goes to the server as a RestoreMessage or as a
 * VerifyOrderMessage. Server replies update the current user in MyApplication and, on success,
 * reach onGetVipSuccess; performProgress(true) and performProgress(false) bracket each network
 * step.
 */
package com.mirivex.app.googlepay.billing;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.common.RxBus;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.config.GetAppConfigMessage;
import com.mirivex.generatedAPI.api.enums.DeviceType;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.subscription.RestoreMessage;
import com.mirivex.generatedAPI.api.subscription.VerifyOrderMessage;
import com.mirivex.share.storage.PersistData;

import java.util.List;
import java.util.Map;

/**
 * <b>功能描述：</b>结合BillingManager使用，调用startPurchase方法触发购买流程<br/>
 * <b>使用方法：</b><br/>
 * BillingAgent billingAgent = new BillingAgent(this, new BillingAgent.BillingAgentListener() {<br/>
 *   public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
 *   }<br/>
 *   public void onBillingClientSetupError(int errorCode) {
 *   }
 *
 *   public void onGetVipSuccess(String subSku, boolean isRestore) {
 *   }
 *
 *   public void performProgress(boolean show) {
 *   }
 * });
 * billingAgent.setSkuMap(skuMap);
 * billingAgent.startPurchase(subSku, null, extraReq, userId);
 *
 */
public class BillingAgent implements BillingManager.BillingUpdatesListener {
    private static final String TAG = "BillingAgent";

    private BillingAgentListener listener;
    /**
     * Maps a Play SKU id to its SkuDetails. startPurchase needs it to launch the flow, and
     * verifyPurchase reads prices from it. It must be set through setSkuMap before startPurchase,
     * because a null map there throws a NullPointerException.
     */
    protected Map<String, SkuDetails> skuMap;
    private BillingManager billingManager;
    /**
     * Set by restore() so that the next non-empty purchase list is restored rather than verified.
     * It is cleared after such a list has been handled.
     */
    private boolean restore;

    /**
     * The progress indicator is shown before the manager exists. The matching
     * performProgress(false) comes from the SKU details response once setup has succeeded.
     */
    public BillingAgent(Activity activity, BillingAgentListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.performProgress(true);
        }
        billingManager = new BillingManager(activity, this);
    }

    /**
     * If billingSku is not a key in skuMap, a null SkuDetails is passed on. The purchase outcome
     * arrives later in onPurchasesUpdated, not as a return value here.
     */
    public void startPurchase(String billingSku, String oldSku, String objectID, String userId) {
        billingManager.initiatePurchaseFlow(skuMap.get(billingSku), oldSku, objectID, userId);
    }

    public void restore() {
        // The flag must be set before the query runs, because onPurchasesUpdated reads it to
        // choose between the restore path and the verify path.
        restore = true;
        billingManager.queryPurchases();
    }

    public void setSkuMap(Map<String, SkuDetails> skuMap) {
        this.skuMap = skuMap;
    }

    public void destroy() {
        billingManager.destroy();
    }

    @Override
    public void onBillingClientSetupSuccess() {
        // Setup success is the only trigger for the SKU details query, so listeners get
        // onSkuDetailsResponse only after a working connection.
        querySkuDetails();
    }

    @Override
    public void onBillingClientSetupError(int responseCode) {
        if (listener != null) {
            listener.onBillingClientSetupError(responseCode);
        }
    }

    @Override
    public void onConsumeFinished(String token, int result) {

    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        LogUtils.d(TAG, "onPurchasesUpdated");
        // Once the screen is finishing, no toast or server request is started for these purchases.
        if (billingManager.getActivity().isFinishing()) {
            return;
        }
        if (CommonUtils.isEmptyList(purchases)) {
            LogUtils.d(TAG, "onPurchasesUpdated() - purchases is empty.");
            // An empty result only counts as a failure for a restore. After a normal purchase flow
            // it is just logged.
            if (restore) {
                Toast.makeText(billingManager.getActivity(), R.string.text_restore_failed, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (restore) {
            // Each purchase gets its own server request, so a list with two purchases can produce
            // two onGetVipSuccess calls.
            for (Purchase purchase : purchases) {
                restorePurchase(purchase);
            }
            restore = false;
        }
        else {
            for (Purchase purchase : purchases) {
                verifyPurchase(purchase);
            }
        }
    }

    /**
     * Query Google Play Billing for subscription details.
     */
    private void querySkuDetails() {
        long time = System.currentTimeMillis();
        LogUtils.d(TAG, "querySkuDetails() got subscriptions and inApp SKU details lists for: " +
                (System.currentTimeMillis() - time) + "ms");
        if (billingManager.getActivity().isFinishing()) {
            return;
        }

        // Only subscription SKUs are queried. The list comes from BillingUtil, not from skuMap.
        billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS, BillingUtil.getSubSkus(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        if (listener != null) {
                            // Progress is hidden before the result is checked, so it also goes
                            // away on errors and on empty lists.
                            listener.performProgress(false);
                        }
                        // A failed code or an empty list both end silently here. The listener
                        // hears about details only when the code is OK and the list is non-empty.
                        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            LogUtils.d(TAG, "Unsuccessful query for type: " + BillingClient.SkuType.SUBS + ". Error code: "
                                    + billingResult.getResponseCode());
                            return;
                        }
                        else if (CommonUtils.isEmptyList(skuDetailsList)) {
                            LogUtils.d(TAG, "onSkuDetailsResponse empty SkuDetails.");
                            return;
                        }
                        LogUtils.d(TAG, "querySkuDetail success.");
                        if (listener != null) {
                            listener.onSkuDetailsResponse(billingResult.getResponseCode(), skuDetailsList);
                        }
                    }
                });
    }

    private void restorePurchase(Purchase purchase) {
        LogUtils.d(TAG, "start restorePurchase... \n  " + purchase.toString());
        if (listener != null) {
            listener.performProgress(true);
        }
        // The server receives the signed purchase JSON together with the current user's id, and it
        // answers with the user who owns the subscription.
        ClientAccessPoint.sendMessage(new RestoreMessage(MyApplication.getCurrentUser().getUserId(),
                purchase.getOriginalJson(), purchase.getSignature()))
                .subscribe(new DefaultSubscriber<RestoreMessage>() {
                    @Override
                    public void onNext(RestoreMessage restoreMessage) {
                        if (listener != null) {
                            listener.performProgress(false);
                        }
                        User user = restoreMessage.getUser();
                        // A null user in the reply is treated as a failed restore.
                        if (user == null) {
                            Toast.makeText(billingManager.getActivity(), R.string.text_restore_failed, Toast.LENGTH_SHORT).show();
                            LogUtils.d(TAG, "restorePurchase failed.");
                            return;
                        }
                        // When the subscription belongs to the logged-in account, only the user
                        // object changes and success is reported at once.
                        if (user.getUserId().equals(MyApplication.getCurrentUser().getUserId())) {
                            MyApplication.setCurrentUser(user);
                            performVipSuccess(purchase.getSku(), true);
                            LogUtils.d(TAG, "restorePurchase success.");
                        }
                        else { // 需要重新更新用户信息,重新获取AppConfig
                            MyApplication.setCurrentUser(user);
                            // When the owner is a different account, its session replaces the
                            // stored one. The app config is then reloaded before success is
                            // reported.
                            PersistData.setUserSession(restoreMessage.getUserSession());
                            updateAppConfig(purchase.getSku());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.performProgress(false);
                        }
                        super.onError(e);
                        LogUtils.d(TAG, "restorePurchase failed. msg: " + e.getMessage());
                    }
                });
    }

    private void updateAppConfig(String skuCode) {
        if (listener != null) {
            listener.performProgress(true);
        }
        MyApplication.getAppViewModel();
        // Requests the app config for an Android device, with the device token and the channel
        // value from PackageUtil.
        ClientAccessPoint.sendMessage(new GetAppConfigMessage(false,
                MyApplication.getAppViewModel().getDeviceToken(), DeviceType.ANDROID,
                PackageUtil.getUmengChannel(), "", ""))
                .subscribe(new DefaultSubscriber<GetAppConfigMessage>() {
                    @Override
                    public void onNext(GetAppConfigMessage getAppConfigMessage) {
                        if (listener != null) {
                            listener.performProgress(false);
                        }
                        // The new config is stored before the RxBus event is posted, so that
                        // subscribers see it. The event uses code 10004 with the payload "login".
                        MyApplication.setConfigFromRemote(getAppConfigMessage);
                        RxBus.getDefault().post(10004, "login");
                        // Success is reported as a restore even though it comes after the config
                        // reload.
                        performVipSuccess(skuCode, true);
                        LogUtils.d(TAG, "restorePurchase success.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.performProgress(false);
                        }
                        super.onError(e);
                        LogUtils.d(TAG, "get app config failed. msg: " + e.getMessage());
                    }
                });
    }

    public static boolean isEmptyMap(Map map) {
        // Treats null and zero-size maps alike.
        return map == null || map.size() == 0;
    }

    private void verifyPurchase(Purchase purchase) {
        LogUtils.d(TAG, "start verifyPurchase... \n  " + purchase.toString());
        if (listener != null) {
            listener.performProgress(true);
        }
        final String subSku = purchase.getSku();
        // SKUs that are not in BillingUtil's table map to PaymentProductType.None.
        PaymentProductType productType = BillingUtil.getPaymentProductTypeBySubSku(subSku);
        String revenueString = "";
        String eventCurrency = "";
        // Revenue and currency stay as empty strings when skuMap is unset or empty, or when it has
        // no entry for this SKU.
        if (!isEmptyMap(skuMap)) {
            SkuDetails skuDetails = skuMap.get(purchase.getSku());
            if (skuDetails != null) {
                long rawVale = skuDetails.getPriceAmountMicros();
                long oneDollar = 1000000;
                // Integer division drops any fraction: 68,000,000 micros gives "68", and 4,990,000
                // micros gives "4".
                revenueString = String.valueOf((rawVale / oneDollar));
                eventCurrency = skuDetails.getPriceCurrencyCode();
            }
        }
        LogUtils.d(TAG, "revenue: " + revenueString + ",eventCurrency: " + eventCurrency);
        VerifyOrderMessage verifyOrderMessage = new VerifyOrderMessage(revenueString, eventCurrency,
                DeviceType.ANDROID, MyApplication.getCurrentUser().getUserId(),
                productType, purchase.getSignature(), purchase.getOrderId(), purchase.getOriginalJson());
        Log.d(TAG, "verifyPurchase: msg:" + purchase.getOriginalJson());
        ClientAccessPoint.sendMessage(verifyOrderMessage)
                .subscribe(new DefaultSubscriber<VerifyOrderMessage>() {
                    @Override
                    public void onNext(VerifyOrderMessage verifyOrderMessage) {
                        if (listener != null) {
                            listener.performProgress(false);
                        }
                        // The user from the reply replaces the current user whatever the paid flag
                        // says.
                        MyApplication.setCurrentUser(verifyOrderMessage.getUser());
                        // onGetVipSuccess fires only when isHasPaid() is false, and it is flagged
                        // as a new purchase rather than a restore.
                        if (!verifyOrderMessage.isHasPaid()) {
                            performVipSuccess(subSku, false);
                        }
                        LogUtils.d(TAG, "verifyPurchase success.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.performProgress(false);
                        }
                        super.onError(e);
                        LogUtils.d(TAG, "verifyPurchase failed. msg: " + e.getMessage());
                    }
                });
    }

    /**
     * Null-safe relay, shared by the restore, config and verify paths.
     */
    private void performVipSuccess(String subSku, boolean isRestore) {
        if (listener != null) {
            listener.onGetVipSuccess(subSku, isRestore);
        }
    }

    /**
     * Callbacks that run on BillingClient and network reply threads. onGetVipSuccess carries the
     * SKU and whether it came from a restore.
     */
    public interface BillingAgentListener {

        void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);

        void onBillingClientSetupError(int errorCode);

        void onGetVipSuccess(String subSku, boolean isRestore);

        /**
         * Called with true when a request starts and with false when its reply or error arrives.
         */
        void performProgress(boolean show);

    }


}
