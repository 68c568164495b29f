/*
 * Implements the plan2 binding: it maps the inflated tree into 19 slots once, then drives three
 * views from showQR through a bitmask of pending changes. setShowQR and the nested-binding
 * callbacks OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears the mask; when the showQR bit or the full-refresh bit is set, it shows
 * llRealQrcode and tvAuthor for true and rlMirivex for false. It then flushes llRealPic,
 * llFakeShare and mboundView5, the same order that invalidateAll, hasPendingBindings and
 * setLifecycleOwner use.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.view.TextViewVertical;

public class FlowerSharePlan2BindingImpl extends FlowerSharePlan2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 must match the count passed to mapBindings: slots 0 to 5 are tagged views, 6 to 8 are
        // the included layouts, and 9 to 18 are views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // Container slot 5 (btnSave) holds the save-button include in slot 8; the next calls put
        // llRealPic in slot 6 under llRealQrcode and llFakeShare in slot 7 under mboundView4.
        sIncludes.setIncludes(5, 
            new String[] {"flower_share_save_button"},
            new int[] {8},
            new int[] {R.layout.flower_share_save_button});
        sIncludes.setIncludes(2, 
            new String[] {"flower_share_real_pic"},
            new int[] {6},
            new int[] {R.layout.flower_share_real_pic});
        sIncludes.setIncludes(4, 
            new String[] {"flower_share_fake_button"},
            new int[] {7},
            new int[] {R.layout.flower_share_fake_button});
        // iv_mirivex is found by id here (slot 15), unlike plan1, where ivMirivex is a tagged slot
        // whose visibility is set; in plan2, rlMirivex is toggled instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 9);
        sViewsWithIds.put(R.id.layout_share, 10);
        sViewsWithIds.put(R.id.iv_flower, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_author1, 14);
        sViewsWithIds.put(R.id.iv_mirivex, 15);
        sViewsWithIds.put(R.id.dash_view, 16);
        sViewsWithIds.put(R.id.frame_author, 17);
        sViewsWithIds.put(R.id.tv_author2, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unnamed container for the fake-button include; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Save-button include with no public field, so only this class invalidates it, flushes it and
     * passes the lifecycle owner to it.
     */
    @Nullable
    private final cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding mboundView5;

    public FlowerSharePlan2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by the slot numbers above, and the private
        // constructor casts each slot to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FlowerSharePlan2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange routes to llFakeShare and
        // llRealPic.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) bindings[7]
            , (cn.obnotro.xingseapp.databinding.FlowerShareRealPicBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (TextViewVertical) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // btnSave and llRealQrcode hold includes (slots 5 and 2), and llRealQrcode is also toggled
        // in executeBindings; their mapping tags are cleared once they are mapped.
        this.btnSave.setTag(null);
        this.llRealQrcode.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cn.obnotro.xingseapp.databinding.FlowerShareSaveButtonBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        // rlMirivex (slot 3) and tvAuthor (slot 1) are tagged because executeBindings sets their
        // visibility.
        this.rlMirivex.setTag(null);
        this.tvAuthor.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so that the three visibilities are applied on the first
        // pass, even before setShowQR is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with 0x8, which passes the 0xc test, so the
                // next pass recomputes every visibility.
                mDirtyFlags = 0x8L;
        }
        llRealPic.invalidateAll();
        llFakeShare.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nested bindings are asked only when this binding's own mask is clear.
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Only the mask update is synchronized; the field is assigned before the lock is taken.
        this.mShowQR = ShowQR;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(463);
        // The rebind is scheduled, so the views change on the next executeBindings pass, not
        // inside this call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llRealPic.setLifecycleOwner(lifecycleOwner);
        llFakeShare.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlFakeShare((cn.obnotro.xingseapp.databinding.FlowerShareFakeButtonBinding) object, fieldId);
            case 1 :
                return onChangeLlRealPic((cn.obnotro.xingseapp.databinding.FlowerShareRealPicBinding) object, fieldId);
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
    private boolean onChangeLlRealPic(cn.obnotro.xingseapp.databinding.FlowerShareRealPicBinding LlRealPic, int fieldId) {
        // Only whole-binding changes count; bit 0x2 is outside 0xc, so it reaches the nested
        // flushes without recomputing visibilities.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so bits set during this pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showQR = mShowQR;
        int rlXinseVisibility = 0;
        int llRealQrcodeVisibility = 0;
        int tvAuthorVisibility = 0;

        // Runs for the showQR bit 0x4 or the refresh bit 0x8. For example, after setShowQR(true)
        // the mask is 0x4, and 0x4 & 0xc is 4, so llRealQrcode and tvAuthor become VISIBLE and
        // rlMirivex becomes GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read showQR
                    boolean showQRJavaLangBooleanFalse = false;
                    // Null becomes false: rlMirivex is shown, while llRealQrcode and tvAuthor are
                    // hidden.
                    showQRJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showQR);


                    if((dirtyFlags & 0xcL) != 0) {
                        if(showQRJavaLangBooleanFalse) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read showQR ? View.VISIBLE : View.GONE
                    llRealQrcodeVisibility = ((showQRJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // tvAuthor follows the same rule as llRealQrcode, so the two always change
                    // together.
                    tvAuthorVisibility = ((showQRJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !showQR
                    boolean showQRJavaLangBooleanFalseLlFakeShareShowQRJava = false;
                    // rlMirivex uses the negation, so it is always visible exactly when
                    // llRealQrcode is not.
                    showQRJavaLangBooleanFalseLlFakeShareShowQRJava = !showQRJavaLangBooleanFalse;


                    if((dirtyFlags & 0xcL) != 0) {
                        if(showQRJavaLangBooleanFalseLlFakeShareShowQRJava) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !showQR ? View.VISIBLE : View.GONE
                    rlXinseVisibility = ((showQRJavaLangBooleanFalseLlFakeShareShowQRJava) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The nested fake-button binding receives the raw Boolean, null included, rather than
            // the unboxed flag.
            this.llFakeShare.setShowQR(showQR);
            this.llRealQrcode.setVisibility(llRealQrcodeVisibility);
            this.rlMirivex.setVisibility(rlXinseVisibility);
            this.tvAuthor.setVisibility(tvAuthorVisibility);
        }
        // Nested bindings are flushed on every pass, after this binding's own views, whether or
        // not the 0xc block ran.
        executeBindingsOn(llRealPic);
        executeBindingsOn(llFakeShare);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llFakeShare
        flag 1 (0x2L): llRealPic
        flag 2 (0x4L): showQR
        flag 3 (0x8L): null
        flag 4 (0x10L): showQR ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showQR ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !showQR ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !showQR ? View.VISIBLE : View.GONE
      flag mapping end
    */
}
