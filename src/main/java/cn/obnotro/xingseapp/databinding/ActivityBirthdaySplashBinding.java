/*
 * Declares the typed binding for the birthday splash layout: it exposes the skip container and the
 * countdown TextView and holds the bound User. Every inflate and bind overload ends in a
 * DataBindingUtil call keyed to R.layout.activity_birthday_splash, and the overloads without a
 * component use the default one. The subclass implements setUser, watches the user for changes and
 * fills in the nickname text.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirivex.generatedAPI.api.model.User;

public abstract class ActivityBirthdaySplashBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout skip;
    /**
     * Set from bindings slot 3 by the subclass, through its id lookup for text_ad_skip_tick.
     */
    @NonNull
    public final TextView textAdSkipTick;
    // variables
    @Bindable
    protected User mUser;

    /**
     * Concrete subclasses pass the two id-mapped views; localFieldCount sets how many observable
     * slots the base class allocates.
     */
    protected ActivityBirthdaySplashBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout skip
        , TextView textAdSkipTick
    ) {
        super(bindingComponent, root, localFieldCount);
        this.skip = skip;
        this.textAdSkipTick = textAdSkipTick;
    }

    /**
     * Implementations record the user, observe it and schedule a rebind, so the displayed name
     * follows this setter.
     */
    public abstract void setUser(@Nullable User User);

    /**
     * Null until setUser has been called.
     */
    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityBirthdaySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdaySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil create the concrete binding for this layout.
        return android.databinding.DataBindingUtil.<ActivityBirthdaySplashBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_birthday_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBirthdaySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBirthdaySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller is responsible for placing
        // getRoot().
        return android.databinding.DataBindingUtil.<ActivityBirthdaySplashBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_birthday_splash, null, false, bindingComponent);
    }
    public static ActivityBirthdaySplashBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBirthdaySplashBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Checks that the view belongs to activity_birthday_splash before casting the result.
        return (ActivityBirthdaySplashBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_birthday_splash);
    }
}
