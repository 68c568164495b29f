/*
 * Binds the control_search_result_article layout to an Article and the current search word. No
 * view fields are exposed. The static inflate and bind overloads all pass the layout id to
 * DataBindingUtil, using the default binding component when none is given. Both values live in
 * protected fields that a subclass's setters write and the getters here read back.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.generatedAPI.api.model.Article;

public abstract class ControlSearchResultArticleBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected Article mArticle;
  /**
   * Search word the subclass combines with the article text when formatting; it may be null.
   */
  @Bindable
  protected String mSearchWord;

  /**
   * With no views exposed, only the component, the root and the count of watched observable fields
   * go to the superclass.
   */
  protected ControlSearchResultArticleBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setArticle(@Nullable Article article);
  @Nullable
  public Article getArticle() {
    return mArticle;
  }
  public abstract void setSearchWord(@Nullable String searchWord);
  @Nullable
  public String getSearchWord() {
    return mSearchWord;
  }

  @NonNull
  public static ControlSearchResultArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlSearchResultArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return android.databinding.DataBindingUtil.<ControlSearchResultArticleBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_article, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ControlSearchResultArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlSearchResultArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent at all, so no container layout parameters apply and the caller attaches the
    // returned view.
    return android.databinding.DataBindingUtil.<ControlSearchResultArticleBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_article, null, false, bindingComponent);
  }
  public static ControlSearchResultArticleBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ControlSearchResultArticleBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ControlSearchResultArticleBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_search_result_article);
  }
}
