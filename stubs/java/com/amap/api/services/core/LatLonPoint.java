// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic): a latitude/longitude pair.
package com.amap.api.services.core;

/**
 * Holds a fixed latitude and longitude; distanceTo gives the great-circle (haversine) distance in
 * metres, using an earth radius of 6371008.8 m.
 */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    double distanceTo(LatLonPoint other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(other.longitude - longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
