/*
 * Binds the custom share layout. The static include table and id table tell mapBindings how to
 * fill a 16-slot array, and the constructor turns the slots into handles. One dirty-flag word
 * guarded by synchronized(this) collects changes from setShowQR, invalidateAll and the two
 * observed child bindings. Each of these then requests a rebind. executeBindings takes and clears
 * the word, toggles the ivMirivex/llRealQrcode pair when showQR or invalidate-all is set, and runs
 * the bindings of the three included children.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

/**
 * Wires flower_share_plan_custom. It has three included layouts and eight views found by id. The
 * showQR variable shows either ivMirivex or llRealQrcode, never both.
 */
@SuppressWarnings("unused")
public class FlowerSharePlanCustomBindingImpl extends FlowerSharePlanCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 16 must equal the slot count used by mapBindings. Slot 0 is the root, 1 is
        // llRealQrcode, 2 is ivMirivex, 3 is mboundView3 and 4 is btnSave. Slots 5 to 7 take the
        // included bindings and slots 8 to 15 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The fake button is included inside slot 3 and binds to slot 6. The real picture is
        // inside slot 1 and binds to slot 5, and the save button is inside slot 4 and binds to
        // slot 7.
        sIncludes.setIncludes(3, new String[]{"flower_share_fake_button"},
                new int[]{6},
                new int[]{R.layout.flower_share_fake_button});
        sIncludes.setIncludes(1, new String[]{"flower_share_real_pic"},
                new int[]{5},
                new int[]{R.layout.flower_share_real_pic});
        sIncludes.setIncludes(4, new String[]{"flower_share_save_button"},
                new int[]{7},
                new int[]{R.layout.flower_share_save_button});
        // Id-to-slot table for views that are located by id instead of by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.layout_share, 9);
        sViewsWithIds.put(R.id.iv_flower, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.tv_author, 13);
        sViewsWithIds.put(R.id.tv_btn, 14);
        sViewsWithIds.put(R.id.dash_line, 15);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Container of the fake-button include in slot 3. Its only use in this class is having its tag
     * cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Save-button binding from slot 7. It has no public handle, so this class alone invalidates
     * it, forwards the lifecycle owner and executes its bindings.
     */
    @Nullable
    private final FlowerShareSaveButtonBinding mboundView4;

    public FlowerSharePlanCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the slot array in one pass over the root's view tree; the private constructor
        // indexes into it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FlowerSharePlanCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: field 0 is llFakeShare and field 1 is llRealPic, the same
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[4]
                , (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) bindings[6]
                , (cn.obnotro.xingseapp.databinding.FlowerShareRealPicBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
        );
        // Tagged views get their tag set back to null after mapping, while id-located views such
        // as rlMain keep theirs.
        this.btnSave.setTag(null);
        this.ivMirivex.setTag(null);
        this.llRealQrcode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, once every handle is set. It overwrites the all-ones initial flags with
        // 0x8, so the first pass applies the starting null showQR.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment: earlier bits are discarded, since 0x8 by itself makes
            // executeBindings reapply everything it handles.
            mDirtyFlags = 0x8L;
        }
        // Children hold separate flags and must each be invalidated. One requestRebind then
        // schedules this binding's pass, which also executes them.
        llRealPic.invalidateAll();
        llFakeShare.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the shared word under the writers' lock first, then asks each child in turn and
        // stops at the first one with pending work.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 463, the id setShowQR notifies, is accepted. A non-Boolean value throws
        // ClassCastException at the cast, and null sets showQR to null.
        if (463 == variableId) {
            setShowQR((Boolean) variable);
        } else {
            // Other ids leave state unchanged and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowQR(@Nullable Boolean ShowQR) {
        // The value is stored before bit 0x4 is set under the lock, so executeBindings, which
        // reads mShowQR after taking the flags, sees it.
        this.mShowQR = ShowQR;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property 463 observers are told first; the rebind itself is scheduled, not run here.
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every child so all of them observe under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        llRealPic.setLifecycleOwner(lifecycleOwner);
        llFakeShare.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is llFakeShare and 1 is llRealPic, in constructor order. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeLlFakeShare((cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) object, fieldId);
            case 1:
                return onChangeLlRealPic((cn.obnotro.xingseapp.databinding.FlowerShareRealPicBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlFakeShare(cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding LlFakeShare, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the child sets bit 0x1 and reports the change by returning true; any
            // other field id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLlRealPic(cn.obnotro.xingseapp.databinding.FlowerShareRealPicBinding LlRealPic, int fieldId) {
        switch (fieldId) {
            // Mirrors onChangeLlFakeShare with bit 0x2 for llRealPic.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps changes made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showQR = mShowQR;
        boolean mngShowQR = false;
        boolean showQRAndroidDataBindingSafeUnboxMShowQRShowQRBooleanFalse = false;
        int showQRIvMirivexAndroidDataBindingBaseR1IvMirivexAndroidDataBindingBaseR2LlRealQrcodeAndroidDataBindingBaseR3 = 0;
        int showQRIvMirivexAndroidDataBindingBaseR2LlRealQrcodeAndroidDataBindingBaseR5 = 0;

        // The mask 0xc is 0x4 (showQR) plus 0x8 (invalidate all). Setting showQR to Boolean.TRUE
        // leaves 0x4 set; 0x4 & 0xc = 0x4, so both visibilities and the child's showQR are
        // recomputed. A pass with only 0x1 set skips this block.
        if ((dirtyFlags & 0xcL) != 0) {


            // read !safeUnbox(showQR)
            mngShowQR = !android.databinding.ViewDataBinding.safeUnbox(showQR);
            if ((dirtyFlags & 0xcL) != 0) {
                if (mngShowQR) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(showQR)
            showQRAndroidDataBindingSafeUnboxMShowQRShowQRBooleanFalse = android.databinding.ViewDataBinding.safeUnbox(showQR);
            if ((dirtyFlags & 0xcL) != 0) {
                if (showQRAndroidDataBindingSafeUnboxMShowQRShowQRBooleanFalse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read mngShowQR ? View.VISIBLE : View.GONE
            showQRIvMirivexAndroidDataBindingBaseR1IvMirivexAndroidDataBindingBaseR2LlRealQrcodeAndroidDataBindingBaseR3 = ((mngShowQR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read mngShowQR ? View.GONE : View.VISIBLE
            showQRIvMirivexAndroidDataBindingBaseR2LlRealQrcodeAndroidDataBindingBaseR5 = ((mngShowQR) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox treats null as false. If showQR is true, ivMirivex is GONE and llRealQrcode is
        // VISIBLE. If it is false or null, the reverse applies.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivMirivex.setVisibility(showQRIvMirivexAndroidDataBindingBaseR1IvMirivexAndroidDataBindingBaseR2LlRealQrcodeAndroidDataBindingBaseR3);
            // The child receives the boxed value as is, null included, before its own bindings
            // execute at the end of this method.
            this.llFakeShare.setShowQR(showQR);
            this.llRealQrcode.setVisibility(showQRIvMirivexAndroidDataBindingBaseR2LlRealQrcodeAndroidDataBindingBaseR5);
        }
        // Always executed, in this fixed order and regardless of this binding's bits, so pending
        // work inside each included layout is flushed in the same pass.
        executeBindingsOn(llRealPic);
        executeBindingsOn(llFakeShare);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFakeShare
        flag 1 (0x2L): llRealPic
        flag 2 (0x4L): ShowQR
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): safeUnbox(showQR) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(showQR) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !safeUnbox(showQR) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !safeUnbox(showQR) ? View.VISIBLE : View.GONE
      flag mapping end*/
}
