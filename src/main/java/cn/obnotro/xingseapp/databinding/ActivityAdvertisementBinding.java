/*
 * Declares the typed binding for the advertisement startup layout: it holds the four views the
 * layout exposes and the bound view model, and builds instances through DataBindingUtil. Every
 * inflate and bind overload ends in a call that names R.layout.activity_advertisement, so
 * DataBindingUtil can pick the concrete binding class for that layout. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * setViewModel, the dirty tracking and the rebinding.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.app.pages.startup.AdvertisementActivity;

public abstract class ActivityAdvertisementBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout adSkip;
    /**
     * Container returned by mapBindings at index 0, which makes it the layout root.
     */
    @NonNull
    public final LinearLayout frameAd;
    @NonNull
    public final NPBindingImageView ivAd;
    @NonNull
    public final NPBindingImageView ivBottom;
    // variables
    @Bindable
    protected AdvertisementActivity.ViewModel mViewModel;

    /**
     * Subclasses pass the views already cast from the mapped bindings array, and localFieldCount
     * tells ViewDataBinding how many observable slots to keep for change listeners.
     */
    protected ActivityAdvertisementBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout adSkip
        , LinearLayout frameAd
        , NPBindingImageView ivAd
        , NPBindingImageView ivBottom
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adSkip = adSkip;
        this.frameAd = frameAd;
        this.ivAd = ivAd;
        this.ivBottom = ivBottom;
    }

    /**
     * Implementations store the model, register for its changes and schedule a rebind, so views
     * refresh only through this setter, not through a direct field write.
     */
    public abstract void setViewModel(@Nullable AdvertisementActivity.ViewModel ViewModel);

    /**
     * Returns the last model given to setViewModel, or null before any call.
     */
    @Nullable
    public AdvertisementActivity.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root.
        return android.databinding.DataBindingUtil.<ActivityAdvertisementBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_advertisement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the views are inflated detached and the caller must
        // add binding.getRoot() itself.
        return android.databinding.DataBindingUtil.<ActivityAdvertisementBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_advertisement, null, false, bindingComponent);
    }
    public static ActivityAdvertisementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAdvertisementBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil check that the view really was inflated from
        // activity_advertisement before the cast.
        return (ActivityAdvertisementBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_advertisement);
    }
}
