/*
 * Declares the account screen's views, the included toolbar binding and the appvm variable, and
 * gives the static entry points that create a binding for fragment_account_manage. The constructor
 * stores each view and registers the toolbar binding as contained. A subclass implements setAppvm
 * and writes mAppvm, which getAppvm returns. Each inflate overload fills in the default component
 * or a null parent and ends in DataBindingUtil.inflate; bind wraps a view that is already
 * inflated.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obnotro.xingseapp.R;

import com.mirivex.share.context.ApplicationViewModel;

/**
 * Account screen: the phone and Google binding rows, filled from appvm's account user, and the
 * toolbar.
 */
public abstract class FragmentAccountManageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout accountSection;
    @NonNull
    public final LinearLayout btnBindGoogle;
    @NonNull
    public final LinearLayout btnBindPhone;
    @NonNull
    public final RelativeLayout googleSection;
    @NonNull
    public final LinearLayout llTemp;
    /**
     * Unlike the other fields this is a binding, not a view, so the toolbar's contents are reached
     * through it.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    /**
     * Protected so the subclass setter can write it; getAppvm returns it unchanged.
     */
    @Bindable
    protected ApplicationViewModel mAppvm;

    protected FragmentAccountManageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout accountSection, LinearLayout btnBindGoogle, LinearLayout btnBindPhone, RelativeLayout googleSection, LinearLayout llTemp, LayoutToolbarBinding naviBar) {
        // localFieldCount sizes the set of observable slots that the subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.accountSection = accountSection;
        this.btnBindGoogle = btnBindGoogle;
        this.btnBindPhone = btnBindPhone;
        this.googleSection = googleSection;
        this.llTemp = llTemp;
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
    }

    public abstract void setAppvm(@Nullable ApplicationViewModel appvm);

    @Nullable
    public ApplicationViewModel getAppvm() {
        return mAppvm;
    }

    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil's process-wide setting; to use another,
        // call the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root as
        // LayoutInflater does.
        return DataBindingUtil.<FragmentAccountManageBinding>inflate(inflater, R.layout.fragment_account_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<FragmentAccountManageBinding>inflate(inflater, R.layout.fragment_account_manage, null, false, bindingComponent);
    }

    public static FragmentAccountManageBinding bind(@NonNull View view) {
        // Same default-component rule as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAccountManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_account_manage.
        return (FragmentAccountManageBinding)bind(bindingComponent, view, R.layout.fragment_account_manage);
    }
}
