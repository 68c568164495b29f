/*
 * Declares the typed handle for the common_refresh_footer layout: three view fields (the end line,
 * the animated image and the loading row) plus a bindable LoadState that
 * CommonRefreshFooterBindingImpl turns into visibility. Callers get an instance from one of the
 * inflate or bind factories, each of which hands this layout id to DataBindingUtil, and then call
 * setFooter whenever the list's load state changes.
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
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

/**
 * The list footer: a loading animation while more items load, an end line when there are no
 * more, both following footer's status.
 */
public abstract class CommonRefreshFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final ImageView imageAnim;
    @NonNull
    public final LinearLayout loadingLayout;
    /**
     * Holds the last footer passed to setFooter, and the subclass reads it on each rebind. It is
     * null until a footer is set, and getFooter returns it as is.
     */
    @Bindable
    protected BindingRecyclerView.LoadState mFooter;

    /**
     * The subclass calls this with the views already located in the inflated layout.
     * localFieldCount is how many observed objects the base class tracks.
     */
    protected CommonRefreshFooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout endLayout, ImageView imageAnim, LinearLayout loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.endLayout = endLayout;
        this.imageAnim = imageAnim;
        this.loadingLayout = loadingLayout;
    }

    /**
     * Implementations store the state, mark it dirty and schedule a rebind. Null is allowed, and
     * the Impl class reads it as status 0.
     */
    public abstract void setFooter(@Nullable BindingRecyclerView.LoadState footer);

    @Nullable
    public BindingRecyclerView.LoadState getFooter() {
        return mFooter;
    }

    /**
     * Uses the app-wide default DataBindingComponent. When attachToRoot is false, root still
     * supplies layout params but the view is not added to it.
     */
    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parented inflate overloads end here. DataBindingUtil returns the binding class
     * registered for common_refresh_footer.
     */
    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonRefreshFooterBinding>inflate(inflater, R.layout.common_refresh_footer, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as the parentless overload below, with the default component.
     */
    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<CommonRefreshFooterBinding>inflate(inflater, R.layout.common_refresh_footer, null, false, bindingComponent);
    }

    /**
     * Binds an existing view using the default component.
     */
    public static CommonRefreshFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonRefreshFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated common_refresh_footer.
        return (CommonRefreshFooterBinding)bind(bindingComponent, view, R.layout.common_refresh_footer);
    }
}
