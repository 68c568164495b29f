/*
 * Holds product details keyed by product id as a bindable property that notifies observers
 * whenever the map is replaced.
 */
package com.mirivex.app.googlepay;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.android.billingclient.api.SkuDetails;

import java.util.HashMap;
import java.util.Map;

public class BasePurchaseViewModel extends BaseObservable {

    protected Map<String, SkuDetails> skuMap = new HashMap<>();

    @Bindable
    public Map<String, SkuDetails> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(Map<String, SkuDetails> skuMap) {

        // Observers compare against the same property id, as BuyVipActivity does, so the two
        // numbers must stay equal.
        this.skuMap = skuMap;

        // binding property id of skuMap
        notifyPropertyChanged(318);
    }
}
