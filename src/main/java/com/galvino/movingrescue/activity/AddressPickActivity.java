/*
 * Lets the user pick an address by listing points of interest near a map point or by typing a
 * keyword, then returns the chosen PoiItem. The view callback loadWithMarkerOnMap reverse-geocodes
 * a coordinate to get its city code, then searches points of interest within 2000 m of it. Typing
 * hides the map and searches the keyword in the presenter's current city. Both paths replace
 * addressPickListAdapter with a fresh adapter that runs the search. The confirm button reads the
 * adapter's selected item, broadcasts it, logs it and finishes with it as the result, while
 * MapView lifecycle events are forwarded from the activity's own.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.AddressPickListAdapter;
import com.galvino.movingrescue.presenter.AddressPickPresenter;
import com.galvino.movingrescue.view.IAddressPickView;
import com.tencent.bugly.crashreport.BuglyLog;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class AddressPickActivity extends BaseActivity<AddressPickPresenter> implements IAddressPickView {
    /**
     * Type filter shared by both searches, passed unchanged as the type argument of every
     * PoiSearch.Query.
     */
    private static final String mDeepType = "100000|120000|150000|040000|030000|020000|190000|010000|030000|170000|200100|050000|120000|070000|180500";

    @BindView(R.id.et_address)
    EditText mEtAddress;

    @BindView(R.id.map_view)
    MapView mMapView;

    @BindView(R.id.lv_address)
    ListView mLvAddress;

    @BindView(R.id.divider)
    View mDivider;

    /**
     * Page size for both searches; each new adapter starts at page 0 with up to 15 items per page.
     */
    private int mPageSize = 15;

    /**
     * Taken from mMapView the first time initView runs.
     */
    AMap aMap = null;

    /**
     * Replaced on every new search, so selectAddress reads the selection from the latest result
     * list; null until the first search starts.
     */
    AddressPickListAdapter addressPickListAdapter;

    @OnClick(R.id.btn_confirm)
    void selectAddress() {
        // Does nothing until a search has run and an item has been chosen.
        if (addressPickListAdapter == null || addressPickListAdapter.getSelectItem() == null) {
            return;
        }
        PoiItem selectItem = addressPickListAdapter.getSelectItem();

        // The choice is delivered twice: as a broadcast with action "LocatiopnBroadcast" and extra
        // "data" for registered receivers, and as the activity result under "extraobj" for the
        // caller.
        Intent intent = new Intent();
        intent.putExtra("data", selectItem);
        intent.setAction("LocatiopnBroadcast");
        sendBroadcast(intent);

        // Analytics event carrying the selected item serialised to JSON by Gson.
        SingleLogUtil.getInstance().onEvent(this, true, "btn_changeAddress_sure", null, new String[]{"点击确定按钮完成选择位置", new Gson().toJson(selectItem)});

        Intent mIntent = new Intent();
        mIntent.putExtra("extraobj", selectItem);
        setResult(RESULT_OK, mIntent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state to the MapView; the other lifecycle overrides below forward
        // their events in the same way.
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("修改地址");
        // The presenter must exist before initView, which calls initAMap and reads its listeners.
        mPresenter = new AddressPickPresenter(this);
        initView();
    }

    private void initView() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }

        // A default of 0.0 marks a missing coordinate, so a point lying exactly on either zero
        // line is also treated as absent.
        double extraLat = getIntent().getDoubleExtra("lat", 0.0);
        double extraLng = getIntent().getDoubleExtra("lng", 0.0);


        mPresenter.initAMap(aMap);

        // Only when both values are nonzero is my-location turned off and the camera centred on
        // the passed point; with lat 31.2 and lng 0.0 the camera is left as initAMap set it.
        if (extraLat != 0.0 && extraLng != 0.0) {
            aMap.setMyLocationEnabled(false);

            LatLng latLng = new LatLng(extraLat, extraLng);

            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }

        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text shows the map again; any other text hides it, shows the divider and
                // starts a new keyword search on every edit, so each keystroke replaces the
                // adapter.
                if (LanrarioStringUtils.isBlank(s.toString())) {
                    mMapView.setVisibility(View.VISIBLE);
                    mDivider.setVisibility(View.GONE);
                } else {
                    mMapView.setVisibility(View.GONE);
                    mDivider.setVisibility(View.VISIBLE);
                    loadWithKeyword(s.toString());
                }
            }
        });

        // Search, send or Enter only closes the keyboard and consumes the event; the search has
        // already run from afterTextChanged.
        mEtAddress.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                closeInput();
                return true;
            }
            return false;
        });
    }


    /**
     * Asks for the address of latLng within 3000 m in AMAP coordinates to learn its city code; the
     * point-of-interest search starts only later, in the asynchronous callback.
     */
    @Override
    public void loadWithMarkerOnMap(final LatLng latLng) {
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    // Any other result code is ignored and the list keeps its previous adapter.
                    if (1000 == rCode) {
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();

                        // With an empty keyword the search lists places of the filter types in the
                        // point's city, narrowed below to a 2000 m circle.
                        PoiSearch.Query query = new PoiSearch.Query("", mDeepType, regeocodeAddress.getCityCode());

                        query.setPageSize(mPageSize);
                        query.setPageNum(0);// 第一页
                        try {
                            PoiSearch poiSearch = new PoiSearch(AddressPickActivity.this, query);
                            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 2000));

                            // The adapter gets the presenter's marker-search listener;
                            // loadWithKeyword passes the keyword listener instead.
                            addressPickListAdapter = new AddressPickListAdapter(AddressPickActivity.this, mPresenter.getLoadWithMarkerOnMapAutoLoadListener(), poiSearch);
                            mLvAddress.setAdapter(addressPickListAdapter);
                            addressPickListAdapter.startLoad();
                        } catch (AMapException e) {
                            e.printStackTrace();
                            BuglyLog.e("AddresPickActivity", e.getErrorMessage());
                        }
                    }
                }
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });

            // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
            LatLonPoint lp = new LatLonPoint(latLng.latitude, latLng.longitude);
            RegeocodeQuery query = new RegeocodeQuery(lp, 3000, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        } catch (AMapException e) {
            e.printStackTrace();
            BuglyLog.e("AddresPickActivity", e.getErrorMessage());
        }
    }

    private void loadWithKeyword(String keyword) {
        // The city code comes from the presenter's current location; when there is none, an empty
        // city code is passed.
        PoiSearch.Query query = new PoiSearch.Query(keyword, mDeepType, mPresenter.getCurrentAMapLocation() != null ? mPresenter.getCurrentAMapLocation().getCityCode() : "");
        query.setPageSize(mPageSize);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        try {
            PoiSearch poiSearch = new PoiSearch(AddressPickActivity.this, query);

            // The old adapter is discarded, so a selection made in the earlier list is lost.
            addressPickListAdapter = new AddressPickListAdapter(AddressPickActivity.this, mPresenter.getLoadWithKeywordAutoLoadListener(), poiSearch);
            mLvAddress.setAdapter(addressPickListAdapter);
            addressPickListAdapter.startLoad();
        } catch (AMapException e) {
            e.printStackTrace();
            BuglyLog.e("AddresPickActivity", e.getErrorMessage());
        }

    }

    @Override
    public MapView getMapView() {
        return mMapView;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_pick;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
