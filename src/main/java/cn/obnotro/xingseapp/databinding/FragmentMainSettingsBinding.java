/*
 * Gives typed access to the fragment_main_settings layout: the sections code reaches directly, the
 * toolbar's own binding, and two bindable variables, a cache size and an ApplicationViewModel.
 * Callers get an instance through inflate or bind; both hand the layout id to DataBindingUtil and
 * cast the result. The concrete subclass supplies the setters, which store a value and schedule
 * the next binding pass.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.mirivex.share.context.ApplicationViewModel;

public abstract class FragmentMainSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout accountSection;
    @NonNull
    public final RelativeLayout cacheSection;
    @NonNull
    public final RelativeLayout logoutSection;
    /**
     * Holds the included toolbar's binding rather than a view, so toolbar updates run inside this
     * binding's passes.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final RelativeLayout scoreSection;
    /**
     * Both variables are null until their setter runs, and the getters return whatever was last
     * stored.
     */
    @Bindable
    protected Long mCacheSize;
    @Bindable
    protected ApplicationViewModel mAppvm;

    /**
     * The subclass passes the views it located, and _localFieldCount sizes the slots for objects
     * whose changes are observed.
     */
    protected FragmentMainSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout accountSection
        , RelativeLayout cacheSection
        , RelativeLayout logoutSection
        , LayoutToolbarBinding naviBar
        , RelativeLayout scoreSection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountSection = accountSection;
        this.cacheSection = cacheSection;
        this.logoutSection = logoutSection;
        this.naviBar = naviBar;
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.naviBar);
        this.scoreSection = scoreSection;
    }
    public abstract void setCacheSize(@Nullable Long CacheSize);
    @Nullable
    public Long getCacheSize() {
        return mCacheSize;
    }
    public abstract void setAppvm(@Nullable ApplicationViewModel Appvm);
    @Nullable
    public ApplicationViewModel getAppvm() {
        return mAppvm;
    }

    @NonNull
    public static FragmentMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainSettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_main_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout parameters declared on the layout's root view are not
        // resolved against a container.
        return (FragmentMainSettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_main_settings, null, false, bindingComponent);
    }
    public static FragmentMainSettingsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from fragment_main_settings, or the cast to this type fails.
     */
    public static FragmentMainSettingsBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMainSettingsBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_main_settings);
    }
}
