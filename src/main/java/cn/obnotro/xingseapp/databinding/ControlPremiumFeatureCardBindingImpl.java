/*
 * Connects a premium-feature card layout (a card, an image, a title and a body text) to one
 * FeatureCardModel. Setting the model, or a change the model reports, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and refreshes only the views whose bits are set. The constructor's invalidateAll forces a first
 * full pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.googlepay.PremiumFeaturesFragment;

public class ControlPremiumFeatureCardBindingImpl extends ControlPremiumFeatureCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;

    public ControlPremiumFeatureCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlPremiumFeatureCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 holds the model, as setModel
        // and onFieldChange use it. Slot 1 of the mapped array is the image view, stored in the
        // base class as iv.
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            );
        this.iv.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[3];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag instead of ORing it. 0x10 alone is enough because every
                // view mask in executeBindings (0x13, 0x15, 0x19) contains it, so all three views
                // refresh.
                mDirtyFlags = 0x10L;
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
        // Only variable id 375, the model, is accepted. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type fails at the cast.
        if (375 == variableId) {
            setModel((PremiumFeaturesFragment.FeatureCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PremiumFeaturesFragment.FeatureCardModel Model) {
        // This listens on the new model through local slot 0, so the model's later property
        // changes arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((PremiumFeaturesFragment.FeatureCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(PremiumFeaturesFragment.FeatureCardModel Model, int fieldId) {
        // Each reported field id maps to one bit: 0 to 0x1, 314 to 0x2, 100 to 0x4 and 102 to 0x8,
        // and unknown ids return false. For example, fieldId 100 sets 0x4, which only the title
        // mask 0x15 contains, so only titleView is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change reported
            // while views are being set marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImage = 0;
        PremiumFeaturesFragment.FeatureCardModel Model = mModel;
        java.lang.String modelContent = null;
        java.lang.String modelTitle = null;

        // 0x1f covers all five bits. Each view's mask is its own bit plus 0x1 (new model) plus
        // 0x10 (invalidate all); for the image that is 0x2 | 0x1 | 0x10 = 0x13.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    // With no model the image stays 0 and both texts stay null, and these defaults
                    // are still pushed to the views.
                    if (Model != null) {
                        // read model.image
                        modelImage = Model.getImage();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Model != null) {
                        // read model.content
                        modelContent = Model.getContent();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (Model != null) {
                        // read model.title
                        modelTitle = Model.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.iv, modelImage);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, modelTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, modelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.image
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.content
        flag 4 (0x10L): null
    flag mapping end*/
}
