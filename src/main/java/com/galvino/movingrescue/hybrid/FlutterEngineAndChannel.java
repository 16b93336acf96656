/*
 * Bridges native Android features into one cached Flutter engine through a single message channel.
 * Dart sends maps whose "type" key picks an action, such as opening an address picker, a signing
 * web page, the scanner or the camera, or driving the recorder, audio playback and permission
 * checks. Because most answers arrive later from activities or callbacks, the channel's reply is
 * kept in the static mReplay, and every callback that answers it clears it afterwards. A new
 * message therefore replaces any answer still pending. init must run first, because it sets the
 * shared activity, presenter, handler, engine and channel that every other method uses.
 * sendMessage and the start methods push session and location data into the channel and then
 * launch SubFlutterActivity on the cached engine.
 */
package com.galvino.movingrescue.hybrid;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItem;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.activity.AddressPickActivity;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.activity.SubFlutterActivity;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.galvino.movingrescue.activity.sign.SignH5Activity;
import com.galvino.movingrescue.hybrid.bluetooth.BluetoothMessageChannel;
import com.galvino.movingrescue.hybrid.lifecycle.FlutterAndroidLifecyclePlugin;
import com.galvino.movingrescue.hybrid.map.AMapFlutterMapPlugin;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.manager.WeatherliveManager;
import com.galvino.movingrescue.presenter.MainPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.galvino.movingrescue.util.Utils;
import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.base.IUIKitCallBack;
import com.obvirel.tuikit.component.video.CameraActivity;
import com.obvirel.tuikit.helper.ConfigHelper;
import com.obvirel.tuikit.utils.TUIKitConstants;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 描述: Flutter 引擎与 channel 消息交互.
 *
 */
public class FlutterEngineAndChannel {

    private static final String TAG = "FlutterEngineAndChannel";
    /**
     * Built only in init, and only while null with the engine cached. destroyEngine and
     * sendStartAndColoseOldMessage reset it to null so that the next init registers a handler on
     * the new engine.
     */
    private static BasicMessageChannel basicMessageChannel;
    /**
     * 全局持有一个flutterEngine管理引擎.
     */
    private static FlutterEngine flutterEngine;
    /**
     * Activity from the latest init call. It is used for broadcasts, permission checks, toasts and
     * for rebuilding the engine in sendStartAndMessage.
     */
    private static Activity mContext;
    /**
     * Supplies the activity for permission requests, settings, the media player, and the upload
     * calls used for photos and recordings.
     */
    private static MainPresenter mainPresenter;
    /**
     * True once the recorder has been configured and given its result listener. It is reset to
     * false after each usable recording, so the next start configures the recorder again.
     */
    private static boolean isInitRecorder;
    /**
     * Path of the last recording. The upload callback reads it to build the "url,path" result.
     */
    private static String mAudioFilePath;
    /**
     * Shared by both permission checks, which overwrite all three slots before calling
     * checkPermission, so the whole array is always checked and requested.
     */
    private static final String[] permissions = new String[3];
    /**
     * Cleared at the start of every checkPermission call. It then collects either the first
     * permission that needs a rationale or every permission not yet granted.
     */
    private static List<String> mPermissionList = new ArrayList<>();
    /**
     * URI scheme for the package URI that opens the app details screen.
     */
    private static final String SCHEME = "package";
    /**
     * 调用系统InstalledAppDetails界面所需的Extra名称(用于Android 2.1及之前版本).
     */
    private static final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
    /**
     * 调用系统InstalledAppDetails界面所需的Extra名称(用于Android 2.2).
     */
    private static final String APP_PKG_NAME_22 = "pkg";
    /**
     * InstalledAppDetails所在包名.
     */
    private static final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
    /**
     * InstalledAppDetails类名.
     */
    private static final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";

    /**
     * Flutter 引擎 id.
     */
    public final static String ENGINE_ID = "1639976654023";

    /**
     * flutter 消息发送通道名.
     */
    private final static String channelName = "com.zhilunkeji.message.channel";
    /**
     * Action LocationBroadcast is registered for. A sender must use exactly this string for the
     * picked location to reach sMHandler.
     */
    public final static String BROADCAST_ACTION_DISC = "LocatiopnBroadcast";

    /**
     * 接收位置选择广播.
     */
    private static LocationBroadcast locationBroadcast;


    /**
     * 标识是否调用摄像头.
     */
    private static boolean hasCamera;

    /**
     * Created in init on the looper of the calling thread. LocationBroadcast posts to it, so it
     * must exist before any location broadcast arrives.
     */
    static Handler sMHandler;

    /**
     * Set from the "isUpload" field of each camera request. It is read later in
     * mCallBack.onSuccess to choose between uploading the photo and returning the local value.
     */
    private static boolean sMIsUpload;

    /**
     * Each call replaces mContext and sMHandler and may rebuild the engine. The channel handler is
     * attached only when no channel exists yet, so repeated calls do not stack handlers. Returns
     * the new handler.
     */
    public static Handler init(Activity context, MainPresenter mainPresenter) {
        Log.d("TAG", "init: flutterEngine");
        mContext = context;
        sMHandler = new Handler(Looper.myLooper()) {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message code 202 is handled, which is the code LocationBroadcast sets. If
                // obj is null the location map stays empty, but a reply is still sent.
                if (msg.what == 202) {
                    Map<String, Object> location = new HashMap<>();
                    if (null != msg.obj) {
                        PoiItem poiItem = (PoiItem) msg.obj;
                        String districtId = poiItem.getAdCode();
                        // A blank ad code is skipped. A non-numeric one makes Integer.valueOf
                        // throw NumberFormatException.
                        if (null != districtId && districtId.trim().length() != 0) {
                            location.put("districtId", Integer.valueOf(districtId));
                        }
                        // Each later part is appended without a separator, and only if the text
                        // built so far does not already contain it. Example: province "Beijing",
                        // city "Beijing" and district "Haidian" give "BeijingHaidian", because the
                        // city is already in the text.
                        String realLocation = poiItem.getProvinceName();
                        if (!realLocation.contains(poiItem.getCityName())) {
                            realLocation = realLocation + poiItem.getCityName();
                        }
                        if (!realLocation.contains(poiItem.getAdName())) {
                            realLocation = realLocation + poiItem.getAdName();
                        }
                        // Title and snippet are optional: each is appended only when it is
                        // non-empty and not already included.
                        if (!TextUtils.isEmpty(poiItem.getTitle()) && !realLocation.contains(poiItem.getTitle())) {
                            realLocation = realLocation + poiItem.getTitle();
                        }
                        if (!TextUtils.isEmpty(poiItem.getSnippet()) && !realLocation.contains(poiItem.getSnippet())) {
                            realLocation = realLocation + poiItem.getSnippet();
                        }
                        location.put("location", realLocation);
                        // Coordinates are read from the POI's point, so a PoiItem without a point
                        // cannot be turned into a reply.
                        location.put("latitude", poiItem.getLatLonPoint().getLatitude());
                        location.put("longitude", poiItem.getLatLonPoint().getLongitude());
                    }
                    // The result is wrapped under "jsonResult", so Dart always receives a map
                    // here, possibly an empty one.
                    Map<String, Object> message = new HashMap<>();
                    message.put("jsonResult", location);
                    // Clearing mReplay makes sure a second broadcast cannot answer the same
                    // request twice.
                    if (mReplay != null) {
                        mReplay.reply(message);
                        mReplay = null;
                    }
                }
            }
        };
        FlutterEngineAndChannel.mainPresenter = mainPresenter;
        createFlutterEngine(context);
        // The channel is created only on a cached engine, and only once. Later init calls skip
        // this block while basicMessageChannel is set.
        if (basicMessageChannel == null && flutterEngine != null) {
            if (FlutterEngineCache.getInstance().contains(ENGINE_ID)) {
                basicMessageChannel = new BasicMessageChannel<Object>(flutterEngine.getDartExecutor(), channelName, StandardMessageCodec.INSTANCE);
                basicMessageChannel.setMessageHandler(new BasicMessageChannel.MessageHandler<Object>() {
                    // Installed into the static SignH5Activity.signH5CallBack by the "scanFace"
                    // case, so the signing page reports back here.
                    SignH5Activity.SignH5CallBack signH5CallBack = new SignH5Activity.SignH5CallBack() {
                        @Override
                        public void onSuccess(String tsignType, String tsign, String flowId, boolean signResult) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "scanFace");
                            Map<String, Object> tsignMap = new HashMap<>();
                            tsignMap.put("tsignType", tsignType);
                            tsignMap.put("tsignDes", tsign);
                            if (null != flowId && flowId.length() > 0) {
                                tsignMap.put("flowId", flowId);
                            }
                            tsignMap.put("signResult", signResult);
                            tsignMap.put("callBackType", "common");
                            map.put("jsonResult", tsignMap);
                            if (mReplay != null) {
                                mReplay.reply(map);
                                mReplay = null;
                            }
                        }

                        @Override
                        public void onAliPayFinish() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", "scanFace");
                            Map<String, Object> tsignMap = new HashMap<>();
                            tsignMap.put("callBackType", "ali");
                            map.put("jsonResult", tsignMap);
                            if (mReplay != null) {
                                mReplay.reply(map);
                                mReplay = null;
                            }
                        }

                        @Override
                        public void onError(String url, int errorCode, String description) {

                        }
                    };
                    // Handed to the static CameraActivity.mCallBack slot in takePicture. A later
                    // takeVideo call replaces that slot with its own callback.
                    IUIKitCallBack mCallBack = new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            Map<String, Object> map = new HashMap<>();
                            // When an upload was requested, the photo is sent to "upload/<current
                            // millis>.png" and the reply carries the URL the presenter returns.
                            // Otherwise the callback data is replied as text unchanged.
                            if (sMIsUpload) {
                                String path = "upload/" + System.currentTimeMillis() + ".png";
                                mainPresenter.asyncPutAudioAndImage(path, data.toString(), new Callback() {
                                    @Override
                                    public void onResponsePath(String imageUrl) {
                                        super.onResponsePath(imageUrl);
                                        // This map is captured from the enclosing onSuccess, so it
                                        // is cleared before reuse when the upload answers.
                                        map.clear();
                                        map.put("type", "camera");
                                        map.put("result", imageUrl);
                                        if (mReplay != null) {
                                            mReplay.reply(map);
                                            mReplay = null;
                                        }
                                    }
                                });
                            } else {
                                map.clear();
                                map.put("type", "camera");
                                map.put("result", data.toString());
                                if (mReplay != null) {
                                    mReplay.reply(map);
                                    mReplay = null;
                                }
                            }
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("type", "camera");
                            map.put("result", "");
                            if (mReplay != null) {
                                mReplay.reply(map);
                                mReplay = null;
                            }
                        }
                    };

                    @Override
                    public void onMessage(@Nullable Object message, BasicMessageChannel.Reply reply) {
                        mReplay = reply;
                        Map<String, Object> map = (Map<String, Object>) message;
                        String type = (String) map.get("type");
                        Log.d(TAG, "flutter params：" + type);
                        // A fresh map per message, used by the camera-permission and record-cancel
                        // replies and handed to doHmsScan.
                        Map<String, String> hashMap = new HashMap<>();
                        // A type that matches no case leaves the reply stored in mReplay and
                        // unanswered.
                        switch (type) {
                            case "map":
                                Intent intent;
                                // Opens the picker with startActivity and no request code, and
                                // sends no reply from here.
                                intent = new Intent(context, AddressPickActivity.class);
                                context.startActivity(intent);
                                break;
                            //人脸识别
                            case "scanFace":
                                // Without a url the user sees a toast and the method returns
                                // early, leaving the request unanswered.
                                Object urlObj = map.get("url");
                                if (urlObj == null) {
                                    ToastUtils.showShort("url 为空 不可查看详情");
                                    return;
                                }
                                // The callback is set on the static field before the activity
                                // starts, so SignH5Activity finds it when signing finishes.
                                SignH5Activity.signH5CallBack = signH5CallBack;
                                Intent intent1 = new Intent(MyApplication.mApplication.getApplicationContext(), SignH5Activity.class);
                                intent1.putExtra("url", urlObj.toString());
                                intent1.putExtra("view_file", false);
                                context.startActivity(intent1);
                                break;
                            //车牌识别
                            case "plate":
                                // Only shows a toast; no reply is sent for this type.
                                ToastUtils.showLong("车牌识别正在升级中 当前版本暂不支持");
                                break;
                            //二维码识别
                            case "scan":
                                // Runs only when the camera permission check passes. doHmsScan
                                // answers through the reply object passed to it, not through
                                // mReplay.
                                if (PermissionFastUtils.getInstance().checkCameraPermissionsFunction(context)) {
                                    hasCamera = true;
                                    doHmsScan(reply, hashMap, context);
                                }
                                break;
                            //摄像头
                            case "onlyTake":
                            // "onlyTake" and "camera" share one path and differ only in the
                            // isOnlyTakePicture flag given to CameraActivity.
                            case "camera":
                                if (PermissionFastUtils.getInstance().checkCameraPermissionsFunction(context)) {
                                    takePicture(map, hashMap, "onlyTake".equals(type));
                                } else {
                                    // Without camera permission the pending request is answered at
                                    // once with type "plate" and no result.
                                    hashMap.clear();
                                    hashMap.put("type", "plate");
                                    if (mReplay != null) {
                                        mReplay.reply(hashMap);
                                        mReplay = null;
                                    }
                                }
                                break;
                            //视频录制
                            case "video":
                                // status "start" records a video. Any other status plays the given
                                // url, with autoPlay true unless the message says otherwise.
                                if ("start".equals(map.get("status"))) {
                                    if (PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(context)) {
                                        takeVideo();
                                    } else {
                                        ToastUtils.showToast(context, "允许权限后，再次点击开始录制视频");
                                    }
                                } else {
                                    //{"type":"video","url":"xxx","autoPlay":true,"coverImagePath":"aaa"}
                                    String url = (String) map.get("url");
                                    // A present autoPlay must be a Boolean, because the cast to
                                    // boolean fails on other types.
                                    boolean autoPlay = map.get("autoPlay") != null ? ((boolean) map.get("autoPlay")) : true;
                                    String coverImagePath = (String) map.get("coverImagePath");
                                    intent = new Intent(context, VideoPlayActivity.class);
                                    intent.putExtra("url", url);
                                    intent.putExtra("autoPlay", autoPlay);
                                    context.startActivity(intent);
                                }
                                break;
                            //录音权限检测
                            case "record_permissions":
                                // status must be non-null. "check" runs the permission check, and
                                // any other value opens the app settings page.
                                String status = (String) map.get("status");
                                if (status.equals("check")) {
                                    checkRecorderPermissionsFunction();
                                } else {
                                    goSettingFunction();
                                }
                                break;

                            //角标刷新消息
                            case "syncCount":
                                // Rebroadcasts the count under action "408123" through mContext.
                                // No reply is sent, so the stored reply stays pending.
                                Integer rentAssetDisposalCount = (Integer) map.get("rentAssetDisposalCount");
                                LogUtils.e("接收到刷新数据  " + rentAssetDisposalCount);
                                Intent syncIntent = new Intent();
                                syncIntent.putExtra("count", rentAssetDisposalCount);
                                syncIntent.setAction("408123");
                                mContext.sendBroadcast(syncIntent);
                                break;

                            case "record":
                                // "stop" sends no reply of its own. Because mReplay now holds the
                                // stop message's reply, the recorder's result listener answers
                                // this request after the upload finishes.
                                String recodeStatus = (String) map.get("status");
                                if (recodeStatus.equals("start")) {
                                    startRecorderFunction(context);
                                } else if (recodeStatus.equals("voice_play")) {
                                    String filePath = (String) map.get("localPath");
                                    startPlayFunction(filePath);
                                } else if (recodeStatus.equals("voice_stop")) {
                                    stopPlayFunction();
                                } else if (recodeStatus.equals("stop")) {
                                    Log.d(TAG, "audio path stop");
                                    try {
                                        RecordManager.getInstance().stop();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (recodeStatus.equals("cancel")) {
                                    // mReplay is cleared before stopping, so the result of the
                                    // cancelled recording finds no pending reply. The cancel is
                                    // then answered directly with type "stop".
                                    mReplay = null;
                                    RecordManager.getInstance().stop();
                                    hashMap.put("type", "stop");
                                    hashMap.put("result", "");
                                    reply.reply(hashMap);
                                }
                                break;
                            // 温度
                            case "weather":
                                // Replies a plain string instead of a map. Example: temperature
                                // "25" and weather "sunny" give "25℃，sunny". Without weather data
                                // the reply is an empty string.
                                LocationManager.WeatherliveData weatherLive = WeatherliveManager.getInstance().getWeatherData();
                                String weatherContent = "";
                                if (weatherLive != null) {
                                    weatherContent = weatherLive.lTemperature + "℃，" + weatherLive.lWeather;
                                }
                                reply.reply(weatherContent);
                                break;

                            case "openRoute":
                                //用于打开到某库的路线
                                String toStoreIdOrSn = (String) map.get("sn");
                                IntentUtil.pushExtra(context, OutStorageDetailActivity.class, "extraobj", toStoreIdOrSn, -1);
                                break;
                            case "chooseLocation":
                                //改变工作地址
                                intent = new Intent(MyApplication.mApplication.getApplicationContext(), AddressPickActivity.class);
                                // Both coordinates must be present to be used. Each is parsed from
                                // its toString, so numbers and numeric strings are both accepted.
                                Object latitude = map.get("lat");
                                Object longitude = map.get("lng");
                                if (latitude != null && longitude != null) {
                                    double lat = Double.parseDouble(latitude.toString());
                                    double lng = Double.parseDouble(longitude.toString());
                                    intent.putExtra("lat", lat);
                                    intent.putExtra("lng", lng);
                                }
                                // The picked location returns to this class through
                                // LocationBroadcast, which feeds sMHandler, and sMHandler then
                                // answers the stored reply.
                                context.startActivityForResult(intent, 202);
                                // Logs a click event for changing the address.
                                SingleLogUtil.getInstance().onEvent(context, true, "tv_change_Personal_address", null, new String[]{"服务车个人认证信息页点击修改地址"});
                                // Registered only once, from O on as a non-exported receiver, on the
                                // application context.
                                if (locationBroadcast == null) {
                                    locationBroadcast = new LocationBroadcast();
                                    // 创建过滤器，并指定action，使之用于接收同action的广播
                                    IntentFilter filter = new IntentFilter();
                                    filter.addAction(BROADCAST_ACTION_DISC);
                                    // 注册广播
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        context.getApplicationContext().registerReceiver(locationBroadcast, filter, Context.RECEIVER_NOT_EXPORTED);
                                    } else {
                                        context.getApplicationContext().registerReceiver(locationBroadcast, filter);
                                    }
                                }
                                break;
                        }
                    }

                    // Initialises TUIKit when its configuration is missing before starting
                    // CameraActivity. "isUpload" and "shouldAddWaterMark" must both be present,
                    // because toString is called on them directly.
                    private void takePicture(Map<String, Object> map, Map<String, String> hashMap, boolean isOnlyTakePicture) {
                        if (TUIKit.getConfigs() == null || TUIKit.getConfigs().getGeneralConfig() == null) {
                            TUIKit.init(context, EnvConfig.TIM_SDKAPPID, new ConfigHelper().getConfigs(context));
                        }
                        //{"type":"camera","isUpload":"true","shouldAddWaterMark":"true"}
                        sMIsUpload = Boolean.parseBoolean(map.get("isUpload").toString());
                        boolean shouldAddWaterMark = Boolean.parseBoolean(map.get("shouldAddWaterMark").toString());

                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra("camera_type", 257);
                        intent.putExtra("watermark", shouldAddWaterMark);
                        intent.putExtra("isOnlyTakePicture", isOnlyTakePicture);
                        // The camera screen gets the last known address, or "--" when no location
                        // is known yet.
                        if (SingleManager.getLocationManagerInstance().getAMapLocation() != null) {
                            intent.putExtra("location", SingleManager.getLocationManagerInstance().getAMapLocation().getAddress());
                        } else {
                            intent.putExtra("location", "--");
                        }
                        // The static callback slot is set before launch, so the camera result
                        // reaches mCallBack.
                        CameraActivity.mCallBack = mCallBack;
                        context.startActivityForResult(intent, 102);
                    }

                    // Starts the camera with camera_type 258 through startActivity. Its callback
                    // replies only when the result is a Map, which is forwarded to Dart as is.
                    private void takeVideo() {
                        if (TUIKit.getConfigs() == null || TUIKit.getConfigs().getGeneralConfig() == null) {
                            TUIKit.init(context, EnvConfig.TIM_SDKAPPID, new ConfigHelper().getConfigs(context));
                        }
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra("camera_type", 258);
                        CameraActivity.mCallBack = new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                if (data instanceof Map) {
                                    if (mReplay != null) {
                                        //data为Map数据结构
                                        mReplay.reply(data);
                                        mReplay = null;
                                    }
                                }
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                        };
                        context.startActivity(intent);
                    }
                });
            }
        }
        return sMHandler;
    }


    static BasicMessageChannel.Reply mReplay;

    /**
     * When a new engine is built, the order is: run the default Dart entrypoint, put the engine
     * into the cache under ENGINE_ID, add the map and lifecycle plugins, then set up the Bluetooth
     * channel on the same Dart executor.
     */
    public static void createFlutterEngine(Activity context) {
        Log.d("FlutterEngineAndChannel", "createFlutterEngine: ");
        // Rebuilds the engine whenever the cache has lost its entry, even if flutterEngine is
        // still set. sendStartAndColoseOldMessage relies on this by removing the cache entry
        // first.
        if (flutterEngine == null || !FlutterEngineCache.getInstance().contains(ENGINE_ID)) {
            if (flutterEngine != null) {
                // The previous engine is destroyed before being replaced, so only one engine is
                // live through this class.
                flutterEngine.destroy();
            }
            flutterEngine = new FlutterEngine(context);
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            FlutterEngineCache.getInstance().put(ENGINE_ID, flutterEngine);
            flutterEngine.getPlugins().add(new AMapFlutterMapPlugin());
            flutterEngine.getPlugins().add(new FlutterAndroidLifecyclePlugin());
            //  初始化Flutter蓝牙通道
            BluetoothMessageChannel.init(context, flutterEngine.getDartExecutor());
        }
    }

    /**
     * Replies through the reply passed in, not through mReplay. Because that reference is never
     * cleared, each onSuccess call answers it. The error path sends nothing.
     */
    private static void doHmsScan(BasicMessageChannel.Reply reply, Map<String, String> map, Context context) {
        Intent intent = new Intent(context, HmsScanActivity.class);
        intent.putExtra("isFromFlutter", true);
        HmsScanActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                map.put("type", "scan");
                map.put("result", data.toString());
                reply.reply(map);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        };
        context.startActivity(intent);
    }

    /**
     * Answers the pending request with type "start" and result "2", then clears it.
     */
    private static void stopRecorderFunction() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "start");
        map.put("result", "2");
        if (mReplay != null) {
            mReplay.reply(map);
            mReplay = null;
        }
    }

    /**
     * Opens the system details page for the presenter activity's own package, where the user can
     * grant permissions.
     */
    private static void goSettingFunction() {
        showInstalledAppDetails(mainPresenter.getRxAppCompatActivity(), mainPresenter.getRxAppCompatActivity().getPackageName());
    }

    /**
     * 检测录音权限
     */
    private static void checkRecorderPermissionsFunction() {
        mainPresenter.getRxAppCompatActivity();
        // Fills the shared array with storage read, storage write and audio recording before
        // checking all three.
        permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions[2] = Manifest.permission.RECORD_AUDIO;
        checkPermission(permissions);
    }

    /**
     * 检测摄像头/录音权限
     */
    private static void checkVideoPermissionsFunction() {
        mainPresenter.getRxAppCompatActivity();
        permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        permissions[1] = Manifest.permission.CAMERA;
        permissions[2] = Manifest.permission.RECORD_AUDIO;
        checkPermission(permissions);
    }


    /**
     * Works in two passes. If any permission needs a rationale, it replies "go_setting" and
     * returns. Otherwise it replies "no_pass" and asks for the permissions if any are missing, or
     * replies "pass". Example: storage granted but audio never asked, so no rationale is shown,
     * audio is missing, and the result is "no_pass".
     */
    private static List<String> checkPermission(String[] permissions) {
        mPermissionList.clear();//清空申请的没有通过的权限
        //先检查是否有需要向用户解释的权限
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainPresenter.getRxAppCompatActivity(), permission)) {
                mPermissionList.add(permission);
                // Stops at the first permission that needs a rationale, so the list then holds a
                // single entry.
                break;
            }
        }

        if (mPermissionList.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "check");
            map.put("result", "go_setting");
            if (mReplay != null) {
                mReplay.reply(map);
                mReplay = null;
            }
            return mPermissionList;
        }

        //遍历传进来的权限组
        for (String permission : permissions) {
            // Second pass: every permission not yet granted is collected, checked against
            // mContext.
            if (ContextCompat.checkSelfPermission(mContext,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }

        if (mPermissionList.size() > 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "check");
            map.put("result", "no_pass");
            if (mReplay != null) {
                mReplay.reply(map);
                mReplay = null;
            }
            // The reply is sent before the dialog result is known, and the full array is requested
            // under request code 103, not only the missing entries.
            ActivityCompat.requestPermissions(mainPresenter.getRxAppCompatActivity(), permissions, 103);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "check");
            map.put("result", "pass");
            if (mReplay != null) {
                mReplay.reply(map);
                mReplay = null;
            }
        }
        return mPermissionList;
    }

    /**
     * Playback reuses the "check" type. The listener replies "finish" or "error" when playback
     * ends, and the file path goes to ChangePlayState.
     */
    private static void startPlayFunction(String filePath) {
        MyMediaPlayer myMediaPlayer = MyMediaPlayer.getInitMediaPlayer(null, mainPresenter.getRxAppCompatActivity(), new MyMediaPlayer.MyMediaPlayerListener() {
            @Override
            public void onPlayFinish() {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "check");
                map.put("result", "finish");

                if (mReplay != null) {
                    mReplay.reply(map);
                    mReplay = null;
                }
            }

            @Override
            public void onPlayError() {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "check");
                map.put("result", "error");
                if (mReplay != null) {
                    mReplay.reply(map);
                    mReplay = null;
                }
            }
        });
        myMediaPlayer.ChangePlayState(filePath);
    }

    private static void stopPlayFunction() {
        // Gets the player without a listener and stops it. The pending reply is not answered here.
        MyMediaPlayer myMediaPlayer = MyMediaPlayer.getInitMediaPlayer(null, mainPresenter.getRxAppCompatActivity());
        myMediaPlayer.stopVoice();
    }


    /**
     * Recording starts only through initAudioRecorder, which checks permissions first.
     */
    private static void startRecorderFunction(Activity context) {
        initAudioRecorder(context);
    }

    /**
     * 打开Flutter容器
     *
     * @param context
     * @param map     Flutter map数据参数
     */
    public static void startFlutter(Context context, Map<String, Object> map) {
        // Delegates to sendStartAndMessage, which sends the data first and then opens the Flutter
        // screen.
        sendStartAndMessage(map, context);
    }

    /**
     * 发送消息通道
     *
     * @param map
     * @param context
     */
    public static void sendMessage(Map<String, Object> map, Context context) {
        // Reads the saved session values. It returns without sending anything while the index data
        // is missing, because the user type and id come from it.
        String access_token = SpUtil.getInstance().getString("accessToken");
        String token_type = SpUtil.getInstance().getString("tokenType");
        int store_id = SpUtil.getInstance().getInt("storeId");
        String store_name = SpUtil.getInstance().getString("storeName");
        String store_user_name = SpUtil.getInstance().getString("name");

        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() == null) {
            Log.e("Flutter 发送消息", "SingleManager.getLanrarioApplicationInstance().getMoonIndexData() == null");
            return;
        }
        String user_type = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType().name();
        int user_id = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserId();
        int vtis_store_id = SpUtil.getInstance().getInt("vtisStoreId");
        Log.e("flutter params", "tokenType" + token_type + ",storeId:" + store_id + ",StoreName:" + store_name + ",storeUserName:" + store_user_name + ",userType" + user_type);
        Integer rent_store_type = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getRentStoreType();
        // Left empty when no location is known yet, so Dart then receives an empty location map.
        Map<String, Object> location = new HashMap<String, Object>();
        if (SingleManager.getLocationManagerInstance().getAMapLocation() != null) {
            location.put("longitude", SingleManager.getLocationManagerInstance().getAMapLocation().getLongitude());
            location.put("latitude", SingleManager.getLocationManagerInstance().getAMapLocation().getLatitude());
            location.put("address", SingleManager.getLocationManagerInstance().getAMapLocation().getAddress());
        }
        // Session fields are merged only into a non-empty map; an empty map is sent as it is.
        // Existing keys with the same names are overwritten.
        if (!map.isEmpty()) {
            map.put("access_token", access_token);
            map.put("flutter.environment", SpUtil.getInstance().getString("flutter.environment"));
            map.put("token_type", token_type);
            map.put("store_id", store_id);
            map.put("store_name", store_name);
            map.put("user_type", user_type);
            map.put("user_id", user_id);
            map.put("store_user_name", store_user_name);
            map.put("vtis_store_id", vtis_store_id);
            map.put("rent_store_type", rent_store_type);
            map.put("location", location);
            map.put("version_code", "" + Utils.getVersionCode(MyApplication.myApplication));
            map.put("isExceptionPhotoAlbum", Constant.isExceptionPhotoAlbum);

        }
        // Sends only when a channel exists, and ignores the Dart reply.
        if (basicMessageChannel != null) {
            Log.e("basicMessageChannel", basicMessageChannel.toString());
            Log.e("flutterEngine", flutterEngine.toString());
            basicMessageChannel.send(map, reply -> {

            });
        }
    }

    /**
     * 关闭原有引擎，发送消息通道，打开Flutter容器
     */
    public static void sendStartAndColoseOldMessage(Map<String, Object> map, Context context) {
        // Removing the cache entry first makes init's createFlutterEngine destroy the old engine
        // and build a new one. After a 500 ms delay on the main looper the channel is reset, init
        // attaches a new handler, the data is sent, and the screen opens on the fresh engine.
        FlutterEngineCache.getInstance().remove(ENGINE_ID);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                basicMessageChannel = null;
                init(mContext, mainPresenter);
                //给引擎发送消息，运行一个新的Flutter引擎
                sendMessage(map, context);
                FlutterActivity.CachedEngineIntentBuilder cachedEngineIntentBuilder = SubFlutterActivity.withCachedEngine(ENGINE_ID);
                context.startActivity(cachedEngineIntentBuilder.
                        build(context));
            }
        }, 500);
    }

    /**
     * 发送消息通道，打开Flutter容器
     */
    public static void sendStartAndMessage(Map<String, Object> map, Context context) {
        // The data is sent before the screen opens. If the cache has no engine, one is rebuilt
        // from mContext so that withCachedEngine has an engine to find.
        sendMessage(map, context);
        if (FlutterEngineCache.getInstance().contains(ENGINE_ID)) {
            FlutterActivity.CachedEngineIntentBuilder cachedEngineIntentBuilder = SubFlutterActivity.withCachedEngine(ENGINE_ID);
            // Fallback for a cache that reports the id but returns no engine: the engine is
            // rebuilt and the intent builder is created again.
            if (FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID) == null) {
                FlutterEngineAndChannel.createFlutterEngine(mContext);
                cachedEngineIntentBuilder = SubFlutterActivity.withCachedEngine(ENGINE_ID);
            }
            context.startActivity(cachedEngineIntentBuilder.
                    build(context));
        } else {
            //运行一个新的Flutter引擎
            FlutterEngineAndChannel.createFlutterEngine(mContext);
            context.startActivity(SubFlutterActivity.withCachedEngine(ENGINE_ID).
                    build(context));
        }

    }

    /**
     * 销毁引擎
     */
    public static void destroyEngine() {
        // Removes the cache entry before destroying the engine. Clearing the channel lets the next
        // init create a new one.
        LogUtils.d("Flutter destroyEngine");
        if (flutterEngine != null) {
            FlutterEngineCache.getInstance().remove(ENGINE_ID);
            flutterEngine.destroy();
            flutterEngine = null;
        }
        if (basicMessageChannel != null) {
            basicMessageChannel = null;
        }
    }

    private static void initAudioRecorder(Activity context) {
        // Does nothing without the camera/recorder permission, so no recording starts and the
        // stored reply stays pending.
        if (PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(context)) {
            // One-time setup: MP3 format, output in the "record" folder under the TUIKit media
            // directory, and a listener that uploads each finished file.
            if (!isInitRecorder) {
                RecordManager.getInstance().init(MyApplication.myApplication, false);
                RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
                String recordDir = String.format(Locale.getDefault(),
                        "%s/record/", TUIKitConstants.MEDIA_DIR);
                RecordManager.getInstance().changeRecordDir(recordDir);

                RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
                    @Override
                    public void onResult(File result) {

                        System.out.println("audio path" + result.getAbsolutePath());
                        if (result != null && result.exists()) {
                            mAudioFilePath = result.getAbsolutePath();
                            // 得到录音文件
                            mainPresenter.asyncPutAudioAndImage("upload/" + new SimpleDateFormat("yyyyMMdd_HHmmss"
                                            , Locale.getDefault()).format(new Date()) + ".mp3"
                                    , mAudioFilePath, new Callback() {
                                        @Override
                                        public void onResponsePath(String audioUrl) {
                                            super.onResponsePath(audioUrl);
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("type", "record");
                                            map.put("result", audioUrl + "," + mAudioFilePath);
                                            System.out.println("audio path" + audioUrl + "," + mAudioFilePath);
                                            if (mReplay != null) {
                                                mReplay.reply(map);
                                                mReplay = null;
                                            }
                                        }
                                    });

                            // After a usable file the flag is reset, so the next start configures
                            // the recorder again. A missing or too-short file only shows a toast
                            // and keeps the flag set.
                            isInitRecorder = false;
                        } else ToastUtils.showToast(mContext, "录音时间过短");
                    }
                });
                isInitRecorder = true;
            }
            // Starts a new recording on every call, whether or not setup ran this time.
            RecordManager.getInstance().start();
        }
    }


    /**
     * 跳转到 “应用详情”页面
     */
    public static void showInstalledAppDetails(Context context, String packageName) {
        // From API 9 on, the public settings action with a package URI is used. Older releases
        // target the settings class directly, with extra "pkg" on API 8 and the older extra name
        // below that.
        Intent intent = new Intent();
        final int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) { // 2.3（ApiLevel 9）以上，使用SDK提供的接口
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts(SCHEME, packageName, null);
            intent.setData(uri);
        } else { // 2.3以下，使用非公开的接口（查看InstalledAppDetails源码）
            // 2.2和2.1中，InstalledAppDetails使用的APP_PKG_NAME不同。
            final String appPkgName = (apiLevel == Build.VERSION_CODES.FROYO ? APP_PKG_NAME_22 : APP_PKG_NAME_21);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName(APP_DETAILS_PACKAGE_NAME, APP_DETAILS_CLASS_NAME);
            intent.putExtra(appPkgName, packageName);
        }
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Turns a location broadcast into a message with code 202 for sMHandler. obj stays null when
     * the intent carries no "data" extra, and sMHandler must already exist, so init has to run
     * first.
     */
    public static class LocationBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Message msg = Message.obtain();
            if (intent.getParcelableExtra("data") != null) {
                msg.obj = (PoiItem) intent.getParcelableExtra("data");
            }
            msg.what = 202;
            sMHandler.sendMessage(msg);
        }
    }

}
