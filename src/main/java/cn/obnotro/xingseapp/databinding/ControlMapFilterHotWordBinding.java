/*
 * Declares the binding for the map filter hot-word layout. It holds the bound HotWordModel and
 * exposes no view fields, so the layout is reached only through getRoot. setModel is abstract, and
 * getModel returns what was last stored. The static inflate and bind methods resolve to
 * DataBindingUtil with R.layout.control_map_filter_hot_word, using the default component where
 * none is given.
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
 * One hot-word chip of the map filter panel: the word, selected while it is the filter.
 */
public abstract class ControlMapFilterHotWordBinding extends ViewDataBinding {

    @Nullable
    protected com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel mModel;

    /**
     * There are no view arguments: the layout's one TextView is kept private by the subclass.
     */
    protected ControlMapFilterHotWordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The subclass registers a change listener on the model it is given, so later edits to that
     * model refresh the chip.
     */
    public abstract void setModel(@Nullable com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel model);

    @Nullable
    public com.mirivex.app.pages.nearby.model.FilterViewModel.HotWordModel getModel() {
        // Null until setModel is called, and null again after setModel(null).
        return mModel;
    }

    @NonNull
    public static ControlMapFilterHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapFilterHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the chip is
        // also added to root.
        return DataBindingUtil.<ControlMapFilterHotWordBinding>inflate(inflater, R.layout.control_map_filter_hot_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlMapFilterHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlMapFilterHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the chip's XML layout_ attributes do not become LayoutParams, so
        // whatever adds it must supply them.
        return DataBindingUtil.<ControlMapFilterHotWordBinding>inflate(inflater, R.layout.control_map_filter_hot_word, null, false, bindingComponent);
    }

    public static ControlMapFilterHotWordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlMapFilterHotWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_map_filter_hot_word.
        return (ControlMapFilterHotWordBinding)bind(bindingComponent, view, R.layout.control_map_filter_hot_word);
    }
}
