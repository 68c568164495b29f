/*
 * Maps the inflated fragment_search_posts tree into four slots and hands the toolbar, search box
 * and list to the superclass fields. The only state is a dirty-flag word guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * zeroes it.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds fragment_search_posts. It has no variables, so a pass only clears the dirty flag.
 */
public class FragmentSearchPostsBindingImpl extends FragmentSearchPostsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.toolbar, 1);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.search_view, 2);
        // Slots 1 to 3 are found by id and slot 0 is the root, so the array size of 4 below must
        // match.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.post_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchPostsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the four slots named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPostsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The subclass reserves no observer slots, so onFieldChange is never given a field to
        // handle; the casts follow the slot numbers, with 3 for the list.
        super(bindingComponent, root, 0
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[3]
            , (android.support.v7.widget.SearchView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full rebind because there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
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
        // Empty, so any reported change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Draining the flags keeps hasPendingBindings false after a pass; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
