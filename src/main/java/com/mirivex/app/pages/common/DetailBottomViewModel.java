/*
 * Observable state for a detail page's bottom bar: favourite flag, favourite count and collected
 * flag. Each setter notifies its BR id so the bound views refresh.
 */
package com.mirivex.app.pages.common;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.mirivex.generatedAPI.BR;

public class DetailBottomViewModel extends BaseObservable{
    /**
     * Boxed, so it stays null until set; the getter returns that null to bindings.
     */
    private Boolean favourite;
    private int favouriteCount;
    private Boolean collected;


    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
        notifyPropertyChanged(BR.favourite);
    }

    @Bindable
    public Boolean getFavourite() {
        return favourite;
    }

    @Bindable
    public int getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(int favouriteCount) {
        this.favouriteCount = favouriteCount;
        notifyPropertyChanged(BR.favouriteCount);
    }
    @Bindable
    public Boolean getCollected() {
        return collected;
    }

    /**
     * The notification is fired even if the value did not change.
     */
    public void setCollected(Boolean collected) {
        this.collected = collected;
        notifyPropertyChanged(BR.collected);
    }

    // The older bindings read the flags as plain booleans: null counts as false.
    public boolean isFavourite() {
        return favourite != null && favourite;
    }

    public boolean isCollected() {
        return collected != null && collected;
    }
}
