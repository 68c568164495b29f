/*
 * Subscription purchase screen offering one yearly product in two variants, chosen by a switch.
 * setBindings creates the view model and registers a property callback. When the base class stores
 * product details, the callback fills in prices and click handlers. Toggling the switch updates
 * the view model and redraws the price text and purchase button for the other variant.
 */
package com.mirivex.app.googlepay;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.view.View;
import android.widget.CompoundButton;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityBuyVipBinding;

import com.android.billingclient.api.SkuDetails;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.googlepay.billing.BillingUtil;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.util.ServerAPI;
import com.mirivex.share.context.ApplicationViewModel;

public class BuyVipActivity extends BasePurchaseActivity<ActivityBuyVipBinding, BuyVipActivity.ViewModel> {

    public static void start(Context context, String pageFrom) {
        open(context, pageFrom, BuyVipActivity.class);
    }

    @Override
    protected void setBindings() {
        viewModel = new ViewModel();
        binding.setModel(viewModel);
        // The switch starts checked because freeTrial defaults to true; prices stay empty until
        // product details arrive.
        binding.swVip.setChecked(viewModel.isFreeTrial());

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobclickAgentEvent("VIP_Close_" + pageFrom);
                finish();
            }
        });

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // skuMap property changed
                if (i == 318) {
                    // Only the product-map change triggers a redraw; changes to freeTrial or
                    // newUser are ignored by this callback.
                    BuyVipActivity.this.initView();
                    BuyVipActivity.this.initListener();
                }
            }
        });

        mobclickAgentEvent("VIP_购买页面打开次数_" + pageFrom);
    }

    @Override
    protected int getPaymentProductType() {
        // The switch state selects the SKU through index ^ 1: a free trial gives index 1 and
        // element 0, while no trial gives index 0 and element 1.
        int index = viewModel.isFreeTrial() ? 1 : 0;
        return BillingUtil.getPaymentProductTypeBySubSku(getSkuByPageType()[index ^ 1]).value;
    }

    private void initView() {
        int index = viewModel.isFreeTrial() ? 1 : 0;

        binding.swVip.setChecked(index != 0);
        ApplicationViewModel appViewModel = MyApplication.getAppViewModel();
        if (appViewModel != null && appViewModel.getAccountUser() != null) {
            Boolean newUser = appViewModel.getAccountUser().getIsNewUser();
            // A null flag is treated as a new user, matching the base class rule.
            viewModel.setNewUser(newUser == null ? true : newUser);
        }

        String sku = getSkuByPageType()[index ^ 1];
        SkuDetails skuDetails = viewModel.getSkuMap().get(sku);
        if (skuDetails != null) {
            // Micros are divided by one million, so 6800000 micros becomes "6.8", and the currency
            // code is prefixed without a space.
            String price = String.valueOf((double) skuDetails.getPriceAmountMicros() / 1000000.0);
            String text;
            if (index != 0) {
                text = getString(R.string.new_user_vip_price_free_trail, skuDetails.getPriceCurrencyCode() + price);
            } else {
                text = getString(R.string.new_user_vip_price, skuDetails.getPriceCurrencyCode() + price);
            }
            binding.tvPrice.setText(text);
            text = getString(R.string.old_user_vip_price_free_trail, skuDetails.getPriceCurrencyCode() + price);
            binding.tvPriceOldUser.setText(text);
            // The purchase button gets its listener here only after details for the chosen SKU
            // exist, so it has no listener from this code until prices load.
            binding.tvStart.setOnClickListener(getPurchaseClickListener(BillingUtil.getPaymentProductTypeBySubSku(sku)));
        }
        binding.swVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle stores the new state and redraws, which reinstalls this listener and
                // the other handlers.
                viewModel.setFreeTrial(isChecked);
                BuyVipActivity.this.initView();
            }
        });

        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobclickAgentEvent("VIP_restore_" + pageFrom);
                restore();
            }
        });
    }

    private void initListener() {
        binding.tvBuyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebPage.openWebPage(BuyVipActivity.this,
                        ServerAPI.getPrivacyPolicyUrl(),
                        getString(R.string.vip_agree_text2));
            }
        });

        binding.tvVipPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebPage.openWebPage(BuyVipActivity.this,
                        ServerAPI.getUseAgreementUrl(),
                        getString(R.string.vip_agree_text4));
            }
        });
    }

    private String[] getSkuByPageType() {
        // Element 0 is the variant used when the free-trial switch is on, and element 1 is used
        // when it is off.
        return new String[]{"sub_vip_yearly_680_7dt", "sub_vip_yearly_680"};
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_buy_vip;
    }

    public class ViewModel extends BasePurchaseViewModel {

        private boolean freeTrial = true;

        @Bindable
        public boolean isFreeTrial() {
            return freeTrial;
        }

        public void setFreeTrial(boolean newFreeTrial) {
            this.freeTrial = newFreeTrial;
            // binding property id of freeTrial
            notifyPropertyChanged(190);
        }

        private boolean newUser = true;

        @Bindable
        public boolean isNewUser() {
            return newUser;
        }

        public void setNewUser(boolean newUser) {
            this.newUser = newUser;
            // binding property id of newUser
            notifyPropertyChanged(294);
        }
    }
}
