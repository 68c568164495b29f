/*
 * Declares the typed view holder for the fragment_travel_scenic_detail layout. It exposes a
 * BindingRecyclerView list, an included toolbar that comes with its own LayoutToolbarBinding, and
 * a submit text view. There are no bindable variables, so callers only inflate or bind and then
 * work with the exposed views. Every inflate and bind overload goes through the data binding
 * library and casts the result to this type.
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
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentTravelScenicDetailBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView list;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final TextView tvSubmitScenicImg;

    /**
     * Subclasses pass the views found in the inflated tree. The toolbar arrives already wrapped in
     * its own binding.
     */
    protected FragmentTravelScenicDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                                BindingRecyclerView list, LayoutToolbarBinding naviBar,
                                                TextView tvSubmitScenicImg) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
        // Registers the toolbar binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.naviBar);
        this.tvSubmitScenicImg = tvSubmitScenicImg;
    }

    @NonNull
    public static FragmentTravelScenicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTravelScenicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the fragment_travel_scenic_detail layout. The cast assumes the library's
        // binding for that layout is this type.
        return (FragmentTravelScenicDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_travel_scenic_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTravelScenicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTravelScenicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The caller is responsible for adding the
        // root to a container.
        return (FragmentTravelScenicDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_travel_scenic_detail, null, false, bindingComponent);
    }

    public static FragmentTravelScenicDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTravelScenicDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view tree of this layout that is already inflated, instead of creating a new
        // one.
        return (FragmentTravelScenicDetailBinding) bind(bindingComponent, view, R.layout.fragment_travel_scenic_detail);
    }
}
