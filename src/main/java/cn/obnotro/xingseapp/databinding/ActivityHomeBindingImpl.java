/*
 * Finds the views of activity_home by id and hands them to ActivityHomeBinding, then keeps a
 * single dirty bit. sViewsWithIds gives each id a slot in the array mapBindings fills, and slot 0
 * is the root RelativeLayout. The private constructor unpacks those slots by index into the
 * superclass arguments, so a slot number here must match its index there. The layout binds no
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * that bit.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds activity_home. It has no variables, so a pass only clears the one dirty flag.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6; with the root in slot 0 this makes the 7 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_main, 1);
        sViewsWithIds.put(R.id.ll_fake_btn, 2);
        sViewsWithIds.put(R.id.btn_locate, 3);
        sViewsWithIds.put(R.id.btn_load_next, 4);
        sViewsWithIds.put(R.id.iv_camera_guide, 5);
        sViewsWithIds.put(R.id.cmb_menu, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at creation; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    public ActivityHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the arguments follow the superclass parameter order, so the slots
        // are read as 4, 3, 6, 5, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.mirivex.app.pages.common.CommonMenuBar) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass, which here only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read-and-clear in executeBindings, so a flag set here is never
        // lost between those two steps.
        synchronized(this) {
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
        // Takes and clears the flags under the lock; with no expressions in the layout, nothing
        // further is applied to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
