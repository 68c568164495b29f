/*
 * Concrete binding for the refresh-list layout that turns the placeholder flag into view
 * visibility. Setters store values and record change bits in mDirtyFlags under the object lock.
 * requestRebind then schedules executeBindings, which snapshots and clears the bits and updates
 * only the views they cover. Bit 0x1 marks a whole change of the observed model list, 0x2 a new
 * placeholder flag and 0x4 a full invalidation. Only 0x2 and 0x4 lead to view updates, which set
 * the placeholder container and the list view to opposite visibilities.
 */
package com.obnotro.npuitoolkit.databinding;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.obnotro.npuitoolkit.BR;

public class NPUIToolkitRefreshRecyclerViewBindingImpl extends NPUIToolkitRefreshRecyclerViewBinding {

    /**
     * Both stay null, so mapBindings gets no include table and no id-only view table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits start set, so everything counts as changed; the constructor soon replaces this with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NPUIToolkitRefreshRecyclerViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views for the layout's bound elements, in the order
        // the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NPUIToolkitRefreshRecyclerViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the RecyclerView and index 2 the placeholder container, so they are passed
        // out of index order to match the base constructor; the 1 is the single observed field,
        // the model list at local id 0.
        super(bindingComponent, root, 1
                , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        // Clears the binding tags on the bound views once they have been found.
        this.npBindingRecyclerview.setTag(null);
        this.npBindingRecyclerviewBlankPlaceholderContainer.setTag(null);
        this.npBindingRecyclerviewListView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules a first pass so the visibilities are set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: earlier bits are dropped, since 0x4 already forces every view
            // update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet cleared by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so callers can tell this layout does not
        // declare that variable.
        if (BR.modelList == variableId) {
            setModelList((ObservableList) variable);
        } else if (BR.showBlankPlaceholder == variableId) {
            setShowBlankPlaceholder((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModelList(@Nullable ObservableList ModelList) {
        // Only stores the list: no dirty bit is set and no rebind is requested here.
        this.mModelList = ModelList;
    }

    @Override
    public void setShowBlankPlaceholder(@Nullable Boolean ShowBlankPlaceholder) {
        this.mShowBlankPlaceholder = ShowBlankPlaceholder;
        synchronized (this) {
            // OR keeps bits already waiting, so several setters before one rebind are handled in a
            // single pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's showBlankPlaceholder property before the views are
        // updated.
        notifyPropertyChanged(BR.showBlankPlaceholder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, the model list; other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelList((ObservableList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelList(ObservableList ModelList, int fieldId) {
        // Only a whole-object change sets bit 0x1; a notification for a specific property id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running during this pass sets
            // fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so both visibilities come from the same value even if the setter
        // runs meanwhile.
        java.lang.Boolean showBlankPlaceholder = mShowBlankPlaceholder;

        int androidXmlVisibilityNpBindingRecyclerviewBlankPlaceholderContainerAndroi = 0;
        int androidXmlVisibilityNpBindingRecyclerviewListViewShowBlan = 0;

        // 0x6 covers a new placeholder flag (0x2) or a full invalidation (0x4); a list change
        // alone (0x1) leaves the views as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                    // safeUnbox turns null into false, so an unset flag behaves like false.
                    boolean androidxDatabindingViewDataBindingSafeUnboxShowBlankPlaceholder = false;
                    // read android.databinding.ViewDataBinding.safeUnbox(showBlankPlaceholder)
                    androidxDatabindingViewDataBindingSafeUnboxShowBlankPlaceholder = ViewDataBinding.safeUnbox(showBlankPlaceholder);

            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowBlankPlaceholder) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                    // read android.databinding.ViewDataBinding.safeUnbox(showBlankPlaceholder) ? View.VISIBLE : View.GONE
                    androidXmlVisibilityNpBindingRecyclerviewBlankPlaceholderContainerAndroi = ((androidxDatabindingViewDataBindingSafeUnboxShowBlankPlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read android.databinding.ViewDataBinding.safeUnbox(showBlankPlaceholder) ? View.GONE : View.VISIBLE
                    androidXmlVisibilityNpBindingRecyclerviewListViewShowBlan = ((androidxDatabindingViewDataBindingSafeUnboxShowBlankPlaceholder) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: flag true gives the placeholder container VISIBLE and the list GONE; false or
        // null gives the container GONE and the list VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.npBindingRecyclerviewBlankPlaceholderContainer.setVisibility(androidXmlVisibilityNpBindingRecyclerviewBlankPlaceholderContainerAndroi);
            this.npBindingRecyclerviewListView.setVisibility(androidXmlVisibilityNpBindingRecyclerviewListViewShowBlan);
        }
    }
}
