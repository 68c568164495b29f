/*
 * Wraps the score_fly layout in an object holding its LinearLayout and two ImageViews as fields,
 * so callers reach them without looking up view ids. Instances come from the static inflate
 * methods, which build the views from the layout, or from bind, which wraps an existing view tree.
 * Each shorter overload supplies DataBindingUtil's default component and hands off to a longer
 * one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

public abstract class ScoreFlyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flyingBox;
    @NonNull
    public final ImageView imageScore;
    @NonNull
    public final ImageView imageScore1;
    /**
     * Protected on an abstract class, so instances come through the static factories;
     * localFieldCount goes to ViewDataBinding unchanged and each view lands in a final field.
     */
    protected ScoreFlyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout flyingBox, ImageView imageScore, ImageView imageScore1) {
        super(bindingComponent, root, localFieldCount);
        this.flyingBox = flyingBox;
        this.imageScore = imageScore;
        this.imageScore1 = imageScore1;
    }
    @NonNull
    public static ScoreFlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreFlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the binding DataBindingUtil builds for score_fly
        // is not of this type.
        return (ScoreFlyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.score_fly, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreFlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreFlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, and the layout parameters
        // on the layout's root element are not applied until the caller adds the view to a
        // container.
        return (ScoreFlyBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.score_fly, null, false, bindingComponent);
    }
    public static ScoreFlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ScoreFlyBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ScoreFlyBinding)bind(bindingComponent, view, R.layout.score_fly);
    }
}
