/*
 * Finds the views of dialog_warning_default, including the embedded warning-content binding, and
 * forwards the warning model into that inner binding. setWarningModel and onFieldChange set bits
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, hands the model over
 * when the model bit or the full-invalidation bit is set, and then lets the inner binding apply
 * its own changes. invalidateAll, hasPendingBindings and setLifecycleOwner reach the inner binding
 * as well, keeping the two in step.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Hands the warning model on to the included warning content.
 */
public class DialogWarningDefaultBindingImpl extends DialogWarningDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, holds the include whose binding goes in slot 2; slot 0 is the
        // root and slot 3 the button, four in all, matching mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"control_warning_dialog_content"},
            new int[] {2},
            new int[] {R.layout.control_warning_dialog_content});
        sViewsWithIds = new SparseIntArray();
        // btn_ok maps to index 3, the LinearLayout handed to the base constructor.
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final ControlWarningDialogContentBinding mboundView11;

    public DialogWarningDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogWarningDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1: the single observable slot, id 0, is the one onFieldChange maps to
        // bit 0x2.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ControlWarningDialogContentBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Full invalidation at the end of construction, so the first pass sets the inner binding's
        // model even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 already falls within the 0x5 mask that executeBindings
                // tests, so dropping other bits loses nothing there.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (277 == variableId) {
            setWarningModel((com.mirivex.app.pages.common.commonWarning.WarningModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWarningModel(@Nullable com.mirivex.app.pages.common.commonWarning.WarningModel WarningModel) {
        this.mWarningModel = WarningModel;
        synchronized(this) {
            // Both setWarningModel and setVariable with id 277 end here, marking bit 0x1 before
            // the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside one lock means bits set concurrently after this point
            // wait for the next pass instead of vanishing.
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.common.commonWarning.WarningModel warningModel = mWarningModel;
        // Example: flags 0x4 after invalidateAll give 0x4 & 0x5 = 4, so the model goes inward.
        // Flags 0x2 from onFieldChange give 0, so the model is not pushed again.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setWarningModel(warningModel);
        }
        // Unconditional, so the inner binding's own dirty state is applied in every pass of this
        // binding.
        executeBindingsOn(mboundView11);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): warningModel
        flag 1 (0x2L): mboundView11
        flag 2 (0x4L): null
    flag mapping end*/
}
