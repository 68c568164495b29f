/*
 * Gives typed access to the fragment_scenic_list layout: a recycler list, a root linear layout,
 * and an included toolbar layout with its own binding. The constructor stores each view in a final
 * field and registers the toolbar binding as a child of this one. The static inflate and bind
 * factories all reach the data binding library with this layout's resource id, using either the
 * given binding component or the default.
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
import android.widget.LinearLayout;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentScenicListBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView list;
    /**
     * Holds a binding object rather than a plain view, because the toolbar comes from an included
     * layout.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final LinearLayout rootLayout;
    protected FragmentScenicListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingRecyclerView list
        , LayoutToolbarBinding naviBar
        , LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
        // Has to follow the naviBar assignment, since it reads this.naviBar. It makes this binding
        // the container of the toolbar binding.
        setContainedBinding(this.naviBar);
        // The root layout is kept as a field too, so callers can reach the outermost container by
        // type.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentScenicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScenicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentScenicListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_scenic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentScenicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentScenicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parent is null and attachToRoot is false, so the root view is returned unattached.
        return (FragmentScenicListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_scenic_list, null, false, bindingComponent);
    }
    public static FragmentScenicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentScenicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses an already inflated view of this layout rather than inflating another.
        return (FragmentScenicListBinding)bind(bindingComponent, view, R.layout.fragment_scenic_list);
    }
}
