/*
 * Connects the fragment_share_flower view tree to its binding and tracks one observable, selectId,
 * through a dirty-flag word guarded by synchronized(this). The constructor maps fifteen slots,
 * casts each to the view type of its superclass field and invalidates everything. setSelectId,
 * called directly or through setVariable with the matching id, registers the observable in slot 0
 * and sets bit 0x1. Later changes to its value reach onFieldChange, which sets the same bit
 * through markDirty, and executeBindings then drains the flags.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentShareFlowerBindingImpl extends FragmentShareFlowerBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_main, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.rl_scroll, 3);
        sViewsWithIds.put(R.id.layout_share, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_download, 7);
        sViewsWithIds.put(R.id.preview_list, 8);
        sViewsWithIds.put(R.id.frame_preview, 9);
        sViewsWithIds.put(R.id.iv_preview, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.btn_share, 12);
        sViewsWithIds.put(R.id.ll_ugly_share, 13);
        // Fourteen ids map to slots 1 to 14 and slot 0 is the root, which gives the array size of
        // 15 below.
        sViewsWithIds.put(R.id.share_deer_running, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShareFlowerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentShareFlowerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives selectId observer slot 0. The casts follow the slot table,
        // for example bindings[12] is btn_share and becomes btnShare.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind, and bit 0 belongs to selectId.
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
        // Any other id leaves the binding unchanged and returns false, so the caller knows this
        // layout has no such variable.
        if (275 == variableId) {
            setSelectId((android.databinding.ObservableLong) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectId(@Nullable android.databinding.ObservableLong SelectId) {
        // Registration runs before the field is stored. It moves the slot 0 observer from any
        // previous value to the new one, and a null value simply leaves the slot unobserved.
        updateRegistration(0, SelectId);
        this.mSelectId = SelectId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the selectId property itself was replaced.
        notifyPropertyChanged(275);
        // Schedules executeBindings, and several calls before the next frame lead to a single
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any change reported by the registered ObservableLong, whatever its field id,
                // sets bit 0 and asks for a rebind by returning true.
                return markDirty(0x1L);
        }
        return false;
    }

    /**
     * Sets the bits under the lock and returns true, so the caller's change is reported as
     * handled.
     */
    private boolean markDirty(long flag) {
        synchronized(this) {
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during the pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableLong selectId = mSelectId;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectId
        flag 1 (0x2L): null
    flag mapping end*/
}
