/*
 * Declares the binding for fragment_posts_detail: public fields for the views callers use, the two
 * included layouts (toolbar and fixed bottom pane), and a bindable view model. Instances come only
 * from the static inflate and bind methods, which go through DataBindingUtil with the layout id
 * and use the default component when none is given. A subclass supplies setViewModel and the
 * binding logic, while getViewModel returns the stored field.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.pages.circle.PostsDetailFragment;

public abstract class FragmentPostsDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView contentUpvote;
    @NonNull
    public final android.widget.LinearLayout llComments;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar;
    @NonNull
    public final cn.obnotro.xingseapp.databinding.CommonFixedBottomBinding paneFixedBottom;
    @NonNull
    public final android.widget.LinearLayout postOwner;
    @NonNull
    public final android.widget.TextView textCommentStatus;
    @NonNull
    public final android.widget.TextView textFavouriteNames;
    @NonNull
    public final android.widget.RelativeLayout userPortrait;
    @NonNull
    public final com.mirivex.app.util.control.WebScrollView webScrollView;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected PostsDetailFragment.ViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass will register; the views arrive
     * already looked up by the subclass constructor.
     */
    protected FragmentPostsDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView contentUpvote
        , android.widget.LinearLayout llComments
        , android.widget.LinearLayout llMain
        , cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar
        , cn.obnotro.xingseapp.databinding.CommonFixedBottomBinding paneFixedBottom
        , android.widget.LinearLayout postOwner
        , android.widget.TextView textCommentStatus
        , android.widget.TextView textFavouriteNames
        , android.widget.RelativeLayout userPortrait
        , com.mirivex.app.util.control.WebScrollView webScrollView
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentUpvote = contentUpvote;
        this.llComments = llComments;
        this.llMain = llMain;
        this.naviBar = naviBar;
        // Both included bindings are registered as contained, so the base class can treat them as
        // children of this binding.
        setContainedBinding(this.naviBar);
        this.paneFixedBottom = paneFixedBottom;
        setContainedBinding(this.paneFixedBottom);
        this.postOwner = postOwner;
        this.textCommentStatus = textCommentStatus;
        this.textFavouriteNames = textFavouriteNames;
        this.userPortrait = userPortrait;
        this.webScrollView = webScrollView;
        this.webView = webView;
    }
    /**
     * Left to the subclass, which stores the model and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable PostsDetailFragment.ViewModel viewModel);
    @Nullable
    public PostsDetailFragment.ViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent(); the
     * one without a parent inflates detached, passing null and false.
     */
    @NonNull
    public static FragmentPostsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPostsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPostsDetailBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_posts_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPostsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPostsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPostsDetailBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.fragment_posts_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view that was inflated from fragment_posts_detail; the layout id is passed so the
     * matching binding class is chosen.
     */
    public static FragmentPostsDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPostsDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPostsDetailBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.fragment_posts_detail);
    }
}
