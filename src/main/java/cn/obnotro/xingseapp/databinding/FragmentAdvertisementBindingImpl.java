/*
 * Binds a page made of an included toolbar and a BindingRecyclerView that receives an
 * ObservableList of activities. setActivities registers the list in observable slot 0, stores it,
 * marks bit 0x1 and requests a rebind; after that, changes reported by the list also set bit 0x1
 * through onFieldChange. executeBindings snapshots and clears the flags, hands the list to the
 * recycler view when bit 0x1 or the full-invalidation bit 0x4 is set, and then runs the toolbar's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * toolbar.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the activity list page: the list shows the activities and follows changes to them.
 */
public class FragmentAdvertisementBindingImpl extends FragmentAdvertisementBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root LinearLayout, which also holds the include, 1 the list, 2 the
        // toolbar binding. No view is found by id, so sViewsWithIds stays null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {cn.obnotro.xingseapp.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdvertisementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAdvertisementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the activities list and 1 for the toolbar.
        super(bindingComponent, root, 2
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[1]
            , (cn.obnotro.xingseapp.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.adList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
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
        if (naviBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (464 == variableId) {
            setActivities((android.databinding.ObservableList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivities(@Nullable android.databinding.ObservableList Activities) {
        // Registration comes first, so a replaced list stops reporting to this binding and the new
        // one starts; null just drops the old listener.
        updateRegistration(0, Activities);
        this.mActivities = Activities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        naviBar.setLifecycleOwner(lifecycleOwner);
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
                // For the toolbar only field id 0 counts; any other id returns false and leaves
                // the flags alone.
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
        android.databinding.ObservableList activities = mActivities;
        // 0x5 is the list bit plus full invalidation. A change inside the list sets 0x1, so the
        // same list object is handed to the recycler view again.
        if ((dirtyFlags & 0x5L) != 0) {
            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.adList, activities);
        }
        executeBindingsOn(naviBar);
    }
    /* flag mapping
        flag 0 (0x1L): activities
        flag 1 (0x2L): naviBar
        flag 2 (0x4L): null
    flag mapping end*/
}
