/*
 * Gives typed access to the fragment_base_action layout, whose only referenced view is a
 * StateLayout. Instances come from the inflate overloads or from bind on an existing root view.
 * Each path reaches the data binding library with R.layout.fragment_base_action, which creates the
 * concrete subclass and hands the StateLayout to the protected constructor. The class declares no
 * bindable values.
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

import com.mirivex.app.view.stateLayout.StateLayout;

public abstract class FragmentBaseActionBinding extends ViewDataBinding {
    @NonNull
    public final StateLayout stateLayout;

    /**
     * The StateLayout arrives already found in the inflated tree. _localFieldCount is passed
     * through for the library's observer bookkeeping.
     */
    protected FragmentBaseActionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            StateLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayout = stateLayout;
    }

    /**
     * Uses the default component. Root provides layout parameters, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static FragmentBaseActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBaseActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaseActionBinding>inflate(inflater, R.layout.fragment_base_action, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBaseActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and false attachToRoot, no parent layout parameters are applied, and the
     * caller must add the root view itself.
     */
    @NonNull
    public static FragmentBaseActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentBaseActionBinding>inflate(inflater, R.layout.fragment_base_action, null, false, bindingComponent);
    }

    public static FragmentBaseActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a fragment_base_action tree for the cast to hold.
     */
    public static FragmentBaseActionBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBaseActionBinding) bind(bindingComponent, view, R.layout.fragment_base_action);
    }
}
