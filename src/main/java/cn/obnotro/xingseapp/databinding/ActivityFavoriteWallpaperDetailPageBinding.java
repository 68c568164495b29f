/*
 * Declares the four views of one wallpaper detail page: a background image, a title and two
 * subtitles. They are passed in by the concrete class and kept as public final fields. The inflate
 * overloads let DataBindingUtil inflate activity_favorite_wallpaper_detail_page with either a
 * supplied or the default component. The bind overloads attach to a root that is already inflated.
 * No variables are declared here, so callers fill the views through these fields.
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
 * Binding for R.layout.activity_favorite_wallpaper_detail_page: one wallpaper page with its
 * title and two subtitles.
 */
public abstract class ActivityFavoriteWallpaperDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageBackground;
  @NonNull
  public final android.widget.TextView textSubtitle1;
  @NonNull
  public final android.widget.TextView textSubtitle2;
  @NonNull
  public final android.widget.TextView textTitle;

  /**
   * Takes the views in field order: background, subtitle 1, subtitle 2, title. Callers must match
   * that order, because all three text arguments share one type and a swap would not be caught by
   * the compiler.
   */
  protected ActivityFavoriteWallpaperDetailPageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount,
      android.widget.ImageView imageBackground,
      android.widget.TextView textSubtitle1,
      android.widget.TextView textSubtitle2,
      android.widget.TextView textTitle) {
    // localFieldCount tells the base class how many observed fields to track. The concrete class
    // passes 0.
    super(bindingComponent, root, localFieldCount);
    this.imageBackground = imageBackground;
    this.textSubtitle1 = textSubtitle1;
    this.textSubtitle2 = textSubtitle2;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityFavoriteWallpaperDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteWallpaperDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ActivityFavoriteWallpaperDetailPageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favorite_wallpaper_detail_page, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFavoriteWallpaperDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ parameters are not applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavoriteWallpaperDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the page is never attached by this call.
    return (ActivityFavoriteWallpaperDetailPageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_favorite_wallpaper_detail_page, null, false, bindingComponent);
  }

  public static ActivityFavoriteWallpaperDetailPageBinding bind(@NonNull View view) {
    // Looks the binding up with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFavoriteWallpaperDetailPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_favorite_wallpaper_detail_page layout.
    return (ActivityFavoriteWallpaperDetailPageBinding)bind(bindingComponent, view, R.layout.activity_favorite_wallpaper_detail_page);
  }
}
