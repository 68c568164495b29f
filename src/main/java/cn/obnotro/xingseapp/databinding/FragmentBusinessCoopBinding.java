/*
 * Gives typed access to the views of the fragment_business_coop layout: a back button, a top
 * image, a content image and five XSInfoCardLayout cards. Instances come from the inflate
 * overloads or from bind on an existing root, each passing R.layout.fragment_business_coop to the
 * data binding library. The library builds the concrete subclass and passes the found views to the
 * protected constructor in parameter order. The class declares no bindable values, so it serves
 * only for view lookup.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.personal.view.XSInfoCardLayout;

public abstract class FragmentBusinessCoopBinding extends ViewDataBinding {
    /**
     * Each reference is final, set once by the constructor, and declared NonNull.
     */
    @NonNull
    public final ImageView btnBack;
    /**
     * All five cards share the app's XSInfoCardLayout type, so code driving them works through
     * that class's own methods.
     */
    @NonNull
    public final XSInfoCardLayout callPhone;
    @NonNull
    public final ImageView contentImage;
    @NonNull
    public final XSInfoCardLayout copyActivityWechat;
    @NonNull
    public final XSInfoCardLayout copyBusinessWechat;
    @NonNull
    public final XSInfoCardLayout copyMail;
    @NonNull
    public final XSInfoCardLayout copySmallappWechat;
    @NonNull
    public final ImageView topImage;

    /**
     * The views arrive already found in the inflated tree, in field order. The first three
     * arguments go straight to ViewDataBinding.
     */
    protected FragmentBusinessCoopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, XSInfoCardLayout callPhone, ImageView contentImage,
            XSInfoCardLayout copyActivityWechat, XSInfoCardLayout copyBusinessWechat, XSInfoCardLayout copyMail,
            XSInfoCardLayout copySmallappWechat, ImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.callPhone = callPhone;
        this.contentImage = contentImage;
        this.copyActivityWechat = copyActivityWechat;
        this.copyBusinessWechat = copyBusinessWechat;
        this.copyMail = copyMail;
        this.copySmallappWechat = copySmallappWechat;
        this.topImage = topImage;
    }

    /**
     * Uses the library's default component. Root supplies layout parameters, and attachToRoot
     * decides whether the view is added to it.
     */
    @NonNull
    public static FragmentBusinessCoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate variant ends here or in the parentless twin below, always with the
     * fragment_business_coop layout id.
     */
    @NonNull
    public static FragmentBusinessCoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBusinessCoopBinding>inflate(inflater, R.layout.fragment_business_coop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBusinessCoopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and false attachToRoot, no parent layout parameters are applied, and the
     * caller must add the root view itself.
     */
    @NonNull
    public static FragmentBusinessCoopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBusinessCoopBinding>inflate(inflater, R.layout.fragment_business_coop, null, false, bindingComponent);
    }

    /**
     * Wraps an already-inflated view using the default component.
     */
    public static FragmentBusinessCoopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of a fragment_business_coop tree, since the
     * library picks the binding class from the layout id.
     */
    public static FragmentBusinessCoopBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBusinessCoopBinding) bind(bindingComponent, view, R.layout.fragment_business_coop);
    }
}
