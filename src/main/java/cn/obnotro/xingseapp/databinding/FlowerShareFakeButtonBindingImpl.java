/*
 * Concrete binding for the fake share button layout: it shows or hides two image views according
 * to showQR. setShowQR and invalidateAll set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings then takes and clears the mask and turns the boxed flag into a plain
 * boolean, reading null as false. It applies the same visibility to both images. No fields are
 * observed, so only the setter and invalidation lead to updates.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FlowerShareFakeButtonBindingImpl extends FlowerShareFakeButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button container and the share text are found by id, in slots 3 and 4; slots 0
        // to 2 hold the root and the two images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_qrcode, 3);
        sViewsWithIds.put(R.id.tv_fake_share, 4);
    }

    public FlowerShareFakeButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array from one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlowerShareFakeButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the three views that were found by tag.
        this.ivCancelAdd.setTag(null);
        this.ivFakeQr.setTag(null);
        this.mainFake.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the images get a visibility even when showQR was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; it falls inside the 0x3 mask that executeBindings
                // tests.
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
        // Any other variable id is rejected with false and changes nothing.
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
            // The bit is set before the rebind request so the pending pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(463);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showQR = mShowQR;
        boolean showQRBoolean = false;
        int showQRViewVISIBLEViewINVISIBLE = 0;
        boolean showQRBooleanShowQR = false;

        // 0x3 joins the showQR bit 0x1 and the invalidation bit 0x2; either one triggers the
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

                // read showQR != null
                showQRBoolean = (showQR != null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(showQRBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(showQR != null ? showQR : false)
                showQRBooleanShowQR = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((showQRBoolean) ? (showQR.booleanValue()) : (false)));

            if ((dirtyFlags & 0x3L) != 0) {
                if(showQRBooleanShowQR) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read showQRBooleanShowQR ? View.VISIBLE : View.INVISIBLE
                showQRViewVISIBLEViewINVISIBLE = ((showQRBooleanShowQR) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null showQR gives showQRBoolean false, then the value false, then INVISIBLE; TRUE
            // gives VISIBLE and FALSE gives INVISIBLE. Unlike GONE, INVISIBLE keeps the images'
            // space in the layout.
            this.ivCancelAdd.setVisibility(showQRViewVISIBLEViewINVISIBLE);
            this.ivFakeQr.setVisibility(showQRViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so no field change ever marks it dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showQR
        flag 1 (0x2L): null
        flag 2 (0x4L): showQR != null ? showQR : false
        flag 3 (0x8L): showQR != null ? showQR : false
        flag 4 (0x10L): safeUnbox(showQR != null ? showQR : false) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): safeUnbox(showQR != null ? showQR : false) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
