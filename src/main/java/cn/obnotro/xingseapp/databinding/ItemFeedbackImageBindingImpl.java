/*
 * Binds one image cell, a FrameLayout root holding an image view and a close icon, and shows the
 * file path of an observed model in the image view. setModel stores the model, listens for its
 * changes and marks the binding dirty. Property callbacks arrive through onFieldChange and set
 * further dirty bits. executeBindings later reads and clears those bits and passes the model's
 * file path to the image view. Every access to mDirtyFlags is synchronized on this binding because
 * setters, change callbacks and the rebind can run at different times.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.googlepay.VipSupportFragment;

public class ItemFeedbackImageBindingImpl extends ItemFeedbackImageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The close icon has no binding expression, so it is found by id alone and stored at index 2
     * of the bindings array, the slot the constructor casts to ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemFeedbackImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 the bound image view and 2 the close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full bind even before a model is set; with no model the image view is given a
        // null path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the model's variable id is accepted; any other id returns false, so a caller can
        // tell the variable does not belong to this layout.
        if (375 == variableId) {
            setModel((VipSupportFragment.ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VipSupportFragment.ImageViewModel Model) {
        // Slot 0 tracks the model so its property changes reach onChangeModel; the listener
        // follows the new object whenever the model is replaced.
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
                return onChangeModel((VipSupportFragment.ImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(VipSupportFragment.ImageViewModel Model, int fieldId) {
        // Field id 0 means the whole object changed, so the model bit is set; the other accepted
        // id sets the filePath bit; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 461) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipSupportFragment.ImageViewModel model = mModel;
        android.net.Uri modelFilePath = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.filePath
                    modelFilePath = model.getFilePath();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.iv, modelFilePath);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.filePath
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
