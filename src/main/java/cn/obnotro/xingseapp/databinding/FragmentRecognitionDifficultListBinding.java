/*
 * Binds the fragment_recognition_difficult_list layout: the binding of an included toolbar and a
 * BindingRecyclerView named unidentifiedList. The constructor stores both and registers the
 * toolbar binding as contained, so it is rebound through this binding. All inflate overloads reach
 * DataBindingUtil.inflate with this layout's id and fall back to the default component when none
 * is given. bind attaches to a view already inflated from the layout.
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

public abstract class FragmentRecognitionDifficultListBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final BindingRecyclerView unidentifiedList;

    /**
     * The argument order (toolbar binding, then list) must match the order in which the framework
     * supplies the located views.
     */
    protected FragmentRecognitionDifficultListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutToolbarBinding naviBar
        , BindingRecyclerView unidentifiedList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.naviBar = naviBar;
        // Sets this binding as the toolbar's container, so the toolbar's rebind requests and
        // pending-binding runs go through this binding.
        setContainedBinding(this.naviBar);
        this.unidentifiedList = unidentifiedList;
    }
    @NonNull
    public static FragmentRecognitionDifficultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecognitionDifficultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on the fragment_recognition_difficult_list id mapping to this binding
        // class.
        return (FragmentRecognitionDifficultListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recognition_difficult_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecognitionDifficultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecognitionDifficultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach getRoot() itself.
        return (FragmentRecognitionDifficultListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_recognition_difficult_list, null, false, bindingComponent);
    }
    public static FragmentRecognitionDifficultListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecognitionDifficultListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_recognition_difficult_list layout for the cast to
        // hold.
        return (FragmentRecognitionDifficultListBinding)bind(bindingComponent, view, R.layout.fragment_recognition_difficult_list);
    }
}
