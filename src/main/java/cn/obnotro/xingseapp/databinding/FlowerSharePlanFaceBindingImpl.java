/*
 * Concrete binding for flower_share_plan_face. It maps the inflated tree into a 16-slot array,
 * wires three included bindings, and turns showQR into opposing visibilities for the QR row and
 * ivMirivex. setShowQR and the child-change callbacks set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, updates views only
 * when bit 0x4 or 0x8 is set, and runs the child bindings on every pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FlowerSharePlanFaceBindingImpl extends FlowerSharePlanFaceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold tagged views (0 root, 1 llRealQrcode, 2 ivMirivex, 3 rlFakeShare, 4
        // btnSave), slots 5 to 7 the included bindings, and slots 8 to 15 the views found only by
        // id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Each entry gives the parent slot, then the included layout and the slot its binding goes
        // to; for example, the fake button inside slot 3 (rlFakeShare) is stored as a binding in
        // slot 6.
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
        sViewsWithIds.put(R.id.iv_face, 10);
        sViewsWithIds.put(R.id.iv_flower, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_author, 14);
        sViewsWithIds.put(R.id.dash_line, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The save-button binding is held only here and not in the parent class, so invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings forward to it by hand.
     */
    @Nullable
    private final cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding mboundView4;

    public FlowerSharePlanFaceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FlowerSharePlanFaceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two onFieldChange cases: 0 for llFakeShare and 1 for
        // llRealPic. The casts must follow the parent constructor's parameter order; for example,
        // slot 4 goes to btnSave and slot 15 to dashLine.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) bindings[6]
            , (cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.btnSave.setTag(null);
        this.ivMirivex.setTag(null);
        this.llRealQrcode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        this.rlFakeShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) on its own stands for a full refresh. It lies inside the 0xc mask
                // tested in executeBindings, so the visibilities are reapplied even when showQR
                // has not changed.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending here.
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
        boolean variableSet = true;
        // 463 is the generated variable id of showQR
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
        // Stores the value first and then sets bit 0x4, which executeBindings tests through its
        // 0xc mask.
        this.mShowQR = ShowQR;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives all three included bindings the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        llRealPic.setLifecycleOwner(lifecycleOwner);
        llFakeShare.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the two included bindings are observed; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLlFakeShare((cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) object, fieldId);
            case 1 :
                return onChangeLlRealPic((cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true so that the base class schedules a rebind; executeBindings
     * clears the bit and runs the child binding regardless of the bits.
     */
    private boolean onChangeLlFakeShare(cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding LlFakeShare, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeLlFakeShare, but for llRealPic with bit 0x2.
     */
    private boolean onChangeLlRealPic(cn.obnotro.xingseapp.databinding.FlowerShareRealPicHorizontalBinding LlRealPic, int fieldId) {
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
            // Taking and clearing the flags under the lock means a setShowQR made during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showQR = mShowQR;
        boolean showQRBoolean = false;
        int llRealQrcodeVisibility = 0;
        int ivMirivexVisibility = 0;
        boolean showQRBoolean1 = false;

        // Example: after setShowQR(TRUE) the snapshot is 0x4, and 0x4 & 0xc is nonzero, so
        // showQRBoolean is true, llRealQrcode becomes VISIBLE and ivMirivex becomes GONE. After
        // only a child change the snapshot is 0x1, and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read ShowQR
                    showQRBoolean = android.databinding.ViewDataBinding.safeUnbox(showQR);
            // Bits 0x10 to 0x80 only record which branch was taken, in the local copy that is
            // dropped when the method returns.
            if((dirtyFlags & 0xcL) != 0) {
                if(showQRBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                    // read safeUnbox(ShowQR) ? View.VISIBLE : View.GONE
                    llRealQrcodeVisibility = ((showQRBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !safeUnbox(ShowQR)
                    showQRBoolean1 = !showQRBoolean;
            if((dirtyFlags & 0xcL) != 0) {
                if(showQRBoolean1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read !safeUnbox(ShowQR) ? View.VISIBLE : View.GONE
                    ivMirivexVisibility = ((showQRBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two visibilities always oppose. Null or FALSE makes the QR row GONE and ivMirivex
        // VISIBLE; TRUE swaps them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivMirivex.setVisibility(ivMirivexVisibility);
            // The fake-button binding receives the raw Boolean, including null, not the unboxed
            // value.
            this.llFakeShare.setShowQR(showQR);
            this.llRealQrcode.setVisibility(llRealQrcodeVisibility);
        }
        // Each child is run on every pass and decides from its own flags whether anything needs
        // updating.
        executeBindingsOn(llRealPic);
        executeBindingsOn(llFakeShare);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFakeShare
        flag 1 (0x2L): llRealPic
        flag 2 (0x4L): showQR
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(ShowQR) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(ShowQR) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !safeUnbox(ShowQR) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !safeUnbox(ShowQR) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
