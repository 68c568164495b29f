/*
 * Fills one notice tab from a NoticeMessageActivity.TabTitle: the tab's title text and whether its
 * dot is visible. The tab object is observed as local field 0, so both setTabTitle and any change
 * inside the object set bit 0x1, while invalidateAll sets 0x2. executeBindings swaps out the
 * pending bits under the lock and rewrites both views when either bit is set.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mirivex.app.pages.message.NoticeMessageActivity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * One tab of the notice screen: the title, and a dot while the tab has unread entries.
 */
public class TabLayoutItemBindingImpl extends TabLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TabLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root layout, the title and the dot, with no id
        // table needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the tab title object.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.ivDot.setTag(null);
        this.llTab.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so it forces both views to be
                // rewritten.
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
        // 306 matches the id that setTabTitle notifies; any other id is ignored and reported with
        // false.
        if (306 == variableId) {
            setTabTitle((NoticeMessageActivity.TabTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabTitle(@Nullable NoticeMessageActivity.TabTitle TabTitle) {
        // Drops the listener on the old tab object and listens to the new one as local field 0.
        updateRegistration(0, TabTitle);
        this.mTabTitle = TabTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any property change of the observed tab, whatever its fieldId, marks it dirty;
                // returning true schedules a rebind.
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
        NoticeMessageActivity.TabTitle tabTitle = mTabTitle;
        // These null defaults stand when tabTitle is null, which clears the title and hides the
        // dot.
        java.lang.String tabTitleTitle = null;
        java.lang.Integer tabTitleShowDotNum = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (tabTitle != null) {
                tabTitleTitle = tabTitle.getTitle();
                tabTitleShowDotNum = tabTitle.getShowDotNum();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tabTitleTitle);
            // safeUnbox turns a null count into 0. Only a count above 0 shows the dot: 3 shows it,
            // while 0 or null hides it.
            this.ivDot.setVisibility(ViewDataBinding.safeUnbox(tabTitleShowDotNum) > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
