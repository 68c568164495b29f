package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.control_notice_system_tag: the entry row of the system notices with its
 * unread count, hidden while nothing is unread. UserMessageList registers the row under
 * variable id 93 (origin).
 */
public class ControlNoticeSystemTagBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.mirivex.app.pages.message.UserMessageList.SystemMessageModel mOrigin;
    private long mDirtyFlags = -1L;

    public ControlNoticeSystemTagBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 93 :
            setOrigin((com.mirivex.app.pages.message.UserMessageList.SystemMessageModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setOrigin(com.mirivex.app.pages.message.UserMessageList.SystemMessageModel Origin) {
        updateRegistration(0, Origin);
        this.mOrigin = Origin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    public com.mirivex.app.pages.message.UserMessageList.SystemMessageModel getOrigin() {
        return mOrigin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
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
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.message.UserMessageList.SystemMessageModel origin = mOrigin;
        int unreadCount = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (origin != null) {
                unreadCount = origin.getUnreadCount();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unreadCount > 0 ? java.lang.String.valueOf(unreadCount) : null);
            this.mboundView1.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static ControlNoticeSystemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ControlNoticeSystemTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlNoticeSystemTagBinding>inflate(inflater, R.layout.control_notice_system_tag, root, attachToRoot, bindingComponent);
    }
    public static ControlNoticeSystemTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ControlNoticeSystemTagBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.control_notice_system_tag, null, false), bindingComponent);
    }
    public static ControlNoticeSystemTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlNoticeSystemTagBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/control_notice_system_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControlNoticeSystemTagBinding(bindingComponent, view);
    }
}
