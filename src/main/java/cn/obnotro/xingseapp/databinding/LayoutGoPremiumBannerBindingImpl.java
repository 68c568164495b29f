/*
 * Keeps the vip value and one dirty bit for layout_go_premium_banner. The constructor maps the
 * tree, tags the root with this binding and calls invalidateAll, which sets bit 0 and asks for a
 * rebind. hasPendingBindings then reports true until executeBindings resets the bits to zero.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds layout_go_premium_banner. Its one variable, vip, is bound to no view, so a pass only
 * clears the dirty flag.
 */
public class LayoutGoPremiumBannerBindingImpl extends LayoutGoPremiumBannerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGoPremiumBannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, for the root at index 0; no views are looked up by id,
        // since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutGoPremiumBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write atomic against executeBindings, which reads and
        // clears the flags under the same lock.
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
        // Only the vip id is accepted, and a value that is not a Boolean throws ClassCastException
        // in the cast. For example, setVariable(BR.vip, Boolean.TRUE) returns true, while any
        // other id returns false.
        if (cn.obnotro.xingseapp.BR.vip == variableId) {
            setVip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVip(@Nullable java.lang.Boolean Vip) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mVip = Vip;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
