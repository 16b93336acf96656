// Stand-in for the AMap search SDK (AMap web service; this workplace sends no outside traffic):
// the places, districts and live weather that the search stand-ins answer from. A test (or a
// developer build) supplies them here; with nothing supplied a search answers "no data"
// (AMapException.CODE_NO_DATA).
package com.amap.api.services.core;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.weather.LocalWeatherLive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMapServiceData {
    /** Places found by PoiSearch and used by GeocodeSearch for the nearest address. */
    public static final List<PoiItem> POIS = new CopyOnWriteArrayList<>();
    /** Districts found by DistrictSearch (by name, adcode or citycode). */
    public static final List<DistrictItem> DISTRICTS = new CopyOnWriteArrayList<>();
    /** Live weather found by WeatherSearch (by city name or adcode). */
    public static final List<LocalWeatherLive> WEATHER_LIVE = new CopyOnWriteArrayList<>();

    private AMapServiceData() {
    }

    public static void clear() {
        POIS.clear();
        DISTRICTS.clear();
        WEATHER_LIVE.clear();
    }

    /** Metres between two points (great circle). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        return a.distanceTo(b);
    }
}
