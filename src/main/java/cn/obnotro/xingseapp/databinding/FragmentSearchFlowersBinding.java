/*
 * Gives typed access to the fragment_search_flowers layout: a recycler list, an included toolbar
 * binding, and one bindable string holding the search word. The constructor stores the views and
 * registers the toolbar binding as a child. The search word can be set only through the abstract
 * setter, which a concrete subtype must implement; the getter just returns the stored field.
 * Instances come from the static inflate and bind factories, each keyed by this layout's resource
 * id.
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

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentSearchFlowersBinding extends ViewDataBinding {
    @Bindable
    protected String mSearchWord;
    @NonNull
    public final BindingRecyclerView flowerList;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    protected FragmentSearchFlowersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingRecyclerView flowerList
        , LayoutToolbarBinding naviBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flowerList = flowerList;
        this.naviBar = naviBar;
        // Follows the naviBar assignment so that a non-null binding is registered as this
        // binding's child.
        setContainedBinding(this.naviBar);
    }
    //getters and abstract setters
    public abstract void setSearchWord(@Nullable String searchWord);
    /**
     * Returns the last value given to the setter, or null if it was never set; it performs no
     * computation.
     */
    @Nullable
    public String getSearchWord() {return mSearchWord;}

    @NonNull
    public static FragmentSearchFlowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFlowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSearchFlowersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_flowers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchFlowersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchFlowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root view comes back detached because the parent is null and attachToRoot is false.
        return (FragmentSearchFlowersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_search_flowers, null, false, bindingComponent);
    }
    public static FragmentSearchFlowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchFlowersBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view of this layout; the cast narrows the library's general binding
        // type.
        return (FragmentSearchFlowersBinding)bind(bindingComponent, view, R.layout.fragment_search_flowers);
    }
}
