/*
 * Concrete binding for the camera screen that keeps resultImageMasker's width tied to upload
 * progress. It watches two observables: the UploadControl in slot 0 and that control's
 * ObservableFloat progress in slot 1. setUploadControl and the change callbacks only set dirty
 * bits and request a rebind. executeBindings then takes the bits under the lock, points slot 1 at
 * the current progress object and sets the mask width to one minus the progress, so the mask
 * shrinks as the upload advances. The other views are only located and handed to the base class.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.airbnb.lottie.LottieAnimationView;
import com.mirivex.app.pages.camera.VerticalSeekBar;
import com.mirivex.app.pages.recognition.UploadActivity;
import com.mirivex.app.util.formatter.DataBindingFormatter;

public class FragmentTakePhotoBindingImpl extends FragmentTakePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to binding-array slots. The root (slot 0) and resultImageMasker (slot 1)
        // are found through their binding tags instead, which is why mapBindings is given 23
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview_box, 2);
        sViewsWithIds.put(R.id.camera_surface_view, 3);
        sViewsWithIds.put(R.id.small_image, 4);
        sViewsWithIds.put(R.id.focus_view, 5);
        sViewsWithIds.put(R.id.frame_masker, 6);
        sViewsWithIds.put(R.id.camera_cover, 7);
        sViewsWithIds.put(R.id.pane_preview_center, 8);
        sViewsWithIds.put(R.id.pane_preview_center_flower, 9);
        sViewsWithIds.put(R.id.iv_take_tip, 10);
        sViewsWithIds.put(R.id.pane_preview_seeker, 11);
        sViewsWithIds.put(R.id.camera_bottom, 12);
        sViewsWithIds.put(R.id.engine_switch_container, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.nutrition_dot, 15);
        sViewsWithIds.put(R.id.rl_toggle_camera, 16);
        sViewsWithIds.put(R.id.camera_toggle_camera, 17);
        sViewsWithIds.put(R.id.iv_toggle_tip, 18);
        sViewsWithIds.put(R.id.camera_shutter, 19);
        sViewsWithIds.put(R.id.camera_goto_gallery_browser, 20);
        sViewsWithIds.put(R.id.camera_cancel, 21);
        sViewsWithIds.put(R.id.camera_flash_mode, 22);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTakePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTakePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two observable slots: 0 for the control and 1 for its progress float. Each
        // bindings index must match sViewsWithIds.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[7]
            , (ImageButton) bindings[22]
            , (ImageView) bindings[20]
            , (FrameLayout) bindings[2]
            , (ImageButton) bindings[19]
            , (SurfaceView) bindings[3]
            , (ImageView) bindings[17]
            , (FrameLayout) bindings[13]
            , (LottieAnimationView) bindings[5]
            , (PercentRelativeLayout) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[18]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (VerticalSeekBar) bindings[11]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[16]
            , (ImageView) bindings[4]
            , (TabLayout) bindings[14]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to locate the root and the mask view.
        this.resultImageMasker.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the mask width is set even before any control exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 alone. It falls inside the 0x7 mask, so a pass still runs with no
                // control.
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
        // Accepts only variable id 458, the same id that setUploadControl notifies. Any other id
        // returns false.
        if (458 == variableId) {
            setUploadControl((UploadActivity.UploadControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadControl(@Nullable UploadActivity.UploadControl UploadControl) {
        // Points slot 0 at the new control, dropping the listener on the previous one.
        updateRegistration(0, UploadControl);
        this.mUploadControl = UploadControl;
        synchronized(this) {
            // Only flag 0 is set here. The progress slot is refreshed during executeBindings,
            // because which float to watch depends on the current control.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each slot's change to its handler. An unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadControl((UploadActivity.UploadControl) object, fieldId);
            case 1 :
                return onChangeUploadControlUploadProgress((ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadControl(UploadActivity.UploadControl UploadControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadControlUploadProgress(ObservableFloat UploadControlUploadProgress, int fieldId) {
        // A progress change reported with field id 0 sets flag 1. Returning true lets the base
        // class request the rebind.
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
            // Snapshots and clears the flags under the lock. Bits set after this point belong to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float uploadControlUploadProgressJavaLangObjectNullModelFloat0 = 0.0f;
        ObservableFloat uploadControlUploadProgress = null;
        UploadActivity.UploadControl uploadControl = mUploadControl;

        if ((dirtyFlags & 0x7L) != 0) {



                if (uploadControl != null) {
                    // read uploadControl.uploadProgress
                    uploadControlUploadProgress = uploadControl.getUploadProgress();
                }
                // Runs even when the control or its progress is null. Passing null clears slot 1,
                // so a replaced control's progress stops causing rebinds.
                updateRegistration(1, uploadControlUploadProgress);


                // When the control or its progress is missing, the value stays 0.0.
                if (uploadControlUploadProgress != null) {
                    // read uploadControl.uploadProgress value
                    uploadControlUploadProgressJavaLangObjectNullModelFloat0 = uploadControlUploadProgress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: progress 0.25 gives a width of 0.75. Progress 0.0 or no control gives 1.0,
            // and progress 1.0 gives 0.0.
            DataBindingFormatter.setWidthPercent(this.resultImageMasker, 1.0f - uploadControlUploadProgressJavaLangObjectNullModelFloat0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadControl
        flag 1 (0x2L): uploadControl.uploadProgress
        flag 2 (0x4L): null
        flag mapping end*/
}
