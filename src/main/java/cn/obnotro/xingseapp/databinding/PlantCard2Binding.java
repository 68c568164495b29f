package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.obnotro.xingseapp.R;

/**
 * Base type for the plant_card_2 layout. It holds the vm variable and the inflate and bind entry
 * points, while PlantCard2BindingImpl holds the views and the rebinding logic.
 */
public abstract class PlantCard2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel mVm;

    /**
     * @return vm
     */
    @Nullable
    public com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel getVm() {
        // Null until setVm is called with a model, and null again after setVm(null).
        return mVm;
    }

    /**
     * localFieldCount is the number of observable slots the subclass watches.
     * PlantCard2BindingImpl passes 2.
     */
    protected PlantCard2Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
        );
    }

    /**
     * The implementation registers the new model for change events, marks it dirty and schedules a
     * rebind. It does not bind at once.
     */
    public abstract void setVm(@Nullable com.mirivex.app.pages.recognition.ResultItemDetailFragment.PlantCardViewModel Vm);

    /**
    * This method receives the parent, as most view data binding have to inflate the view
    * and then perform binding operations on it.
    */
    @NonNull
    public static PlantCard2Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup parent,
                                            boolean attachToParent) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives the parent, as most viewdatabinding have to inflate the view
    * and then perform binding operations on it.
    */
    @NonNull
    public static PlantCard2Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.view.ViewGroup parent,
                                            boolean attachToParent,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PlantCard2Binding>inflate(inflater, R.layout.plant_card_2, parent, attachToParent, bindingComponent);
    }

    /**
    * This version is used primarily for initial view inflation for data binding. Normally, initial view
    * inflation should be accompanied by a call to a bind method using the root view.
    */
    @NonNull
    public static PlantCard2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
    * This version is used primarily for initial view inflation for data binding. Normally, initial view
    * inflation should be accompanied by a call to a bind method using the root view.
    */
    @NonNull
    public static PlantCard2Binding inflate(@NonNull android.view.LayoutInflater inflater,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes from the XML are not applied until
        // the view is added somewhere.
        return android.databinding.DataBindingUtil.<PlantCard2Binding>inflate(inflater, R.layout.plant_card_2, null, false, bindingComponent);
    }

    public static PlantCard2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PlantCard2Binding bind(@NonNull android.view.View view,
                                         @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view is the root of a plant_card_2 layout.
        return (PlantCard2Binding)bind(bindingComponent, view, R.layout.plant_card_2);
    }

}
