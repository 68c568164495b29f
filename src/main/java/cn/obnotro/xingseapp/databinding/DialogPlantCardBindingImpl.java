/*
 * Connects the plant card dialog's five ID-marked views to the base class fields and keeps a dirty
 * mask for its single variable, the application view model. Setting the model through setAppvm or
 * setVariable ORs bit 0x1 into the mask and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes the mask and zeroes it under the lock, then reads the model but writes no
 * view, so the layout's content stays as inflated.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class DialogPlantCardBindingImpl extends DialogPlantCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the FrameLayout root, found by its tag; these IDs fill slots 1 to 5.
        sViewsWithIds.put(R.id.iv_shot, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.ll_share, 3);
        sViewsWithIds.put(R.id.ll_save_card, 4);
        sViewsWithIds.put(R.id.ll_save_qr, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPlantCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPlantCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing registers an observable. The argument order differs
        // from the map: bindings[2] becomes ivCancel and bindings[1] ivShot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so hasPendingBindings reports work until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit from the flag table below.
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
        // Only ID 367 is accepted, the same ID setAppvm reports.
        if (367 == variableId) {
            setAppvm((com.mirivex.share.context.ApplicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppvm(@Nullable com.mirivex.share.context.ApplicationViewModel Appvm) {
        this.mAppvm = Appvm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the new model before the rebind runs.
        notifyPropertyChanged(367);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together keeps a concurrent setAppvm from being lost,
            // because it sets a new bit and requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.share.context.ApplicationViewModel appvm = mAppvm;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appvm
        flag 1 (0x2L): null
    flag mapping end*/
}
