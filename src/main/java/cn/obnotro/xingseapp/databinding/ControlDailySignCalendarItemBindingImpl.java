/*
 * Binds the calendar item layout, with the root LinearLayout in slot 0, a TextView found by id in
 * slot 1, and a CalendarItem variable. The constructor maps and stores the views, then
 * invalidateAll raises the full-rebind flag 0x2 and asks for a rebind. setCalendarItem only stores
 * the item. executeBindings only takes and clears the pending flags, so no view is written from
 * the item in this class.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlDailySignCalendarItemBindingImpl extends ControlDailySignCalendarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.textView goes to slot 1 and the root takes slot 0, hence the 2 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.textView, 1);
    }

    public ControlDailySignCalendarItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlDailySignCalendarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // this.root is the LinearLayout field filled from bindings[0]. The bare root passed to
        // setRootTag is the View parameter, which shadows that field inside this constructor.
        this.root.setTag(null);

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
        // Only variable id 422 is accepted. Other ids return false and change nothing.
        if (422 == variableId) {
            setCalendarItem((com.mirivex.app.pages.sign.DailySignCalendarActivity.CalendarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalendarItem(@Nullable com.mirivex.app.pages.sign.DailySignCalendarActivity.CalendarItem CalendarItem) {
        this.mCalendarItem = CalendarItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarItem((com.mirivex.app.pages.sign.DailySignCalendarActivity.CalendarItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalendarItem(com.mirivex.app.pages.sign.DailySignCalendarActivity.CalendarItem CalendarItem, int fieldId) {
        // Field id 0 on the registered item marks the whole item dirty with 0x1. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here is what makes hasPendingBindings report false after a
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): calendarItem
        flag 1 (0x2L): null
    flag mapping end*/
}
