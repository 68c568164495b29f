/*
 * Binds the picture-info layout: a FrameLayout root plus one ImageView found by id, with a PicInfo
 * variable. The public constructor maps the views and the private one stores them. The private
 * constructor then calls invalidateAll, which sets the pending flag and asks for a rebind. Field
 * changes on a registered PicInfo raise flag 0x1. executeBindings only takes and clears the
 * pending flags, so no view is written from the PicInfo in this class.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class ControlCommonCommentPictureInfoBindingImpl extends ControlCommonCommentPictureInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts R.id.iv_image in slot 1 of the bindings array. Slot 0 is the root, so mapBindings
        // is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ControlCommonCommentPictureInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlCommonCommentPictureInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot (slot 0) is declared, and onFieldChange dispatches on it.
        // bindings[1] is the ImageView found by its id.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing them in, so this also drops the
                // all-ones starting value. The flag mapping below lists 0x2 as the null flag,
                // which stands for a full rebind.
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
        // Only variable id 270 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (270 == variableId) {
            setPicInfo((com.mirivex.generatedAPI.api.model.PicInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicInfo(@Nullable com.mirivex.generatedAPI.api.model.PicInfo PicInfo) {
        this.mPicInfo = PicInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePicInfo((com.mirivex.generatedAPI.api.model.PicInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicInfo(com.mirivex.generatedAPI.api.model.PicInfo PicInfo, int fieldId) {
        if (fieldId == 0) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
