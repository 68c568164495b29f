/*
 * Maps the scenic summary layout, which has two included bindings: the toolbar in the root and a
 * scenic card inside the app bar. setTravelScenic stores the scenic, sets bit 0x1 and schedules a
 * rebind. The next executeBindings passes the scenic to the card binding and then runs the pending
 * bindings of both includes. onFieldChange sets bits 0x2 and 0x4 for local fields 0 and 1, and
 * invalidateAll sets 0x8 and invalidates both includes.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the scenic summary page: the header card shows the travel scenic the page was opened for.
 */
public class FragmentScenicSummaryBindingImpl extends FragmentScenicSummaryBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the toolbar (slot 2) is included in the root (slot 0), and the scenic card
        // (slot 3) in the app bar (slot 1). The tabs, pager and submit text come from the id map
        // in slots 4 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"control_search_result_scenic"},
            new int[] {3},
            new int[] {cn.obnotro.xingseapp.R.layout.control_search_result_scenic});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tab_layout, 4);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.viewpager, 5);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_submit_image, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentScenicSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScenicSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the two local ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[2]
            , (cn.obnotro.xingseapp.databinding.ControlSearchResultScenicBinding) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // The app bar and the root were found by their tags, which are cleared once the views are
        // held.
        this.appBarLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both includes are invalidated together with this binding, so a full refresh
                // reaches the toolbar and the card.
                mDirtyFlags = 0x8L;
        }
        naviBar.invalidateAll();
        scenicContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        // Pending work in either include also counts as pending here.
        if (scenicContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 298 is the id that setTravelScenic notifies. Any other id returns false.
        if (298 == variableId) {
            setTravelScenic((com.mirivex.generatedAPI.api.model.TravelScenic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTravelScenic(@Nullable com.mirivex.generatedAPI.api.model.TravelScenic TravelScenic) {
        // The scenic is not registered as an observable, so only a new call here triggers a
        // rebind, not a change inside the scenic.
        this.mTravelScenic = TravelScenic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(298);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the owner, so their bindings follow this binding's lifecycle.
        scenicContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 is acted on. A change reported with any other id is ignored and
                // returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 1 :
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.mirivex.generatedAPI.api.model.TravelScenic travelScenic = mTravelScenic;
        // The card receives the scenic only when bit 0x1 is set. A pass started by bits 0x2 or 0x4
        // alone leaves the card's scenic as it was.
        if ((dirtyFlags & 0x1L) != 0) {
            this.scenicContainer.setTravelScenic(travelScenic);
        }
        // The includes run after the scenic is handed down, so the card shows the new value in
        // this same pass.
        executeBindingsOn(naviBar);
        executeBindingsOn(scenicContainer);
    }
    /* flag mapping
        flag 0 (0x1L): travelScenic
        flag 1 (0x2L): naviBar
        flag 2 (0x4L): scenicContainer
        flag 3 (0x8L): null
    flag mapping end*/
}
