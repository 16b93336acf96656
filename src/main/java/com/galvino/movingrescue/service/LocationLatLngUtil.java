package com.galvino.movingrescue.service;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.galvino.movingrescue.manager.LocationManager;

/**
 * Read access to the last location fix for api parameters and headers. The fix itself is kept by
 * {@link LocationManager}; both getters return null until the first fix.
 */
public class LocationLatLngUtil {

    private static final LocationLatLngUtil INSTANCE = new LocationLatLngUtil();

    private LocationLatLngUtil() {
    }

    public static LocationLatLngUtil getInstance() {
        return INSTANCE;
    }

    public AMapLocation getAMapLocation() {
        return LocationManager.getInstance().getAMapLocation();
    }

    public LatLng getLatLng() {
        return LocationManager.getInstance().getLatLng();
    }
}
