/*
 * Shows the store's protected area on an AMap map. afterCreate starts the MapView, fetches the
 * AMap and asks MyDiPanPresenter for the boundary. success() then picks a drawing routine by
 * drawType: a polygon from a point list, a circle from a centre and radius, or an administrative
 * district looked up by adcode. The district path is asynchronous: onDistrictSearched receives the
 * boundary, a Runnable parses each ring, and mHandler adds each ring's polygon to the map on the
 * handler's thread. The activity's lifecycle methods are forwarded to the MapView.
 */
package com.galvino.movingrescue.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.AMapPara;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StoreBoundarBean;
import com.galvino.movingrescue.presenter.mine.MyDiPanPresenter;
import com.galvino.movingrescue.view.mine.MyDiPanView;
import com.tencent.bugly.crashreport.BuglyLog;
import com.obvirel.tuikit.utils.ThreadHelper;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MyDiPanActivity extends BaseActivity<MyDiPanPresenter> implements MyDiPanView, DistrictSearch.OnDistrictSearchListener {

    /**
     * Filled from the layout by MyDiPanActivity_ViewBinding; every lifecycle override below
     * forwards to it.
     */
    @BindView(R.id.map_my_dipan)
    MapView mMapView;
    /**
     * The map that all drawing goes through; null until afterCreate fetches it.
     */
    AMap aMap;
    private PolygonOptions pOption;

    MyLocationStyle myLocationStyle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydipan;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // In each of these overrides super runs first. The MapView has to receive every lifecycle
        // event to manage its rendering and resources.
        mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("我的地盘");
        mPresenter = new MyDiPanPresenter(this);

        // onCreate takes the saved state and must come before getMap(). Every drawing routine
        // reads aMap, so it is set before the boundary request goes out.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        myLocationStyle = new MyLocationStyle();

        mPresenter.sendMyPolygonOptionApi();
    }

    @Override
    public void success(StoreBoundarBean data) {
        // A null bean or an empty drawType shows a toast. A non-empty drawType other than the
        // three handled values draws nothing and shows nothing.
        if (null != data && !StringUtils.isEmpty(data.drawType)) {
            String drawType = data.drawType;
            if ("POLYGON".equals(drawType)) {
                //画任意多边形
                drawPolygonFunction(data);
            } else if ("CIRCLE".equals(drawType)) {
                drawCircleFunction(data);
            } else if ("DISTRICT".equals(drawType)) {
                drawDistrictFunction(data);
            }
        } else {
            ToastUtils.showToast(this, "暂无门店区域划分信息");
        }
    }

    /**
     * 画圆
     *
     * @param data
     */
    private void drawCircleFunction(StoreBoundarBean data) {
        // circle may be null; then only the camera move below happens, with no circle, marker or
        // zoom.
        StoreBoundarBean.CirclePointBean circleBean = data.circle;

        // Only positive coordinates count as a store position. With latitude 0 the store is
        // treated as unknown and the camera stays where it was.
        if (data.latitude > 0 && data.longitude > 0) {
            LatLng latLng = new LatLng(data.latitude, data.longitude);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        }

        if (null != circleBean) {
            LatLng mCenter = new LatLng(circleBean.lat, circleBean.lng);
            //画圆
            aMap.addCircle(new CircleOptions().
                    center(mCenter).
                    radius(circleBean.radius).
                    strokeColor(Color.argb(200, 255, 99, 71)).
                    fillColor(Color.argb(50, 255, 99, 71)).
                    strokeWidth(5));

            // When the store position isn't usable, the marker and the final camera position fall
            // back to the circle centre. For example, latitude 0 puts the marker at (circle.lat,
            // circle.lng).
            LatLng latLng1 = mCenter;
            if (data.latitude > 0 && data.longitude > 0) {
                latLng1 = new LatLng(data.latitude, data.longitude);
            }
            //设置中心点
            aMap.addMarker(new MarkerOptions().position(latLng1).title("你的门店").snippet("这是你门店的保护区信息"));
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
            // Zoom 10 here, against 12 for districts and 13 for polygons.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
        }
    }

    /**
     * 获取商圈
     *
     * @param data
     */
    private void drawDistrictFunction(StoreBoundarBean data) {
        if (data.latitude > 0 && data.longitude > 0) {
            LatLng latLng1 = new LatLng(data.latitude, data.longitude);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
            //设置中心点
            aMap.addMarker(new MarkerOptions().position(latLng1).title("你的门店").snippet("这是你门店的保护区信息"));
        }
        // The zoom applies even without a store position, ahead of the asynchronous search that
        // draws the boundary.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12));

        if (null != data) {
            StoreBoundarBean.DistrictPointBean districtBean = data.district;
            //构建 DistrictSearch 对象
            DistrictSearch districtSearch = null;
            try {
                districtSearch = new DistrictSearch(this);

                //构建 DistrictSearchQuery 对象，传入区域编码参数
                DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                // The adcode is the search keyword; the result arrives later in onDistrictSearched
                // through the listener set below.
                districtSearchQuery.setKeywords(districtBean.adcode);
                //是否返回边界值
                districtSearchQuery.setShowBoundary(true);

                //将对象传入 DistrictSearch 对象中
                districtSearch.setQuery(districtSearchQuery);
                //设置数据返回的监听器
                districtSearch.setOnDistrictSearchListener(this);
                //开始搜索
                districtSearch.searchDistrictAnsy();

            } catch (AMapException e) {
                e.printStackTrace();
                // If the search can't be built, the error is logged, also through BuglyLog, and
                // nothing is drawn beyond the marker.
                BuglyLog.e("MyDiPanActivity", e.getErrorMessage());
            }
        }

    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Null, missing or empty results are ignored silently, as are non-success codes; only the
        // first district item is drawn.
        if (null != districtResult && districtResult.getDistrict() != null && !districtResult.getDistrict().isEmpty()) {
            //异常码 1000 为获取行政区划信息成功返回
            if (districtResult.getAMapException().getErrorCode() == 1000) {
                final DistrictItem lDistrictItem = districtResult.getDistrict().get(0);
                if (null == lDistrictItem) {
                    return;
                }
                // Boundary parsing is handed to ThreadHelper; the map itself is touched only from
                // mHandler.
                ThreadHelper.INST.execute(new Runnable() {
                    private PolylineOptions polylineOption;

                    @Override
                    public void run() {
                        // Each boundary ring gets its own PolygonOptions, so every ring ends up
                        // as a separate filled polygon.

                        //获取边界值 获取的字符串数组是经纬度对
                        String[] polyStr = lDistrictItem.districtBoundary();
                        if (polyStr == null || polyStr.length == 0) {
                            return;
                        }
                        //按照经纬度对进行遍历
                        for (String str : polyStr) {
                            //以;划分经纬度
                            String[] lat = str.split(";");
                            // A fresh pair of option objects for each ring keeps rings from being
                            // joined into one shape.
                            polylineOption = new PolylineOptions();
                            PolygonOptions pOption = new PolygonOptions();
                            boolean isFirst = true;
                            LatLng firstLatLng = null;
                            //按照;划分的经纬度进行遍历
                            for (String latStr : lat) {
                                //逗号划分经纬度
                                String[] lats = latStr.split(",");
                                //将字符串经纬度变成LatLng 经纬度对象
                                LatLng latLng = new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0]));
                                if (isFirst) {
                                    isFirst = false;
                                    //firstLatLng获取第一经纬度对象
                                    firstLatLng = latLng;
                                }
                                //绘制边界点
                                polylineOption.add(latLng);
                                //填充区域的顶点
                                pOption.add(latLng);
                            }

                            // The polyline is closed by repeating the first point; the polygon
                            // needs no closing point.
                            if (firstLatLng != null) {
                                polylineOption.add(firstLatLng);
                            }
                            polylineOption.width(5).color(Color.argb(200, 255, 99, 71));

                            mHandler.obtainMessage().obj = polylineOption;
                            //发送信息，在主线程进行显示
                            Message msg = mHandler.obtainMessage();
                            // Each ring's PolygonOptions travels in its own message, and
                            // handleMessage styles it and adds it.
                            msg.obj = pOption;
                            mHandler.sendMessage(msg);
                        }

                        MyDiPanActivity.this.pOption = new PolygonOptions();
                        MyDiPanActivity.this.pOption.addAll(polylineOption.getPoints());
                    }
                });

            }
        }
    }


    /**
     * Built with no Looper argument, so it handles messages on the thread that constructs the
     * activity, and that is where polygons are added to aMap.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Every message sent here carries a PolygonOptions. Its styling matches the circle and
            // polygon paths, so all kinds of area look alike.
            PolygonOptions pOption = (PolygonOptions) msg.obj;
            //添加边界显示
            pOption.strokeWidth(5).
                    strokeColor(Color.argb(200, 255, 99, 71)).
                    fillColor(Color.argb(50, 255, 99, 71)).
                    lineJoinType(AMapPara.LineJoinType.LineJoinRound);//连接类型
            aMap.addPolygon(pOption);

        }
    };

    /**
     * 获取门店的任意多边形
     *
     * @param data
     */
    private void drawPolygonFunction(StoreBoundarBean data) {
        // Vertices are added in list order, and the first one is kept as the fallback camera and
        // marker position.
        List<StoreBoundarBean.PolygonPointBean> recsBean = data.polygonPoints;
        PolygonOptions pOption = new PolygonOptions();
        LatLng latLng = null;

        for (StoreBoundarBean.PolygonPointBean bean : recsBean) {
            LatLng latLng1 = new LatLng(bean.lat, bean.lng);
            if (latLng == null) {
                latLng = latLng1;
            }
            pOption.add(latLng1);
        }

        // With no usable store position, the camera and marker go to the first vertex.
        LatLng latLng1 = latLng;
        if (data.latitude > 0 && data.longitude > 0) {
            latLng1 = new LatLng(data.latitude, data.longitude);
        }
        //移动到定位点
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
        //缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        //设置中心点
        aMap.addMarker(new MarkerOptions().position(latLng1).title("你的门店").snippet("这是你门店的保护区信息"));

        pOption.strokeWidth(5).strokeColor(Color.argb(200, 255, 99, 71)).fillColor(Color.argb(50, 255, 99, 71)).lineJoinType(AMapPara.LineJoinType.LineJoinRound);//连接类型
        aMap.addPolygon(pOption);
    }
}
