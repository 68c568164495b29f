/*
 * Exposes the views of the crop page and a single bindable upload control. The getter returns the
 * stored control, while the abstract setter leaves storing, observing and rebinding to the
 * concrete class. The constructor fills eleven final view fields once, in its parameter order, and
 * the subclass must pass the views in that same order. Instances come from inflate, with or
 * without a parent and a component, or from bind on an existing root, and every path ends in
 * DataBindingUtil with R.layout.fragment_crop.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * The crop page: the picture under a crop cover, the upload masker and the bottom bar with back and
 * crop buttons.
 */
public abstract class FragmentCropBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBackCamera;

    @NonNull
    public final android.widget.ImageView btnBackGallery;

    @NonNull
    public final android.widget.ImageView btnCrop;

    @NonNull
    public final android.widget.LinearLayout cameraBottom;

    @NonNull
    public final android.widget.ImageView cover;

    @NonNull
    public final android.support.percent.PercentRelativeLayout frameMasker;

    @NonNull
    public final android.widget.ImageView image;

    /**
     * In the concrete binding this is the layout root, taken from slot 0.
     */
    @NonNull
    public final android.widget.RelativeLayout llMain;

    @NonNull
    public final android.widget.ImageView panePreviewCenterFlower;

    @NonNull
    public final android.widget.RelativeLayout rlBg;

    @NonNull
    public final android.widget.TextView tvCropTip;

    /**
     * The control is observable, and the subclass registers it so that its changes can trigger a
     * rebind.
     */
    @Bindable
    protected com.mirivex.app.pages.recognition.UploadActivity.UploadControl mUploadControl;

    /**
     * The parameters are in alphabetical order by field name, not in layout order, so the subclass
     * must pass each slot at the position of the matching name.
     */
    protected FragmentCropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.ImageView btnBackCamera, android.widget.ImageView btnBackGallery, android.widget.ImageView btnCrop, android.widget.LinearLayout cameraBottom, android.widget.ImageView cover, android.support.percent.PercentRelativeLayout frameMasker, android.widget.ImageView image, android.widget.RelativeLayout llMain, android.widget.ImageView panePreviewCenterFlower, android.widget.RelativeLayout rlBg, android.widget.TextView tvCropTip) {
        super(bindingComponent, root, localFieldCount);
        this.btnBackCamera = btnBackCamera;
        this.btnBackGallery = btnBackGallery;
        this.btnCrop = btnCrop;
        this.cameraBottom = cameraBottom;
        this.cover = cover;
        this.frameMasker = frameMasker;
        this.image = image;
        this.llMain = llMain;
        this.panePreviewCenterFlower = panePreviewCenterFlower;
        this.rlBg = rlBg;
        this.tvCropTip = tvCropTip;
    }

    /**
     * An implementation must register the value for changes and request a rebind, because writing
     * mUploadControl directly would leave the views unchanged.
     */
    public abstract void setUploadControl(@Nullable com.mirivex.app.pages.recognition.UploadActivity.UploadControl uploadControl);

    @Nullable
    public com.mirivex.app.pages.recognition.UploadActivity.UploadControl getUploadControl() {
        return mUploadControl;
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument returns this type without a cast, and the result is only
        // valid for R.layout.fragment_crop.
        return DataBindingUtil.<FragmentCropBinding>inflate(inflater, R.layout.fragment_crop, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentCropBinding>inflate(inflater, R.layout.fragment_crop, null, false, component);
    }

    public static FragmentCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCropBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated fragment_crop, and the cast relies on that
        // layout's binding type.
        return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
    }
}
