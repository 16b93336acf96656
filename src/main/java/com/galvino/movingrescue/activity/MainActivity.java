/*
 * Hosts the app's bottom-tab home screen and turns app-wide events into navigation. afterCreate
 * reads the stored "isEnableRent" flag to pick one of two four-tab sets and starts location
 * according to the permission state. It also registers two broadcast receivers and the EventBus
 * subscriber and starts the presenter's requests, whose results come back through the IMainView
 * callbacks. Push events close an open Flutter page found among the running activities, then open
 * a Flutter page built from the event's fields. Update data comes from the presenter or a
 * broadcast, is shown by showUpdateDialog, and ends in install once a download path arrives;
 * onDestroy undoes the registrations made in afterCreate.
 */
package com.galvino.movingrescue.activity;

import adaptation.ScreenAdaptationManager;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.PushHelper;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.start.ChoiceAddressActivity;
import com.galvino.movingrescue.bean.BJUrl;
import com.galvino.movingrescue.bean.DialogShowBean;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.UpdateData;
import com.galvino.movingrescue.bean.event.EventLiveBean;
import com.galvino.movingrescue.dialog.DialogUtil;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.HomeFragment;
import com.galvino.movingrescue.fragment.LeaseFragment;
import com.galvino.movingrescue.fragment.MineFragment;
import com.galvino.movingrescue.fragment.TyreFragment;
import com.galvino.movingrescue.fragment.dialog.AppUpdateFragment;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.fragment.dialog.InformationAuthDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.hybrid.bluetooth.BluetoothHelper;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.MainPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.MqttConnect;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.PermissionUtils;
import com.galvino.movingrescue.util.ShareUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.galvino.movingrescue.view.IMainView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.fragment.ShopFragment;
import com.qs.moduleshop.util.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.obvirel.bottomnavi.MaskNavigationBar;
import com.obvirel.tuikit.interactive.CareerPenCommon;
import com.obvirel.tuikit.interactive.InShareCallBack;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.SpUtilCommon;
import gov.lanrario.lunzi.util.StatusBarUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the base screen, it serves three roles: a Fragmentation support activity whose
 * ISupportActivity methods all forward to mDelegate, the share callback whose requests arrive in
 * onShare, and the mall module's view whose errors arrive in showErrorMsg.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements IMainView, ISupportActivity, InShareCallBack, com.qs.moduleshop.base.IView {

    /**
     * Fragmentation delegate: its onCreate runs in afterCreate before the navigation bar adds its
     * fragments, and its onDestroy runs first in onDestroy.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Bottom navigation bar from activity_main_new; configured once in afterCreate, then used to
     * switch tabs and to show the pending-order badge.
     */
    @BindView(R.id.mnb_new_main)
    MaskNavigationBar mMask;

    /**
     * Page index that came with the last intent whose jump URL parsed; set in onBJParseUrl.
     */
    private int mShopOrderPageIndex = 0;

    /**
     * Stays null until onUpdateSuccess or message 1001 fills it; showUpdateDialog, onResume and
     * the update receiver all read it, and showUpdateDialog needs it non-null.
     */
    private UpdateData mUpdateData;
    /**
     * Most recently shown update dialog; for a forced update the receiver hands it the finished
     * download path instead of installing directly.
     */
    private AppUpdateFragment mUpdateFragment;
    /**
     * Assigned only in the non-rent tab set, so it is null in rent mode; the tab listener checks
     * for null before calling it.
     */
    private TyreFragment mTyreFragment;

    /**
     * Becomes true once the update dialog has been shown; onResume uses it to allow installing a
     * forced update.
     */
    private boolean mIsShowUpdateDialog = false;
    private String mAgreeJumpUrl;
    /**
     * Action name the download receiver is registered for.
     */
    private String mUpdateBroadKey = "update_apk";
    /**
     * Both receivers are created and registered in afterCreate, then unregistered and nulled in
     * onDestroy, so each is unregistered at most once.
     */
    private UpdateBroadcastReceiver mUpdateBroadcastReceiver;
    private AppThemUpdateReceiver mAppThemUpdateReceiver;
    /**
     * Handler returned by the Flutter setup in afterCreate; onActivityResult forwards request 202
     * results to it.
     */
    private Handler mHandler;
    private String fragmentName;
    /**
     * Static handle set in afterCreate; onShare and the location callback start activities or send
     * Flutter messages through it.
     */
    public static Activity mActivity;
    /**
     * Downloaded APK name from the update broadcast. It is kept when install has to send the user
     * to the unknown-sources settings, so onResume can retry on return; it is cleared once an
     * install is attempted without that detour.
     */
    private String apkPath;
    private String carrierNo;

    /**
     * Default labels for the non-rent tab set; titles, normalIcons, selectIcons and the fragment
     * list must stay index-aligned, so rent mode replaces all three arrays together.
     */
    private String[] titles = {"首页", "轮胎", "商城", "我的"};
    /**
     * Loaded from the stored "isEnableRent" flag; it decides the tab set, the badge position, how
     * tab events and push events behave, and whether onDestroy destroys the Flutter engine.
     */
    private boolean isRent = false;
    //normal路径
    private int[] normalIcons = {R.drawable.main_home_normal, R.drawable.main_tyre, R.drawable.main_shop_normal, R.drawable.main_mine_normal};
    //选中路径
    private int[] selectIcons = {R.drawable.main_home_check, R.drawable.main_tyre, R.drawable.main_shop_check,
            R.drawable.main_mine_check};

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        // requestWindowFeature only takes effect if it is called before a content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //提前预热
        FlutterEngineAndChannel.createFlutterEngine(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the whole screen in order: window setup, presenter, receivers, background requests,
     * tab set with location start, navigation bar, EventBus registration, and finally handling of
     * the launching intent's jump extras.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        // Registers this instance with the push helper so it can reach the home screen.
        PushHelper.getInstance().setMainActivity(this);
        LogUtils.d("当前手机 abis is " + Arrays.toString(Build.SUPPORTED_ABIS));
        //针对崩溃采集器初始化环境
        initEnvForCrash();
        // Has to run before the navigation bar built below adds its fragments through the support
        // fragment manager.
        mDelegate.onCreate(savedInstanceState);
        Unicorn.initSdk();
        // From O on the status bar is made translucent so content draws under it; from P the
        // cutout mode is also set to the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            }
            getWindow().setAttributes(attributes);
        }

        ActionBar actionBar = getSupportActionBar();
        // Hidden only if the theme supplied an action bar; getSupportActionBar returns null
        // otherwise.
        if (actionBar != null) {
            actionBar.hide();
        }

        ScreenAdaptationManager.getInstance().setDisplayInNotch(this);
        // Every later mPresenter call, including those from listeners and callbacks, relies on
        // this assignment happening before them.
        mPresenter = new MainPresenter(this);
        isRent = SpUtil.getInstance().getBoolean("isEnableRent");
        mUpdateBroadcastReceiver = new UpdateBroadcastReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction(mUpdateBroadKey);
        // From O on, both receivers are registered not exported, so only this app's broadcasts
        // reach them. They are unregistered in onDestroy.
        registerLocalReceiver(mUpdateBroadcastReceiver, filter);

        // Receives "appThemUpdateVersion" broadcasts that carry a download URL and title for a
        // non-forced update offer.
        mAppThemUpdateReceiver = new AppThemUpdateReceiver();

        IntentFilter filterAppThem = new IntentFilter();

        filterAppThem.addAction("appThemUpdateVersion");
        registerLocalReceiver(mAppThemUpdateReceiver, filterAppThem);


        // Static handle and the isProgress flag stay set until onDestroy clears isProgress.
        MainActivity.mActivity = this;
        isProgress = true;
        // Starts the presenter's background work; its results return through the IMainView methods
        // of this class.
        mPresenter.upLogEverySeconds();
        mPresenter.sendUpgradeAPI();
        mPresenter.loginIm();
        // After this, share and page requests from the live module are delivered to onShare.
        CareerPenCommon.getInstance().setInShareCallBack(this);
        // Called for its side effect of creating the MQTT connection instance; onDestroy clears
        // its client.
        MqttConnect.getInstance();

        List fragmentList = new ArrayList<>();
        // The Flutter handler is created with the presenter so Flutter calls can reach it.
        mHandler = FlutterEngineAndChannel.init(this, mPresenter);
        // Rent mode puts the lease page at index 1 and swaps labels and icons to match; no tyre
        // fragment exists here.
        if (isRent) {
            fragmentList.add(HomeFragment.newInstance());
            fragmentList.add(LeaseFragment.newInstance());
            fragmentList.add(new ShopFragment());
            fragmentList.add(MineFragment.newInstance());
            titles = new String[]{"首页", "租赁", "商城", "我的"};
            normalIcons = new int[]{R.drawable.main_home_normal, R.drawable.main_lease_normal, R.drawable.main_shop_normal, R.drawable.main_mine_normal};
            selectIcons = new int[]{R.drawable.main_home_check, R.drawable.main_lease_check, R.drawable.main_shop_check,
                    R.drawable.main_mine_check};
            //判断定位权限
            if (!PermissionFastUtils.checkLocationNoGrant()) {
                if (PermissionFastUtils.getInstance().checkLocationPermissionsFunction(this)) {
                    //权限申请成功或者有权限
                    LogUtils.d("首页 定位 startLocation");
                    hohmeStartLocation();
                } else {
                    LogUtils.d("首页 定位 no Permission");
                }
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                SpUtil.getInstance().setBool("location_grant", false);
                //授权过后，重新定位
                hohmeStartLocation();

            }

        } else {
            // Same permission pattern as rent mode, but it starts the location upload instead of
            // the home location, and the tyre fragment at index 1 is kept in mTyreFragment.
            if (!PermissionFastUtils.checkLocationNoGrant()) {
                SingleManager.getLocationManagerInstance().startUploadLocation();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                SpUtil.getInstance().setBool("location_grant", false);
                //授权过后，重新定位
                SingleManager.getLocationManagerInstance().startUploadLocation();
            }
            fragmentList.add(HomeFragment.newInstance());
            fragmentList.add(mTyreFragment = TyreFragment.newInstance());
            fragmentList.add(new ShopFragment());
            fragmentList.add(MineFragment.newInstance());
        }
        // The click listener's return value controls the switch: true, as returned after the
        // permission or auth dialogs, keeps the current tab, and false lets the click through.
        mMask.titleItems(titles)
                .fragmentList(fragmentList)
                .addLayoutRule(1)
                .addLayoutBottom(0)
                .addAlignBottom(true)
                .canScroll(true)
                .navigationBackground(getResources().getColor(R.color.white))
                .selectTextColor(getResources().getColor(R.color.font_1980FD))
                .normalTextColor(getResources().getColor(R.color.font_999999))
                .normalIconItems(normalIcons)
                .selectIconItems(selectIcons)
                .addAsFragment(true)
                .fragmentManager(getSupportFragmentManager())
                .onTabClickListener((view, position) -> {
                    Log.e("onTabClickEvent", position + "");
                    // Every tab click asks for the dialog config; sendDialogConfig sends at most
                    // one request per six seconds.
                    sendDialogConfig();
                    switch (position) {
                        // Tab 1 needs location: without permission it offers the settings page and
                        // blocks the switch. With permission it starts the tyre fragment's
                        // location, and in non-rent mode a shown auth dialog also blocks the
                        // switch.
                        case 1:
                            if (PermissionFastUtils.checkLocationNoGrant()) {
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    SpUtil.getInstance().setBool("location_grant", false);
                                } else {
                                    PermissionUtils.getInstance().showGoSetting(this, "请在系统的设置-隐私-定位服务界面允许示例商家确定您的位置", null, true, "去设置中心");
                                    //如果没权限不能点击并弹弹窗授权
                                    return true;
                                }
                            }

                            if (mTyreFragment != null) {
                                mTyreFragment.startLocation();
                            }
                            if ((!isRent)) {
                                if (goToAuth()) {
                                    return true;
                                }
                            }
                            break;
                        case 0:
                        case 2:
                        case 3:
                            break;
                        // Any position other than 0 to 3 refits the system bar before the switch.
                        default:
                            StatusBarUtils.fitSystemBar(this);
                            break;
                    }
                    return false;
                })
                .mode(0)
                .build();


        // Resets the stored "road" flag and "roomId" on every creation of this screen.
        LanrarioSPUtils.put(this, "road", false);
        SpUtilCommon.getInstance().setString("roomId", "");
        // Requests the first badge count; the badge itself is set in waitOrderCountsSuccess.
        getWaitOrderCount();

        // Registered after the navigation bar is built, because the event handlers call mMask;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        mPresenter.getInsuranceConfig();

        // Handles the launching intent's jump extras; later intents take the same path through
        // onNewIntent.
        onBJParseUrl(getIntent());
    }

    /**
     * Picks the registerReceiver overload by SDK level, since the overload taking flags starts at
     * O.
     */
    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so getIntent in onResume still returns the launching intent,
        // not this one.
        onBJParseUrl(intent);
    }

    /**
     * Rent mode has no tyre tab, so a tab request opens the shop screen instead. Otherwise the
     * requested tab is selected, and tab 1 also starts the tyre fragment's location, which exists
     * in that mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(Event.TabEvent event) {
        if (mMask != null) {
            if (isRent) {
                //lease直接跳转到商城
                startActivity(new Intent(this, ShopActivity.class));
            } else {
                mMask.selectTab(event.getPosition());
                if (event.getPosition() == 1) {
                    mTyreFragment.startLocation();
                }
            }

        }
    }


    /**
     * EventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel eventBusModel) {
        // Codes 1003 and 1004 refresh the badge; all other codes are ignored here.
        if (eventBusModel.getCode() == 1004
                || eventBusModel.getCode() == 1003) {
            //刷新待处理订单数
            getWaitOrderCount();
        }
    }


    /**
     * An overload of the same name; EventBus picks it by the event class. onShare posts this event
     * for "live_stop_log", and it sends the live data log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabEvent(EventLiveBean eventLiveBean) {
        if (eventLiveBean != null) {
            mPresenter.sendLiveDataLog();
        }
    }

    /**
     * Compares the simple class name of the top activity with "FlutterActivity". On a match it
     * finishes the first running activity whose class name contains that text, then opens the
     * approval page at once with "pageName" and "id" from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushApprovalDetailEvent(final Event.PushApprovalDetailEvent pushApprovalDetailEvent) {
        String topActivity = getTopActivityNameAndProcessName(this);
        LogUtils.e("当前显示的 Activity是 " + topActivity);
        if (topActivity.equals("FlutterActivity")) {
            //如果是 flutterActivity的话 关闭该页面，再跳转
            List<Activity> mList = getActivitiesByApplication(getApplication());
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    Activity activity = mList.get(i);

                    if (activity.getComponentName().getClassName().contains("FlutterActivity")) {
                        activity.finish();
                        break;
                    }
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("type", "page");
        params.put("pageName", pushApprovalDetailEvent.getUrl());
        params.put("id", pushApprovalDetailEvent.getId());
        FlutterEngineAndChannel.startFlutter(getContext(), params);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAssetDisposalListEvent(final Event.AssetDisposalListEvent pushEvent) {
        String topActivity = getTopActivityNameAndProcessName(this);
        LogUtils.e("当前显示的 Activity是 " + topActivity);
        // Delay before opening the page: 0 ms normally, 500 ms once a Flutter activity has been
        // finished.
        long time = 0;
        if (topActivity.equals("FlutterActivity")) {
            //如果是 flutterActivity的话 关闭该页面，再跳转
            List<Activity> mList = getActivitiesByApplication(getApplication());
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    Activity activity = mList.get(i);

                    if (activity.getComponentName().getClassName().contains("FlutterActivity")) {
                        activity.finish();
                        time = 500;
                        break;
                    }
                }
            }
        }

        // Posted on the main-looper handler so the finish above can go ahead before the new
        // Flutter page starts.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", pushEvent.getUrl());
                params.put("id", pushEvent.getId());
                FlutterEngineAndChannel.startFlutter(getContext(), params);
            }
        }, time);

    }

    /**
     * Same close-then-open flow as the asset disposal handler, but the event id is sent under
     * "inspectionId" instead of "id".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushInspectionRecordEvent(final Event.PushInspectionRecordEvent pushEvent) {
        String topActivity = getTopActivityNameAndProcessName(this);
        LogUtils.e("当前显示的 Activity是 " + topActivity);
        long time = 0;
        if (topActivity.equals("FlutterActivity")) {
            //如果是 flutterActivity的话 关闭该页面，再跳转
            List<Activity> mList = getActivitiesByApplication(getApplication());
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    Activity activity = mList.get(i);

                    if (activity.getComponentName().getClassName().contains("FlutterActivity")) {
                        activity.finish();
                        time = 500;
                        break;
                    }
                }
            }
        }
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", pushEvent.getUrl());
                params.put("inspectionId", pushEvent.getId());
                FlutterEngineAndChannel.startFlutter(getContext(), params);
            }
        }, time);

    }

    /**
     * 推送事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushEvent(Event.PushEvent pushEvent) {
        // Unlike the two handlers above, the new page opens with no delay after a Flutter activity
        // is finished.
        String topActivity = getTopActivityNameAndProcessName(this);
        LogUtils.e("当前显示的 Activity是 " + topActivity);
        if (topActivity.equals("FlutterActivity")) {
            //如果是 flutterActivity的话 关闭该页面，再跳转
            List<Activity> mList = getActivitiesByApplication(getApplication());
            if (mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    Activity activity = mList.get(i);
                    if (activity.getComponentName().getClassName().contains("FlutterActivity")) {
                        activity.finish();
                        break;
                    }
                }
            }
        }

        if (pushEvent != null) {
            String url = pushEvent.getUrl();
            // Two known URLs open their own pages with the carrier fields. Any other URL first
            // selects tab 1 and then opens the appointment order page with only "carrierNo".
            if (url.equals("obvirel://rentCarManage")) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", "obvirel://rentCarManage");
                params.put("carrierNo", pushEvent.getCarrierNo());
                params.put("carrierId", pushEvent.getCarrierId());
                FlutterEngineAndChannel.startFlutter(getContext(), params);
            } else if (url.equals("obvirel://quickaccessto")) {
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", "obvirel://quickaccessto");
                params.put("carrierNo", pushEvent.getCarrierNo());
                FlutterEngineAndChannel.startFlutter(getContext(), params);
            } else {
                //跳转到flutter的租车预约订单页面
                mMask.selectTab(1);
                Map<String, Object> params = new HashMap<>();
                params.put("type", "page");
                params.put("pageName", "obvirel://rentAppointmentOrder");
                params.put("carrierNo", pushEvent.getCarrierNo());
                FlutterEngineAndChannel.startFlutter(getContext(), params);
            }
        }
    }

    // 加载本应用中所有activity的类
    public void getAllActivity() {

        PackageManager packageManager = getPackageManager();
        try {

            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activities = packageInfo.activities;

            for (int i = 0; i < activities.length; i++) {
                ActivityInfo activityInfo = activities[i];
                Class.forName(activityInfo.name);
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    //获取当前栈顶Activity名称与进程名称
    public static String getTopActivityNameAndProcessName(Context context) {
        String activityName = null;
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> appTask = mActivityManager.getRunningTasks(1);
        if (appTask != null) {
            ActivityManager.RunningTaskInfo runningTaskInfo = appTask.get(0);
            ComponentName topComponentName = runningTaskInfo.topActivity;
            activityName = topComponentName.getClassName();

            String[] name = activityName.split("\\.");
            activityName = name[name.length - 1];

            String processName = topComponentName.getClassName().substring(0, topComponentName.getClassName().lastIndexOf("."));
            System.out.println("---->topActivityName=" + activityName + ",processName=" + processName);
        }
        return activityName;
    }


    //反射机制获取所有Activity对象
    private static List<Activity> getActivitiesByApplication(Application application) {
        List<Activity> res = new ArrayList<>();
        try {
            Class applicationClass = Application.class;

            Field mLoadedApkFiled = applicationClass.getDeclaredField("mLoadedApk");
            mLoadedApkFiled.setAccessible(true);
            Object mLoadedApkObj = mLoadedApkFiled.get(application);

            Class mLoadedApkClass = mLoadedApkObj.getClass();

            Field mActivityThreadFiled = mLoadedApkClass.getDeclaredField("mActivityThread");
            mActivityThreadFiled.setAccessible(true);
            Object mActivityThreadObj = mActivityThreadFiled.get(mLoadedApkObj);

            Class mActivityThreadClass = mActivityThreadObj.getClass();
            Field mActivitiesFiled = mActivityThreadClass.getDeclaredField("mActivities");
            mActivitiesFiled.setAccessible(true);
            Object mActivitiesObj = mActivitiesFiled.get(mActivityThreadObj);

            if (mActivitiesObj instanceof Map) {
                Map mActivitiesMap = (Map) mActivitiesObj;
                for (Object entryObj : mActivitiesMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object activityRecordObj = entry.getValue();

                    Class activityRecordClass = activityRecordObj.getClass();
                    Field activityFiled = activityRecordClass.getDeclaredField("activity");

                    activityFiled.setAccessible(true);
                    Activity activity = (Activity) activityFiled.get(activityRecordObj);
                    res.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return res;
        }
        return res;
    }


    private void getWaitOrderCount() {
        mPresenter.getWaitOrderCounts();
    }

    /**
     * Reads "agreejump" and "agreejump_page_index" (0 when absent). If the URL does not parse, the
     * given tab is selected; for example index 3 selects the fourth tab. Otherwise the index is
     * stored and the parsed URL opens in the H5 page.
     */
    private void onBJParseUrl(Intent intent) {
        if (intent != null) {

            mAgreeJumpUrl = intent.getStringExtra("agreejump");
            int index = intent.getIntExtra("agreejump_page_index", 0);
            BJUrl bjUrl = new BJUrl(mAgreeJumpUrl);
            if (bjUrl.parseUrl() == null) {
                //非指定格式url则切换到传入的tab
                mMask.selectTab(index);
                return;
            }
            mShopOrderPageIndex = index;
            H5Utils.open(this, bjUrl.getBjUrl());
        }
    }

    /**
     * Stores the update data first, since showUpdateDialog reads it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onUpdateSuccess(UpdateData updateData) {
        this.mUpdateData = updateData;
        showUpdateDialog();
    }

    @Override
    public void waitOrderCountsSuccess(Integer orderCount) {
        if (orderCount != null) {
            // The badge goes on tab 1 in rent mode and on tab 2 otherwise; a null count leaves the
            // badge unchanged.
            mMask.setMsgPointCount(isRent ? 1 : 2, orderCount);
        }
    }

    /**
     * Entries with a null type are skipped; the rest pass through dialogFunction in list order, so
     * more than one dialog can show.
     */
    @Override
    public void onUpdateDialogShow(List<DialogShowBean> dialogShowBeans) {
        if (dialogShowBeans != null && dialogShowBeans.size() > 0) {
            DialogShowBean dialogShowBean;
            for (int i = 0; i < dialogShowBeans.size(); i++) {
                dialogShowBean = dialogShowBeans.get(i);
                if (dialogShowBean.getDlgType() == null) {
                    continue;
                }
                dialogFunction(dialogShowBean);
            }
        } else {
            LogUtils.d("暂无弹框信息");
        }
    }

    /**
     * The show mode limits how often an entry appears. LAUNCH_ONCE needs
     * MyApplication.applicationOnCreate to still be true. DAY_ONCE uses a timestamp per link. A
     * null or other mode shows every time.
     */
    private void dialogFunction(DialogShowBean dialogShowBean) {
        String type = dialogShowBean.getDlgType();
        String showDlgMode = dialogShowBean.getShowDlgMode();
        if (showDlgMode != null) {
            if (showDlgMode.equals(DialogShowBean.LAUNCH_MODE.LAUNCH_ONCE.toString())) {
                //每次app启动弹一次
                if (!MyApplication.applicationOnCreate) {
                    return;
                }

            } else if (showDlgMode.equals(DialogShowBean.LAUNCH_MODE.DAY_ONCE.toString())) {
                //12小时弹一次
                long LIVE_OPEN_TIME = SpUtil.getInstance().getLong("LIVE_OPEN_TIME" + dialogShowBean.getShowDlgLink());
                // Example: shown 5 hours ago gives 18,000,000 ms, under the 43,200,000 ms of
                // twelve hours, so it returns; once the gap reaches twelve hours, the new time is
                // stored before the dialog shows.
                long time = System.currentTimeMillis() - LIVE_OPEN_TIME;
                if (time < 12 * 60 * 60 * 1000) {
                    //12小时内不重复弹窗
                    return;
                }
                SpUtil.getInstance().setLong("LIVE_OPEN_TIME" + dialogShowBean.getShowDlgLink(), System.currentTimeMillis());
            }
        }

        // Cleared by any entry that passes the mode check, even of an unmatched type, so a later
        // LAUNCH_ONCE entry in the same app session is skipped.
        MyApplication.applicationOnCreate = false;

        if (type.equals(DialogShowBean.DIALOG_TYPE.STORE_BOUNDARY.toString())) {
            DialogUtil.showLottery(getRxAppCompatActivity(), LanrarioStringUtils.nullStrToEmpty(dialogShowBean.getShowDlgPicture()), dialogShowBean.getShowDlgLink(), DialogShowBean.DIALOG_TYPE.STORE_BOUNDARY);
        } else if (type.equals(DialogShowBean.DIALOG_TYPE.LIVE.toString())) {
            DialogUtil.showLottery(getRxAppCompatActivity(), LanrarioStringUtils.nullStrToEmpty(dialogShowBean.getShowDlgPicture()), dialogShowBean.getShowDlgLink(), DialogShowBean.DIALOG_TYPE.LIVE);
        } else if (type.equals(DialogShowBean.DIALOG_TYPE.LINK.toString())) {
            DialogUtil.showLottery(getRxAppCompatActivity(), LanrarioStringUtils.nullStrToEmpty(dialogShowBean.getShowDlgPicture()), dialogShowBean.getShowDlgLink(), DialogShowBean.DIALOG_TYPE.LINK);
        }
    }

    /**
     * Needs mUpdateData to be set. Cancelling logs an event and, for a forced update, finishes
     * this activity; confirming only logs.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showUpdateDialog() {
        mUpdateFragment = new AppUpdateFragment(this,
                mUpdateData.getDescription(), "取消",
                "升级", mUpdateData.isForce(),
                mUpdateData.getDownUrl(),
                new Callback() {
                    @Override
                    public void onCancel() {
                        super.onCancel();
                        SingleLogUtil.getInstance().onEvent(MainActivity.this,true, "mUpdateFragment_cancel", null, new String[]{"升级取消"});
                        if (mUpdateData.isForce()) {
                            finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        SingleLogUtil.getInstance().onEvent(MainActivity.this,true, "mUpdateFragment_sure", null, new String[]{"升级"});
                    }

                    @Override
                    public void onForce() {
                        super.onForce();
                    }
                });
        // Set before show so onResume treats a forced update as offered and allows its install.
        mIsShowUpdateDialog = true;
        mUpdateFragment.show(getSupportFragmentManager(), "AppUpdateFragment");
    }

    /**
     * 首页定位
     */
    private void hohmeStartLocation() {
        if (isRent) {
            SingleManager.getLocationManagerInstance().addCallBack("homeMainActivity", new LocationManager.LocationUpdateInterface() {
                @Override
                public void success() {
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", "location");
                    FlutterEngineAndChannel.sendMessage(params, mActivity);
                }

                @Override
                public void faile() {

                }
            });
        }
        SingleManager.getLocationManagerInstance().homeStartLocation(MainActivity.this);
    }


    // 商城点击展示升级弹框
    private boolean isShopShowUpdateDialog = false;
    /**
     * Runs on the main looper. Message 1001 builds a non-forced UpdateData from the bundle's title
     * and URL, and 1002 shows the dialog. The receiver queues 1001 before onResume sends 1002, so
     * the data is in place when the dialog is built.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                Bundle bundle = msg.getData();
                String title = bundle.getString("title");
                String appUrl = bundle.getString("appUrl");
                mUpdateData = new UpdateData();
                mUpdateData.setForce(false);
                mUpdateData.setDescription(title);
                mUpdateData.setDownUrl(appUrl);
            } else if (msg.what == 1002) {
                showUpdateDialog();
            }
        }
    };

    private boolean mIsGoSetting = false;
    private boolean isStartLocation = false;

    /**
     * Re-runs work that can change while the screen is away: environment restore, a pending shop
     * update dialog, a location restart, a pending APK install, a toast of the launching intent's
     * data, the dialog config, and analytics.
     */
    @Override
    public void onResume() {
        super.onResume();

        //针对崩溃采集器初始化环境
        initEnvForCrash();

        if (isShopShowUpdateDialog) {
            isShopShowUpdateDialog = false;

            mMainHandler.sendEmptyMessage(1002);
        }
        if (mIsGoSetting && !isStartLocation) {
            LogUtils.d("首页 定位 GuideActivity goOperation 调用6");
            hohmeStartLocation();
        }

        if (mUpdateData != null) {
            // Install goes ahead for a non-forced update, or for a forced one whose dialog has
            // been shown, and only when a download path is waiting; the path is then cleared so
            // the install starts once.
            if ((!mUpdateData.isForce() || mIsShowUpdateDialog) && !TextUtils.isEmpty(apkPath)) {
                install(this, apkPath);
                apkPath = null;
            }
        }

        if (null != getIntent().getData()) {
            ToastUtils.showShort(getIntent().getData().toString());
        }
        sendDialogConfig();
        MobclickAgent.onPageStart("MainActivity"); //统计页面
        MobclickAgent.onResume(this);     //统计时长
    }

    /**
     * Starts at 0, so the first call always passes the six-second check.
     */
    long mDialogPreTime = 0;

    /**
     * Throttles the dialog config request: a call at time t sends, a call at t+4000 ms is dropped,
     * and a call at t+6001 ms sends again.
     */
    void sendDialogConfig() {
        //6秒内不重复请求弹窗配置
        long dialogNowTime = System.currentTimeMillis();
        if (dialogNowTime - mDialogPreTime > 6000) {
            mDialogPreTime = dialogNowTime;
            mPresenter.sendDialogConfigAPI();
        }
    }

    /**
     * Undoes afterCreate's setup: receivers, MQTT client, EventBus, the rent-mode Flutter engine
     * and the Bluetooth helper; the static log module name is reset as well.
     */
    @Override
    public void onDestroy() {
        LogUtils.d("MainActivity onDestroy");
        mDelegate.onDestroy();
        super.onDestroy();
        isProgress = false;

        if (mUpdateBroadcastReceiver != null) {
            unregisterReceiver(mUpdateBroadcastReceiver);
            mUpdateBroadcastReceiver = null;
        }
        if (mAppThemUpdateReceiver != null) {
            unregisterReceiver(mAppThemUpdateReceiver);
            mAppThemUpdateReceiver = null;
        }
        SingleLogUtil.module = "";
        MqttConnect.getInstance().clearClient();
        EventBus.getDefault().unregister(this);
        if (isRent) {
            FlutterEngineAndChannel.destroyEngine();
        }
        BluetoothHelper.onDestroy();

    }


    /**
     * The remaining ISupportActivity methods all forward to the same delegate.
     */
    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * Perform some extra transactions.
     * 额外的事务：自定义Tag，添加SharedElement动画，操作非回退栈Fragment
     */
    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void post(final Runnable runnable) {
        mDelegate.post(runnable);
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    /**
     * Static flag that is true from afterCreate until onDestroy.
     */
    public static boolean isProgress;

    /**
     * The share parameters are reused per shareType. For "live_go_shop", shareIconUrl holds the
     * item kind and shareTitle the id. For "customerservice", shareIconUrl picks the channel and
     * shareTitle holds the shop id. For "UPDATE_USER_SIG", shareTitle holds the signature.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onShare(final AppCompatActivity context, final String shareUrl, final String shareIconUrl, final String shareTitle, final String shareType) {

        if (context == null) {
            return;
        }

        // Work goes to the given activity's UI thread because every branch starts activities,
        // shows dialogs or touches the UI.
        context.runOnUiThread(new Runnable() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {
                switch (shareType) {
                    case "live_go_shop":
                        if (shareTitle != null) {
                            // "GOODS" opens the tyre detail with an Integer id; any other kind
                            // opens the mall commodity detail with a Long id, each under the extra
                            // key its screen reads.
                            if ("GOODS".equalsIgnoreCase(shareIconUrl)) {
                                Intent intent = new Intent(context, TyreDetailActivity.class);
                                intent.putExtra("extraobj", Integer.valueOf(shareTitle));
                                mActivity.startActivity(intent);

                            } else {
                                Intent intent = new Intent(context, CommodityDetailActivity.class);
                                intent.putExtra("id", Long.valueOf(shareTitle));
                                mActivity.startActivity(intent);
                            }
                        }
                        break;
                    case "live_stop_log":
                        //发送告知服务器请求结束
                        EventBus.getDefault().post(new EventLiveBean());
                        break;
                    case "check_token":
                        // Confirming logs the user out, finishes every activity, keeps the policy
                        // marked as agreed so it is not asked again, and opens the login screen.
                        new CommonDialog1Fragment(context, "温馨提示",
                                "您的账号在其他终端登录（若非您的授权，请及时修改密码）或登录已过期，请重新登录。",
                                null, "确认", new Callback() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                UserUtils.onUserLogOut();
                                AppManager.getAppManager().finishAllActivity();
                                SpUtil.getInstance().setBool("has_agreed_policy", true);
                                IntentUtil.starActivity(context, LoginActivity.class);
                            }
                        }).show(context.getSupportFragmentManager(), "CommonDialog1Fragment");
                        break;
                    case "WEIXIN":
                        ShareUtil.getInstance().sharePlatform(context, SHARE_MEDIA.WEIXIN, shareUrl, "我正在看示例直播 一起来看～", shareIconUrl, shareTitle);
                        break;
                    case "WEIXIN_CIRCLE":
                        ShareUtil.getInstance().sharePlatform(context, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, "我正在看示例直播 一起来看～", shareIconUrl, shareTitle);
                        break;
                    case "WEB_VIEW":
                        H5Utils.open(context, shareUrl);
                        break;
                    case "UPDATE_USER_SIG":
                        SPUtils.getInstance().setTIMAUserSig(shareTitle);
                        break;
                    case "customerservice":
                        if ("OBVIREL_SHOP".equalsIgnoreCase(shareIconUrl)) {
                            //门店客服聊天
                            mPresenter.getShopAccountId(Long.parseLong(shareTitle));
                        } else if ("OBVIREL_TYRE".equalsIgnoreCase(shareIconUrl)) {
                            Unicorn.openServiceActivity(context, "客服", (new ConsultSource("", "我的", "custom information string")));
                        }
                        break;
                    default:

                        // Unknown types share with a null platform, leaving the choice to the
                        // share helper.
                        ShareUtil.getInstance().sharePlatform(context, null, shareUrl, "我正在看示例直播 一起来看～", shareIconUrl, shareTitle);
                        break;
                }
            }
        });

    }


    /**
     * Returns true when it shows a verification dialog, which makes the tab listener block the
     * tyre tab. INIT, FAIL, null, NOAUTH and UNFINISHED each show a dialog; any other status
     * returns false and the tab opens.
     */
    private boolean goToAuth() {
        MoonIndexData moonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();

        InformationAuthDialogFragment dialog;
        if (moonIndexData.getAuditStatus() == AccountAuditStatusEnum.INIT) {
            dialog = new InformationAuthDialogFragment(this, "联系客服", "您的认证信息审核中，请耐心等待\n" +
                    "您可以联系客服了解审核进度", true);
            dialog.show(this.getSupportFragmentManager(), "InformationAuthDialogFragment");
            return true;
        } else if (moonIndexData.getAuditStatus() == AccountAuditStatusEnum.FAIL) {

            if (UserTypeEnum.STORE_SERVICE_CAR == moonIndexData.getUserType()) {
                dialog = new InformationAuthDialogFragment(this, null, "您的认证信息不通过,请联系店老板进行修改", true);
            } else {
                dialog = new InformationAuthDialogFragment(this, "查看审核结果", "您的认证信息审核不通过，请重新认证", true);
            }
            dialog.show(this.getSupportFragmentManager(), "InformationAuthDialogFragment");
            return true;
        } else if (moonIndexData.getAuditStatus() == null || moonIndexData.getAuditStatus() == AccountAuditStatusEnum.NOAUTH) {
            // When loginPopStatus is 0, the message comes from Constant.loginPopMsg with no button
            // label; otherwise a fixed prompt with a verify button is shown.
            if (Constant.loginPopStatus == 0) {
                dialog = new InformationAuthDialogFragment(this, null, Constant.loginPopMsg, true);
            } else {
                dialog = new InformationAuthDialogFragment(this, "去认证", "请先进行信息认证", true);
            }
            dialog.show(this.getSupportFragmentManager(), "InformationAuthDialogFragment");
            return true;
        } else if (AccountAuditStatusEnum.UNFINISHED == moonIndexData.getAuditStatus()) {
            dialog = new InformationAuthDialogFragment(this, "认证信息", "您的认证信息未提交, 请修改后重新提交认证", true);
            dialog.show(this.getSupportFragmentManager(), "InformationAuthDialogFragment");
            return true;
        }
        return false;
    }

    /**
     * Resolves the file name under the public Downloads folder. From N on it sends a FileProvider
     * content URI with read permission, and from O on it first opens the unknown-sources settings
     * and returns if install permission is missing. Below N a file URI in a new task is used. The
     * intent starts only when some activity can handle it, and any Throwable is printed.
     */
    public void install(Context context, String fileName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", path);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
                    if (!hasInstallPermission) {
                        startInstallPermissionSettingActivity(context);
                        return;
                    }
                }
            } else {
                intent.setDataAndType(Uri.fromFile(path), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
            if (resInfoList.size() > 0) {
                context.startActivity(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * From O on it opens the unknown-sources page for this package; earlier versions open the
     * general security settings. A null context does nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + context.getPackageName()));

        // 注意这个是8.0新API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }

        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 202 is forwarded to the Flutter handler as message 202, with the chosen PoiItem
        // as obj when the result carries one, or a null obj otherwise.
        if (requestCode == 202) {
            Message msg = Message.obtain();
            if (intent != null && intent.getSerializableExtra("extraobj") != null) {
                PoiItem poiItem = (PoiItem) intent.getSerializableExtra("extraobj");
                msg.obj = poiItem;
            }
            msg.what = 202;
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the home screen instead of finishing this activity, so the tabs stay alive;
        // only if the home intent fails does the activity finish. The key is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                Intent backHome = new Intent(Intent.ACTION_MAIN);
                backHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                backHome.addCategory(Intent.CATEGORY_HOME);
                startActivity(backHome);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the analytics page and duration started in onResume, then writes the page-leave logs
     * using the base class's startTime.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainActivity");
        MobclickAgent.onPause(this);
        SingleLogUtil.getInstance().onEventObject(startTime, fragmentName, fragmentName, "");
        SingleLogUtil.normalPage(this, startTime, "pg1585271228", "首页-首页", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }

    /**
     * 广播接收器
     */
    private class UpdateBroadcastReceiver extends BroadcastReceiver {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceive(Context context, Intent intent) {
            // 安装新版本
            apkPath = intent.getStringExtra("apkPaht");
            // 更新
            if (!TextUtils.isEmpty(apkPath)) {
                // 获取更新信息
                if (null != mUpdateData) {
                    // A forced update with a shown dialog hands the path to that dialog. Otherwise
                    // it installs directly, and the path is kept when O or later still lacks
                    // install permission, so onResume retries after the settings page.
                    if (null != mUpdateFragment && mUpdateData.isForce()) {
                        mUpdateFragment.downFinish(apkPath);
                    } else {
                        install(MainActivity.this, apkPath);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                            apkPath = null;
                        }
                    }
                }
            }
        }
    }


    /**
     * Turns an "appThemUpdateVersion" broadcast into message 1001 and marks the dialog as pending,
     * so the next onResume shows it.
     */
    private class AppThemUpdateReceiver extends BroadcastReceiver {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceive(Context context, Intent intent) {
            String appUrl = intent.getStringExtra("appUrl");
            String title = intent.getStringExtra("title");

            Message msg = Message.obtain();
            msg.what = 1001;
            isShopShowUpdateDialog = true;
            Bundle bundle = new Bundle();
            bundle.putString("appUrl", appUrl);
            bundle.putString("title", title);
            msg.setData(bundle);
            mMainHandler.sendMessage(msg);

        }
    }


    /**
     * Called from afterCreate and onResume. When EnvConfig.BASE_HOST is null, the stored "env"
     * choice (3 when none is stored) is applied again through ChoiceAddressActivity.
     */
    private void initEnvForCrash() {
        //针对崩溃采集器初始化环境
        if (EnvConfig.BASE_HOST == null) {
            int envStr = SpUtil.getInstance().getInt("env", 3);
            ChoiceAddressActivity.setEnvStr(envStr);
        }
    }

    /**
     * 定位权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this, new Callback() {
            @Override
            public void onPermissionPass() {
                super.onPermissionPass();
                LogUtils.d("首页 定位 onPermissionPass");
                hohmeStartLocation();
            }
        });
    }


    /** The mall's requests made for this screen (the store chat lookup) report their errors here. */
    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }
}
