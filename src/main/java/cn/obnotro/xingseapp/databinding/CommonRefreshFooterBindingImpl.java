/*
 * Keeps the footer's views in step with a LoadState. setFooter stores the state and also listens
 * to it, so both a new object and a property change on the current one set dirty bit 0x1 and
 * schedule a rebind. executeBindings then takes and clears the pending bits under the lock and
 * recomputes both layouts' visibility from getStatus. The constructor ends with a full
 * invalidation, so the first binding pass applies status-0 visibility even when no footer has been
 * set.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds common_refresh_footer. Dirty bits: 0x1 footer, 0x2 full invalidation.
 */
public class CommonRefreshFooterBindingImpl extends CommonRefreshFooterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image_anim is looked up by id, at slot 3. Slots 0 to 2 come from binding tags in
        // the layout, which gives the array size of 4 used below.
        sViewsWithIds.put(R.id.image_anim, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    public CommonRefreshFooterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonRefreshFooterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the footer is the one observed object.
        // bindings[2] is the end layout, [3] the image and [1] the loading layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the layout's binding tags from the views this class writes to, now that
        // mapBindings has placed them.
        this.endLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, since 0x2 alone already passes the
                // 0x3 check in executeBindings.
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
        // Accepts only the id that setFooter also reports; any other id leaves the binding
        // untouched and returns false. A value of another type throws on the cast.
        if (447 == variableId) {
            setFooter((com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFooter(@Nullable com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState Footer) {
        // Moves the property listener from the old footer to this one, so that later changes
        // inside it reach onChangeFooter. With null, only the old listener is removed.
        updateRegistration(0, Footer);
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that footer changed, then queues executeBindings.
        notifyPropertyChanged(447);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the footer registered in setFooter. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState Footer, int fieldId) {
        // Any property of it may feed a bound view, so every change re-reads it.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setFooter on another thread
        // during this pass queues a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView.LoadState footer = mFooter;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null footer reads as 0, which shows the loading row and hides the end line. For
            // example, status 3 gives that same result, while status 2 shows only the end line.
            int footerStatus = footer != null ? footer.getStatus() : 0;
            // Status 2 means no more items: only the end line shows. Statuses 1 and 4 hide both parts.
            this.loadingLayout.setVisibility(((!(footerStatus == 2 || footerStatus == 1 || footerStatus == 4)) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.endLayout.setVisibility(((footerStatus == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
}
