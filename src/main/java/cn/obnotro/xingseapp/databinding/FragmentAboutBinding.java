/*
 * Gives typed access to the fragment_about layout: the back button, two images, four
 * XSInfoCardLayout rows and a nullable version string variable. A subclass implements setVersion
 * to store the value and decide how it reaches the views, and getVersion returns the stored field.
 * Each static inflate and bind overload supplies DataBindingUtil's default component when none is
 * given. It then passes the fragment_about layout id to DataBindingUtil or to the base bind, which
 * returns a concrete instance with the view fields filled.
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
import android.widget.ImageView;

import com.mirivex.app.pages.personal.view.XSInfoCardLayout;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final XSInfoCardLayout imageAddQq;
    @NonNull
    public final XSInfoCardLayout imageCooperation;
    @NonNull
    public final XSInfoCardLayout imageCopyWechat;
    @NonNull
    public final XSInfoCardLayout imageGoSina;
    @NonNull
    public final ImageView topImage;
    /**
     * Backing value for getVersion. It may be null, and only the subclass's setVersion writes it.
     */
    @Bindable
    protected String mVersion;

    /**
     * Stores each view reference once as a final field. The argument order must match what the
     * concrete subclass passes.
     */
    protected FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView contentImage, XSInfoCardLayout imageAddQq, XSInfoCardLayout imageCooperation, XSInfoCardLayout imageCopyWechat, XSInfoCardLayout imageGoSina, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.contentImage = contentImage;
        this.imageAddQq = imageAddQq;
        this.imageCooperation = imageCooperation;
        this.imageCopyWechat = imageCopyWechat;
        this.imageGoSina = imageGoSina;
        this.topImage = topImage;
    }

    /**
     * Abstract: the concrete binding decides how a new version reaches the views.
     */
    public abstract void setVersion(@Nullable String version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a root and attachToRoot false, the root's layout params are applied to the inflated
        // view but the view is not added to the root.
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent null and attachToRoot false, so the caller must attach the returned root view.
        return DataBindingUtil.<FragmentAboutBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_about, null, false, bindingComponent);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for the fragment_about layout on a view already inflated from it,
        // then narrows the result to this type.
        return (FragmentAboutBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_about);
    }
}
