/*
 * Wires control_search_upload_item's root layout and its two TextViews found by id, and observes a
 * SearchUploadItemViewModel in slot 0. Setting the view model, or any change it reports, sets
 * dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock, after which hasPendingBindings reports false.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds control_search_upload_item. Dirty bits: 0x1 vm, 0x2 full invalidation.
 */
public class ControlSearchUploadItemBindingImpl extends ControlSearchUploadItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_name maps to index 1 and tv_alias to index 2. This is why the constructor passes
        // bindings[2] first: the base constructor takes the alias before the name.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_alias, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * -1 has all bits set, like the other bindings' 0xffffffffffffffffL, until invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1;
    public ControlSearchUploadItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlSearchUploadItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel Vm) {
        // Stops listening to any previous view model and listens to this one in slot 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other id reports no change.
                return onChangeVm((com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel Vm, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel vm = mVm;
    }
}
