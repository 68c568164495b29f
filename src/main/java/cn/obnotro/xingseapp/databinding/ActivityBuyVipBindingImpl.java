/*
 * Wires the buy-VIP layout's views to a BuyVipActivity.ViewModel and shows either the new-user or
 * the returning-user price block. The constructor maps the 11 view slots once, then invalidateAll
 * sets the full-invalidation bit and asks for a rebind. setModel, and changes reported by the
 * registered model, OR in the model bit. executeBindings takes a copy of mDirtyFlags and clears it
 * under the lock, then applies the visibilities if either bit was set. After construction every
 * read and write of mDirtyFlags happens inside synchronized(this), so a bit set from another
 * thread during a pass is not lost.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds activity_buy_vip. Dirty bits: 0x1 model, 0x2 full invalidation.
 */
public class ActivityBuyVipBindingImpl extends ActivityBuyVipBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each R.id maps to its slot in the bindings array that the private constructor casts
        // from; slots 0 to 3 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_abtest_b, 5);
        sViewsWithIds.put(R.id.sw_vip, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.tv_restore, 8);
        sViewsWithIds.put(R.id.tv_buy_policy, 9);
        sViewsWithIds.put(R.id.tv_vip_policy, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityBuyVipBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count. Index 0 is the root RelativeLayout, 4 to 10 are the ids above, and
        // 1 to 3 are the views whose visibility is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBuyVipBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the model registered in
        // setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views and the root once mapping is done, leaving those
        // views with a null tag.
        this.llTrailEnabled.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceOldUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because a full pass already covers any pending model bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 375 is accepted; any other id leaves the binding unchanged and returns false.
        if (375 == variableId) {
            setModel((com.mirivex.app.googlepay.BuyVipActivity.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mirivex.app.googlepay.BuyVipActivity.ViewModel Model) {
        // Moves the observer in local slot 0 to the new model so its changes reach onFieldChange;
        // the previous model is no longer watched.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the model variable itself changed, then queues a
        // rebind.
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.mirivex.app.googlepay.BuyVipActivity.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.mirivex.app.googlepay.BuyVipActivity.ViewModel Model, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.googlepay.BuyVipActivity.ViewModel model = mModel;
        // 0x3 is the model bit plus full invalidation. Example: right after construction the flags
        // are 0x2, so this block runs. With a null model newUser is false, which hides tvPrice and
        // llTrailEnabled and shows tvPriceOldUser.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean newUser = model != null && model.isNewUser();
            // A new user gets the trial switch and the first-time price; others the returning price.
            this.tvPrice.setVisibility(((newUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.llTrailEnabled.setVisibility(((newUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvPriceOldUser.setVisibility(((!newUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
}
