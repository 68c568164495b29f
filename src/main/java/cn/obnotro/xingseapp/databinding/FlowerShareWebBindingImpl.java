/*
 * Concrete binding for the flower_share_web layout. It maps fourteen view slots, including an
 * included save-button layout with its own nested binding, and turns showQR and hasFace into view
 * visibility. Each setter stores its value, sets a dirty bit under the instance lock, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the views whose inputs changed. invalidateAll, hasPendingBindings, setLifecycleOwner and every
 * pass are also forwarded to the nested binding.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FlowerShareWebBindingImpl extends FlowerShareWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count of 14 matches the mapBindings call. Slot 5 holds an include of
        // flower_share_save_button, and that include's binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"flower_share_save_button"},
            new int[] {6},
            new int[] {cn.obnotro.xingseapp.R.layout.flower_share_save_button});
        // Views found by id take slots 7 to 13. Slots 0 to 5 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.layout_share, 7);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.iv_qr, 8);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_share_more_plant, 9);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_share_from, 10);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.touch_view, 11);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.btn_qrcode, 12);
        sViewsWithIds.put(cn.obnotro.xingseapp.R.id.tv_fake_share, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included save button, taken from slot 6. This binding drives its
     * invalidation, its pending check, its lifecycle owner and its execution.
     */
    @Nullable
    private final cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding mboundView5;

    public FlowerShareWebBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FlowerShareWebBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: showQR and hasFace are plain Booleans, not observed objects, so
        // changes arrive only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.btnSave.setTag(null);
        this.ivCancelAdd.setTag(null);
        this.ivFakeQr.setTag(null);
        this.llLogo.setTag(null);
        this.llQr.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding) bindings[6];
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding are routed through this binding.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 mask and the 0x6 mask. The next pass therefore
                // recomputes every view as if both variables had changed.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full refresh reaches the save button too.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this mask or the nested binding has work.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 426 goes to hasFace and id 463 to showQR. Any other id returns false and nothing is
        // stored.
        if (426 == variableId) {
            setHasFace((Boolean) variable);
        }
        else if (463 == variableId) {
            setShowQR((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasFace(@Nullable Boolean HasFace) {
        this.mHasFace = HasFace;
        // Bit 0x1 marks hasFace. It is set under the same lock that executeBindings uses to take
        // the mask.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that hasFace changed before the scheduled rebind runs.
        notifyPropertyChanged(426);
        super.requestRebind();
    }
    @Override
    public void setShowQR(@Nullable Boolean ShowQR) {
        this.mShowQR = ShowQR;
        synchronized(this) {
            // Bit 0x2 marks showQR, under the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so it follows the same lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is taken and cleared under the lock, a setter called during this
            // pass sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works on a single snapshot of both values.
        java.lang.Boolean hasFace = mHasFace;
        java.lang.Boolean showQR = mShowQR;
        int showQRVisibility = 0;
        int logoVisibility = 0;
        boolean showQRNotNull = false;
        boolean safeUnboxShowQR = false;
        boolean safeUnboxHasFace = false;

        // 0x5 is hasFace's bit plus the invalidate bit. safeUnbox turns a null hasFace into false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(hasFace)
                safeUnboxHasFace = ViewDataBinding.safeUnbox(hasFace);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxHasFace) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x6 is showQR's bit plus the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read showQR != null
                showQRNotNull = (showQR != null);
            if((dirtyFlags & 0x6L) != 0) {
                if(showQRNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(showQR != null ? showQR : false)
                safeUnboxShowQR = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(showQRNotNull ? showQR.booleanValue() : false));
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxShowQR) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

                // INVISIBLE, unlike GONE, keeps a hidden view's space in the layout, so switching
                // between QR and logo does not move the views around them.
                showQRVisibility = (safeUnboxShowQR) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                logoVisibility = (safeUnboxShowQR) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The cancel icon, the fake QR image and the QR container share one visibility, which
            // is always the opposite of the logo's.
            this.ivCancelAdd.setVisibility(showQRVisibility);
            this.ivFakeQr.setVisibility(showQRVisibility);
            this.llLogo.setVisibility(logoVisibility);
            this.llQr.setVisibility(showQRVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs whenever the hasFace bit or the invalidate bit is set, and makes the root
            // visible whatever the value of hasFace.
            this.mboundView0.setVisibility(android.view.View.VISIBLE);
        }
        // Runs the included button's pending bindings in the same pass. This call happens even
        // when no bit of this mask was set.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasFace
        flag 1 (0x2L): showQR
        flag 2 (0x4L): null
    flag mapping end*/
}
