/*
 * Concrete binding of control_scenic_summary_image. mapBindings fills two slots, the root
 * FrameLayout and the ImageView iv found by its id, and iv is handed to the base class.
 * setFlowerImage, called directly or through setVariable with id 334, stores the FlowerImage, sets
 * dirty bit 0x1, notifies and requests a rebind. executeBindings only clears the flags and writes
 * no view from the FlowerImage.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds control_scenic_summary_image. The picture is loaded by the caller, so the flower image is
 * only kept.
 */
public class ControlScenicSummaryImageBindingImpl extends ControlScenicSummaryImageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv is the only id-mapped view, at slot 1.
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlScenicSummaryImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlScenicSummaryImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's public iv field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The rebind-all flag, which executeBindings consumes without writing any views.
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
        // Id 334 is the only accepted variable; other ids return false.
        if (334 == variableId) {
            // A value of another type under id 334 throws ClassCastException.
            setFlowerImage((com.mirivex.generatedAPI.api.model.FlowerImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowerImage(@Nullable com.mirivex.generatedAPI.api.model.FlowerImage FlowerImage) {
        // Stored without updateRegistration, so changes inside the FlowerImage are not observed.
        this.mFlowerImage = FlowerImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that the flowerImage property changed.
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Consumes the flags under the lock; no view depends on them, so the pass ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): flowerImage
        flag 1 (0x2L): null
    flag mapping end*/
}
