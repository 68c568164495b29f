/*
 * Connects the inflated fragment_travel_scenic_detail tree to its binding object. The static
 * tables place the toolbar include in slot 1, the list in slot 2 and the submit text in slot 3.
 * The constructor maps a four-slot array and hands the typed views to the superclass. The shared
 * state is a dirty-flag word guarded by synchronized(this): invalidateAll and onFieldChange set
 * bits in it and executeBindings drains it. Each pass forwards its work to the included toolbar
 * binding, naviBar.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds fragment_travel_scenic_detail. It has no variables; a pass runs the toolbar's bindings.
 */
public class FragmentTravelScenicDetailBindingImpl extends FragmentTravelScenicDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar include at 1 and the named views at 2 and 3. The
        // include sits directly under the view in slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.list, 2);
        // The submit text view is found by id; the root needs no entry because it is always slot
        // 0.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_submit_scenic_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTravelScenicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, and the array size of 4 must match the highest slot plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTravelScenicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer field 0 is reserved for the toolbar binding. bindings[3] becomes the TextView
        // for tv_submit_scenic_img.
        super(bindingComponent, root, 1
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[2]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x2 and leaves bit 0 for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it must be invalidated as well or its views would
        // not be rebound.
        naviBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the include so that its observers follow the same lifecycle.
        naviBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only changes reported with field id 0 set bit 0. Other field ids return false
                // and request no rebind.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps bits set during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work a pass does: it runs the toolbar's pending bindings.
        executeBindingsOn(naviBar);
    }
    /* flag mapping
        flag 0 (0x1L): naviBar
        flag 1 (0x2L): null
    flag mapping end*/
}
