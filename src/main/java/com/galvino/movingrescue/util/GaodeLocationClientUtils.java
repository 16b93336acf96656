/*
 * Sets up an AMap view to show the user's position and formats straight-line distances for
 * display. initMapConfig styles the location marker and accuracy circle and enables the location
 * layer. It allows only zoom and pan gestures, shows the my-location button without zoom controls,
 * and moves the camera to zoom level 17. calculateLineDistance is a separate formatter that does
 * not depend on the map.
 */
package com.galvino.movingrescue.util;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.manager.SingleManager;

public class GaodeLocationClientUtils {

    public static void initMapConfig(AMap aMap) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 定位类型
        myLocationStyle.myLocationType(1);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_auth_address_me));
        // Both colours are resolved through the application instance from SingleManager rather
        // than a passed-in context.
        myLocationStyle.strokeColor(ContextCompat.getColor(SingleManager.getLanrarioApplicationInstance(), R.color.background_36b0ff));
        myLocationStyle.strokeWidth(2);
        myLocationStyle.radiusFillColor(ContextCompat.getColor(SingleManager.getLanrarioApplicationInstance(), R.color.background_4036b0ff));
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);//手势放大、缩小功能
        uiSettings.setScrollGesturesEnabled(true);//拖动地图功能
        uiSettings.setRotateGesturesEnabled(false);//旋转手势

        uiSettings.setTiltGesturesEnabled(false);//倾斜手势
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));// 设置缩放级别
    }

    /**
     * Distances under 1000 m are truncated to whole metres, so 999.7 gives "999m". Larger ones are
     * divided by 1000, so 1534 becomes 1.534, and that value's string goes through
     * Utils.formatDouble1 before "km" is appended.
     */
    public static String calculateLineDistance(LatLng lat, double currentLat, double currentLng) {
        LatLng currentLatLng = new LatLng(currentLat, currentLng);
        // AMapUtils measures the straight-line distance in metres between the two coordinates, not
        // a route distance.
        float lineDistance = AMapUtils.calculateLineDistance(lat, currentLatLng);
        if (lineDistance < 1000) {
            return (int) lineDistance + "m";
        } else {
            float kilometres = lineDistance / 1000;
            String kilometresText = Utils.formatDouble1(kilometres + "");
            return kilometresText + "km";
        }
    }

}
