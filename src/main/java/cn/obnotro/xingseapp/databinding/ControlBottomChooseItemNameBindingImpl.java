/*
 * Binds one name-choice row from two inputs: oneVote sets the confirm layout's visibility, and an
 * ItemLibraries object supplies the text of the row's TextView. Each setter raises its own dirty
 * bit (0x1 for oneVote, 0x2 for itemLibraries) and schedules a rebind. executeBindings then
 * updates only the views whose masks match, and 0x4 stands for a full refresh that updates both.
 * Neither input is observed, so edits inside an ItemLibraries object show only after it is set
 * again.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Adds itemLibraries, a variable the abstract base does not declare, so it is reachable only
 * through setItemLibraries on this class or through setVariable.
 */
public class ControlBottomChooseItemNameBindingImpl extends ControlBottomChooseItemNameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four slots come from binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private com.mirivex.generatedAPI.api.model.ItemLibraries mItemLibraries;

    public ControlBottomChooseItemNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlBottomChooseItemNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the confirm layout and bindings[1] the name layout, matching the base
        // constructor's order. bindings[3] is the text view kept below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.llItemConfirm.setTag(null);
        this.llItemName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so one full refresh rewrites both
                // the text and the visibility.
                mDirtyFlags = 0x4L;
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
        if (386 == variableId) {
            // safeUnbox turns a null Boolean into false, so setVariable with null hides the
            // confirm layout.
            setOneVote(safeUnbox((java.lang.Boolean) variable));
        }
        else if (412 == variableId) {
            setItemLibraries((com.mirivex.generatedAPI.api.model.ItemLibraries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOneVote(boolean OneVote) {
        this.mOneVote = OneVote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    /**
     * The candidate of this row, whose name the row shows.
     */
    public void setItemLibraries(@Nullable com.mirivex.generatedAPI.api.model.ItemLibraries ItemLibraries) {
        // Stored as given, with bit 0x2 so that only the text is rewritten on the next pass.
        this.mItemLibraries = ItemLibraries;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean oneVote = mOneVote;
        com.mirivex.generatedAPI.api.model.ItemLibraries itemLibraries = mItemLibraries;

        // For example, after only setOneVote the flags are 0x1. Since 0x1 & 0x6 is 0, the text is
        // left alone, while 0x1 & 0x5 is 1, so the visibility is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null itemLibraries clears the text rather than keeping the old name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLibraries != null ? itemLibraries.getName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The confirm button shows only when this vote is the final one.
            this.llItemConfirm.setVisibility(oneVote ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oneVote
        flag 1 (0x2L): itemLibraries
        flag 2 (0x4L): null
    flag mapping end*/
}
