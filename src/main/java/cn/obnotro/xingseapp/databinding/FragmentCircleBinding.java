/*
 * Binds the fragment_circle layout: an image button for opening the post editor, an included
 * toolbar exposed as its own binding, and a BindingRecyclerView of posts. The constructor stores
 * the views and registers the toolbar binding as contained so it is rebound through this one. Each
 * inflate overload ends in DataBindingUtil.inflate with the fragment_circle id, defaulting the
 * component when none is passed. bind attaches to a view already built from that layout.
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
import android.widget.ImageButton;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;

public abstract class FragmentCircleBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnPostsEditor;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    @NonNull
    public final BindingRecyclerView postsList;

    /**
     * The parameter order (button, toolbar binding, list) must match what the framework passes
     * when it creates the concrete binding.
     */
    protected FragmentCircleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton btnPostsEditor
        , LayoutToolbarBinding naviBar
        , BindingRecyclerView postsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPostsEditor = btnPostsEditor;
        this.naviBar = naviBar;
        // Registers the toolbar as a contained binding right after assigning it, so the toolbar's
        // pending bindings are executed with this binding's.
        setContainedBinding(this.naviBar);
        this.postsList = postsList;
    }
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on fragment_circle mapping to this binding type.
        return (FragmentCircleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_circle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The caller owns attaching getRoot() to a container.
        return (FragmentCircleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_circle, null, false, bindingComponent);
    }
    public static FragmentCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCircleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_circle layout.
        return (FragmentCircleBinding)bind(bindingComponent, view, R.layout.fragment_circle);
    }
}
