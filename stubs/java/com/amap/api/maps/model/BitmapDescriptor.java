// Stand-in for the AMap 3D map SDK (native renderer, not available here): an icon for the map, by drawable resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
