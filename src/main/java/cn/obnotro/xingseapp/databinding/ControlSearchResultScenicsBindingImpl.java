/*
 * Drives the scenic section of the search results from a SearchViewModel and an included view-more
 * layout. setVm registers the view model in observable slot 0. A new view model or any of its
 * property changes sets bit 0x1, and the included binding uses slot 1 and bit 0x2. executeBindings
 * reads the scenic list, model info provider and count, sets the visibility of the section and of
 * the view-more frame, and fills the list container. It then always runs the included binding's
 * pass. invalidateAll and setLifecycleOwner are forwarded to the included binding.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the scenic section of the search results to a SearchViewModel, like the items and
 * articles sections: the section hides when there is no scenic count or it is 0, "view more"
 * shows above 3, and the rows are the view model's travel scenics.
 */
public class ControlSearchResultScenicsBindingImpl extends ControlSearchResultScenicsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four bindings in all. The FrameLayout at index 2 includes
        // control_search_result_view_more, whose binding is stored at index 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(2, 
            new String[] {"control_search_result_view_more"},
            new int[] {3},
            new int[] {cn.obnotro.xingseapp.R.layout.control_search_result_view_more});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlSearchResultScenicsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlSearchResultScenicsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the view model and slot 1 for the included view-more
        // binding.
        super(bindingComponent, root, 2
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x4 here; the child keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x4L;
        }
        layoutViewMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The section also counts as pending while the included binding has work of its own.
        if (layoutViewMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (329 == variableId) {
            setVm((com.mirivex.app.pages.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.mirivex.app.pages.search.SearchViewModel Vm) {
        // Moves observation from any previous view model to this one in slot 0, so onFieldChange
        // hears its property changes.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutViewMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // any property of the model that changes redoes the views it feeds
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                // For the included binding only fieldId 0 marks the section dirty; every other
                // field id is ignored.
                if (fieldId != 0) {
                    return false;
                }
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
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.search.SearchViewModel vm = mVm;
        java.util.List<com.mirivex.generatedAPI.api.model.TravelScenic> vmTravelScenics = null;
        com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider vmScenicModelInfoProvider = null;
        java.lang.Integer vmScenicCount = null;
        // 0x5 means a new or changed view model, or full invalidation. A change in the child alone
        // (0x2) skips this block. With a null vm, all three values stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (vm != null) {
                vmTravelScenics = vm.getTravelScenics();
                vmScenicModelInfoProvider = vm.getScenicModelInfoProvider();
                vmScenicCount = vm.getScenicCount();
            }
            // safeUnbox turns null into 0, so the checks below also test vmScenicCount itself. For
            // a count of 3, the section shows and view more hides. For 4, both show. For null or
            // 0, the whole section hides.
            int scenicCount = android.databinding.ViewDataBinding.safeUnbox(vmScenicCount);
            this.mboundView0.setVisibility((vmScenicCount == null || scenicCount == 0) ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView2.setVisibility((vmScenicCount != null && scenicCount > 3) ? android.view.View.VISIBLE : android.view.View.GONE);
            // The list and its provider go to the extension together; with a null vm both are
            // null.
            com.obnotro.npuitoolkit.viewgroup.ViewGroupBindingExtension.setViewGroupModels(this.mboundView1, vmTravelScenics, vmScenicModelInfoProvider);
        }
        // Runs on every pass, whatever the flags, so pending work in the included layout is
        // applied together with its parent.
        executeBindingsOn(layoutViewMore);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): layoutViewMore
        flag 2 (0x4L): null
    flag mapping end*/
}
