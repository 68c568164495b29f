/*
 * Concrete binding for a scenic-summary flower row whose model is a
 * ScenicSummaryFragment.ScenicSummaryFlowerModel. The model is set directly or through setVariable
 * with id 375. The binding maps five slots: the root LinearLayout, two TextViews found by tag in
 * slots 1 and 2, and, by id, the image container and image view in slots 3 and 4, which go to the
 * base class. setModel stores the model without observing it, so later changes inside the model
 * show only after another setModel or invalidateAll. executeBindings writes index + 1 into the
 * first TextView, shows it only for a non-negative index, and writes the name into the second.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a hot plant of a scenic spot: its name, and its rank (index + 1) on the first page only;
 * the picture is loaded by the caller. A model with index -1 hides the rank.
 */
public class ControlScenicSummaryFlowerBindingImpl extends ControlScenicSummaryFlowerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id; slots 1 and 2 are located through their binding
        // tags.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.image_container, 3);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlScenicSummaryFlowerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two TextViews, the container and the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ControlScenicSummaryFlowerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container (slot 3) and the image (slot 4) become the base class's view fields; the
        // TextViews stay private here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all flag; executeBindings tests 0x3, so a first pass runs even with
                // no model.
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
        // Only id 375 is handled; any other id returns false.
        if (375 == variableId) {
            // Throws ClassCastException if id 375 carries some other type.
            setModel((com.mirivex.app.pages.scenic.ScenicSummaryFragment.ScenicSummaryFlowerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mirivex.app.pages.scenic.ScenicSummaryFragment.ScenicSummaryFlowerModel Model) {
        // Unlike the notice bindings, there is no updateRegistration, so the model is stored but
        // never observed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change is handled.
        switch (localFieldId) {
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
        com.mirivex.app.pages.scenic.ScenicSummaryFragment.ScenicSummaryFlowerModel model = mModel;
        java.lang.String modelName = null;
        // The default of -1 hides the rank for a null model: -1 >= 0 is false, so the view becomes
        // GONE, although its text is still set to "0".
        int modelIndex = -1;
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelIndex = model.getIndex();
            }
            // Shows the index one-based: index 0 shows "1" and index 4 shows "5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(modelIndex + 1));
            // Any negative index gives GONE, so the rank takes no space; zero and above give
            // VISIBLE.
            this.mboundView1.setVisibility(modelIndex >= 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            // The name is null when no model is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
