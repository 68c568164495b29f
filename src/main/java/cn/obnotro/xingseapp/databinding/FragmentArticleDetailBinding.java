/*
 * Holds direct references to the detail page's views and its two included bindings, plus one
 * bindable view-model field that a concrete subclass fills. The subclass constructor hands over
 * the mapped views and its observed-slot count, and both included bindings are registered as
 * children right after they are assigned. Every static factory ends in DataBindingUtil with this
 * layout id. The overloads without a component pass the default one.
 */
package cn.obnotro.xingseapp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.pages.article.ArticleDetailFragment;
import com.mirivex.app.pages.common.DetailBottomViewModel;
import com.mirivex.app.util.control.WebScrollView;
import com.mirivex.generatedAPI.api.model.Article;
import com.mirivex.generatedAPI.api.model.ArticleAuthor;

/**
 * Binding for R.layout.fragment_article_detail: toolbar, article web view, action buttons,
 * comments and the fixed bottom bar.
 */
public abstract class FragmentArticleDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's mapped views.
   */
  @NonNull
  public final LinearLayout articleAdmiration;
  @NonNull
  public final LinearLayout articleCopyAccount;
  @NonNull
  public final LinearLayout articleUpvote;
  @NonNull
  public final LinearLayout llComments;
  @NonNull
  public final LayoutToolbarBinding naviBar;
  @NonNull
  public final CommonFixedBottomBinding paneFixedBottom;
  @NonNull
  public final TextView textCommentStatus;
  @NonNull
  public final WebScrollView webScrollView;
  @NonNull
  public final WebView webView;

  /**
   * Returned as is by getViewModel; it is null until a model is stored.
   */
  @Bindable
  protected ArticleDetailFragment.ViewModel mViewModel;

  /**
   * localFieldCount is the number of observed slots the subclass reserves for its listeners.
   */
  protected FragmentArticleDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      LinearLayout articleAdmiration,
      LinearLayout articleCopyAccount,
      LinearLayout articleUpvote,
      LinearLayout llComments,
      LayoutToolbarBinding naviBar,
      CommonFixedBottomBinding paneFixedBottom,
      TextView textCommentStatus,
      WebScrollView webScrollView,
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.articleAdmiration = articleAdmiration;
    this.articleCopyAccount = articleCopyAccount;
    this.articleUpvote = articleUpvote;
    this.llComments = llComments;
    this.naviBar = naviBar;
    // Registers each included binding as a child of this one, so the toolbar and the bottom bar
    // are driven from this binding.
    setContainedBinding(this.naviBar);
    this.paneFixedBottom = paneFixedBottom;
    setContainedBinding(this.paneFixedBottom);
    this.textCommentStatus = textCommentStatus;
    this.webScrollView = webScrollView;
    this.webView = webView;
  }

  /**
   * Declared here and implemented by the concrete binding class.
   */
  public abstract void setViewModel(@Nullable ArticleDetailFragment.ViewModel viewModel);

  @Nullable
  public ArticleDetailFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil looks up the binding class for this layout id, and the cast narrows its
    // result to this type.
    return (FragmentArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_article_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller places the returned root itself.
    return (FragmentArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_article_detail, null, false, bindingComponent);
  }

  public static FragmentArticleDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArticleDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated fragment_article_detail layout.
    return (FragmentArticleDetailBinding)bind(bindingComponent, view, R.layout.fragment_article_detail);
  }
}
