/*
 * Binds the control_search_result_articles layout to a SearchViewModel and holds the binding of
 * the included view-more layout. The constructor stores that included binding and registers it as
 * contained by this one. The static inflate and bind overloads pass the layout id to
 * DataBindingUtil, using the default binding component when none is given. setVm is left to a
 * subclass, while getVm reads the stored model back.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mirivex.app.pages.search.SearchViewModel;

public abstract class ControlSearchResultArticlesBinding extends android.databinding.ViewDataBinding {
  /**
   * Binding for the included view-more layout. It is set once in the constructor and marked
   * non-null.
   */
  @NonNull
  public final cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBinding layoutViewMore;
  @Bindable
  protected SearchViewModel mVm;

  protected ControlSearchResultArticlesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , cn.obnotro.xingseapp.databinding.ControlSearchResultViewMoreBinding layoutViewMore
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutViewMore = layoutViewMore;
    // Makes this binding the container of the included one, so a rebind the included binding
    // requests is passed up to this binding.
    setContainedBinding(this.layoutViewMore);
  }
  public abstract void setVm(@Nullable SearchViewModel vm);
  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ControlSearchResultArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlSearchResultArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root still supplies layout parameters but the view is not added
    // to it.
    return android.databinding.DataBindingUtil.<ControlSearchResultArticlesBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_articles, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ControlSearchResultArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ControlSearchResultArticlesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return android.databinding.DataBindingUtil.<ControlSearchResultArticlesBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_search_result_articles, null, false, bindingComponent);
  }
  public static ControlSearchResultArticlesBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ControlSearchResultArticlesBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Binds an existing view; the cast assumes that view was inflated from
    // control_search_result_articles.
    return (ControlSearchResultArticlesBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_search_result_articles);
  }
}
