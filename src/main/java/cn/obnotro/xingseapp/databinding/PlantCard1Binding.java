/*
 * Declares the binding type for plant_card_1, whose only state is the vm, a
 * ResultItemDetailFragment.PlantCardViewModel; it exposes no view fields. Subclasses must
 * implement setVm, while getVm returns mVm, which is null until a subclass stores a model. The
 * inflate overloads all reach DataBindingUtil.inflate with R.layout.plant_card_1, and bind looks
 * up the binding of a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * The first plant card: picture, name, family and genus, description and QR code.
 */
public abstract class PlantCard1Binding extends ViewDataBinding {
    @Bindable
    protected com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel mVm;

    protected PlantCard1Binding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel vm);

    @Nullable
    public com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PlantCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlantCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The type argument types the result; if the layout maps to another binding class, a
        // ClassCastException is thrown here.
        return DataBindingUtil.<PlantCard1Binding>inflate(inflater, R.layout.plant_card_1, root, attachToRoot, component);
    }

    @NonNull
    public static PlantCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlantCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the caller attaches the returned root.
        return DataBindingUtil.<PlantCard1Binding>inflate(inflater, R.layout.plant_card_1, null, false, component);
    }

    public static PlantCard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PlantCard1Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (PlantCard1Binding)bind(component, view, R.layout.plant_card_1);
    }
}
