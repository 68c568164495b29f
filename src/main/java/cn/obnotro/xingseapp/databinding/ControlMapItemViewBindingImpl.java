/*
 * Concrete binding of control_map_item_view. A static table maps the six id-carrying views to
 * binding slots 1–6, and mapBindings fills a 7-slot array in which slot 0 is the root FrameLayout.
 * The constructor hands slots 1–6 to the base class's public fields in that class's parameter
 * order. After clearing the root's tag and registering itself, it invalidates, which sets the
 * single dirty bit and schedules a rebind. With no variables or observed fields, executeBindings
 * only consumes that bit.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds control_map_item_view. It has no variables, so a pass only clears the dirty flag.
 */
public class ControlMapItemViewBindingImpl extends ControlMapItemViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; mapBindings places views found by
        // id at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.item_view, 1);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.image_flower, 2);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.item_view_sel, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.image_flower_selected, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.distribution_count, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.text_distribution_count, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlMapItemViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root plus six mapped views and must exceed the largest slot
        // index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ControlMapItemViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: distributionCount is the first
        // parameter but comes from slot 5. A swapped index would cast the wrong view, for example
        // the TextView in slot 6 cast to FrameLayout throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root; it is kept privately and not exposed like the six public views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag that only signals a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags.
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
        synchronized(this) {
            // Snapshot and clear happen under one lock so no invalidation is lost; there is
            // nothing to write to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
