/*
 * Starts the address picker's map and decides which point to list addresses around. It tries the
 * launching intent's "lat"/"lng" extras first, then the last fix held by LocationManager, then a
 * one-shot high-accuracy AMapLocationClient request. The chosen point goes to the view's
 * loadWithMarkerOnMap; for a location fix, the camera is centred there first. The two
 * PoiPageLoader listeners are handed to the view's paging adapters, one for keyword searches and
 * one for searches around the map point. The location client lives only until its first good fix
 * or until onDestroy.
 */
package com.galvino.movingrescue.presenter;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.view.IAddressPickView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择地址: finds where to start (the caller's point or the current location), centres
 * the map there and pages POI searches into the address list.
 */
public class AddressPickPresenter extends IBasePresenter<IAddressPickView> {

    /**
     * Set in initAMap; while it is null, showLocation still lists addresses but cannot move the
     * camera.
     */
    private AMap mAMap;
    /**
     * Filled lazily from LocationManager, or by this presenter's own location client once it gets
     * a fix.
     */
    private AMapLocation mCurrentAMapLocation;
    private AMapLocationClient mLocationClient;

    /**
     * PoiPageLoader holds no state, so these two instances behave alike. Everything a page needs
     * comes through onLoadNextPage's arguments.
     */
    private final AutoLoadNextPageBasicAdapter.AutoLoadListener<PoiSearch> mKeywordListener = new PoiPageLoader();
    private final AutoLoadNextPageBasicAdapter.AutoLoadListener<PoiSearch> mMarkerListener = new PoiPageLoader();

    public AddressPickPresenter(IAddressPickView IView) {
        super(IView);
    }

    /** Last location fix, or null while there is none. */
    public AMapLocation getCurrentAMapLocation() {
        // Only a non-null result is cached; while LocationManager has no fix, each call asks it
        // again.
        if (mCurrentAMapLocation == null) {
            mCurrentAMapLocation = LocationManager.getInstance().getAMapLocation();
        }
        return mCurrentAMapLocation;
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<PoiSearch> getLoadWithKeywordAutoLoadListener() {
        return mKeywordListener;
    }

    public AutoLoadNextPageBasicAdapter.AutoLoadListener<PoiSearch> getLoadWithMarkerOnMapAutoLoadListener() {
        return mMarkerListener;
    }

    /**
     * Sets up the map. The addresses around the caller's point ("lat"/"lng" extras) are listed at
     * once; without such a point the current location is used, asked for first when unknown.
     */
    public void initAMap(AMap aMap) {
        mAMap = aMap;
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(1).showMyLocation(true));
        aMap.setMyLocationEnabled(true);
        // The zoom is set before any point is chosen. showLocation later changes only the centre,
        // so this zoom of 17 stays.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

        LatLng start = extraLatLng();
        if (start != null) {
            // With a start point from the caller, the camera is not moved here and no location is
            // asked for.
            mView.loadWithMarkerOnMap(start);
            return;
        }
        AMapLocation location = getCurrentAMapLocation();
        if (location != null) {
            showLocation(location);
        } else {
            startLocation();
        }
    }

    private LatLng extraLatLng() {
        Activity activity = mView.getRxAppCompatActivity();
        // Without an activity there are no extras to read, so the current location is used
        // instead.
        if (activity == null) {
            return null;
        }
        Intent intent = activity.getIntent();
        double lat = intent.getDoubleExtra("lat", 0.0);
        double lng = intent.getDoubleExtra("lng", 0.0);
        // Missing extras default to 0.0, so either coordinate being exactly 0 counts as no point.
        // For example, lat 0.0 with lng 116.4 returns null and falls back to the current location.
        if (lat == 0.0 || lng == 0.0) {
            return null;
        }
        return new LatLng(lat, lng);
    }

    private void showLocation(AMapLocation location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (mAMap != null) {
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }
        mView.loadWithMarkerOnMap(latLng);
    }

    private void startLocation() {
        try {
            mLocationClient = new AMapLocationClient(mView.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(aMapLocation -> {
                // A null or failed fix (error code not 0) is ignored. The client keeps running
                // until a good fix arrives or onDestroy stops it.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    return;
                }
                // Cached so later calls to getCurrentAMapLocation return this fix without asking
                // LocationManager.
                mCurrentAMapLocation = aMapLocation;
                // Stopped before listing, so only the first good fix is used and the client is
                // released.
                stopLocation();
                showLocation(aMapLocation);
            });
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Cleared so a second call, such as onDestroy after a fix has already stopped the
            // client, does nothing.
            mLocationClient = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stops a request still waiting for a fix when the screen closes.
        stopLocation();
        super.onDestroy();
    }

    /**
     * Loads one page of a POI search. The adapter counts pages from 1, the search from 0.
     */
    private static class PoiPageLoader implements AutoLoadNextPageBasicAdapter.AutoLoadListener<PoiSearch> {
        @Override
        public void onLoadNextPage(int nowPage, PoiSearch poiSearch, AutoLoadNextPageBasicAdapter adapter) {
            // The adapter's page 1 becomes the search's page 0; for example, nowPage 3 asks for
            // pageNum 2.
            poiSearch.getQuery().setPageNum(nowPage - 1);
            // A new listener is set for every page, so each result is matched to this call's
            // nowPage and adapter.
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onPoiSearched(PoiResult result, int rCode) {
                    // Only rCode 1000 with a non-null result counts as success.
                    boolean success = rCode == 1000 && result != null;
                    List<PoiItem> pois = success && result.getPois() != null ? result.getPois() : new ArrayList<>();
                    // Paging ends on any failure, or once nowPage reaches the result's page count.
                    // For example, with 3 pages, nowPage 3 is the last. The short-circuit keeps
                    // result from being read when it is null.
                    boolean isEnd = !success || nowPage >= result.getPageCount();
                    // On failure the adapter gets an empty list with success false and the end
                    // flag set.
                    adapter.addData(success, pois, nowPage, isEnd);
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {

                }
            });
            poiSearch.searchPOIAsyn();
        }
    }
}
