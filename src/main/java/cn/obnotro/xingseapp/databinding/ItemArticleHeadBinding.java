/*
 * Typed handle for the item_article_head layout: it exposes the layout's icon, container and name
 * views as final fields and holds one bindable ArticleType. Every static inflate and bind overload
 * resolves to R.layout.item_article_head, through DataBindingUtil or ViewDataBinding.bind, and
 * casts the result to this type. Overloads without a DataBindingComponent pass DataBindingUtil's
 * current default. Callers hand data in through setArticletype, which a concrete subclass
 * implements, and read it back through getArticletype.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.ArticleType;

public abstract class ItemArticleHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeIcon;
  @NonNull
  public final LinearLayout llType;
  @NonNull
  public final TextView tvTypeName;
  /**
   * Stays null until a setter stores a value; getArticletype returns it unchanged.
   */
  @Bindable
  protected ArticleType mArticletype;

  /**
   * localFieldCount is the number of observation slots the base class keeps for objects whose
   * change events the binding listens to.
   */
  protected ItemArticleHeadBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView ivTypeIcon, LinearLayout llType, TextView tvTypeName) {
    super(bindingComponent, root, localFieldCount);
    this.ivTypeIcon = ivTypeIcon;
    this.llType = llType;
    this.tvTypeName = tvTypeName;
  }

  public abstract void setArticletype(@Nullable ArticleType vm);

  @Nullable
  public ArticleType getArticletype() {
    return mArticletype;
  }

  @NonNull
  public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class comes back, which is why the cast holds; with
    // attachToRoot true the new view is added under root.
    return (ItemArticleHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_article_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemArticleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the root element's layout parameters from a parent are not
    // applied, and the caller must add the returned view to a hierarchy itself.
    return (ItemArticleHeadBinding)DataBindingUtil.inflate(inflater, R.layout.item_article_head, null, false, bindingComponent);
  }

  public static ItemArticleHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that already exists instead of inflating a new one; the cast assumes that view
    // was inflated from item_article_head.
    return (ItemArticleHeadBinding)bind(bindingComponent, view, R.layout.item_article_head);
  }
}
