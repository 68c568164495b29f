/*
 * Keeps the image of a season chip equal to the imageResId of an observable SeasonModel. The
 * constructor finds the root FrameLayout and the inner ImageView by their tags, reserves one
 * observable slot and forces a first pass. setSeasonModel moves the change listener to the new
 * model and marks it dirty. Any property change on that model does the same through onFieldChange.
 * A pass clears the bits under the lock and applies the resource id in a single call.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a SeasonModel: the image is the model's imageResId and follows its changes. An id of 0
 * clears the image.
 */
public class ControlMapFilterSeasonBindingImpl extends ControlMapFilterSeasonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups: both views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Index 1, the only view the pass writes to.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlMapFilterSeasonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root FrameLayout and index 1 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlMapFilterSeasonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves local field 0, the slot that setSeasonModel registers the model under.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. 0x2 & 0x3 is nonzero, so the first pass sets the
                // image even before a model is given.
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
        // 446 is the id that setSeasonModel announces. Any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (446 == variableId) {
            setSeasonModel((com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeasonModel(@Nullable com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel SeasonModel) {
        // Moves the change listener from the previous model to SeasonModel. With null, the
        // listener is only removed.
        updateRegistration(0, SeasonModel);
        this.mSeasonModel = SeasonModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only scheduled, so property listeners hear of the new model before the
        // image changes.
        notifyPropertyChanged(446);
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
            // A change that arrives during the pass sets 0x1 again and schedules another pass, so
            // it is not dropped.
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel seasonModel = mSeasonModel;
        int seasonModelImageResId = 0;
        // Runs for a model set or change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (seasonModel != null) {
                // A model whose imageResId is 0 and no model at all both leave the value at 0.
                seasonModelImageResId = seasonModel.getImageResId();
            }
            // Called on every pass that runs this group, even when the id is the same as before.
            this.mboundView1.setImageResource(seasonModelImageResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): seasonModel
        flag 1 (0x2L): null
    flag mapping end*/
}
