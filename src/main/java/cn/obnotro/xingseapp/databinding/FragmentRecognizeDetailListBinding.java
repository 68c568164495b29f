/*
 * Gives typed access to the views of the fragment_recognize_detail_list layout: a recycler list
 * and an included toolbar layout that has its own binding object. Every instance comes from one of
 * the static inflate or bind factories. Each factory passes this layout's resource id to the data
 * binding library, along with either the caller's binding component or the library default, and
 * casts the result to this type.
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

public abstract class FragmentRecognizeDetailListBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor, so callers read the view straight from this field instead
     * of searching the hierarchy by id.
     */
    @NonNull
    public final BindingRecyclerView flowerList;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    protected FragmentRecognizeDetailListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BindingRecyclerView flowerList
        , LayoutToolbarBinding naviBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.flowerList = flowerList;
        this.naviBar = naviBar;
        // Runs after naviBar is assigned; called earlier, it would receive null. It links the
        // toolbar binding to this one as its container, so the two are driven together.
        setContainedBinding(this.naviBar);
    }

    @NonNull
    public static FragmentRecognizeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, but uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecognizeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecognizeDetailListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recognize_detail_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecognizeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecognizeDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return (FragmentRecognizeDetailListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recognize_detail_list, null, false, bindingComponent);
    }
    public static FragmentRecognizeDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecognizeDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from this layout instead of creating a new one.
        return (FragmentRecognizeDetailListBinding)bind(bindingComponent, view, R.layout.fragment_recognize_detail_list);
    }
}
