/*
 * Gives the favorites screen typed references to its toolbar binding and to four row layouts:
 * articles, pictures, posts and wallpapers. It also creates or attaches the binding for
 * R.layout.activity_favorite_list. No variable or bindable property is declared, so the fields and
 * the factories are the whole public surface. The overloads without a DataBindingComponent forward
 * with DataBindingUtil's default. Inflation goes through DataBindingUtil, and bind wraps a root
 * that was inflated already.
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

/**
 * Binding for R.layout.activity_favorite_list: the toolbar and the four rows of collections.
 */
public abstract class ActivityFavoriteListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout favoriteArticles;
  @NonNull
  public final android.widget.RelativeLayout favoritePictures;
  @NonNull
  public final android.widget.RelativeLayout favoritePosts;
  @NonNull
  public final android.widget.RelativeLayout favoriteWallpapers;
  /**
   * This is the binding of the included toolbar layout rather than a view; its widgets are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding naviBar;

  /**
   * localFieldCount comes from the subclass; the views arrive already found and cast.
   */
  protected ActivityFavoriteListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.RelativeLayout favoriteArticles,
      android.widget.RelativeLayout favoritePictures,
      android.widget.RelativeLayout favoritePosts,
      android.widget.RelativeLayout favoriteWallpapers,
      LayoutToolbarBinding naviBar) {
    super(bindingComponent, root, localFieldCount);
    this.favoriteArticles = favoriteArticles;
    this.favoritePictures = favoritePictures;
    this.favoritePosts = favoritePosts;
    this.favoriteWallpapers = favoriteWallpapers;
    this.naviBar = naviBar;
    // Registers the toolbar as a contained child binding of this one.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is added
    // to it.
    return (ActivityFavoriteListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favorite_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means no container layout params are applied, and the caller must add the
    // returned root.
    return (ActivityFavoriteListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favorite_list, null, false, bindingComponent);
  }

  public static ActivityFavoriteListBinding bind(@NonNull View view) {
    // Binds an existing hierarchy using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFavoriteListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_favorite_list layout.
    return (ActivityFavoriteListBinding)bind(bindingComponent, view, R.layout.activity_favorite_list);
  }
}
