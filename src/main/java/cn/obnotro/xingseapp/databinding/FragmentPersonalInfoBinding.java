/*
 * Declares the views and the bindable User model for the personal info layout, and offers static
 * inflate and bind entry points that build the binding for fragment_personal_info through
 * DataBindingUtil. Overloads without a component fall back to the default component. The concrete
 * subclass implements setUser, which stores mUser.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.User;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountName;
    @NonNull
    public final RelativeLayout birthdaySection;
    @NonNull
    public final TextView ivVip;
    @NonNull
    public final RelativeLayout nameSection;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final RelativeLayout portraitSection;
    @NonNull
    public final RelativeLayout sexSection;
    @NonNull
    public final TextView signatureContent;
    @NonNull
    public final RelativeLayout signatureSection;
    /**
     * mUser is read through getUser and written by the subclass's setUser.
     */
    @Bindable
    protected User mUser;
    /**
     * _localFieldCount is passed straight to the base class, which sizes its observer slots from
     * it.
     */
    protected FragmentPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView accountName, RelativeLayout birthdaySection, TextView ivVip, RelativeLayout nameSection, LayoutToolbarBinding naviBar, RelativeLayout portraitSection, RelativeLayout sexSection, TextView signatureContent, RelativeLayout signatureSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.birthdaySection = birthdaySection;
        this.ivVip = ivVip;
        this.nameSection = nameSection;
        this.naviBar = naviBar;
        // This links the included toolbar binding to this binding as its container, so the two are
        // tied together for rebinding.
        setContainedBinding(this.naviBar);
        this.portraitSection = portraitSection;
        this.sexSection = sexSection;
        this.signatureContent = signatureContent;
        this.signatureSection = signatureSection;
    }
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return DataBindingUtil.<FragmentPersonalInfoBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_personal_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the view is inflated without layout parameters from a container
        // and left unattached.
        return DataBindingUtil.<FragmentPersonalInfoBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_personal_info, null, false, bindingComponent);
    }
    public static FragmentPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must already have been inflated from fragment_personal_info, because the base
        // bind is asked for that layout's binding and the result is cast to this type.
        return (FragmentPersonalInfoBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_personal_info);
    }
}
