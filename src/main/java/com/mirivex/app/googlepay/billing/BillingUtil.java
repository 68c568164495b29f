/*
 * Holds the fixed table linking server PaymentProductType values to Play subscription SKU ids. It
 * offers lookups in both directions and the SKU list used for detail queries.
 */
package com.mirivex.app.googlepay.billing;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.mirivex.generatedAPI.api.enums.PaymentProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提供支付相关的资料
 */
public class BillingUtil {
    private static final String TAG = "BillingUtil";

    // 用于客户端CLient ID作为内购项的识别标识
    private static final Map<PaymentProductType, String> skuTypeMap = new HashMap<>();

    static {
        // None maps to null, so the reverse lookup skips it, and
        // getSubSkuByPaymentProductType(None) returns null.
        skuTypeMap.put(PaymentProductType.None, null);
        skuTypeMap.put(PaymentProductType.Year19_7DT, "sub_vip_yearly_680_7dt");
        skuTypeMap.put(PaymentProductType.Year19, "sub_vip_yearly_680");
    }

    /**
     * Filled after the map because static initializers run in textual order.
     */
    private static final List<String> skus = new ArrayList<>();
    static {
        skus.add(skuTypeMap.get(PaymentProductType.Year19_7DT));
        skus.add(skuTypeMap.get(PaymentProductType.Year19));
    }

    /**
     * 查询GooglePlay订阅商品信息所需要的订阅商品ID
     */
    public static List<String> getSubSkus() {
        // Returns the shared list itself, not a copy.
        return skus;
    }

    /**
     * 获取订阅商品ID对应的服务端的订阅商品类型
     * @param subSku GooglePlay订阅商品ID
     * @return 必定有PaymentProductType匹配的
     */
    public static PaymentProductType getPaymentProductTypeBySubSku(String subSku) {
        // Linear scan over the map's keys. A null or unknown SKU finds no match and falls through
        // to None.
        for (PaymentProductType productType : skuTypeMap.keySet()) {
            if (skuTypeMap.get(productType) != null && skuTypeMap.get(productType).equals(subSku)) {
                return productType;
            }
        }
        return PaymentProductType.None;
    }

    @Nullable
    public static String getSubSkuByPaymentProductType(@NonNull PaymentProductType productType) {
        return skuTypeMap.get(productType);
    }

}
