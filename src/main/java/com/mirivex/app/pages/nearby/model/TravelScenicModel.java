/*
 * Wraps one TravelScenic with its map position, selection flag, the Marker drawn for it, and icon
 * descriptors for the normal and selected states. The coordinates are used unconverted.
 * MarkerViewUtil.getTravelScenicMarker reads this model's scenic name and item count to draw its
 * icon. recycle removes the marker from the map and clears both descriptors, so the icons must be
 * rebuilt before the scenic is shown again.
 */
package com.mirivex.app.pages.nearby.model;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mirivex.generatedAPI.api.model.TravelScenic;

public class TravelScenicModel {

    private TravelScenic travelScenic;

    private LatLng latLng;

    // 是否选中
    private boolean selected;

    // overlay
    private Marker overlay;

    // bitmapDescriptor
    private BitmapDescriptor bitmapDescriptor;

    // bitmapDescriptor 选中图标
    private BitmapDescriptor selectedBitmapDescriptor;

    /**
     * travelScenic must be non-null, because its latitude and longitude are read here. The marker
     * and descriptors start as null until a caller sets them.
     */
    public TravelScenicModel(TravelScenic travelScenic) {
        this.travelScenic = travelScenic;
        latLng = new LatLng(travelScenic.getLatitude(), travelScenic.getLongitude());
        selected = false;
        overlay = null;
        bitmapDescriptor = null;
        selectedBitmapDescriptor = null;
    }

    /**
     * The marker is nulled after remove, so calling this again does nothing to the map. The scenic
     * and latLng are kept.
     */
    public void recycle() {
        if (overlay != null) {
            overlay.remove();
            overlay = null;
        }
        if (bitmapDescriptor != null) {
            bitmapDescriptor = null;
        }
        if (selectedBitmapDescriptor != null) {
            selectedBitmapDescriptor = null;
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public TravelScenic getTravelScenic() {
        return travelScenic;
    }

    /**
     * Replacing the scenic does not update latLng. The position stays at the old coordinates
     * unless setLatLng is called as well.
     */
    public void setTravelScenic(TravelScenic travelScenic) {
        this.travelScenic = travelScenic;
    }

    public Marker getOverlay() {
        return overlay;
    }

    public void setOverlay(Marker overlay) {
        this.overlay = overlay;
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
}
