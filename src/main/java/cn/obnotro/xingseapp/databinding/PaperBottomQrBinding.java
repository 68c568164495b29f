/*
 * Wraps the paper_bottom_qr layout in an object holding its two ImageViews and two TextViews as
 * fields, so callers reach them without searching by id. Instances come from the static inflate
 * methods, which build the layout, or from bind, which wraps an existing view tree. Every shorter
 * overload supplies DataBindingUtil's default component and delegates to the fuller one.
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

public abstract class PaperBottomQrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    /**
     * The class is abstract and this constructor protected, so code outside the package and its
     * subclasses gets instances only through the static factories; each view is stored once in a
     * final field.
     */
    protected PaperBottomQrBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, ImageView ivLogo, ImageView ivQr, TextView tv1, TextView tv2) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
    @NonNull
    public static PaperBottomQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaperBottomQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the binding DataBindingUtil builds for paper_bottom_qr is of this
        // type; otherwise it throws ClassCastException.
        return (PaperBottomQrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.paper_bottom_qr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PaperBottomQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PaperBottomQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (PaperBottomQrBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.paper_bottom_qr, null, false, bindingComponent);
    }
    public static PaperBottomQrBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PaperBottomQrBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the superclass's bind which binding to build, so the view passed in
        // must already carry the paper_bottom_qr hierarchy.
        return (PaperBottomQrBinding)bind(bindingComponent, view, R.layout.paper_bottom_qr);
    }
}
