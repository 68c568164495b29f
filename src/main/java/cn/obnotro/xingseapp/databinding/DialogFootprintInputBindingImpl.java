/*
 * Connects the footprint input layout's views to the parent class and keeps the usual dirty-flag
 * bookkeeping. The constructor maps six slots, passes the five id-mapped views up, clears the
 * root's tag, stores this binding on the root and raises the single dirty bit. executeBindings
 * then swaps the flags to zero without touching any view.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds dialog_footprint_input. It has no variables, so a pass only clears the dirty flag.
 */
public class DialogFootprintInputBindingImpl extends DialogFootprintInputBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow these ids; slot 0 is the root FrameLayout.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_cancel, 1);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_send, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.edit_des, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.edit_title, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.pane_input, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit starts set, and invalidateAll narrows it to 0x1, the only bit in use.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFootprintInputBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFootprintInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value keeps hasPendingBindings true until the next pass clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock keeps a concurrent invalidateAll from being lost between the read and the
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
