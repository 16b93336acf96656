/*
 * Collects analytics events. Each public entry point can forward the event to Umeng's
 * MobclickAgent, then queues a task on this class's own thread pool. The task builds a JSON record
 * with Gson and appends or writes it through FileUtil. Page events write DataLog records to
 * logs.txt and move the shared url and parentUrl. Button events write DataLog records tagged with
 * the captured url. The static normalPage, normalButton and liveStop helpers build a typed map
 * that onEventObjects turns into an UploadLog in newLogs.txt or liveLog.txt. Values tied to the
 * moment of the event are captured before execute; module, location and identity are read when the
 * task runs.
 */
package gov.lanrario.lunzi.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.bean.ApplocationLog;
import gov.lanrario.lunzi.bean.DataLog;
import gov.lanrario.lunzi.bean.ExtInfo;
import gov.lanrario.lunzi.bean.UploadLog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 用户埋点数据收集存储
 */
public class SingleLogUtil extends ThreadPoolExecutor {

    /**
     * Set by getInstance. The instance methods call execute through this field, which is set by
     * then, because the private constructor is only reached from getInstance.
     */
    public static SingleLogUtil singleLogUtil = null;
    /**
     * Static, so setUserId and every task share one value. Tasks fill it from the stored "userid"
     * int only while it is null, so once set it is not re-read.
     */
    private static String userId;
    /**
     * Filled from Utils.phoneImei by the first task or onEventApplication call that finds it null,
     * then reused.
     */
    private static String uuid;
    /**
     * Referrer for later events. Page events move it to the current page, and onEventObjects
     * captures it at raise time as the upload log's refer.
     */
    public static volatile String parentUrl = "";
    /**
     * Last page given to the page event, even an empty one. Button events capture it as their page
     * url.
     */
    public static volatile String url = "";
    /**
     * Appended to by page and button events, one DataLog JSON per event.
     */
    public String fileName = "logs.txt";
    public String fileParentName ="parentUrl.txt";
    /**
     * Appended to by the UploadLog tasks for every type other than "3".
     */
    public String fileNewName = "newLogs.txt";
    /**
     * Overwritten by saveParentUrl, so it holds only the latest parent page.
     */
    public String fileParentNewName ="parentNewUrl.txt";
    /**
     * Written by saveFileMessage, then read and emptied by the next page task that finds an
     * ExtInfo in it.
     */
    private String itemFile ="item.txt";
    /**
     * Overwritten by each live-stay (type "3") upload log, so only the latest one is kept.
     */
    public String fileLiveName = "liveLog.txt";
    /**
     * Read inside the tasks, not when the event is raised. A change made before a queued task runs
     * goes into that task's record.
     */
    public  static String module = "";
    /**
     * corePoolSize池中所保存的线程数，包括空闲线程
     * maxPoolSize:池中允许的最大线程数
     * keepAliveTime:当线程数大于核心时，此为终止前多余的空闲线程等待新任务的最长时间
     * unit：keepAliveTime 参数的时间单位
     * workQueue：执行前用于保持任务的队列。此队列仅保持由 execute 方法提交的 Runnable 任务
     */
    private SingleLogUtil(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue);
    }

    /**
     * 参数含义
     * 0-核心线程数，创建后一直存活的线程数量
     * Integer.MAX_VALUE-最大线程数
     * 60L-线程存活的超时时长,非核心线程存活的最大间隔时间,超过自动销毁
     * TimeUnit-线程存活的最大间隔时间单位,超过自动销毁
     * SynchronousQueue-不保存任务,直接交给线程执行,没有空闲线程时会创建新线程
     */
    public static SingleLogUtil getInstance() {
        // The first check skips the lock once the instance exists. The second, under the class
        // lock, stops two threads that both saw null from each building a pool.
        if (singleLogUtil == null) {
            synchronized (SingleLogUtil.class) {
                if (singleLogUtil == null) {
                    // With zero core threads and a SynchronousQueue, each task goes to an idle
                    // thread or a new one. Tasks can therefore run at the same time and in any
                    // order, including the file writes and the shared userId and uuid fields they
                    // read. url and parentUrl are read when an event is raised, not in the tasks.
                    singleLogUtil = new SingleLogUtil(0, Integer.MAX_VALUE,
                            60L, TimeUnit.SECONDS,
                            new SynchronousQueue<>());
                }
            }
        }
        return singleLogUtil;
    }


    /**
     * 统计自定义事件  也用于埋点
     *
     * @param context
     * @param isOpenUmeng   是否开启友盟
     * @param eventId       事件ID
     * @param map           事件附带的属性参数
     * @param formDataParam 发起请求参数
     */
    public void onEvent(Context context, boolean isOpenUmeng, String eventId, Map<String, String> map, String... formDataParam) {
        if (isOpenUmeng) {
            if (map != null) {
                // The map must be a HashMap or null. The cast throws ClassCastException otherwise,
                // and unlike the Object-map overload this call is not inside a try.
                MobclickAgent.onEvent(context, eventId, (HashMap) map);
            } else {
                MobclickAgent.onEvent(context, eventId);
            }
        }
        // A call with no formDataParam still passes an empty array, not null, so the file log is
        // written with a null method name.
        if (formDataParam != null && context != null) {
            onEventObject(formDataParam, context, null, map);
        }
    }

    /**
     * @param context context
     * @param isOpenUmeng 是否开启友盟功能
     * @param eventId   eventId
     * @param map   事件附带的属性参数
     * @param formDataParam 发起接口请求的方法名
     */
    public void onEventObject(Context context, boolean isOpenUmeng, String eventId, Map<String, Object> map, String... formDataParam) {
        // Exceptions from Umeng are printed and swallowed, so the file log below is still
        // attempted.
        try {
            if (isOpenUmeng) {
                if (map != null) {
                    // The Umeng label is the map's toString, for example "{itemId=5}".
                    MobclickAgent.onEvent(context, eventId, map.toString());
                } else {
                    MobclickAgent.onEvent(context, eventId);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Here the Object map becomes the record's extInfo and the String map slot is null.
        if (formDataParam != null && context != null) {
            onEventObject(formDataParam, context, map, null);
        }
    }

    /**
     * 统计自定义事件  也用于埋点
     *
     * @param context
     * @param isOpenUmeng 是否打开友盟统计
     * @param eventId   事件id
     * @param map       事件对象
     */
    public void onEventObjects(Context context, boolean isOpenUmeng, String eventId, Map<String, Object> map) {
        try {
            // Umeng is skipped when eventId is empty or context is null. The file log below is
            // queued either way, and its task uses the application context.
            if (isOpenUmeng && !LanrarioStringUtils.isEmpty(eventId) && context != null) {
                if (map != null) {
                    MobclickAgent.onEvent(context, eventId, map.toString());
                } else {
                    MobclickAgent.onEvent(context, eventId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onEventObjects(context, map);
    }

    /**
     * 页面打点
     *
     * @param visitTime 访问当前页面的开始时间
     * @param curUrl 当前页面
     * @param oldUrl    旧的页面
     * @param goodsInfo 未使用
     */
    public void onEventObject(final long visitTime, final String curUrl, final String oldUrl, final String goodsInfo) {
        // The shared url is updated at once. The task below checks curUrl, and the log records
        // curUrl.
        url = curUrl;
        if (!LanrarioStringUtils.isEmpty(oldUrl)) parentUrl = oldUrl;
        // Trace: oldUrl "A", curUrl "B" sets parentUrl to "A", so referUrl is "A"; newParent is
        // true and parentUrl moves to "B". A later event for "C" with no oldUrl then refers to
        // "B".
        final String referUrl = parentUrl;
        // The current page becomes the parent for later events at once, so events read and move
        // it in the order they are raised, whichever task runs first.
        final boolean newParent = !LanrarioStringUtils.isEmpty(curUrl) && !curUrl.equals(parentUrl);
        if (newParent) parentUrl = curUrl;
        // Whole seconds by integer division: a visit that began 2999 ms ago gives "2".
        final String stayTime = String.valueOf((System.currentTimeMillis() - visitTime) / 1000);
        singleLogUtil.execute(()->{
            // An empty curUrl writes nothing, although url and parentUrl were already changed on
            // the calling thread.
            if (LanrarioStringUtils.isEmpty(curUrl)) return;
            Context context = App.mApplication.getApplicationContext();
            if (uuid == null) {
                uuid = Utils.phoneImei(context);
            }
            if(userId == null){
                userId = String.valueOf(SpUtilCommon.getInstance().getInt("userid"));
            }
            String module1 = module;
                String visit_time = String.valueOf(visitTime);
                // log_ip and log_port hold the stored latitude and longitude as float strings.
                // getPublicData also copies them into the location.
                String log_ip = String.valueOf(SpUtilCommon.getInstance().getFloat(context, "Latitude"));
                String log_port = String.valueOf(SpUtilCommon.getInstance().getFloat(context, "Longitude"));
                Map<String, Object> extInfo = null;
                // The DataLog starts with a null extInfo; the map built below is attached
                // afterwards with setExtInfo.
                DataLog dataLog = new DataLog(visit_time, stayTime, log_ip, log_port, uuid, userId, curUrl, curUrl, referUrl, "", "page", extInfo);
                // A pending goods entry from saveFileMessage is consumed here. It is copied as
                // goodsInfo, then the file is overwritten with an empty string so the next page
                // does not repeat it.
                ExtInfo item = FileUtil.readFile(itemFile,context);
                if(item != null) {
                    extInfo = new HashMap<>();
                    extInfo.put("goodsInfo", item.getGoodsInfo());
                    FileUtil.save("", itemFile, false);
                }
                if(extInfo == null){
                    extInfo = new HashMap<>();
                }
                // Every page record carries at least the app version in extInfo.
                extInfo.put("version", Utils.getVersion(context));
                dataLog.setExtInfo(extInfo);
                dataLog = getPublicData(dataLog,context,log_ip,log_port,module1);
                String jsonStr = new Gson().toJson(dataLog);

                // Appended, so logs.txt grows by one JSON line per page event.
                FileUtil.save(jsonStr, fileName, true);

                // After the write, a new parent page is also saved to fileParentNewName, replacing
                // the previous value.
                if (newParent) {
                    saveParentUrl(curUrl,module1);
                }

        });
    }

    /**
     * 写入文件
     *
     * @param formDataParam 参数  formDataParam[0]为接口方法名
     * @param context       context
     * @param extInfo       参数
     */
    private void onEventObject(String[] formDataParam, Context context, Map<String, Object> callerInfo, Map<String, String> stringCallerInfo) {
        // The log works on copies: callers go on to send their own maps as request parameters.
        Map<String, Object> extInfo = callerInfo == null ? null : new HashMap<>(callerInfo);
        Map<String, String> stringExtInfo = stringCallerInfo == null ? null : new HashMap<>(stringCallerInfo);
        // Captured on the calling thread, so a page event raised after this click does not relabel
        // it.
        final String curUrl = url;
        singleLogUtil.execute(()->{

            Context appContext = App.mApplication.getApplicationContext();
                // The timestamp is taken when the task runs, not when the event was raised.
                String visitTime = String.valueOf(System.currentTimeMillis());
                String module1 = module;
                String log_ip = String.valueOf(SpUtilCommon.getInstance().getFloat(appContext, "Latitude"));
                String log_port = String.valueOf(SpUtilCommon.getInstance().getFloat(appContext, "Longitude"));

                if (uuid == null) {
                    uuid = Utils.phoneImei(appContext);
                }
                if(userId == null) {
                    userId = String.valueOf(SpUtilCommon.getInstance().getInt("userid"));
                }
                // itemId and skuId are copied into a nested "goodsinfo" entry while the top-level
                // keys stay.
                if (extInfo != null && (extInfo.containsKey("itemId") || extInfo.containsKey("skuId"))) {
                    Map<String, Object> goodsinfo = new HashMap<String, Object>();
                    goodsinfo.put("itemId", extInfo.get("itemId"));
                    goodsinfo.put("skuId", extInfo.get("skuId"));
                    extInfo.put("goodsinfo", goodsinfo);
                }

                if (stringExtInfo != null) {
                    // version comes from the caller's context held by the lambda, while
                    // preferences use the application context. Both maps get it, but only one is
                    // logged.
                    stringExtInfo.put("version", Utils.getVersion(context));
                }

                if (extInfo != null) {
                    extInfo.put("version", Utils.getVersion(context));
                }
                // extInfo wins when both maps exist. With neither, getPublicData supplies a map
                // holding only version. The method name is formDataParam[0], or null for an empty
                // array.
                DataLog dataLog = new DataLog(visitTime, log_ip, log_port, uuid, userId, curUrl, "button", extInfo != null?extInfo:stringExtInfo, formDataParam.length > 0 ? formDataParam[0] : null, curUrl);
                dataLog = getPublicData(dataLog,context,log_ip,log_port,module1);
                String jsonStr = new Gson().toJson(dataLog);


                FileUtil.save(jsonStr, fileName, true);

        });
    }


    public void setUserId(String userId) {
        // Writes the shared static field. Setting null makes the next task reload the value from
        // the stored "userid".
        this.userId = userId;
    }

    /**
     * 获取公共参数
     *
     * @param dataLog
     * @param context
     * @return
     */
    private DataLog getPublicData(DataLog dataLog, Context context,String latitude,String longtitude,String module) {
        // Fills the shared header in place and returns the same object. The screen is
        // width*height, for example "1080*2340". The OS is "Android" joined to the release with no
        // space. The location comes from stored preferences plus the latitude and longitude passed
        // in.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        dataLog.setDomain("shop.example/agreement");
        dataLog.setOsSystem("Android" + Build.VERSION.RELEASE);
        dataLog.setAppName("示例商家");
        dataLog.setPpi(dm.widthPixels + "*" + dm.heightPixels);
        dataLog.setSource("demo");
        dataLog.setVisitIp(Utils.getIPAddress());
        dataLog.setModule(module);
        String city = SpUtilCommon.getInstance().getString(context, "location_city");
        String address = SpUtilCommon.getInstance().getString(context, "location_address");
        String county = SpUtilCommon.getInstance().getString(context, "location_district");
        String province = SpUtilCommon.getInstance().getString(context, "location_province");
        String districtId = SpUtilCommon.getInstance().getString(context, "districtId");
        String cityId = SpUtilCommon.getInstance().getString(context, "cityId");

        DataLog.LocationBean locationBean = new DataLog.LocationBean();
        locationBean.setAddress(address);
        locationBean.setCity(city);
        locationBean.setDistrict(county);
        locationBean.setLatitude(latitude);
        locationBean.setLongitude(longtitude);
        locationBean.setProvince(province);
        locationBean.setDistrictId(districtId);
        locationBean.setCityId(cityId);

        dataLog.setLocation(locationBean);
        dataLog.setChannel(Utils.getChannelName(context));
        // Reached only when the caller left extInfo null, as with a button event that had no map.
        if (dataLog.getExtInfo() == null) {
            Map<String, Object> extInfo = new HashMap<>();
            extInfo.put("version", Utils.getVersion(context));
            dataLog.setExtInfo(extInfo);
        }
        return dataLog;
    }

    /**
     * Every key is empty and type is "". onEventObjects therefore matches no type branch and no
     * store branch. The upload log is appended with only the shared fields, staySecond 0 and
     * roomId taken from preferences.
     */
    public static void models(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientTime", System.currentTimeMillis());
        map.put("url", "");
        map.put("pageName", "");
        map.put("pageUri", "");
        map.put("buttonUri", "");
        map.put("buttonName", "");
        map.put("referPageUri", "");
        map.put("referPageName", "");
        map.put("skuId", 0);
        map.put("itemName", "");
        map.put("category", "");
        map.put("secCategory", "");
        map.put("storeId", "");
        map.put("storeName", "");
        map.put("type", "");
        map.put("storeType", "");
        SingleLogUtil.getInstance().onEventObjects(context, true, "event_id", map);

    }


    /**
     * @param pageUri       当前页面标识
     * @param initiTime     页面进入时间
     * @param pageName      当前页面名称
     * @param map           可选参数  url 当前页面url skuId 商品id itemName 商品名字
     *                      category 一级品类 secCategory 二级品类 storeId storeName
     *                      storeType 区别数据的类型 tyreData / mallData
     */
    public static void normalPage(Context context, long initiTime, String pageUri, String pageName, HashMap<String, Object> map) {
        HashMap<String, Object> map1 = new HashMap<>();
        long timeMillis = System.currentTimeMillis();
        map1.put("clientTime", timeMillis);
        map1.put("pageName", pageName);
        map1.put("pageUri", pageUri);

        // Milliseconds here; onEventObjects later turns this into seconds with one decimal.
        map1.put("staySecond", timeMillis - initiTime);
        // The referrer is what the previous normalPage or liveStop stored. It is read before this
        // page is stored below as the next referrer.
        map1.put("referPageUri", SpUtilCommon.getInstance().getString(null, "referPageUri"));
        map1.put("referPageName", SpUtilCommon.getInstance().getString(null, "referPageName"));
        map1.put("type", "2");
        // The caller's keys are applied last, so they override the defaults above, type included.
        if (map != null) {
            map1.putAll(map);
        }
        // map1 already holds the old referrer, so moving the stored referrer afterwards does not
        // change this record.
        SingleLogUtil.getInstance().onEventObjects(context, true, null, map1);
        SpUtilCommon.getInstance().setString("referPageUri", pageUri);
        SpUtilCommon.getInstance().setString("referPageName", pageName);
    }

    /**
     * @param pageUri       当前页面标识
     * @param initiTime     页面进入时间
     * @param pageName      当前页面名称
     * @param roomId        直播间id
     * @param liveStartTime 直播开始时间--进入直播时间
     * @param roomUUID      直播UUID
     * @param LiveEndTime   直播结束时间--离开直播时间
     * @param map           可选参数  url 当前页面url skuId 商品id itemName 商品名字
     *                      category 一级品类 secCategory 二级品类 storeId storeName
     *                      storeType 区别数据的类型 tyreData / mallData
     */
    public static void liveStop(Context context, long initiTime, String pageUri, String pageName,String roomId,Long
            liveStartTime,String roomUUID,Long LiveEndTime, HashMap<String, Object> map) {
        HashMap<String, Object> map1 = new HashMap<>();
        long timeMillis = System.currentTimeMillis();
        map1.put("clientTime", timeMillis);
        map1.put("pageName", pageName);
        map1.put("pageUri", pageUri);
        // Milliseconds, like normalPage's staySecond.
        long staysecond = timeMillis - initiTime;
        Log.e("staysecond",staysecond+"");
        map1.put("staySecond", staysecond);
        map1.put("referPageUri", SpUtilCommon.getInstance().getString(null, "referPageUri"));
        map1.put("referPageName", SpUtilCommon.getInstance().getString(null, "referPageName"));
        map1.put("type", "3");
        map1.put("roomId",roomId);
        // Stored so that later click and visit events without their own roomId pick it up from
        // preferences in onEventObjects.
        SpUtilCommon.getInstance().setString("roomId", roomId);
        map1.put("roomUUID",roomUUID);
        // Either time may be null; onEventObjects then records 0 for it.
        map1.put("live_start_time",liveStartTime);
        map1.put("live_end",LiveEndTime);

        if (map != null) {
            map1.putAll(map);
        }
        SingleLogUtil.getInstance().onEventObjects(context, true, null, map1);
        SpUtilCommon.getInstance().setString("referPageUri", pageUri);
        SpUtilCommon.getInstance().setString("referPageName", pageName);
    }


    /**
     * @param pageUri    当前页面标识
     * @param pageName   当前页面名称
     * @param buttonName 当前按钮名称
     * @param buttonUri  当前按钮Uri
     * @param map        可选参数  url 当前页面url skuId 商品id itemName 商品名字
     *                   category 一级品类 secCategory 二级品类 storeId storeName buttonPos 按钮位置
     *                   storeType 区别数据的类型 tyreData / mallData
     */
    public static void normalButton(Context context, String pageUri, String pageName, String buttonUri, String buttonName, HashMap<String, Object> map) {
        HashMap<String, Object> map1 = new HashMap<>();
        long timeMillis = System.currentTimeMillis();
        Log.d("singleLogUtil", timeMillis + "");
        map1.put("clientTime", timeMillis);
        map1.put("pageName", pageName);
        map1.put("pageUri", pageUri);
        map1.put("buttonUri", buttonUri);
        map1.put("buttonName", buttonName);
        // Unlike the page helpers, this does not move the stored referrer, so clicks keep the last
        // visited page as their refer.
        map1.put("referPageUri", SpUtilCommon.getInstance().getString(null, "referPageUri"));
        map1.put("referPageName", SpUtilCommon.getInstance().getString(null, "referPageName"));
        map1.put("type", "1");
        if (map != null) {
            map1.putAll(map);
        }
        SingleLogUtil.getInstance().onEventObjects(context, true, null, map1);
    }


    /**
     * 将埋点参数转换为上传日志并写入文件
     *
     * @param extInfo 埋点参数
     */
    private void onEventObjects(Context context, Map<String, Object> extInfo) {
        // Captured on the calling thread, so a later page event does not change this record's
        // refer.
        final String refer = parentUrl;
        singleLogUtil.execute(()->{

            Context appContext = App.mApplication.getApplicationContext();
            if (uuid == null) {
                uuid = Utils.phoneImei(appContext);
            }

            // A null map queues a task that writes nothing.
            if(extInfo != null) {
                // buttonPos must be an Integer or absent. This cast sits outside the try, so
                // another type ends the task before anything is written.
                Integer buttonPos = (Integer) extInfo.get("buttonPos");
                Object clientTime = extInfo.get("clientTime") ;
                String url = null;
                String pageName = null;
                String pageUri = null;
                String buttonName = null;
                String buttonUri = null;
                String referPageName = null;
                String referPageUri = null;
                Integer skuId = 0;
                String itemName = null;
                String categpry = null;
                String secCategory = null;
                String storeId = null;
                String storeName = null;
                String storeType = null;
                String type = null;
                String roomId = null;
                String roomUUID = null;
                Long live_start_time = null;
                Long live_end = null;
                long clientTime1 = 0;
                long staySecond = 0;
                // Each cast must match its stored type: Long for clientTime, Integer for skuId,
                // String for the text keys. The first mismatch throws inside the try, is printed,
                // and leaves every later field at its default. For example, a Long skuId leaves
                // itemName through roomId null, so type is null and no type branch applies.
                try{
                    if(clientTime != null){
                         clientTime1 = (long)clientTime;
                    }
                    url = (String) extInfo.get("url");
                    pageName = (String) extInfo.get("pageName");
                    pageUri = (String) extInfo.get("pageUri");
                    buttonUri = (String) extInfo.get("buttonUri");
                    buttonName = (String) extInfo.get("buttonName");
                    referPageUri = (String) extInfo.get("referPageUri");
                    referPageName = (String) extInfo.get("referPageName");
                    // skuId starts at 0 but becomes null when the map has no skuId entry.
                    skuId = (Integer) extInfo.get("skuId");
                    itemName = (String) extInfo.get("itemName");
                    categpry = (String) extInfo.get("category");
                    secCategory = (String) extInfo.get("secCategory");
                    storeId = (String) extInfo.get("storeId");
                    storeName = (String) extInfo.get("storeName");
                    type = (String) extInfo.get("type");
                    storeType = (String) extInfo.get("storeType");
                    roomId = (String) extInfo.get("roomId");
                    if(roomId == null){
                        // Falls back to the room stored by liveStop.
                        roomId = SpUtilCommon.getInstance().getString(null,"roomId");
                    }

                    // Any type is accepted through toString; a missing roomUUID becomes "".
                    roomUUID = extInfo.get("roomUUID") == null?"":extInfo.get("roomUUID").toString();
                    live_end = valueToLong(extInfo.get("live_end"));
                    live_start_time = valueToLong(extInfo.get("live_start_time"));
                    // Read last, so a bad live_end or live_start_time leaves staySecond at 0.
                    staySecond = valueToLong(extInfo.get("staySecond"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                UploadLog uploadLog = new UploadLog();
                UploadLog.PageBean page = new UploadLog.PageBean();
                // type "1" is a click, "2" a page visit and "3" a live stay. Any other type leaves
                // the log's type unset and the page bean empty.
                if("1".equals(type)){
                    uploadLog.setType("businessClick");
                    page.setPageName(pageName);
                    page.setPageUri(pageUri);
                    page.setButtonName(buttonName);
                    page.setButtonUri(buttonUri);
                    page.setReferPageName(referPageName);
                    page.setReferPageUri(referPageUri);
                    // A click without buttonPos is recorded at position -1.
                    page.setButtonPos(buttonPos == null?-1:buttonPos.intValue());
                    // Clicks and visits get a room only when one is known; live stays below always
                    // set it.
                    if(!LanrarioStringUtils.isBlank(roomId)){
                        page.setRoomId(roomId);
                    }

                }else if("2".equals(type)){
                    uploadLog.setType("businessVisit");
                    page.setPageName(pageName);
                    page.setPageUri(pageUri);
                    page.setReferPageName(referPageName);
                    page.setReferPageUri(referPageUri);
                    page.setButtonPos(null);
                    if(!LanrarioStringUtils.isBlank(roomId)){
                        page.setRoomId(roomId);
                    }
                }else if("3".equals(type)){
                    uploadLog.setType("businessLiveStay");
                    page.setPageName(pageName);
                    page.setPageUri(pageUri);
                    page.setReferPageName(referPageName);
                    page.setReferPageUri(referPageUri);
                    page.setRoomId(roomId);
                    page.setButtonPos(null);
                    UploadLog.Live live = new UploadLog.Live();
                    live.setStart(live_start_time);
                    live.setRoomId(LanrarioStringUtils.nullStrToEmpty(roomId));
                    live.setRoomUuid(LanrarioStringUtils.nullStrToEmpty(roomUUID));
                    live.setEnd(live_end);
                    uploadLog.setLive(live);
                }
                uploadLog.setPage(page);
                if(userId == null){
                    userId = String.valueOf(SpUtilCommon.getInstance().getInt("userid"));
                }
                // staySecond arrives in milliseconds and is converted to seconds with one decimal,
                // rounding half up: 2500 ms gives 2.5.
                uploadLog.setStaySecond(new BigDecimal(staySecond).divide(new BigDecimal(1000)).setScale(1,BigDecimal.ROUND_HALF_UP));
                uploadLog.setUid(userId);
                uploadLog.setUuid(uuid);
                uploadLog.setTime("timeToBeFilled");
                // Milliseconds to whole seconds by integer division: 12345 gives 12. A missing or
                // failed clientTime gives 0.
                uploadLog.setClientTime(clientTime1 / 1000);
                // url here is the event map's "url" entry, which hides the static field. href is
                // null when the caller gave none.
                uploadLog.setRequestData(getRequestDataBean(url,refer,appContext));
                // Only storeType "tyreData" or "mallData" adds goods data. Other values add none.
                if("tyreData".equals(storeType)){
                    UploadLog.TyreDataBean tyreDataBean = new UploadLog.TyreDataBean();
                    tyreDataBean.setItemName(itemName);
                    tyreDataBean.setSkuId(skuId);
                    uploadLog.setTyreData(tyreDataBean);
                }else if("mallData".equals(storeType)){
                    UploadLog.MallDataBean  mallDataBean = new UploadLog.MallDataBean();
                    mallDataBean.setSkuId(skuId);
                    mallDataBean.setCategory(categpry);
                    mallDataBean.setItemName(itemName);
                    mallDataBean.setSecCategory(secCategory);
                    mallDataBean.setStoreId(storeId);
                    mallDataBean.setStoreName(storeName);
                    uploadLog.setMallData(mallDataBean);
                }

                uploadLog.setLocation(getLocationBean(appContext));

                Gson gson =new Gson();
                String jsonData = gson.toJson(uploadLog);
                // Live stays replace liveLog.txt; all other types append to newLogs.txt.
                if("3".equals(type)){
                    FileUtil.save(jsonData,fileLiveName,false);
                }else {
                    FileUtil.save(jsonData, fileNewName, true);
                }
            }
        });
    }

    /**
     * Converts through toString. null or "" gives 0, a Long 3000 or "3000" gives 3000, and "2.5"
     * throws NumberFormatException, which onEventObjects catches.
     */
    private long valueToLong(Object value) {
        if(value == null){
            return 0;
        }
        if(value.toString().length() == 0){
            return 0;
        }
        return Long.parseLong(value.toString());
    }


    /**
     * Builds the app-start record on the calling thread and returns it without writing any file.
     * It fills the shared userId and uuid if still null.
     */
    public ApplocationLog onEventApplication(Context context){
        ApplocationLog  applocationLog = new ApplocationLog();
        applocationLog.setClientTime(System.currentTimeMillis()/1000);
        applocationLog.setType("businessStart");
        if(userId == null){
            userId = String.valueOf(SpUtilCommon.getInstance().getInt("userid"));
        }
        if (uuid == null) {
            uuid = Utils.phoneImei(context);
        }
        applocationLog.setUid(userId);
        applocationLog.setUuid(uuid);
        ApplocationLog.RequestDataBean requestDataBean = new ApplocationLog.RequestDataBean();
        requestDataBean.setPlatform("app");
        requestDataBean.setOs("Android");
        requestDataBean.setOVersion(Build.VERSION.RELEASE+"");
        requestDataBean.setCVersion(Utils.getVersion(context));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Unlike getPublicData, the screen uses an underscore, e.g. "1080_2340".
        requestDataBean.setScreen(dm.widthPixels + "_" + dm.heightPixels);
        requestDataBean.setAppSource(Utils.getChannelName(context));
        String model = Build.MODEL;
        requestDataBean.setDeviceType(Build.BRAND + " "+ model);
        applocationLog.setRequestData(requestDataBean);
        Gson gson = new Gson();
        String jsonData = gson.toJson(applocationLog);
        return applocationLog;
    }

    /**
     * Reads the same stored location keys as getPublicData plus provinceId. Latitude and longitude
     * are read from preferences here, not passed in.
     */
    private UploadLog.LocationBean getLocationBean(Context context) {
        UploadLog.LocationBean locationBean = new UploadLog.LocationBean();
        String city = SpUtilCommon.getInstance().getString(context, "location_city");
        String address = SpUtilCommon.getInstance().getString(context, "location_address");
        String county = SpUtilCommon.getInstance().getString(context, "location_district");
        String province = SpUtilCommon.getInstance().getString(context, "location_province");
        String districtId = SpUtilCommon.getInstance().getString(context, "districtId");
        String cityId = SpUtilCommon.getInstance().getString(context, "cityId");
        String provinceId = SpUtilCommon.getInstance().getString(context, "provinceId");
        String latitude = String.valueOf(SpUtilCommon.getInstance().getFloat(context, "Latitude"));
        String longtitude = String.valueOf(SpUtilCommon.getInstance().getFloat(context, "Longitude"));
        locationBean.setAddress(address);
        locationBean.setCityName(city);
        locationBean.setDistrictName(county);
        locationBean.setDistrictId(districtId);
        locationBean.setLatitude(latitude);
        locationBean.setLongitude(longtitude);
        locationBean.setProvinceName(province);
        locationBean.setProvinceId(provinceId);
        locationBean.setCityId(cityId);
        locationBean.setAddress(address);
        return locationBean;
    }

    /**
     * Builds the request header for upload logs. It is rebuilt for each event, so version, screen
     * and channel reflect the moment the task runs.
     */
    private UploadLog.RequestDataBean getRequestDataBean(String url, String refer, Context context) {
        UploadLog.RequestDataBean requestDataBean = new UploadLog.RequestDataBean();
        requestDataBean.setIp("ipToBeFilled");
        requestDataBean.setPlatform("app");
        requestDataBean.setOs("Android");
        requestDataBean.setOVersion(Build.VERSION.RELEASE+"");
        requestDataBean.setCVersion(Utils.getVersion(context));
        requestDataBean.setHref(url);
        // The referrer is the shared parentUrl captured when the event was raised.
        requestDataBean.setRefer(refer);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        requestDataBean.setScreen(dm.widthPixels + "_" + dm.heightPixels);
        requestDataBean.setAppSource(Utils.getChannelName(context));
        String model = Build.MODEL;
        requestDataBean.setDeviceType(Build.BRAND + " "+ model);
        return requestDataBean;
    }

    /**
     *  保存上一级页面地址
     */
    public void saveParentUrl(String parentUrl,String module) {
        // Runs on the calling thread, which is the executor thread when called from a page task.
        // Each call replaces the file with a DataLog holding only parentUrl and module.
        DataLog dataLog = new DataLog();
        dataLog.setParentUrl(parentUrl);
        dataLog.setModule(module);
        String jsonStr = new Gson().toJson(dataLog);
        FileUtil.save(jsonStr,fileParentNewName,false);
    }



    public void saveFileMessage(final ExtInfo extInfo , final boolean isMap) {
        // Queued like the other tasks, so it may run before or after a page task that reads
        // item.txt. isMap true appends and false replaces. A null extInfo writes nothing.
        singleLogUtil.execute(()->{
            if (extInfo != null) {
                String jsonStr = new Gson().toJson(extInfo);
                FileUtil.save(jsonStr, itemFile, isMap);
            }
        });
    }
}
