/*
 * Connects the notice screen's views to a NoticeActivity.PageViewModel. setViewModel registers the
 * model as observable field 0 and sets dirty bit 0x1, and a change the model reports through
 * onFieldChange sets the same bit. executeBindings runs when bit 0x1 or 0x2 (full invalidation) is
 * set. It reads isUserTab and getHasSystemUnread, selects one of the two tab buttons, and shows or
 * hides the dot view. This class maps its own views in the constructor, and bind checks the root's
 * tag before building one.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * Binding for R.layout.activity_notice: the user and system tab buttons, the dot for unread
 * system notices and the pager. The button of the current tab is selected.
 */
public class ActivityNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the pager is listed by id, in slot 4; the views in slots 0 to 3 are bound ones, whose
     * tags the constructor clears with setTag(null), while the pager keeps its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView btnUserNotice;
    public final android.widget.TextView btnSystemNotice;
    private final android.view.View mboundView3;
    public final android.support.v4.view.ViewPager pager;
    // variables
    private com.mirivex.app.pages.message.NoticeActivity.PageViewModel mViewModel;
    /**
     * -1 sets all bits, so a new binding counts as dirty; invalidateAll in the constructor narrows
     * this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 observable field: slot 0, which holds the view model.
        super(bindingComponent, root, 1);
        // 5 slots: the root, the two buttons, the dot view and the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnUserNotice = (android.widget.TextView) bindings[1];
        this.btnUserNotice.setTag(null);
        this.btnSystemNotice = (android.widget.TextView) bindings[2];
        this.btnSystemNotice.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it alone passes the 0x3 test in
                // executeBindings, so every view is reapplied even when the view model has not
                // changed.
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
        // 330 is the id this binding accepts for the view model, the same one setViewModel
        // announces with notifyPropertyChanged; any other id is refused with false.
        case 330 :
            setViewModel((com.mirivex.app.pages.message.NoticeActivity.PageViewModel) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setViewModel(com.mirivex.app.pages.message.NoticeActivity.PageViewModel ViewModel) {
        // Registers the new model as observable field 0 and drops the listener on the previous
        // one, so only the current model's change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(330);
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    public com.mirivex.app.pages.message.NoticeActivity.PageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Any property change on the registered model, whatever its fieldId, marks bit 0x1,
            // and the method returns true to report that the change was taken.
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
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.mirivex.app.pages.message.NoticeActivity.PageViewModel viewModel = mViewModel;
        // With a null view model both stay false, so the system button ends up selected and the
        // dot hidden.
        boolean userTab = false;
        boolean hasSystemUnread = false;
        // Example: userTab true and hasSystemUnread false give a selected user button, an
        // unselected system button and a dot set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                userTab = viewModel.isUserTab();
                hasSystemUnread = viewModel.getHasSystemUnread();
            }
            this.btnUserNotice.setSelected(userTab);
            // The two buttons always get opposite states, so exactly one is selected after each
            // pass.
            this.btnSystemNotice.setSelected(!userTab);
            // GONE rather than INVISIBLE, so the hidden dot takes no space.
            this.mboundView3.setVisibility(hasSystemUnread ? View.VISIBLE : View.GONE);
        }
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoticeBinding>inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the tag check in bind applies to the new
        // root.
        return bind(inflater.inflate(R.layout.activity_notice, null, false), bindingComponent);
    }
    public static ActivityNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoticeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeBinding(bindingComponent, view);
    }
}
