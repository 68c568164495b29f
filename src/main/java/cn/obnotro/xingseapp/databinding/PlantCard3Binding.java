package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

public abstract class PlantCard3Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel mVm;

    /**
     * @return vm
     */
    @Nullable
    public com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel getVm() {
        return mVm;
    }

    protected PlantCard3Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    public abstract void setVm(@Nullable com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel Vm);

    /**
    * This method receives the parent, as most view data binding have to inflate the view
    * and then perform binding operations on it.
    */
    @NonNull
    public static PlantCard3Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup parent,
                                            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives the parent, as most viewdatabinding have to inflate the view
    * and then perform binding operations on it.
    */
    @NonNull
    public static PlantCard3Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PlantCard3Binding>inflate(inflater, R.layout.plant_card_3, parent, attachToParent, bindingComponent);
    }

    /**
    * This version is used primarily for initial view inflation for data binding. Normally, initial view
    * inflation should be accompanied by a call to a bind method using the root view.
    */
    @NonNull
    public static PlantCard3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is used primarily for initial view inflation for data binding. Normally, initial view
    * inflation should be accompanied by a call to a bind method using the root view.
    */
    @NonNull
    public static PlantCard3Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PlantCard3Binding>inflate(inflater, R.layout.plant_card_3, null, false, bindingComponent);
    }

    public static PlantCard3Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlantCard3Binding bind(@NonNull android.view.View view,
                                         @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PlantCard3Binding)bind(bindingComponent, view, R.layout.plant_card_3);
    }

}
