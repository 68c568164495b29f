/*
 * Binds the single-image page layout. Its only located view is the zoomable image in slot 1, under
 * a LinearLayout root in slot 0. It declares no variables and no observable fields, so the
 * dirty-flag word only records whether invalidateAll ran since the last pass, and a binding pass
 * just clears it. The image view is reached through the field that the superclass constructor
 * receives.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ActivityCommentPicDetailPageBindingImpl extends ActivityCommentPicDetailPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image's id places it in slot 1 of the two-slot array that mapBindings fills along
        // with the root.
        sViewsWithIds.put(R.id.image_background, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCommentPicDetailPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCommentPicDetailPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageViewTouch) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until the next pass resets
                // it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        // Reset under the lock; with no views to update, clearing the flags is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
