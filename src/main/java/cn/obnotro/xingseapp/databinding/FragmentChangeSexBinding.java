/*
 * Declares the sex picker's view references, its included toolbar and a bindable view-model field
 * that a concrete subclass fills through setViewModel. Every static factory ends in
 * DataBindingUtil with the fragment_change_sex layout id. The overloads without a component pass
 * the default one.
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

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.setting.ChangeSex;

/**
 * Sex picker: two sections, each with a check mark that follows the view model's sex.
 */
public abstract class FragmentChangeSexBinding extends ViewDataBinding {
    /**
     * Section fields are final and set once from the subclass's mapped views.
     */
    @NonNull
    public final RelativeLayout femaleSection;
    @NonNull
    public final RelativeLayout maleSection;
    /**
     * Binding of the included toolbar layout.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    /**
     * Returned as is by getViewModel; it is null until a model is stored.
     */
    @Bindable
    protected ChangeSex.ViewModel mViewModel;

    /**
     * localFieldCount is the number of observed slots the subclass reserves.
     */
    protected FragmentChangeSexBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout femaleSection, RelativeLayout maleSection, LayoutToolbarBinding naviBar) {
        super(bindingComponent, root, localFieldCount);
        this.femaleSection = femaleSection;
        this.maleSection = maleSection;
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
    }

    /**
     * Implemented by the concrete binding class.
     */
    public abstract void setViewModel(@Nullable ChangeSex.ViewModel viewModel);

    @Nullable
    public ChangeSex.ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type argument fixes the result type, so no cast is needed here.
        return DataBindingUtil.<FragmentChangeSexBinding>inflate(inflater, R.layout.fragment_change_sex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChangeSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<FragmentChangeSexBinding>inflate(inflater, R.layout.fragment_change_sex, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FragmentChangeSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangeSexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_change_sex.
        return (FragmentChangeSexBinding)bind(bindingComponent, view, R.layout.fragment_change_sex);
    }
}
