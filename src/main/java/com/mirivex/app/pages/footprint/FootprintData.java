/*
 * Observable state for a footprint page: the item list, the user and ownership, the title and
 * description, the UserFootprint, and a selection counter. incrementCount and decreaseCount keep
 * currentCount between 0 and maxSelect. After each change they recompute otherCanClick as
 * currentCount < maxSelect, and the layout binds to that value to enable or disable further picks.
 */
package com.mirivex.app.pages.footprint;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableList;

import com.mirivex.generatedAPI.api.model.UserFootprint;
import com.mirivex.generatedAPI.BR;

public class FootprintData extends BaseObservable {
    @Bindable
    public ObservableList getItemModelList() {
        return mItemModelList;
    }

    @Bindable
    public void setItemModelList(ObservableList itemModelList) {
        this.mItemModelList = itemModelList;
        notifyPropertyChanged(BR.itemModelList);
    }

    @Bindable
    public int getMaxSelect() {
        return maxSelect;
    }

    @Bindable
    public void setMaxSelect(int maxSelect) {
        // A zero or negative limit falls back to 10, so setMaxSelect(0) stores 10. This setter
        // does not recompute otherCanClick.
        this.maxSelect = maxSelect <= 0 ? 10 : maxSelect;
        notifyPropertyChanged(BR.maxSelect);
    }

    @Bindable
    public int getCurrentCount() {
        return currentCount;
    }

    @Bindable
    public void setCurrentCount(int currentCount) {
        // Stores the value as given: it is neither clamped nor used to update otherCanClick.
        this.currentCount = currentCount;
        notifyPropertyChanged(BR.currentCount);
    }

    /**
     * At the limit it returns without any notification. For example, with maxSelect 3 and a count
     * of 2, the count becomes 3 and otherCanClick becomes false; a later call changes nothing.
     */
    public void incrementCount() {
        if (this.currentCount >= maxSelect) {
            return;
        }

        this.currentCount += 1;
        notifyPropertyChanged(BR.currentCount);
        this.setOtherCanClick(this.currentCount < this.maxSelect);
    }

    public void decreaseCount() {
        // Never drops below 0. At 0 it still notifies and sets otherCanClick to true, provided
        // maxSelect is positive.
        this.currentCount -= 1;
        if (this.currentCount < 0) {
            this.currentCount = 0;
        }
        notifyPropertyChanged(BR.currentCount);
        this.setOtherCanClick(this.currentCount < this.maxSelect);
    }

    @Bindable
    public boolean isOtherCanClick() {
        return otherCanClick;
    }

    @Bindable
    public void setOtherCanClick(boolean otherCanClick) {
        this.otherCanClick = otherCanClick;
        notifyPropertyChanged(BR.otherCanClick);
    }

    @Bindable
    public long getUserId() {
        return userId;
    }

    @Bindable
    public void setUserId(long userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    @Bindable
    public boolean isOwn() {
        return isOwn;
    }

    @Bindable
    public void setOwn(boolean own) {
        isOwn = own;
        notifyPropertyChanged(BR.own);
    }

    @Bindable
    public String getFootprintTitle() {
        return footprintTitle;
    }

    @Bindable
    public void setFootprintTitle(String footprintTitle) {
        this.footprintTitle = footprintTitle;
        notifyPropertyChanged(BR.footprintTitle);
    }

    @Bindable
    public String getFootprintDes() {
        return footprintDes;
    }

    @Bindable
    public void setFootprintDes(String footprintDes) {
        this.footprintDes = footprintDes;
        notifyPropertyChanged(BR.footprintDes);
    }

    @Bindable
    public UserFootprint getUserFootprint() {
        return userFootprint;
    }

    @Bindable
    public void setUserFootprint(UserFootprint userFootprint) {
        this.userFootprint = userFootprint;
        notifyPropertyChanged(BR.userFootprint);
    }

    /**
     * The default of 10 matches the value setMaxSelect falls back to.
     */
    private int maxSelect = 10;
    private ObservableList mItemModelList;

    private int currentCount;
    private boolean otherCanClick = true;

    private long userId;
    private boolean isOwn;

    private String footprintTitle;
    private String footprintDes;
    private UserFootprint userFootprint;

}
