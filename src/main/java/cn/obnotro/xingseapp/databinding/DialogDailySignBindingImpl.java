/*
 * Drives the daily sign-in dialog from three values: an image URL, a selected flag for a check
 * image, and a dialog type that chooses which buttons show. Each setter stores its value, raises
 * its dirty bit and schedules a rebind. executeBindings snapshots and clears the flags, then
 * updates only the views whose own bit or the full-invalidation bit is set. The constructor maps
 * seven slots, hands six views to the parent, clears their tags and forces a first full pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Binds dialog_daily_sign. Dirty bits: 0x1 select, 0x2 imageUrl, 0x4 dialogType, 0x8 full invalidation.
 */
public class DialogDailySignBindingImpl extends DialogDailySignBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cancel button needs an id entry; slots 0 to 5 are reached without one.
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * -1 has every bit set, so a pass that runs before invalidateAll updates all views.
     */
    private long mDirtyFlags = -1;
    public DialogDailySignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDailySignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters take slots 6, 2, 1, 0, 5 and 4 in that order; slot 3, the check
        // image, stays here as mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obnotro.npuitoolkit.control.NPBindingImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free for other use.
        this.btnSelect.setTag(null);
        this.image.setTag(null);
        this.rlMain.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvToSign.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter notifies: 359 for select, 111 for imageUrl and 451
        // for dialogType; any other id returns false.
        if (359 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (451 == variableId) {
            setDialogType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setDialogType(@Nullable java.lang.Integer DialogType) {
        this.mDialogType = DialogType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean select = mSelect;
        java.lang.String imageUrl = mImageUrl;
        java.lang.Integer dialogType = mDialogType;
        // 0xa means imageUrl or a full invalidation. Setting only select raises 0x1, and 0x1 & 0xa
        // is 0, so the image is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            com.obnotro.npuitoolkit.control.NPBindingImageView.setImageUrl(this.image, imageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null select into false, so the check image shows as unselected.
            this.mboundView3.setSelected(safeUnbox(select));
        }
        // 0xc means dialogType or a full invalidation, so the three visibilities are always set
        // together.
        if ((dirtyFlags & 0xcL) != 0) {
            // Type 0 is the sign-in prompt with the "don't remind" check; type 1 the result with
            // confirm.
            boolean popup = safeUnbox(dialogType) == 0;
            // A null dialogType unboxes to 0 and shows the prompt. Any value other than 0 hides
            // btnSelect and tvToSign and shows only tvConfirm.
            this.btnSelect.setVisibility(((popup) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvToSign.setVisibility(((popup) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvConfirm.setVisibility(((!popup) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
}
