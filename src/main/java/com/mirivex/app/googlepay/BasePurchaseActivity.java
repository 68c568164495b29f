/*
 * Shared base for subscription purchase screens driven by a billing agent. On creation it inflates
 * the subclass layout, reads the analytics source from the launch intent, decides whether the user
 * counts as new, creates the agent and then lets the subclass wire its bindings. The agent reports
 * back through the listener methods: product details go to both the view model and the agent,
 * progress toggles the indicator, and a successful purchase or restore logs an event and closes
 * the screen. startPurchase tells the agent which active subscription, if any, the user already
 * holds.
 */
package com.mirivex.app.googlepay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.googlepay.billing.BillingAgent;
import com.mirivex.app.googlepay.billing.BillingUtil;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.generatedAPI.api.enums.PaymentProductType;
import com.mirivex.generatedAPI.api.model.User;
import com.mirivex.generatedAPI.api.model.UserVipInfo;
import com.mirivex.share.R;
import com.mirivex.share.storage.PersistData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BasePurchaseActivity<B extends ViewDataBinding, M extends BasePurchaseViewModel>
        extends CommonActivity implements BillingAgent.BillingAgentListener {

    protected static final String TAG = "BasePurchaseActivity";

    protected BillingAgent billingAgent;

    protected B binding;

    protected int pageType = 0;

    protected M viewModel;

    /**
     * Source label from the launch intent, appended to every analytics point; null when the screen
     * was started without open.
     */
    protected String pageFrom = null;

    private static final String ARG_PAGE_FROM = "arg_page_from";

    /**
     * Subclasses expose a static starter that passes their own class here, so the extra is set
     * under the same key that doCreateView reads.
     */
    protected static void open(Context context, String pageFrom, Class<?> clz) {
        Intent intent = new Intent(context, clz);
        intent.putExtra(ARG_PAGE_FROM, pageFrom);
        context.startActivity(intent);
    }

    protected boolean isNewUser = false;

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.<B>setContentView(this, getLayoutResId());
        PersistData.setHasShownInitVipPage(true);
        pageFrom = getIntent().getStringExtra(ARG_PAGE_FROM);
        // isNewUser is set before setBindings because subclasses log analytics events while wiring
        // bindings, and mobclickAgentEvent picks the event name from it.
        isNewUser = isNewUser();
        billingAgent = new BillingAgent(this, this);
        setBindings();
    }

    /**
     * A missing user and a missing flag both count as new, so only an explicit false yields the
     * old-user event name.
     */
    private boolean isNewUser() {
        if (MyApplication.getCurrentUser() == null) {
            return true;
        } else if (MyApplication.getCurrentUser().getIsNewUser() == null) {
            return true;
        } else {
            return MyApplication.getCurrentUser().getIsNewUser();
        }
    }

    @Override
    protected void onDestroy() {

        LogUtils.d(TAG, "Destroying helper.");

        if (billingAgent != null) {
            billingAgent.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBillingClientSetupError(int result) {
        makeToast(R.string.error_connect_fail);
        finish();
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
        Map<String, SkuDetails> skuMap = new HashMap<>();
        for (SkuDetails skuDetails : skuDetailsList) {
            LogUtils.d(TAG, skuDetails.toString());
            skuMap.put(skuDetails.getSku(), skuDetails);
        }
        viewModel.setSkuMap(skuMap);
        billingAgent.setSkuMap(skuMap);
    }

    @Override
    public void performProgress(boolean show) {
        if (show) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onGetVipSuccess(String avalibleSubSku, boolean isRestore) {
        // The product type is looked up from the granted SKU and used only in the purchase event
        // name; a restore logs its own event.
        PaymentProductType paymentProductType = BillingUtil.getPaymentProductTypeBySubSku(avalibleSubSku);
        if (isRestore) {
            mobclickAgentEvent("VIP_restore成功_" + pageFrom);
        } else {
            mobclickAgentEvent("VIP_成功购买" + paymentProductType.value + "_" + pageFrom);
        }
        finish();
    }

    protected abstract void setBindings();

    protected abstract int getPaymentProductType();

    protected void restore() {
        new AlertDialog.Builder(this).setMessage(getString(cn.obnotro.xingseapp.R.string.text_restore))
                .setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        billingAgent.restore();
                        dialog.dismiss();
                    }
                }).setNegativeButton(cn.obnotro.xingseapp.R.string.text_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    protected View.OnClickListener getPurchaseClickListener(PaymentProductType paymentProductType) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event records the subclass's currently selected product type, while the
                // purchase uses the type captured when this listener was created.
                mobclickAgentEvent("VIP_点击购买按钮" + getPaymentProductType() + "_" + pageFrom);
                startPurchase(paymentProductType);
            }
        };
    }

    protected void startPurchase(@NonNull PaymentProductType paymentProductType) {
        if (paymentProductType == PaymentProductType.None) {
            return;
        }
        String newSubSku;
        String oldSubSku = null;
        User currentUser = MyApplication.getCurrentUser();
        UserVipInfo vipInfo = currentUser.getVipInfo();
        // A VIP whose end time has not passed has their current product mapped to a SKU and sent
        // as the old SKU, so the agent receives both the new and the currently held subscription.
        // Otherwise the old SKU stays null.
        if (vipInfo != null && vipInfo.isIsVip() && vipInfo.getEndAt().getTime() >= System.currentTimeMillis()) {
            oldSubSku = BillingUtil.getSubSkuByPaymentProductType(vipInfo.getProductType());
        }
        newSubSku = BillingUtil.getSubSkuByPaymentProductType(paymentProductType);
        billingAgent.startPurchase(newSubSku, oldSubSku, "subs", String.valueOf(currentUser.getUserId()));
    }

    protected void mobclickAgentEvent(String point) {
        // New and old users are logged under different event names with the same point text.
        String event = isNewUser ? "VipBuyAEvent" : "VipBuyOldUserEvent";
        LogEvent.onEvent(this, event, point);
        LogUtils.d("Event:" + event + ",point:" + point);
    }
}
