/*
 * Keeps one app-wide AMap location client and turns each fix or failure into shared state, saved
 * preferences, broadcasts and listener calls. It also starts weather and district lookups. init
 * builds the client and installs a listener that holds most of the logic; startLocation,
 * homeStartLocation and startUploadLocation call init and start the client. A successful fix
 * updates currentAmapLocation, locationType and locationMessage, then goes to keyed
 * LocationUpdateInterface callbacks and to interval-throttled Callback entries in
 * locationCallbackList. On failure, a cached fix under twelve hours old is replayed as a success;
 * otherwise the failure is broadcast, and saved coordinates can seed currentAmapLocation.
 * chekcLocation reads locationType to decide whether a caller may proceed or must see a prompt.
 */
package com.galvino.movingrescue.manager;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.fragment.dialog.CommonDialogFragment;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.SpUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.obvirel.media.camera.util.LogUtil;

import gov.lanrario.lunzi.util.GsonUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SpUtilCommon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LocationManager {

    /**
     * Created eagerly when the class loads, and the private constructor below blocks any other
     * instance, so all state here is shared across the app.
     */
    private static final LocationManager ourInstance = new LocationManager();
    private static final String TAG = "LocationManager";

    public static LocationManager getInstance() {
        return ourInstance;
    }

    private LocationManager() {

    }

    public LocationType getLocationType() {
        return locationType;
    }

    /**
     * The listener overwrites this on every success, and on a failure moves it to faile only while
     * it is loading.
     */
    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public String getLocationMessage() {
        return locationMessage;
    }

    public void setLocationMessage(String locationMessage) {
        this.locationMessage = locationMessage;
    }

    /**
     * 位置信息回调
     */
    public interface LocationUpdateInterface {

        void success();

        void faile();
    }

    /**
     * 注册 回调
     *
     * @param key   key
     * @param value callback
     */
    public void addCallBack(String key, LocationUpdateInterface value) {
        // Adding under a key that is already present replaces the earlier interface. Every
        // listener result notifies all entries, in no set HashMap order.
        mCallBackList.put(key, value);
    }

    public void removeCallBack(String key) {
        mCallBackList.remove(key);
    }

    /**
     * Set only by homeStartLocation. The listener needs it to show the no-permission dialog and
     * skips the dialog while it is null.
     */
    private AppCompatActivity mAppCompatActivity;
    private Map<String, LocationUpdateInterface> mCallBackList = new HashMap<>();
    private AMapLocationClient mLocationClient;
    /**
     * Latest known location: a live fix, a replayed cache entry, a location carrying the
     * district-lookup cityCode, or a stub rebuilt from saved coordinates. It stays null until one
     * of those happens.
     */
    private AMapLocation currentAmapLocation;
    private boolean isShow;
    /**
     * Created only in init, so init must run before addCallback, addOnlyOnceCallback or
     * removeCallback. Each init replaces the list and drops earlier registrations.
     */
    private List<LocationCallbackInterval> locationCallbackList;
    /**
     * Counts live successful fixes only. chekcLocation shows its failure dialog only while this is
     * still 0.
     */
    private int mLocationSuccessCount = 0;
    /**
     * Cleared by the dialog's cancel action and never set back to true here, so after that neither
     * the listener nor chekcLocation shows the failure dialog again.
     */
    boolean preShowTipsTime = true;

    /**
     * Set by startUploadLocation and cleared by stopUploadLocation. Inside the listener it gates
     * only the first upload.
     */
    private boolean mUploadLocation = false;
    /**
     * Turns false after the first upload and is not reset in this class, so the listener uploads
     * through UploadLocationManager at most once.
     */
    private boolean firstIn = true;
    /**
     * Starts as noLoading. chekcLocation treats noLoading and faile as not ready.
     */
    private LocationType locationType = LocationType.noLoading;
    private String locationMessage = "正在定位中";
    /**
     * Static so other classes can read them: msg holds the last failure code and text, time marks
     * the start of the current one-minute district-lookup window, and cityAdCode holds the last
     * city adcode found.
     */
    public static String msg = "";
    public static long time = 0;
    public static String cityAdCode = "";

    /**
     * Tears down any previous client, builds a new one with a high-accuracy, no-cache option at a
     * 15000 ms interval, and installs the listener. starNow true starts it at once; false leaves
     * the start to the caller, as startLocation and startUploadLocation do.
     */
    public void init(boolean starNow) {

        // Stopping and destroying the old client first keeps two clients from delivering fixes
        // into the same fields.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }

        locationCallbackList = new ArrayList<>();

        try {
            mLocationClient = new AMapLocationClient(SingleManager.getLanrarioApplicationInstance());
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e(TAG, e.getMessage());
            // The assignment never happened, so mLocationClient stays null (any earlier client was
            // released above). No listener is installed.
            return;
        }

        //初始化定位参数
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();

        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 定位间隔
        aMapLocationClientOption.setInterval(15000);
        // 设置是否返回地址信息（默认返回地址信息）
        aMapLocationClientOption.setNeedAddress(true);

        //关闭缓存机制 获取最新的定位
        aMapLocationClientOption.setMockEnable(false);
        aMapLocationClientOption.setHttpTimeOut(10000);
        aMapLocationClientOption.setLocationCacheEnable(false);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(aMapLocationClientOption);

        //设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {

            //errcode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if (aMapLocation.getErrorCode() == 0) {
                // Counted only for live fixes, not for cache replays in the failure branch.
                mLocationSuccessCount++;
                this.currentAmapLocation = aMapLocation;

                // Only the first live fix seen while upload mode is on is uploaded from here.
                if (firstIn && mUploadLocation) {
                    // 第一次上报
                    firstIn = false;
                    UploadLocationManager.getLocationManagerInstance().uploadPosition(aMapLocation);
                }

                // Mirrors the fix into UploadLocationManager's static field so that class reads
                // the same location.
                UploadLocationManager.mLocation = this.currentAmapLocation;
                locationType = LocationType.success;
                locationMessage = "定位成功";
                LogUtil.e(TAG, "定位成功" + ",Code:" + aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo());

                //使用SharedPreferences 保存定位结果 设置经纬度地址进行定位
                SpUtil.getInstance().setFloat("Latitude", (float) currentAmapLocation.getLatitude());
                // Coordinates are stored as float, so double precision is lost. The failure branch
                // reads these keys back when no location is held.
                SpUtil.getInstance().setFloat("Longitude", (float) currentAmapLocation.getLongitude());
                SpUtil.getInstance().setString("address", currentAmapLocation.getAddress());

                // The same fix also goes to the common preference store: address, city, district
                // and province each under its own key, and the adcode under districtId.
                SpUtilCommon.getInstance().setString("location_address", currentAmapLocation.getAddress());
                SpUtilCommon.getInstance().setString("location_city", currentAmapLocation.getCity());
                SpUtilCommon.getInstance().setString("location_district", currentAmapLocation.getDistrict());
                SpUtilCommon.getInstance().setString("location_province", currentAmapLocation.getProvince());
                SpUtilCommon.getInstance().setString("districtId", currentAmapLocation.getAdCode());

                // Runs the interval-throttled Callback entries before the cache, broadcast and
                // lookups below.
                doCallback(aMapLocation);

                // 缓存位置
                String locationStr = GsonUtils.gsonString(aMapLocation);
                // The timestamp and the JSON together form the cache that the failure branch
                // replays.
                SpUtilCommon.getInstance().setLong("location_time", System.currentTimeMillis());
                SpUtilCommon.getInstance().setString("LOCATION_CACHE_MAPP", locationStr);

                // The locationUpdate broadcast carries success, address and err extras. The
                // failure branch sends the same action with success set to false.
                Intent intent = new Intent();
                intent.setAction("locationUpdate");
                intent.putExtra("success", true);
                intent.putExtra("address", currentAmapLocation.getAddress());
                intent.putExtra("err", "定位成功");
                MyApplication.myApplication.sendBroadcast(intent);

                // Type 0 asks for live weather; weatherSearchFunction applies its own throttle.
                weatherSearchFunction(currentAmapLocation.getCity(), 0);

                // 尝试获取Adcode
                getDistrictResult(currentAmapLocation.getCity(), aMapLocation, currentAmapLocation.getProvince());

                // Keyed interfaces are notified last, after state, preferences and the broadcast
                // are updated, so they can read the new location through the getters.
                for (Map.Entry<String, LocationUpdateInterface> entry : mCallBackList.entrySet()) {
                    entry.getValue().success();
                }

            } else {

                // 读取缓存的位置
                String locationStr = SpUtilCommon.getInstance().getString(null, "LOCATION_CACHE_MAPP");

                // When a non-empty cached fix exists, it may stand in for the failed one.
                if (locationStr.length() > 0) {
                    long oldTime = SpUtilCommon.getInstance().getLong("location_time");

                    // 12 * 60 * 60 * 1000 = 43,200,000 ms, twelve hours. For example, a fix cached
                    // 3 hours ago is replayed, while one cached 13 hours ago falls through to the
                    // failure handling.
                    if (System.currentTimeMillis() - oldTime < 12 * 60 * 60 * 1000) {
                        locationType = LocationType.success;
                        locationMessage = "定位成功";
                        try {
                            // Deserialising replaces currentAmapLocation. If it throws, the catch
                            // below lets control fall through to the normal failure handling.
                            currentAmapLocation = GsonUtils.gsonToBean(locationStr, AMapLocation.class);
                            UploadLocationManager.mLocation = this.currentAmapLocation;

                            for (Map.Entry<String, LocationUpdateInterface> entry : mCallBackList.entrySet()) {
                                entry.getValue().success();
                            }

                            Intent intent = new Intent();
                            intent.setAction("locationUpdate");
                            intent.putExtra("success", true);
                            intent.putExtra("address", currentAmapLocation.getAddress());
                            intent.putExtra("err", "定位成功");
                            MyApplication.myApplication.sendBroadcast(intent);

                            // Returning here skips every failure step below, including the failure
                            // broadcast and the code-specific messages.
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // While an earlier location is still held, a failed fix is reported to keyed
                // interfaces as success; they get faile only when nothing is held.
                if (currentAmapLocation == null) {
                    for (Map.Entry<String, LocationUpdateInterface> entry : mCallBackList.entrySet()) {
                        entry.getValue().faile();
                    }
                } else {
                    for (Map.Entry<String, LocationUpdateInterface> entry : mCallBackList.entrySet()) {
                        entry.getValue().success();
                    }
                }

                // Only startLocation sets loading, so only the first failure after it enters this
                // block. After that, locationType is faile or success, and later failures skip the
                // block until startLocation sets loading again.
                if (locationType == LocationType.loading) {
                    locationType = LocationType.faile;
                    locationMessage = "定位失败";

                    int errorCode = aMapLocation.getErrorCode();
                    // Code 12 gets the permission hint, plus a dialog when an activity is set and
                    // tips are not suppressed. Code 4 gets a network hint, and other codes keep
                    // the generic failure message.
                    if (errorCode == 12) {
                        locationMessage = "定位失败 无权限获取位置 请检查手机是否开启了位置服务（GPS）以及在手机 【设置】->应用管理->知轮商家 权限管理中 允许知轮商家使用位置权限";
                        if (null != mAppCompatActivity && preShowTipsTime) {
                            CommonDialogFragment commonDialog = new CommonDialogFragment(mAppCompatActivity, locationMessage, "不再提示", "知道了", new Callback() {

                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    preShowTipsTime = false;
                                }

                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                }
                            });
                            commonDialog.show(mAppCompatActivity.getSupportFragmentManager(), "CommonDialogFragment");
                        }
                    } else if (errorCode == 4) {
                        locationMessage = "定位失败 网络连接异常 请检查手机网络是否设置了代理";
                    }
                }

                Intent intent = new Intent();
                intent.setAction("locationUpdate");
                intent.putExtra("success", false);
                intent.putExtra("address", "获取位置失败");
                // An int plus a String concatenates, so code 4 with info "x" gives "4x". The err
                // extra is then locationMessage, then "<->", then that text.
                msg = aMapLocation.getErrorCode() + aMapLocation.getErrorInfo();
                intent.putExtra("err", locationMessage + "<->" + msg);
                MyApplication.myApplication.sendBroadcast(intent);

                LogUtil.e(TAG, "定位失败" + ",Code:" + aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo());

                // 没有任何定位时 用保存的经纬度地址兜底
                if (currentAmapLocation == null && SpUtil.getInstance().getFloat("Latitude") != 0) {
                    // Runs only when no location is held and a nonzero latitude was saved. It
                    // builds a stub that carries only latitude, longitude and address.
                    currentAmapLocation = new AMapLocation("");
                    currentAmapLocation.setLatitude(SpUtil.getInstance().getFloat("Latitude"));
                    currentAmapLocation.setLongitude(SpUtil.getInstance().getFloat("Longitude"));
                    currentAmapLocation.setAddress(SpUtil.getInstance().getString("address"));
                }

                if (aMapLocation.getErrorCode() == 12 && !isShow) {
                    isShow = true;
                }
            }
        });

        if (starNow)
            mLocationClient.startLocation();
    }

    /**
     * Turns city and province names into adcodes with two asynchronous district searches, at most
     * one pair per 60 * 1000 ms window kept in the static time. For example, while time is 0 the
     * first call searches, and a call 30 s after that only assigns currentAmapLocation.
     */
    private void getDistrictResult(String city, AMapLocation aMapLocation, String province) {

        if(System.currentTimeMillis()- time > 60 * 1000){
            DistrictSearch districtSearch; //创建行政区域查询对象
            try {
                districtSearch = new DistrictSearch(MyApplication.myApplication.getApplicationContext());
            } catch (AMapException e) {
                e.printStackTrace();
                BuglyLog.e(TAG, e.getMessage());
                // An early return here or at the second construction leaves time unchanged, so the
                // next fix retries the lookup.
                return;
            }

            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery(); //构建行政区查询条件
            districtSearchQuery.setKeywords(city); //设置查询关键字
            districtSearchQuery.setShowBoundary(true); //设置是否返回行政区边界坐标等具体信息
            districtSearch.setQuery(districtSearchQuery); //设置查询条件
            districtSearch.setOnDistrictSearchListener(districtResult -> {
                //解析response获取行政区信息
                if (districtResult.getAMapException().getErrorCode() == 1000 && !districtResult.getDistrict().isEmpty()) {
                    // district中包含了districItem
                    DistrictItem districtItem = districtResult.getDistrict().get(0);

                    // A result is used only when its error code is 1000 and its list is non-empty.
                    // The first item's adcode then goes to cityAdCode, to the cityId preference
                    // and to the location's cityCode.
                    String adcode = districtItem.getAdcode();
                    cityAdCode = adcode;
                    SpUtilCommon.getInstance().setString("cityId", adcode);
                    aMapLocation.setCityCode(adcode);
                    // Replaces currentAmapLocation with the location passed in, at whatever time
                    // the result arrives.
                    currentAmapLocation = aMapLocation;

                }
            });

            districtSearch.searchDistrictAnsy();// 异步搜索

            DistrictSearch districtProvince; //创建行政区域查询对象
            try {
                districtProvince = new DistrictSearch(MyApplication.myApplication.getApplicationContext());
            } catch (AMapException e) {
                e.printStackTrace();
                BuglyLog.e(TAG, e.getMessage());
                return;
            }

            DistrictSearchQuery districtSearchQueryProvince = new DistrictSearchQuery(); //构建行政区查询条件
            districtSearchQueryProvince.setKeywords(province); //设置查询关键字
            districtSearchQueryProvince.setShowBoundary(true); //设置是否返回行政区边界坐标等具体信息
            districtProvince.setQuery(districtSearchQueryProvince); //设置查询条件
            districtProvince.setOnDistrictSearchListener(districtResult -> {
                //解析response获取行政区信息
                if (districtResult.getAMapException().getErrorCode() == 1000 && !districtResult.getDistrict().isEmpty()) {
                    // district中包含了districItem
                    DistrictItem districtItem = districtResult.getDistrict().get(0);

                    String adcode = districtItem.getAdcode();
                    // The province result is only saved as provinceId; no field of this class
                    // changes.
                    SpUtilCommon.getInstance().setString("provinceId", adcode);

                }
            });

            districtProvince.searchDistrictAnsy();// 异步搜索
            // Stamped after both searches are issued, which starts the next one-minute window.
            time = System.currentTimeMillis();
        }else{

            currentAmapLocation = aMapLocation;
        }

    }

    /**
     * Snapshot of one live weather report, filled only by the live callback in
     * weatherSearchFunction. toString leaves out lCity.
     */
    public class WeatherliveData {

        public String lReportTime;
        public String lWeather;
        public String lTemperature;
        public String lWindDirection;
        public String lWindPower;
        public String lHumidity;
        public String lCity;

        @Override
        public String toString() {
            return "WeatherliveData{" +
                    "lReportTime='" + lReportTime + '\'' +
                    ", lWeather='" + lWeather + '\'' +
                    ", lTemperature='" + lTemperature + '\'' +
                    ", lWindDirection='" + lWindDirection + '\'' +
                    ", lWindPower='" + lWindPower + '\'' +
                    ", lHumidity='" + lHumidity + '\'' +
                    '}';
        }
    }

    /**
     * Null until a live query succeeds, and set back to null by errors and forecast results. Being
     * non-null is what switches on the ten-minute throttle.
     */
    WeatherliveData mWeatherliveData;

    public WeatherliveData getWeatherliveData() {
        return mWeatherliveData;
    }

    /**
     * Stores the activity for the permission dialog, then rebuilds and starts the client. Unlike
     * startLocation, it does not set locationType to loading.
     */
    public void homeStartLocation(AppCompatActivity activity) {
        mAppCompatActivity = activity;
        init(true);
    }

    /**
     * 定位入口函数 开始定位
     */
    public void startLocation() {
        // Builds the client lazily without starting it, so the start below is the only one.
        if (mLocationClient == null) {
            LogUtils.e("mLocationClient 未初始化 ");
            init(false);
        }
        if (null != mLocationClient) {
            // A client that is already started is left as it is, and locationType is not touched.
            if (!mLocationClient.isStarted()) {
                LogUtils.e("mLocationClient startLocation ");
                locationType = LocationType.loading;
                mLocationClient.startLocation();
            } else {
                LogUtils.e("mLocationClient IS started ");
            }
        }
    }

    /**
     * 上班初始化启动位置服务
     */
    public void startUploadLocation() {
        mUploadLocation = true;
        // A running client is kept, so turning on upload mode does not restart it; otherwise a
        // fresh client is built and started.
        if (null == mLocationClient || !mLocationClient.isStarted()) {
            init(false);
            if (null != mLocationClient) {
                mLocationClient.startLocation();
            }
        }
    }

    public void stopUploadLocation() {
        // Clears only the flag; the client keeps running.
        mUploadLocation = false;
    }

    /**
     * Releases the client but keeps callbacks, the current location and preferences. A later
     * startLocation builds a new client through init, and that resets locationCallbackList.
     */
    public void onDestroy() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    /**
     * Delivers a fix to each Callback entry whose interval has passed. For example, with a 30000
     * ms interval and fixes every 15 s, the first fix fires because lastCallTime is 0. The fixes
     * 15 s and 30 s later do not fire, since the test is strictly greater, and the fix at 45 s
     * fires.
     */
    private void doCallback(AMapLocation aMapLocation) {
        long now = System.currentTimeMillis();
        for (LocationCallbackInterval locationCallbackInterval : locationCallbackList) {
            if (null == locationCallbackInterval.mCallback) {
                continue;
            }
            if (now - locationCallbackInterval.lastCallTime > locationCallbackInterval.interval) {
                locationCallbackInterval.mCallback.onLocationChanged(aMapLocation);
                locationCallbackInterval.lastCallTime = now;
            } else {
                if (locationCallbackInterval.onlyOnce && locationCallbackInterval.lastCallTime == 0) {
                    // onlyOnce 只要不为空 就调用回调
                    locationCallbackInterval.mCallback.onLocationChanged(aMapLocation);
                    locationCallbackInterval.lastCallTime = now;
                }
            }
        }

    }

    /**
     * Registers callback with an interval in milliseconds, or updates the interval if an equal
     * callback is already registered. Either way, any current location is delivered at once and a
     * live weather query is requested. That immediate delivery does not change lastCallTime, so
     * the next fix may call the callback again.
     */
    public synchronized void addCallback(Callback callback, int interval) {
        // Purging null-callback entries first means equals below never runs on a null mCallback.
        removeEmptyCallback();
        for (LocationCallbackInterval locationCallbackInterval : locationCallbackList) {
            if (locationCallbackInterval.mCallback.equals(callback)) {
                locationCallbackInterval.interval = interval;
                // 有必要添加一个，如果原来添加过，但是当前locaiton 没有值，就不会去回调
                if (null != getCurrentAmapLocation()) {
                    weatherSearchFunction(getCurrentAmapLocation().getCity(), 0);
                    callback.onLocationChanged(getCurrentAmapLocation());
                }
                return;
            }
        }
        LocationCallbackInterval nLocationCallbackInterval = new LocationCallbackInterval();
        nLocationCallbackInterval.interval = interval;
        nLocationCallbackInterval.mCallback = callback;
        locationCallbackList.add(nLocationCallbackInterval);
        if (null != getCurrentAmapLocation()) {
            callback.onLocationChanged(getCurrentAmapLocation());
            weatherSearchFunction(getCurrentAmapLocation().getCity(), 0);
        }
    }

    /**
     * Registers callback to receive the next fix once; unlike addCallback, it delivers nothing
     * immediately. With interval 0 and lastCallTime 0, the next fix fires it. After that,
     * lastCallTime is nonzero and the next removeEmptyCallback run deletes the entry.
     */
    public synchronized void addOnlyOnceCallback(Callback callback) {
        removeEmptyCallback();
        for (LocationCallbackInterval locationCallbackInterval : locationCallbackList) {
            if (locationCallbackInterval.mCallback.equals(callback)) {
                // Re-adding an existing callback arms it again for one delivery and keeps its
                // interval.
                locationCallbackInterval.onlyOnce = true;
                // 重置 lastCallTime
                locationCallbackInterval.lastCallTime = 0;
                // 重置 完后退出
                return;
            }
        }
        LocationCallbackInterval nLocationCallbackInterval = new LocationCallbackInterval();
        nLocationCallbackInterval.onlyOnce = true;
        nLocationCallbackInterval.mCallback = callback;
        locationCallbackList.add(nLocationCallbackInterval);

    }

    /**
     * Removes the first entry equal to callback. Returning right after the remove stops the
     * for-each from continuing over a modified list, which would throw
     * ConcurrentModificationException.
     */
    public synchronized void removeCallback(Callback callback) {
        removeEmptyCallback();
        for (LocationCallbackInterval locationCallbackInterval : locationCallbackList) {
            if (locationCallbackInterval.mCallback.equals(callback)) {
                locationCallbackList.remove(locationCallbackInterval);
                return;
            }
        }
    }

    /**
     * Deletes entries with a null callback and onlyOnce entries that have already fired. It runs
     * only from the three registration methods, not from doCallback, so a fired onlyOnce entry
     * stays in the list until one of those methods is called.
     */
    private synchronized void removeEmptyCallback() {
        try {
            Iterator<LocationCallbackInterval> iterator = locationCallbackList.iterator();
            while (iterator.hasNext()) {
                LocationCallbackInterval locationCallbackInterval = iterator.next();
                if (null == locationCallbackInterval.mCallback) {
                    // Iterator.remove deletes during the loop without
                    // ConcurrentModificationException.
                    iterator.remove();
                } else if (locationCallbackInterval.onlyOnce && locationCallbackInterval.lastCallTime > 0) {
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Per-callback delivery state: interval in milliseconds is compared against elapsed time,
     * lastCallTime 0 means never delivered, and onlyOnce marks single-delivery entries.
     */
    private class LocationCallbackInterval {
        Callback mCallback;
        int interval;
        long lastCallTime;
        boolean onlyOnce;
    }

    private AMapLocation getCurrentAmapLocation() {
        return currentAmapLocation;
    }

    /**
     * Returns the same value as getCurrentAmapLocation, which may be null or a stub built from
     * saved coordinates.
     */
    public AMapLocation getAMapLocation() {
        return currentAmapLocation;
    }

    /**
     * Null when no location is held; otherwise a new LatLng on each call.
     */
    public LatLng getLatLng() {
        if (null == currentAmapLocation) {
            return null;
        }
        return new LatLng(currentAmapLocation.getLatitude(), currentAmapLocation.getLongitude());
    }

    public String getDistrict() {
        if (null == currentAmapLocation) {
            return null;
        }
        return currentAmapLocation.getDistrict();
    }

    /**
     * Returns the location's own adcode. The city adcode from the district lookup is kept
     * separately in cityAdCode and in the location's cityCode.
     */
    public String getAdCode() {
        if (null == currentAmapLocation) {
            return null;
        }
        return currentAmapLocation.getAdCode();
    }

    /**
     * Time of the last throttled weather query. It is set only while mWeatherliveData is non-null.
     */
    private long weatherPreTime = 0;

    /**
     * Starts an asynchronous query for city: type 0 asks for live weather, and any other value
     * asks for a forecast. The ten-minute throttle applies only once data is held. For example,
     * the first success leaves weatherPreTime at 0, so the next call passes (now - 0 is over
     * 600,000 ms) and stamps it, and a call five minutes later returns early.
     */
    public void weatherSearchFunction(String city, int type) {
        if (mWeatherliveData != null) {
            long nowTime = System.currentTimeMillis();
            if (nowTime - weatherPreTime < 10 * 60 * 1000) {
                // 10分钟内只能获取1次
                return;
            }
            weatherPreTime = nowTime;
        }

        WeatherSearchQuery mquery = new WeatherSearchQuery(city, type == 0 ? WeatherSearchQuery.WEATHER_TYPE_LIVE : WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        WeatherSearch weatherSearch = null;
        try {
            weatherSearch = new WeatherSearch(SingleManager.getLanrarioApplicationInstance());
        } catch (AMapException e) {
            e.printStackTrace();
            BuglyLog.e(TAG, e.getMessage());
            return;
        }
        weatherSearch.setOnWeatherSearchListener(new WeatherSearch.OnWeatherSearchListener() {
            @Override
            public void onWeatherLiveSearched(LocalWeatherLiveResult weatherLiveResult, int errorCode) {

                // 1000 is treated as success. Any other code clears mWeatherliveData, which also
                // lifts the throttle.
                if (errorCode == 1000) {


                    if (null == weatherLiveResult || null == weatherLiveResult.getLiveResult()) {
                        mWeatherliveData = null;
                        return;
                    }

                    LocalWeatherLive liveResult = weatherLiveResult.getLiveResult();
                    if (null == liveResult) {
                        return;
                    }

                    String lReportTime = liveResult.getReportTime();
                    String lWeather = liveResult.getWeather();
                    String lTemperature = liveResult.getTemperature();
                    String lWindDirection = liveResult.getWindDirection();
                    String lWindPower = liveResult.getWindPower();
                    String lHumidity = liveResult.getHumidity();


                    WeatherliveData nWeatherliveData = new WeatherliveData();
                    nWeatherliveData.lReportTime = lReportTime;
                    nWeatherliveData.lWeather = lWeather;
                    nWeatherliveData.lTemperature = lTemperature;
                    nWeatherliveData.lWindDirection = lWindDirection;
                    nWeatherliveData.lWindPower = lWindPower;
                    nWeatherliveData.lHumidity = lHumidity;
                    nWeatherliveData.lCity = city;

                    mWeatherliveData = nWeatherliveData;

                    // Posts an EventBusModel tagged 1001 after the new data is stored, so
                    // subscribers can read it through getWeatherliveData.
                    EventBus.getDefault().post(new EventBusModel<>(1001));

                } else {
                    // 错误
                    mWeatherliveData = null;

                }
            }

            @Override
            public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int i) {
                // Forecast results are not parsed. They clear the live data, which lifts the
                // throttle, and log the code.
                mWeatherliveData = null;
                LogUtil.d("获取天气失败 " + i);
            }
        });
        weatherSearch.setQuery(mquery);
        weatherSearch.searchWeatherAsyn();


    }

    /**
     * Returns true only for loading and success. faile may show the failure dialog, but only while
     * no live fix has succeeded and tips are not suppressed. noLoading asks for consent and starts
     * location on confirm. Both of those return false at once, without waiting for the dialog.
     */
    public boolean chekcLocation(AppCompatActivity mActivity) {
        if (locationType == LocationType.faile) {
            if (mLocationSuccessCount == 0 && preShowTipsTime) {
                new CommonDialogFragment(mActivity, locationMessage, "不再提示", "知道了", new Callback() {

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        preShowTipsTime = false;
                    }

                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                    }
                }).show(mActivity.getSupportFragmentManager(), "CommonDialogFragment");

            }
            return false;
        } else if (locationType == LocationType.noLoading) {
            new CommonDialogFragment(mActivity,
                    "为您更好的体验应用功能，知轮商家需要获取您的位置信息",
                    "暂不使用", "确定", new Callback() {

                @Override
                public void onCancel() {
                    super.onCancel();
                }

                @Override
                public void onConfirm() {
                    super.onConfirm();
                    // Confirming goes through startLocation, so locationType becomes loading and a
                    // later failure reports its message.
                    startLocation();
                }
            }).show(mActivity.getSupportFragmentManager(), "CommonDialogFragment");

            return false;
        }
        return true;
    }
}
