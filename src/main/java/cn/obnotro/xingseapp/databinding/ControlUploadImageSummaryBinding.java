/*
 * Declares the binding for the control_upload_image_summary layout. It exposes the close frame and
 * the add image view, holds a SubmitItemActivity.ImageSummaryViewModel variable, and offers static
 * inflate and bind entry points that pass this layout id to the data binding library. The library
 * returns the subclass that implements setViewModel; callers inflate or bind a view, then set the
 * view model, which decides which controls are visible.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.helpus.SubmitItemActivity;

public abstract class ControlUploadImageSummaryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout close;
    @NonNull
    public final ImageView ivAdd;
    /**
     * Set only through the subclass setter; getViewModel returns null until then.
     */
    @Bindable
    protected SubmitItemActivity.ImageSummaryViewModel mViewModel;

    protected ControlUploadImageSummaryBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, FrameLayout close, ImageView ivAdd) {
        super(bindingComponent, root_, localFieldCount);
        this.close = close;
        this.ivAdd = ivAdd;
    }

    @Nullable
    public SubmitItemActivity.ImageSummaryViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable SubmitItemActivity.ImageSummaryViewModel viewModel);

    /**
     * Delegates using DataBindingUtil's default component.
     */
    @NonNull
    public static ControlUploadImageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlUploadImageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ControlUploadImageSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.control_upload_image_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ControlUploadImageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent, so the caller must add the root view to its own layout.
     */
    @NonNull
    public static ControlUploadImageSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ControlUploadImageSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.control_upload_image_summary, (ViewGroup)null, false, component);
    }

    public static ControlUploadImageSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from this layout; the cast relies on the library's
     * mapping from layout id to binding class.
     */
    public static ControlUploadImageSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ControlUploadImageSummaryBinding)bind(component, view, R.layout.control_upload_image_summary);
    }
}
