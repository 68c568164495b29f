/*
 * Holds one API Item together with the map-side state used to draw it: a converted position,
 * selection and visibility flags, the Marker placed for it, icon descriptors for the normal and
 * selected states, and a bitmap. The constructor converts the item's coordinates once with
 * LocationUtil.gcj02_to_wgs84. Callers fill in the marker, descriptors, bitmap and flags through
 * the setters. recycle takes the marker off the map and drops both descriptors, so the marker
 * stays on the map until recycle or Marker.remove is called.
 */
package com.mirivex.app.pages.nearby.model;

import android.databinding.BaseObservable;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mirivex.app.util.LocationUtil;
import com.mirivex.generatedAPI.api.model.Item;

public class ItemModel extends BaseObservable {

    // item信息
    private Item item;

    /**
     * Starts as the converted coordinates, not the item's raw latitude and longitude. setLatLng
     * can overwrite it with any value.
     */
    private LatLng latLng;

    // 面积差异比
    private double intersectionAreaRatio;

    // 是否选中
    private boolean selected;

    // 是否从扫描图获得的地图定位
    private boolean fromScanAdd;

    // 是否可见
    private boolean visible;

    // overlay item标志
    private Marker itemOverlay;

    // bitmapDescriptor item标志
    private BitmapDescriptor bitmapDescriptor;

    // bitmapDescriptor 选中状态item标志
    private BitmapDescriptor selectedBitmapDescriptor;

    // 花图
    private Bitmap bitmap;

    /**
     * item must be non-null, because its latitude and longitude are read straight away.
     * fromScanAdd and intersectionAreaRatio are not set here, so they keep the Java defaults of
     * false and 0.0.
     */
    public ItemModel(Item item) {
        this.item = item;
        this.latLng = LocationUtil.gcj02_to_wgs84(
                new LatLng(item.getLatitude(), item.getLongitude()));
        selected = false;
        visible = false;
        itemOverlay = null;
        bitmapDescriptor = null;
        selectedBitmapDescriptor = null;
    }

    /**
     * The marker reference is nulled after remove, so a second call does nothing more to the map.
     * The item, latLng and the bitmap set through setBitmap are left as they are.
     */
    public void recycle() {
        if (itemOverlay != null) {
            itemOverlay.remove();
            itemOverlay = null;
        }
        if (bitmapDescriptor != null) {
            bitmapDescriptor = null;
        }
        if (selectedBitmapDescriptor != null) {
            selectedBitmapDescriptor = null;
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Item getItem() {
        return item;
    }

    public Marker getItemOverlay() {
        return itemOverlay;
    }

    public void setItemOverlay(Marker itemOverlay) {
        this.itemOverlay = itemOverlay;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public void setBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public BitmapDescriptor getSelectedBitmapDescriptor() {
        return selectedBitmapDescriptor;
    }

    public void setSelectedBitmapDescriptor(BitmapDescriptor selectedBitmapDescriptor) {
        this.selectedBitmapDescriptor = selectedBitmapDescriptor;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isFromScanAdd() {
        return fromScanAdd;
    }

    public void setFromScanAdd(boolean fromScanAdd) {
        this.fromScanAdd = fromScanAdd;
    }

    public double getIntersectionAreaRatio() {
        return intersectionAreaRatio;
    }

    public void setIntersectionAreaRatio(double intersectionAreaRatio) {
        this.intersectionAreaRatio = intersectionAreaRatio;
    }
}
