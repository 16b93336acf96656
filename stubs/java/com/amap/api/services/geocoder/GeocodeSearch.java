// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic):
// a reverse geocode answers with the address parts of the nearest place in
// AMapServiceData.POIS within the query radius (code 1000), or "no data"; on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServiceData;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        PoiItem nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiItem poi : AMapServiceData.POIS) {
            if (poi.getLatLonPoint() == null || query.getPoint() == null) {
                continue;
            }
            double d = AMapServiceData.distance(query.getPoint(), poi.getLatLonPoint());
            if (d <= query.getRadius() && d < best) {
                best = d;
                nearest = poi;
            }
        }
        RegeocodeResult result = nearest == null ? null : new RegeocodeResult(query, new RegeocodeAddress(
                nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode(), nearest.getAdName(), nearest.getAdCode()));
        int code = result == null ? AMapException.CODE_NO_DATA : 1000;
        OnGeocodeSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onRegeocodeSearched(result, code);
            }
        });
    }
}
