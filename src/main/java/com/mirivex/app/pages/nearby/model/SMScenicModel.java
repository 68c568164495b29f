/*
 * Wraps one SanmaoScenic with its map position, selection flag, the Marker drawn for it, and icon
 * descriptors for the unselected and selected states. Unlike ItemModel, the scenic's coordinates
 * are used as given, with no conversion. Callers fill in the marker and both descriptors through
 * the setters and flip the selection with setSelected. recycle removes the marker from the map and
 * clears both descriptors, leaving the wrapped scenic and its position in place.
 */
package com.mirivex.app.pages.nearby.model;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mirivex.generatedAPI.api.model.SanmaoScenic;

public class SMScenicModel {

    private SanmaoScenic SanmaoScenic;

    /**
     * Taken straight from the scenic's latitude and longitude in the constructor. setLatLng can
     * replace it independently of the scenic.
     */
    private LatLng latLng;

    // 是否选中
    private boolean selected;

    // overlay
    private Marker scenicMarker;

    // bitmapDescriptor
    private BitmapDescriptor bitmapDescriptor;

    // bitmapDescriptor 选中图标
    private BitmapDescriptor selectedBitmapDescriptor;

    /**
     * The scenic must be non-null, since its coordinates are read immediately. The selection,
     * marker and descriptors start empty until a caller sets them.
     */
    public SMScenicModel(SanmaoScenic SanmaoScenic) {
        this.SanmaoScenic = SanmaoScenic;
        latLng = new LatLng(SanmaoScenic.getLatitude(), SanmaoScenic.getLongitude());
        selected = false;
        scenicMarker = null;
        bitmapDescriptor = null;
        selectedBitmapDescriptor = null;
    }

    /**
     * Marker.remove is what takes the icon off the map. Nulling the field afterwards makes a
     * repeated call a no-op. Both descriptors are then dropped, so icons must be set again before
     * the scenic is redrawn.
     */
    public void recycle() {
        if (scenicMarker != null) {
            scenicMarker.remove();
            scenicMarker = null;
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

    public com.mirivex.generatedAPI.api.model.SanmaoScenic getSanmaoScenic() {
        return SanmaoScenic;
    }

    public Marker getScenicMarker() {
        return scenicMarker;
    }

    public void setScenicMarker(Marker scenicMarker) {
        this.scenicMarker = scenicMarker;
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
}
