/*
 * Declares the binding for the map filter season layout. It holds the bound SeasonModel and
 * exposes no view fields, so the layout is reached only through getRoot. setSeasonModel is
 * abstract, and getSeasonModel returns the last stored model. Every inflate and bind overload
 * resolves to DataBindingUtil with R.layout.control_map_filter_season, filling in the default
 * component where none is given.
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
 * One season chip of the map filter panel: the season's picture, which the model swaps when it
 * is selected.
 */
public abstract class ControlMapFilterSeasonBinding extends ViewDataBinding {

    @Nullable
    protected com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel mSeasonModel;

    /**
     * There are no view arguments: the subclass keeps the root FrameLayout and its ImageView
     * private.
     */
    protected ControlMapFilterSeasonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass registers a change listener on the given model, so later changes to its image
     * refresh the chip.
     */
    public abstract void setSeasonModel(@Nullable com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel seasonModel);

    @Nullable
    public com.mirivex.app.pages.nearby.model.FilterViewModel.SeasonModel getSeasonModel() {
        // Null until setSeasonModel is called, and null again after a null is passed.
        return mSeasonModel;
    }

    @NonNull
    public static ControlMapFilterSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapFilterSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the chip is
        // also added to root.
        return DataBindingUtil.<ControlMapFilterSeasonBinding>inflate(inflater, R.layout.control_map_filter_season, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlMapFilterSeasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapFilterSeasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the chip's XML layout_ attributes do not become LayoutParams, so
        // whatever adds it must supply them.
        return DataBindingUtil.<ControlMapFilterSeasonBinding>inflate(inflater, R.layout.control_map_filter_season, null, false, bindingComponent);
    }

    public static ControlMapFilterSeasonBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlMapFilterSeasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_map_filter_season.
        return (ControlMapFilterSeasonBinding)bind(bindingComponent, view, R.layout.control_map_filter_season);
    }
}
