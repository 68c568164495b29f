/*
 * Holds typed references to the daily-question upload screen's toolbar binding, sample picture and
 * upload button, and creates or attaches its binding. The constructor stores the views and
 * registers the toolbar as a child binding. The overloads without a DataBindingComponent pass
 * DataBindingUtil's default component and forward to the ones that take one. Inflation goes
 * through DataBindingUtil with R.layout.activity_daily_sign_upload, and bind wraps an already
 * inflated root.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

/**
 * Daily question contribution screen: a sample picture and the upload button. No variables.
 */
public abstract class ActivityDailySignUploadBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnUpload;
    /**
     * This is the binding of the included toolbar, not a plain view; toolbar widgets are reached
     * through its fields.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    /**
     * Shows an example picture; this binding sets nothing on it.
     */
    @NonNull
    public final ImageView sampleImage;

    /**
     * localFieldCount comes from the subclass, which watches the toolbar binding as an observed
     * field.
     */
    protected ActivityDailySignUploadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView btnUpload, LayoutToolbarBinding naviBar, ImageView sampleImage) {
        super(bindingComponent, root, localFieldCount);
        this.btnUpload = btnUpload;
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
        this.sampleImage = sampleImage;
    }

    @NonNull
    public static ActivityDailySignUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailySignUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDailySignUploadBinding>inflate(inflater, R.layout.activity_daily_sign_upload, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDailySignUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDailySignUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ActivityDailySignUploadBinding>inflate(inflater, R.layout.activity_daily_sign_upload, null, false, bindingComponent);
    }

    public static ActivityDailySignUploadBinding bind(@NonNull View view) {
        // Binds an existing hierarchy using the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDailySignUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_daily_sign_upload.
        return (ActivityDailySignUploadBinding)bind(bindingComponent, view, R.layout.activity_daily_sign_upload);
    }
}
