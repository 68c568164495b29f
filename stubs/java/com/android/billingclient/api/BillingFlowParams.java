// Stand-in for Google Play Billing's BillingFlowParams (see BillingClient): what a flow would buy.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;
    /**
     * The old SKU and account id are stored but no getter returns them, unlike the real class.
     */
    private String oldSku;
    private String accountId;

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setOldSku(String oldSku) {
            params.oldSku = oldSku;
            return this;
        }

        public Builder setAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
