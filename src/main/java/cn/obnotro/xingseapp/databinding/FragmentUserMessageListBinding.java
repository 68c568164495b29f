/*
 * Binds a user message list layout to an observable list, which it passes to the recycler view's
 * model-list setter. Bit 0x1 marks a new list or a whole-list change event, and bit 0x2 marks the
 * full refresh from invalidateAll. executeBindings clears the bits under a lock and hands over the
 * current list, possibly null, when either bit is set. The static factories inflate the layout or
 * wrap a view carrying its tag.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

public class FragmentUserMessageListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed; the root and the list are found in slots 0 and 1 by their layout
     * tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView userMessageList;
    // variables
    private android.databinding.ObservableList mMessageList;
    /**
     * Starts fully set, so hasPendingBindings is true until invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserMessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, holding the message list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userMessageList = (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[1];
        this.userMessageList.setTag(null);
        setRootTag(root);
        // The first pass, with bit 0x2, gives the recycler view the list, or null, even if
        // setMessageList is never called.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        // Id 66 is the only variable accepted; any other id returns false.
        case 66 :
            setMessageList((android.databinding.ObservableList) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setMessageList(android.databinding.ObservableList messageList) {
        // Re-points slot 0, so only the newest list's events reach onFieldChange.
        updateRegistration(0, messageList);
        this.mMessageList = messageList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public android.databinding.ObservableList getMessageList() {
        return mMessageList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageList(android.databinding.ObservableList messageList, int fieldId) {
        // Field id 0 sets the list bit. Any other id returns false and leaves the views as they
        // are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock keeps changes that arrive mid-pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList messageList = mMessageList;
        // Both bits lead to the same call with the current list.
        if ((dirtyFlags & 0x3L) != 0) {

            com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.setModelList(this.userMessageList, messageList);
        }
    }
    public static FragmentUserMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentUserMessageListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_message_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserMessageListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_user_message_list, null, false), bindingComponent);
    }
    public static FragmentUserMessageListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserMessageListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a different or null tag throws rather than being bound.
        if (!"layout/fragment_user_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserMessageListBinding(bindingComponent, view);
    }
}
