/*
 * Keeps a TextView chip in step with an observable hot-word model. The constructor finds the
 * single root view by its tag, reserves one observable slot and forces a full pass. setModel moves
 * the change listener to the new model and marks it dirty. Later property changes on that model
 * arrive through onFieldChange and set the same bit. Each pass takes and clears the dirty bits
 * under the lock, then writes the word and the selected state together.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a HotWordModel: the chip shows the word and is selected while the model is; it follows
 * the model's select and hotWord changes.
 */
public class ControlMapFilterHotWordBindingImpl extends ControlMapFilterHotWordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: the only view, the root, is found by its tag at index 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlMapFilterHotWordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ControlMapFilterHotWordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0, the slot that setModel registers the model under.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. 0x2 & 0x3 is nonzero, so the first pass sets the
                // text and the selection even with no model.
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
        // 375 is the id that setModel announces. Any other id returns false.
        if (375 == variableId) {
            setModel((com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel Model) {
        // Removes the listener from the previous model and adds one to Model, so onFieldChange(0,
        // ...) fires only for the current model. Passing null just removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only scheduled, so listeners on this binding hear of the change before the
        // chip is redrawn.
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // any property of the model that changes redoes the views it feeds
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change matters, so it schedules a
                // rebind.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A model change that arrives during the pass sets 0x1 again and schedules another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel model = mModel;
        java.lang.String modelHotWord = null;
        boolean modelSelect = false;
        // Runs for a model set or change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelHotWord = model.getHotWord();
                // With a null model the chip gets null text and is unselected, because modelSelect
                // stays false.
                modelSelect = model.isSelect();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, modelHotWord);
            // Written on every pass that runs this group, so a model that becomes unselected also
            // clears the chip's selected state.
            this.mboundView0.setSelected(modelSelect);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
