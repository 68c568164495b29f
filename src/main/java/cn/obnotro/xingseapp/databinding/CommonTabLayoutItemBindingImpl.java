/*
 * Colors the tab title from the select flag. setSelect stores the value, marks bit 0x1 dirty and
 * requests a rebind, and executeBindings then clears the flags under the lock and sets the title's
 * text color. Bit 0x2 comes from invalidateAll, which the constructor calls, so the first pass
 * always runs. The flag is a plain Boolean, so nothing is observed and onFieldChange never reports
 * a change.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class CommonTabLayoutItemBindingImpl extends CommonTabLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonTabLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots and no id map are used: slot 0 is the RelativeLayout root and slot 1
        // the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonTabLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since select is never registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other variable id returns false without touching the binding.
        if (359 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        // The value is stored without comparing it to the old one, so setting the same value still
        // schedules a rebind.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(359);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean select = mSelect;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelect = false;
        int selectRecyclerColorGray111 = 0;

        // safeUnbox turns a null select into false, so an unset tab gets the Gray color and only
        // an explicit true gets Gray111. Both colors are resolved against the title view's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(select)
                androidxDatabindingViewDataBindingSafeUnboxSelect = ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(select) ? @color/Gray111 : @color/Gray
                selectRecyclerColorGray111 = ((androidxDatabindingViewDataBindingSafeUnboxSelect) ? (getColorFromResource(title, R.color.Gray111)) : (getColorFromResource(title, R.color.Gray)));
        }
        // Runs on the first pass and after each setSelect, even when the value is unchanged,
        // because setSelect always marks bit 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setTextColor(selectRecyclerColorGray111);
        }
    }
}
