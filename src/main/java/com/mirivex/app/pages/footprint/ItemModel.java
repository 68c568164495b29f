/*
 * Observable wrapper around one Item that the footprint screens bind to. It carries a selection
 * number, a location description and the map Marker drawn for the item. recycle removes that
 * marker from the map and drops the reference.
 */
package com.mirivex.app.pages.footprint;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.android.gms.maps.model.Marker;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.BR;

public class ItemModel extends BaseObservable {
    private Item mItem;
    private int mSelectNum;
    private String locationDes;
    private Marker itemOverlay;

    public ItemModel(Item item) {
        this.mItem = item;
    }

    @Bindable
    public Item getItem() {
        return mItem;
    }

    public void setItem(Item item) {
        this.mItem = item;
        notifyPropertyChanged(BR.item);
    }

    @Bindable
    public String getLocationDes() {
        return locationDes;
    }

    @Bindable
    public void setLocationDes(String locationDes) {
        this.locationDes = locationDes;
        notifyPropertyChanged(BR.locationDes);
    }

    @Bindable
    public int getSelectNum() {
        return mSelectNum;
    }

    public void setSelectNum(int selectNum) {
        this.mSelectNum = selectNum;
        notifyPropertyChanged(BR.selectNum);
    }

    public Marker getItemOverlay() {
        return itemOverlay;
    }

    /**
     * Only stores the marker; it sends no binding notification.
     */
    public void setItemOverlay(Marker itemOverlay) {
        this.itemOverlay = itemOverlay;
    }

    /**
     * Removes the marker from its map and clears the field, so a second call does nothing.
     */
    void recycle(){
        if (itemOverlay != null) {
            itemOverlay.remove();
            itemOverlay = null;
        }
    }

}
