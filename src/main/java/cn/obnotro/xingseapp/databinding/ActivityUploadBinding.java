/*
 * Declares the abstract binding for activity_upload, with its single exposed view and static
 * helpers that create or attach it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_upload. Overloads without a component pass the default one, and those without
 * a parent inflate detached. bind instead wraps a view already inflated from that layout.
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

import cn.obnotro.xingseapp.R;

/**
 * Holds the views of activity_upload: frame_main hosts the picker and result fragments.
 */
public abstract class ActivityUploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameMain;

    /**
     * localFieldCount is the number of observed slots the subclass keeps;
     * ActivityUploadBindingImpl passes 0.
     */
    protected ActivityUploadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.FrameLayout frameMain) {
        super(bindingComponent, root, localFieldCount);
        this.frameMain = frameMain;
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityUploadBinding>inflate(inflater, R.layout.activity_upload, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<ActivityUploadBinding>inflate(inflater, R.layout.activity_upload, null, false, component);
    }

    public static ActivityUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the runtime returning the binding class registered for
        // R.layout.activity_upload.
        return (ActivityUploadBinding)bind(component, view, R.layout.activity_upload);
    }
}
