/*
 * Shows or hides the llBottom view of the blank footprint layout from one Boolean, isFromHome.
 * setIsFromHome stores the value, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * consumes the bits and applies the visibility when either 0x1 or the full-refresh bit 0x2 is set.
 * No observable is registered, so only calls to the setter, or invalidateAll, change the result.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * The footprint list's blank page. Its bottom bar, which holds the button that makes a
 * footprint, shows only on the profile opened from Home (the user's own).
 */
public class ControlBlankFootprintBindingImpl extends ControlBlankFootprintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_blank, 2);
        // iv_blank and btn_make_footprint are found by id at slots 2 and 3. Slots 0 and 1, the
        // root and llBottom, come from layout tags.
        sViewsWithIds.put(R.id.btn_make_footprint, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ControlBlankFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ControlBlankFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, and that is why onFieldChange below never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the binding tag of the one view this class updates, then of the root.
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings treats like a change to isFromHome.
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
        // Unknown ids return false. A value that is not a Boolean throws on the cast.
        if (291 == variableId) {
            setIsFromHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFromHome(@Nullable java.lang.Boolean IsFromHome) {
        this.mIsFromHome = IsFromHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before queuing the visibility update.
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the switch has no cases and every field change is
        // ignored.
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
        java.lang.Boolean isFromHome = mIsFromHome;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so the bar stays hidden until isFromHome is true.
            // For example, null or false gives GONE and true gives VISIBLE.
            this.llBottom.setVisibility(ViewDataBinding.safeUnbox(isFromHome) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Although it is declared after the methods, it is initialized before the constructor body
     * runs, so invalidateAll's 0x2 is what remains after construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromHome
        flag 1 (0x2L): null
    flag mapping end*/
}
