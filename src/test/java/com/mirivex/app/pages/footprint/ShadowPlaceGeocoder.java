package com.mirivex.app.pages.footprint;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Geocoding by place name needs the device's geocoder service, which these machines lack (and
 * Robolectric's own shadow answers only by coordinates): this one knows the places a test names.
 */
@Implements(Geocoder.class)
public class ShadowPlaceGeocoder {

    static final Map<String, Address> PLACES = new HashMap<>();

    /** The thread of the last lookup. */
    static volatile Thread lookedUpOn;

    /** A place the geocoder finds by this name. */
    static void know(String name, String locality, double latitude, double longitude) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setLocality(locality);
        address.setAddressLine(0, locality + name);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        PLACES.put(name, address);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        lookedUpOn = Thread.currentThread();
        List<Address> found = new ArrayList<>();
        if (PLACES.containsKey(locationName.trim())) {
            found.add(PLACES.get(locationName.trim()));
        }
        return found;
    }
}
