/*
 * Gives typed entry points for the user profile layout. Each inflate or bind overload ends in
 * DataBindingUtil with the fragment_user_profile layout id. The overloads that take no
 * DataBindingComponent fill in DataBindingUtil's default component and delegate to the fuller
 * form.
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

import cn.obnotro.xingseapp.R;

/**
 * The user profile page. Only the mapper names it, so it binds nothing but its root.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
    /**
     * localFieldCount sizes the slots for observed fields; the concrete subclass passes 0.
     */
    protected FragmentUserProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params; with true, the inflated
        // root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The type argument fixes the generic result as this class.
        return DataBindingUtil.<FragmentUserProfileBinding>inflate(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root gets no layout params from a container.
        return DataBindingUtil.<FragmentUserProfileBinding>inflate(inflater, R.layout.fragment_user_profile, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_user_profile.
     */
    public static FragmentUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type.
        return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
    }
}
