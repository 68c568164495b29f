/*
 * Gives typed access to the control_article_card layout. It holds the bound Article model and
 * three views: the author section, the articleVPortrait layout and the article image. Its static
 * factories inflate the layout or bind an existing view through DataBindingUtil. The returned
 * object is a subclass that implements setArticle, and factories without a DataBindingComponent
 * forward to their sibling with the default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirivex.generatedAPI.api.model.Article;

public abstract class ControlArticleCardBinding extends ViewDataBinding {
  /**
   * Null until setArticle stores a value, and getArticle returns it unchanged.
   */
  @Bindable
  protected Article mArticle;

  @NonNull
  public final RelativeLayout articleAuthorSection;

  @NonNull
  public final RelativeLayout articleVPortrait;

  @NonNull
  public final ImageView ivArticleImage;

  protected ControlArticleCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout articleAuthorSection, RelativeLayout articleVPortrait,
      ImageView ivArticleImage) {
    // The three views arrive already found in the layout and are kept in final fields, so callers
    // can use them directly after inflation or bind.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleAuthorSection = articleAuthorSection;
    this.articleVPortrait = articleVPortrait;
    this.ivArticleImage = ivArticleImage;
  }

  /**
   * Abstract here, so how an article reaches the views is left to the concrete subclass that the
   * factories return.
   */
  public abstract void setArticle(@Nullable Article Article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ControlArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing root with attachToRoot false gives the card the parent's layout params without
    // adding it to the parent.
    return DataBindingUtil.<ControlArticleCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_article_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return DataBindingUtil.<ControlArticleCardBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_article_card, null, false, bindingComponent);
  }

  public static ControlArticleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ControlArticleCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id must match the view's layout for the cast to the article card binding to fit.
    return (ControlArticleCardBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_article_card);
  }
}
