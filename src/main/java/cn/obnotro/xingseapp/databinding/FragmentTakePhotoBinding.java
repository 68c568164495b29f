/*
 * Declares the typed view holder for the fragment_take_photo camera screen. It exposes 22 views as
 * final fields, from the preview surface and focus animation to the shutter, flash, gallery,
 * camera-toggle and tab controls, plus one bindable UploadActivity.UploadControl. Every inflate
 * and bind overload ends in the data binding library, which builds the concrete binding for the
 * layout and returns it cast to this type. After inflating, callers hand over the control through
 * setUploadControl. The subclass stores it in mUploadControl and uses its progress to size
 * resultImageMasker.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.percent.PercentRelativeLayout;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentTakePhotoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cameraBottom;
    @NonNull
    public final ImageView cameraCancel;
    @NonNull
    public final LinearLayout cameraCover;
    @NonNull
    public final ImageButton cameraFlashMode;
    @NonNull
    public final ImageView cameraGotoGalleryBrowser;
    @NonNull
    public final FrameLayout cameraPreviewBox;
    @NonNull
    public final ImageButton cameraShutter;
    @NonNull
    public final SurfaceView cameraSurfaceView;
    @NonNull
    public final ImageView cameraToggleCamera;
    @NonNull
    public final FrameLayout engineSwitchContainer;
    @NonNull
    public final LottieAnimationView focusView;
    @NonNull
    public final PercentRelativeLayout frameMasker;
    @NonNull
    public final ImageView ivTakeTip;
    @NonNull
    public final ImageView ivToggleTip;
    @NonNull
    public final TextView nutritionDot;
    @NonNull
    public final RelativeLayout panePreviewCenter;
    @NonNull
    public final ImageView panePreviewCenterFlower;
    @NonNull
    public final VerticalSeekBar panePreviewSeeker;
    /**
     * This is the only view here whose layout a binding expression changes. The other views are
     * plain references for calling code to wire up.
     */
    @NonNull
    public final ImageView resultImageMasker;
    @NonNull
    public final RelativeLayout rlToggleCamera;
    @NonNull
    public final ImageView smallImage;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The last control passed to setUploadControl, or null until one is set. It is protected so
     * the subclass can read it while binding.
     */
    @Bindable
    protected UploadActivity.UploadControl mUploadControl;

    /**
     * The parameter order must stay in step with the casts in the subclass constructor; each
     * position receives one specific slot of its binding array.
     */
    protected FragmentTakePhotoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       LinearLayout cameraBottom, ImageView cameraCancel, LinearLayout cameraCover,
                                       ImageButton cameraFlashMode, ImageView cameraGotoGalleryBrowser,
                                       FrameLayout cameraPreviewBox, ImageButton cameraShutter,
                                       SurfaceView cameraSurfaceView, ImageView cameraToggleCamera,
                                       FrameLayout engineSwitchContainer, LottieAnimationView focusView,
                                       PercentRelativeLayout frameMasker, ImageView ivTakeTip, ImageView ivToggleTip,
                                       TextView nutritionDot, RelativeLayout panePreviewCenter,
                                       ImageView panePreviewCenterFlower, VerticalSeekBar panePreviewSeeker,
                                       ImageView resultImageMasker, RelativeLayout rlToggleCamera, ImageView smallImage,
                                       TabLayout tabLayout) {
        // The base class gets the root and the number of observable slots before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.cameraBottom = cameraBottom;
        this.cameraCancel = cameraCancel;
        this.cameraCover = cameraCover;
        this.cameraFlashMode = cameraFlashMode;
        this.cameraGotoGalleryBrowser = cameraGotoGalleryBrowser;
        this.cameraPreviewBox = cameraPreviewBox;
        this.cameraShutter = cameraShutter;
        this.cameraSurfaceView = cameraSurfaceView;
        this.cameraToggleCamera = cameraToggleCamera;
        this.engineSwitchContainer = engineSwitchContainer;
        this.focusView = focusView;
        this.frameMasker = frameMasker;
        this.ivTakeTip = ivTakeTip;
        this.ivToggleTip = ivToggleTip;
        this.nutritionDot = nutritionDot;
        this.panePreviewCenter = panePreviewCenter;
        this.panePreviewCenterFlower = panePreviewCenterFlower;
        this.panePreviewSeeker = panePreviewSeeker;
        this.resultImageMasker = resultImageMasker;
        this.rlToggleCamera = rlToggleCamera;
        this.smallImage = smallImage;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract, so the concrete binding can register a listener and mark itself dirty when the
     * control changes.
     */
    public abstract void setUploadControl(@Nullable UploadActivity.UploadControl uploadControl);

    @Nullable
    public UploadActivity.UploadControl getUploadControl() {
        // Returns the stored control itself, which is null before any set.
        return mUploadControl;
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root. When it is false, root only supplies
        // layout params. The cast assumes the library's binding for fragment_take_photo is this
        // type.
        return (FragmentTakePhotoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_take_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FragmentTakePhotoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_take_photo, null, false, bindingComponent);
    }

    public static FragmentTakePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTakePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing fragment_take_photo view tree instead of inflating one. The cast
        // assumes the view came from that layout.
        return (FragmentTakePhotoBinding) bind(bindingComponent, view, R.layout.fragment_take_photo);
    }
}
