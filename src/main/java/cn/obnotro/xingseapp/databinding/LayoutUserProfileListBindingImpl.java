/*
 * Shows an ObservableList in the layout's BindingRecyclerView and stays in step with changes to
 * that list. setItemList registers the list in local field 0, stores it, sets bit 0x1 and requests
 * a rebind. After that, any change in the list's contents reaches onFieldChange, which sets the
 * same bit. executeBindings takes and clears the flags under the object lock, then passes the
 * current list to BindingRecyclerView.setModelList if bit 0x1 or 0x2 was set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * One page of the profile pager: the list shows the bound item list.
 */
public class LayoutUserProfileListBindingImpl extends LayoutUserProfileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutUserProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 gives the root FrameLayout at index 0 and the BindingRecyclerView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutUserProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setItemList fills.
        super(bindingComponent, root, 1
            , (BindingRecyclerView) bindings[1]
            );
        // Clears the mapping tag on the recycler view, and the next line does the same for the
        // root.
        this.userItemList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, so the first pass applies the list even if
                // setItemList was never called.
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
        // 296 is the item-list id, the same one setItemList notifies. Any other id returns false.
        if (296 == variableId) {
            setItemList((android.databinding.ObservableList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemList(@Nullable android.databinding.ObservableList ItemList) {
        // Links local field 0 to this list, so list changes call onFieldChange with id 0.
        updateRegistration(0, ItemList);
        this.mItemList = ItemList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(296);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the item list. A change to its contents sets bit 0x1, and returning
            // true asks the base binding to schedule a rebind.
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList itemList = mItemList;
        // For example, when an item is added to the list, the flags become 0x1, 0x1 & 0x3 is
        // nonzero, and the list is passed to the recycler view again. A null list is also passed
        // through.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerView.setModelList(this.userItemList, itemList);
        }
    }

    /**
     * Even though this field is declared last, its initializer runs before the constructor body,
     * so invalidateAll there leaves it at 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemList
        flag 1 (0x2L): null
    flag mapping end*/
}
