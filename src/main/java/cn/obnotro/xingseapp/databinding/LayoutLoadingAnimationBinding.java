/*
 * Gives typed access to the two named views of layout_loading_animation, and builds instances only
 * through its static factories. inflate creates a fresh tree from the layout, with or without a
 * parent, and bind wraps a tree already inflated. Each overload without a component passes on
 * DataBindingUtil's default one.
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
 * The searching indicator: imageLoading holds the frame animation the page starts and stops,
 * loadingText the line under it.
 */
public abstract class LayoutLoadingAnimationBinding extends ViewDataBinding {
    /**
     * Both references are final and set once by the constructor, so they point into this binding's
     * own tree.
     */
    @NonNull
    public final android.widget.ImageView imageLoading;
    @NonNull
    public final android.widget.TextView loadingText;

    /**
     * Subclasses pass the views found in the inflated tree; localFieldCount sets how many
     * observable fields the base class tracks.
     */
    protected LayoutLoadingAnimationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageLoading
        , android.widget.TextView loadingText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageLoading = imageLoading;
        this.loadingText = loadingText;
    }

    @NonNull
    public static LayoutLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app installed one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With root non-null and attachToRoot false, root only supplies layout parameters, and the
        // caller adds the view.
        return DataBindingUtil.<LayoutLoadingAnimationBinding>inflate(inflater, R.layout.layout_loading_animation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root gets no container layout parameters until the
        // caller attaches it.
        return DataBindingUtil.<LayoutLoadingAnimationBinding>inflate(inflater, R.layout.layout_loading_animation, null, false, bindingComponent);
    }

    public static LayoutLoadingAnimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLoadingAnimationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated layout_loading_animation.
        return (LayoutLoadingAnimationBinding)bind(bindingComponent, view, R.layout.layout_loading_animation);
    }
}
