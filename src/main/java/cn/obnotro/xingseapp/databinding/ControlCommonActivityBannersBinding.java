/*
 * Abstract handle for control_common_activity_banners. It exposes the ViewPager of pictures and
 * the CommonBannerCountView placed with it, plus a raw ArrayList of activities as a bindable
 * variable. Instances come from the inflate and bind factories, which pass this layout id to
 * DataBindingUtil, and an implementation supplies setActivities.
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
 * The activity banner row of a list: a picture pager and its page counter. The binder fills both.
 */
public abstract class ControlCommonActivityBannersBinding extends ViewDataBinding {
    /**
     * Both view fields are public and final, set once from the inflated layout, and code outside
     * the binding reaches the views through them.
     */
    @NonNull
    public final com.mirivex.app.pages.common.CommonBannerCountView cbcViewpager;

    @NonNull
    public final android.support.v4.view.ViewPager pictures;

    /**
     * A raw type with no element type. It stays null until setActivities runs, and getActivities
     * returns the field itself.
     */
    @Bindable
    protected java.util.ArrayList mActivities;

    /**
     * Receives the counter and pager already located in the inflated layout.
     */
    protected ControlCommonActivityBannersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.mirivex.app.pages.common.CommonBannerCountView cbcViewpager, android.support.v4.view.ViewPager pictures) {
        super(bindingComponent, root, localFieldCount);
        this.cbcViewpager = cbcViewpager;
        this.pictures = pictures;
    }

    /**
     * Implementations store the list, mark it dirty and schedule a rebind.
     */
    public abstract void setActivities(@Nullable java.util.ArrayList activities);

    @Nullable
    public java.util.ArrayList getActivities() {
        return mActivities;
    }

    /**
     * Delegates with the default binding component.
     */
    @NonNull
    public static ControlCommonActivityBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parented inflate path ends here with this layout id.
     */
    @NonNull
    public static ControlCommonActivityBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ControlCommonActivityBannersBinding>inflate(inflater, R.layout.control_common_activity_banners, root, attachToRoot, component);
    }

    @NonNull
    public static ControlCommonActivityBannersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ControlCommonActivityBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ControlCommonActivityBannersBinding>inflate(inflater, R.layout.control_common_activity_banners, null, false, component);
    }

    public static ControlCommonActivityBannersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The lookup goes by layout id, so view must be this layout's root.
     */
    public static ControlCommonActivityBannersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ControlCommonActivityBannersBinding)bind(component, view, R.layout.control_common_activity_banners);
    }
}
