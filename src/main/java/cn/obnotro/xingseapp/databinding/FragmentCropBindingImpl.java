/*
 * Sets the width of one unnamed image on the crop page from the upload progress that the upload
 * control holds. Two observable slots drive the update: slot 0 watches the control and slot 1
 * watches its progress value, and a change in either sets a dirty bit through onFieldChange.
 * executeBindings then reads the progress again, registers slot 1 on the current progress object
 * and passes 1 minus the progress to DataBindingFormatter.setWidthPercent. The constructor maps
 * twelve slots (root at 0, the unnamed image at 5 and the id-only views elsewhere) and starts with
 * a full refresh.
 */
package cn.obnotro.xingseapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public class FragmentCropBindingImpl extends FragmentCropBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 has no id entry, because it is the image with a binding expression, held in
        // mboundView5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.frame_masker, 4);
        sViewsWithIds.put(R.id.pane_preview_center_flower, 6);
        sViewsWithIds.put(R.id.tv_crop_tip, 7);
        sViewsWithIds.put(R.id.camera_bottom, 8);
        sViewsWithIds.put(R.id.btn_back_camera, 9);
        sViewsWithIds.put(R.id.btn_crop, 10);
        sViewsWithIds.put(R.id.btn_back_gallery, 11);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentCropBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCropBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the control, 1 for its progress value; the views follow in
        // the base class's alphabetical order (slots 9, 11, 10, 8, 3, 4, 2, 0, 6, 1, 7).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.support.percent.PercentRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // llMain is the root (slot 0), so its mapping tag is cleared here along with the image's.
        this.llMain.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x7 mask, so the first pass sizes the image even when no
                // control has been set.
                mDirtyFlags = 0x4L;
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
        if (458 == variableId) {
            // A value of any other type throws ClassCastException rather than making the method
            // return false.
            setUploadControl((com.mirivex.app.pages.recognition.UploadActivity.UploadControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadControl(@Nullable com.mirivex.app.pages.recognition.UploadActivity.UploadControl UploadControl) {
        // Registration comes first, so the listener moves from the old control to the new one, or
        // is dropped when the new one is null, before the field changes.
        updateRegistration(0, UploadControl);
        this.mUploadControl = UploadControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both slots lead to the same recomputation, since executeBindings tests the
                // combined mask 0x7.
                return markDirty(0x1L);
            case 1 :
                return markDirty(0x2L);
        }
        return false;
    }

    private boolean markDirty(long flag) {
        synchronized(this) {
                // The OR keeps bits set by earlier changes until the next pass clears them.
                mDirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirivex.app.pages.recognition.UploadActivity.UploadControl uploadControl = mUploadControl;

        // Any of the three bits triggers the update; for example, when the progress changes to
        // 0.25, slot 1 sets 0x2, the mask matches, and the image gets 1.0 - 0.25 = 0.75.
        if ((dirtyFlags & 0x7L) != 0) {
            // The masker narrows as the upload progresses, as on the camera page.
            android.databinding.ObservableFloat uploadControlUploadProgress = uploadControl != null ? uploadControl.getUploadProgress() : null;
            // Registering again on each pass moves the listener onto the current progress object,
            // or drops it when there is none.
            updateRegistration(1, uploadControlUploadProgress);
            // With no control or no progress object the value is 0, which gives the image a full
            // 1.0.
            float progress = uploadControlUploadProgress != null ? uploadControlUploadProgress.get() : 0.0f;
            com.mirivex.app.util.formatter.DataBindingFormatter.setWidthPercent(this.mboundView5, 1.0f - progress);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadControl
        flag 1 (0x2L): observed slot 1
        flag 2 (0x4L): null
    flag mapping end*/
}
