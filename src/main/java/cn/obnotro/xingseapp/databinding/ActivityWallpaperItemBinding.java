/*
 * Binds the activity_wallpaper_item layout, with a thumbnail image, an avatar image and a tag text
 * view, to a Homepage model. setHomepage is abstract and is carried out by the concrete subclass
 * that DataBindingUtil creates. getHomepage only reads mHomepage, which holds null until something
 * assigns it. The inflate overloads build the view tree, and bind wraps one that exists. The
 * component-less overloads pass DataBindingUtil.getDefaultComponent() to the variants that take a
 * component.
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
import android.widget.TextView;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.Homepage;

public abstract class ActivityWallpaperItemBinding extends ViewDataBinding {
  @NonNull
  public final NPBindingImageView imageThumbnail;

  @NonNull
  public final NPBindingImageView ivAvatar;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected Homepage mHomepage;

  protected ActivityWallpaperItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, NPBindingImageView imageThumbnail, NPBindingImageView ivAvatar,
      TextView tvTag) {
    super(bindingComponent, root, localFieldCount);
    this.imageThumbnail = imageThumbnail;
    this.ivAvatar = ivAvatar;
    this.tvTag = tvTag;
  }

  /**
   * The parameter is nullable, so callers may clear the model. How the views react to null is left
   * to the implementing subclass.
   */
  public abstract void setHomepage(@Nullable Homepage homepage);

  @Nullable
  public Homepage getHomepage() {
    // Returns whatever was last assigned to mHomepage, or null if nothing has been set yet.
    return mHomepage;
  }

  @NonNull
  public static ActivityWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding built for activity_wallpaper_item being a subclass of this
    // type. attachToRoot true with a non-null root adds the tree to root.
    return (ActivityWallpaperItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_wallpaper_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the inflated item is not attached anywhere.
    return (ActivityWallpaperItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.activity_wallpaper_item, null, false, bindingComponent);
  }

  public static ActivityWallpaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWallpaperItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must come from activity_wallpaper_item so that the framework returns a binding of this
    // type.
    return (ActivityWallpaperItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.activity_wallpaper_item);
  }
}
