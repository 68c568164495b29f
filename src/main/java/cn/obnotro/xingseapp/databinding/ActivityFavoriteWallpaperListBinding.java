/*
 * Declares the wallpaper list screen's two parts: the BindingRecyclerView list and the included
 * toolbar binding. The inflate overloads let DataBindingUtil inflate
 * activity_favorite_wallpaper_list. The bind overloads attach to a root that is already inflated.
 * The constructor links the toolbar binding to this one, so the two update together.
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
 * Binding for R.layout.activity_favorite_wallpaper_list: the toolbar and the wallpaper list.
 */
public abstract class ActivityFavoriteWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView list;
  @NonNull
  public final LayoutToolbarBinding naviBar;

  protected ActivityFavoriteWallpaperListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView list,
      LayoutToolbarBinding naviBar) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.naviBar = naviBar;
    // Marks this binding as the toolbar's containing binding, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.naviBar);
  }

  @NonNull
  public static ActivityFavoriteWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityFavoriteWallpaperListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favorite_wallpaper_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFavoriteWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root's layout_ parameters are not applied yet.
    return (ActivityFavoriteWallpaperListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favorite_wallpaper_list, null, false, bindingComponent);
  }

  public static ActivityFavoriteWallpaperListBinding bind(@NonNull View view) {
    // Looks the binding up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFavoriteWallpaperListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_favorite_wallpaper_list layout.
    return (ActivityFavoriteWallpaperListBinding)bind(bindingComponent, view, R.layout.activity_favorite_wallpaper_list);
  }
}
