/*
 * Implements the plan1 binding by locating views once and then keeping them in step with showQR
 * through a bitmask of pending changes. The setter and the two nested-binding change callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings snapshots and
 * clears that mask, recomputes the ivMirivex and llRealQrcode visibilities only when the showQR
 * bit or the full-refresh bit is set, and then flushes the three nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding first and then on llRealPic,
 * llFakeShare and mboundView4, in that order.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FlowerSharePlan1BindingImpl extends FlowerSharePlan1Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 15 must equal the one passed to mapBindings: slots 0 to 4 are tagged
        // views, 5 to 7 are the included layouts, and 8 to 14 are views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // Pairs container slot 3 (frameFakeShare) with include slot 6, which becomes llFakeShare;
        // the next two calls pair btnSave's slot 4 with 7 and llRealQrcode's slot 1 with 5
        // (llRealPic).
        sIncludes.setIncludes(3, 
            new String[] {"flower_share_fake_button"},
            new int[] {6},
            new int[] {R.layout.flower_share_fake_button});
        sIncludes.setIncludes(4, 
            new String[] {"flower_share_save_button"},
            new int[] {7},
            new int[] {R.layout.flower_share_save_button});
        sIncludes.setIncludes(1, 
            new String[] {"flower_share_real_pic_horizontal"},
            new int[] {5},
            new int[] {R.layout.flower_share_real_pic_horizontal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.layout_share, 9);
        sViewsWithIds.put(R.id.iv_flower, 10);
        sViewsWithIds.put(R.id.ll_desc, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Save-button include inside btnSave; it has no public field, so only this class invalidates
     * it, flushes it and passes the lifecycle owner to it.
     */
    @Nullable
    private final cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding mboundView4;

    public FlowerSharePlan1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the 15-slot array from the two
        // tables above; the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FlowerSharePlan1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange routes to llFakeShare and
        // llRealPic.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) bindings[6]
            , (cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Removes the tags that mapBindings used to find these slots, once each view has been
        // mapped.
        this.btnSave.setTag(null);
        this.frameFakeShare.setTag(null);
        this.ivMirivex.setTag(null);
        this.llRealQrcode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // Invalidating here makes the first executeBindings pass apply visibilities even if
        // setShowQR is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value; 0x8 passes
                // the 0xc test in executeBindings, so a full refresh recomputes both visibilities.
                mDirtyFlags = 0x8L;
        }
        llRealPic.invalidateAll();
        llFakeShare.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The nested bindings are asked only when this binding has no bits set, in the same
            // order that invalidateAll uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llRealPic.hasPendingBindings()) {
            return true;
        }
        if (llFakeShare.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves state untouched and returns false, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 463 is the id of the showQR variable
        if (463 == variableId) {
            setShowQR((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowQR(@Nullable Boolean ShowQR) {
        this.mShowQR = ShowQR;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the bindable showQR are notified here, while the rebind request applies the
        // value to the views on a later pass, not inside this call.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same owner, so the whole include tree follows one
        // lifecycle.
        llRealPic.setLifecycleOwner(lifecycleOwner);
        llFakeShare.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlFakeShare((cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) object, fieldId);
            case 1 :
                return onChangeLlRealPic((cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFakeShare(cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding LlFakeShare, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlRealPic(cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBinding LlRealPic, int fieldId) {
        // As with the fake-button callback, only field id 0 counts; bit 0x2 lies outside 0xc, so
        // it leads to a rebind without recomputing visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen together under the lock, so a setShowQR call during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showQR = mShowQR;
        int ivXinseVisibility = 0;
        int llRealQrcodeVisibility = 0;

        // 0xc covers the showQR bit 0x4 and the full-refresh bit 0x8, so a mask of only 0x1 or 0x2
        // skips straight to the nested flushes. For example, setShowQR(true) leaves 0x4, and 0x4 &
        // 0xc is 4, so ivMirivex becomes GONE and llRealQrcode becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read showQR
                    boolean showQRJavaLangBooleanFalse = false;
                    // Null becomes false here. So when showQR is null, ivMirivex is shown and
                    // llRealQrcode is hidden.
                    showQRJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showQR);


                    if((dirtyFlags & 0xcL) != 0) {
                        if(showQRJavaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read showQR ? View.GONE : View.VISIBLE
                    ivXinseVisibility = ((showQRJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read showQR ? View.VISIBLE : View.GONE
                    llRealQrcodeVisibility = ((showQRJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // ivMirivex and llRealQrcode use opposite visibilities, so exactly one of them is
            // visible.
            this.ivMirivex.setVisibility(ivXinseVisibility);
            // The nested binding receives the raw Boolean, null included, not the unboxed value.
            this.llFakeShare.setShowQR(showQR);
            this.llRealQrcode.setVisibility(llRealQrcodeVisibility);
        }
        // Nested bindings are flushed after this binding's own views, whether or not the 0xc block
        // ran.
        executeBindingsOn(llRealPic);
        executeBindingsOn(llFakeShare);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFakeShare
        flag 1 (0x2L): llRealPic
        flag 2 (0x4L): showQR
        flag 3 (0x8L): null
        flag 4 (0x10L): showQR ? View.GONE : View.VISIBLE
        flag 5 (0x20L): showQR ? View.GONE : View.VISIBLE
        flag 6 (0x40L): showQR ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showQR ? View.VISIBLE : View.GONE
      flag mapping end
    */
}
