/*
 * Declares the camera tab binding's two variables, the engine type and the selected state. It
 * gives them abstract setters for the generated subclass and getters that read the stored fields.
 * The static inflate and bind methods obtain an instance for tab_layout_item_camera, and each
 * overload without a component uses DataBindingUtil's default one. No view handle is exposed,
 * because the subclass keeps its single view privately.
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
 * One engine tab of the camera page; it keeps its engine type and shows the selected state.
 */
public abstract class TabLayoutItemCameraBinding extends ViewDataBinding {
    /**
     * Read by the subclass to pick the label; assign it through setEngineType so that the change
     * is marked dirty.
     */
    @Bindable
    protected com.mirivex.generatedAPI.api.enums.EngineType mEngineType;

    /**
     * Copied into the root view's selected state on each binding pass that sees a dirty bit.
     */
    @Bindable
    protected boolean mSelect;

    /**
     * Takes no views, because this layout has no named child to expose.
     */
    protected TabLayoutItemCameraBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEngineType(@Nullable com.mirivex.generatedAPI.api.enums.EngineType engineType);

    @Nullable
    public com.mirivex.generatedAPI.api.enums.EngineType getEngineType() {
        return mEngineType;
    }

    public abstract void setSelect(boolean select);

    public boolean getSelect() {
        return mSelect;
    }

    @NonNull
    public static TabLayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabLayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TabLayoutItemCameraBinding>inflate(inflater, R.layout.tab_layout_item_camera, root, attachToRoot, component);
    }

    @NonNull
    public static TabLayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabLayoutItemCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent here, so the caller must attach the returned root itself.
        return DataBindingUtil.<TabLayoutItemCameraBinding>inflate(inflater, R.layout.tab_layout_item_camera, null, false, component);
    }

    public static TabLayoutItemCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated tab_layout_item_camera layout.
     */
    public static TabLayoutItemCameraBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TabLayoutItemCameraBinding)bind(component, view, R.layout.tab_layout_item_camera);
    }
}
