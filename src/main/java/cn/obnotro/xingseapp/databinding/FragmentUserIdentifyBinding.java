/*
 * Gives typed access to the fragment_user_identify layout: a recycler list and an included toolbar
 * layout with its own binding object. The constructor stores both and links the toolbar binding as
 * a child of this one. The static factories either inflate the layout or bind an existing view,
 * always naming this layout's resource id. They use the caller's binding component or the library
 * default.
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

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentUserIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final BindingRecyclerView list;
    /**
     * A binding rather than a view, because the toolbar is an included layout.
     */
    @NonNull
    public final LayoutToolbarBinding naviBar;
    protected FragmentUserIdentifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingRecyclerView list
        , LayoutToolbarBinding naviBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.naviBar = naviBar;
        // Reads this.naviBar, so it must run after the assignment above; it makes this binding the
        // container of the toolbar binding.
        setContainedBinding(this.naviBar);
    }

    @NonNull
    public static FragmentUserIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument inflate with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentUserIdentifyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_identify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserIdentifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the root view comes back unattached.
        return (FragmentUserIdentifyBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_identify, null, false, bindingComponent);
    }
    public static FragmentUserIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserIdentifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout.
        return (FragmentUserIdentifyBinding)bind(bindingComponent, view, R.layout.fragment_user_identify);
    }
}
