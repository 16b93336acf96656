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

    /** Before the first fix: a fix-less location (no adcode), as request headers need one. */
    public AMapLocation getAMapLocation() {
        AMapLocation fix = LocationManager.getInstance().getAMapLocation();
        return fix != null ? fix : new AMapLocation("");
    }

    public LatLng getLatLng() {
        return LocationManager.getInstance().getLatLng();
    }
}
