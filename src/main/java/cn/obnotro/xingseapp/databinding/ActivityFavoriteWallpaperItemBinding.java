/*
 * Entry point for the favourite wallpaper item layout. It exposes no views and no variables, only
 * a way to get its binding. The inflate overloads let DataBindingUtil inflate
 * activity_favorite_wallpaper_item. The bind overloads attach to a root that is already inflated.
 * The two overloads without a component argument fill in the default component.
 */
package cn.obnotro.xingseapp.databinding;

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
 * The item of the favourite wallpaper list. Only the mapper names it, so it binds nothing but its root.
 */
public abstract class ActivityFavoriteWallpaperItemBinding extends ViewDataBinding {
    /**
     * localFieldCount is forwarded unchanged. The concrete class passes 0.
     */
    protected ActivityFavoriteWallpaperItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityFavoriteWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoriteWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.<ActivityFavoriteWallpaperItemBinding>inflate(inflater, R.layout.activity_favorite_wallpaper_item, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavoriteWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, again with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoriteWallpaperItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means the root's layout_ parameters are not applied here.
        return DataBindingUtil.<ActivityFavoriteWallpaperItemBinding>inflate(inflater, R.layout.activity_favorite_wallpaper_item, null, false, component);
    }

    public static ActivityFavoriteWallpaperItemBinding bind(@NonNull View view) {
        // Looks the binding up with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFavoriteWallpaperItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated activity_favorite_wallpaper_item layout.
        return (ActivityFavoriteWallpaperItemBinding)bind(component, view, R.layout.activity_favorite_wallpaper_item);
    }
}
