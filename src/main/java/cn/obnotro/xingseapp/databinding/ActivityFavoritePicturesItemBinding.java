/*
 * Declares the two id-mapped layouts of one favourites row, the item it shows, and the ways to get
 * a binding. The inflate overloads let DataBindingUtil inflate activity_favorite_pictures_item and
 * return its binding. The bind overloads attach to a root that is already inflated. setItem is
 * left to the concrete class, which stores mItem and schedules the rebind. getItem only reads
 * mItem back.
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
 * One row of a favourites or posts list: the owner's avatar and name in userProfileSection, the
 * picture, title, description and collected time. Taps go to favoriteItem (the row) and
 * userProfileSection.
 */
public abstract class ActivityFavoritePicturesItemBinding extends ViewDataBinding {
    /**
     * The row's root layout, which the concrete class receives as binding slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout favoriteItem;
    /**
     * The owner section, the only view found by id (slot 7), kept public so that callers can
     * attach their own tap handling.
     */
    @NonNull
    public final android.widget.LinearLayout userProfileSection;

    @Nullable
    protected com.mirivex.app.pages.favorite.model.FavouriteItem mItem;

    protected ActivityFavoritePicturesItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout favoriteItem
        , android.widget.LinearLayout userProfileSection
        ) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteItem = favoriteItem;
        this.userProfileSection = userProfileSection;
    }

    /**
     * The implementation must store the item and request a rebind. The views change only on the
     * next bindings pass, not in this call.
     */
    public abstract void setItem(@Nullable com.mirivex.app.pages.favorite.model.FavouriteItem item);

    @Nullable
    public com.mirivex.app.pages.favorite.model.FavouriteItem getItem() {
        // Returns whatever setItem last stored, which may be null.
        return mItem;
    }

    @NonNull
    public static ActivityFavoritePicturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any adapters registered there apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoritePicturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // row is also added to root.
        return DataBindingUtil.<ActivityFavoritePicturesItemBinding>inflate(inflater, R.layout.activity_favorite_pictures_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFavoritePicturesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ parameters are not applied until the row
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFavoritePicturesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the parented form, but with a null root and no attaching.
        return DataBindingUtil.<ActivityFavoritePicturesItemBinding>inflate(inflater, R.layout.activity_favorite_pictures_item, null, false, bindingComponent);
    }

    public static ActivityFavoritePicturesItemBinding bind(@NonNull View view) {
        // Looks the binding up with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFavoritePicturesItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated activity_favorite_pictures_item.
        return (ActivityFavoritePicturesItemBinding)bind(bindingComponent, view, R.layout.activity_favorite_pictures_item);
    }
}
