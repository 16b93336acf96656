/*
 * Home screen fragment that turns the presenter's results into the home page. Account index data
 * decides which sections appear. Notices and to-dos are dealt alternately into two marquees each,
 * banners into two carousels, and navigation icons into a 4-column grid. afterCreate fires the
 * first requests and wires up weather, the headline colour and scroll fade, the draggable call
 * button, a speech recognizer and a "locationUpdate" receiver; location results and icon rebuilds
 * both pass through the main-looper mHandler. The EventBus subscription lives from onStart to
 * onStop, and the receiver and recognizer are released in onDestroy; mMoonIndexData falls back to
 * the MyApplication cache when no fresh data has arrived.
 */
package com.galvino.movingrescue.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.SpeechRecognizer;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.BusinessDataActivity;
import com.galvino.movingrescue.activity.MessageListActivity;
import com.galvino.movingrescue.activity.ToDoActivity;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.galvino.movingrescue.activity.scan.HmsScanInActivity;
import com.galvino.movingrescue.activity.scan.HmsScanOutActivity;
import com.galvino.movingrescue.adapter.HomeNavigationAdapter;
import com.galvino.movingrescue.bean.CreditOverdueData;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.HomeOperationOrderData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.dialog.CreditRemindDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ExclusiveEquityDialogFragment;
import com.galvino.movingrescue.fragment.dialog.FlatformCouponDialogFragment;
import com.galvino.movingrescue.fragment.dialog.InformationAuthDialogFragment;
import com.galvino.movingrescue.fragment.dialog.RentSubsidyDialogFragment;
import com.galvino.movingrescue.fragment.dialog.home.LocationDialogFragment;
import com.galvino.movingrescue.fragment.dialog.home.SelectCustomerServiceDialogFragment;
import com.galvino.movingrescue.fragment.dialog.home.ThanksForFeedbackDialogFragment;
import com.galvino.movingrescue.fragment.dialog.home.VoiceIdentifyDialogFragment;
import com.galvino.movingrescue.fragment.dialog.setting.RemindFingerLoginDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.item.RecyclerItemDecoration;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.manager.WeatherliveManager;
import com.galvino.movingrescue.presenter.HomePresenter;
import com.galvino.movingrescue.repository.custom.CustomRepository;
import com.galvino.movingrescue.util.ClickUtil;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.FingerUtils;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RxBytesUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.util.ViewUtils;
import com.galvino.movingrescue.view.DKDragView;
import com.galvino.movingrescue.view.IHomeView;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.VoiceResult;
import com.qs.moduleshop.ui.activity.NoticeActivity;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.bean.NoticeBean;
import gov.lanrario.lunzi.data.custom.CustomCenter;
import gov.lanrario.lunzi.data.custom.CustomItem;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LanrarioDensityUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.MarqueeView;
import gov.lanrario.lunzi.util.PhoneUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The result methods below (onMoonIndexSuccess, loadNoticeDataSuccess, getHomeBannerList and the
 * rest) override IHomeView and render the data that the calls on mPresenter ask for; mPresenter is
 * created in afterCreate, so every request goes through the instance built there.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView {
    /**
     * Top marquee: loadNoticeDataSuccess gives it the even-indexed notice titles and a placeholder
     * when there are none; tvMarquee1 gets the odd-indexed ones.
     */
    @BindView(R.id.tv_marquee)
    MarqueeView tvMarquee;
    @BindView(R.id.tv_marquee1)
    MarqueeView tvMarquee1;
    @BindView(R.id.iv_home_message)
    ImageView ivHomeMessage;
    /**
     * Unread badge: onMoonIndexSuccess hides it when the count is below 1 and shows "99+" above
     * 99, so a count of 150 reads "99+" and 7 reads "7".
     */
    @BindView(R.id.tv_home_message_count)
    TextView tvHomeMessageCount;
    @BindView(R.id.rl_home_message)
    RelativeLayout rlHomeMessage;
    /**
     * Bill entry, visible only after getBillMessage reports isShow; a click opens the url that
     * getBillMessage built.
     */
    @BindView(R.id.image_bill)
    ImageView imageBill;

    /**
     * Its drawable must be a BitmapDrawable, because afterCreate casts it to sample a Palette
     * colour for the headline and status bar.
     */
    @BindView(R.id.iv_home_weather_bg)
    ImageView ivHomeWeatherBg;
    @BindView(R.id.iv_home_weather)
    ImageView ivHomeWeather;
    @BindView(R.id.tv_home_weather)
    TextView tvHomeWeather;
    @BindView(R.id.tv_home_weather_temperature)
    TextView tvHomeWeatherTemperature;
    @BindView(R.id.iv_home_phone)
    ImageView ivHomePhone;
    /**
     * Draggable call button; its click listener is set in afterCreate and is separate from the
     * fixed ivHomePhone case in onViewClicked.
     */
    @BindView(R.id.iv_home_phone2)
    DKDragView ivHomePhone2;
    /**
     * Voice entry, made visible only when the index data reports the SUCCESS audit status.
     */
    @BindView(R.id.rl_voice)
    RelativeLayout rlVoice;
    @BindView(R.id.iv_home_voice)
    ImageView imageHomeVoice;
    /**
     * Location text: mHandler sets it from the "locationUpdate" broadcast, white on success and
     * red on failure.
     */
    @BindView(R.id.tv_home_location)
    TextView tvHomeLocation;
    @BindView(R.id.iv_home_headline_scan)
    ImageView ivHomeHeadlineScan;
    /**
     * Scan row; setScan controls its visibility and clickability from the teach status and the
     * persisted rent flag.
     */
    @BindView(R.id.ll_home_scan)
    LinearLayout llHomeScan;
    @BindView(R.id.ll_home_scan_in)
    LinearLayout llHomeScanIn;
    @BindView(R.id.ll_home_scan_out)
    LinearLayout llHomeScanOut;
    @BindView(R.id.ll_home_weather)
    LinearLayout llHomeWeather;
    /**
     * To-do area, hidden whenever onLoadTodoListSuccess gets a null or empty list.
     */
    @BindView(R.id.rl_home_wait_orders)
    RelativeLayout rlHomeWaitOrders;
    @BindView(R.id.iv_home_wait_order)
    ImageView ivHomeWaitOrder;
    /**
     * Two to-do marquees that take the even- and odd-indexed to-do entries.
     */
    @BindView(R.id.tv_home_wait_order0)
    MarqueeView tvHomeWaitOrder0;
    @BindView(R.id.tv_home_wait_order1)
    MarqueeView tvHomeWaitOrder1;
    /**
     * Two carousels fed alternately by getHomeBannerList; initBanner hides either one when its
     * share is empty.
     */
    @BindView(R.id.bn_home_banner0)
    Banner bnHomeBanner0;
    @BindView(R.id.bn_home_banner1)
    Banner bnHomeBanner1;
    /**
     * Navigation icon grid, built with 4 columns in getHomeIconListSuccess and rebuilt by mHandler
     * on message 3.
     */
    @BindView(R.id.gv_home_navigation)
    RecyclerView gvHomeNavigation;
    /**
     * Operation statement block; getHomeOperationData hides it when the data is null and shows it
     * for authorized or service-type users.
     */
    @BindView(R.id.ll_home_operation_statement)
    LinearLayout llHomeOperationStatement;
    @BindView(R.id.sv_home)
    ScrollView svHome;
    @BindView(R.id.rl_home_top_headline)
    RelativeLayout rlHomeTopHeadline;
    @BindView(R.id.rl_home_operating_statement)
    RelativeLayout rlHomeOperatingStatement;
    @BindView(R.id.ll_home_operating_services)
    LinearLayout llHomeOperatingServices;
    /**
     * Unit labels; the third and fourth switch to the yuan unit for service-type users in
     * getHomeOperationData.
     */
    @BindView(R.id.tv_home_unit_first)
    TextView tvHomeUnitFirst;
    @BindView(R.id.iv_home_operating_statement)
    ImageView ivHomeOperatingStatement;
    @BindView(R.id.iv_home_operating_more)
    ImageView ivHomeOperatingMore;
    @BindView(R.id.tv_home_operating_services)
    TextView tvHomeOperatingServices;
    @BindView(R.id.tv_home_operating_more)
    TextView tvHomeOperatingMore;
    @BindView(R.id.tv_home_unit_second)
    TextView tvHomeUnitSecond;
    @BindView(R.id.tv_home_unit_third)
    TextView tvHomeUnitThird;
    @BindView(R.id.tv_home_unit_fourth)
    TextView tvHomeUnitFourth;
    /**
     * Captions over the four operating figures, rewritten to day/month volume and revenue for
     * service-type users.
     */
    @BindView(R.id.tv_operating_data_first)
    TextView tvOperatingDataFirst;
    @BindView(R.id.tv_operating_data_second)
    TextView tvOperatingDataSecond;
    @BindView(R.id.tv_operating_data_fourth)
    TextView tvOperatingDataFourth;
    @BindView(R.id.tv_operating_data_third)
    TextView tvOperatingDataThird;
    @BindView(R.id.ll_home_operating_install)
    LinearLayout llHomeOperatingInstall;
    @BindView(R.id.tv_home_operating_install)
    TextView tvHomeOperatingInstall;
    @BindView(R.id.ll_home_operating_sale)
    LinearLayout llHomeOperatingSale;
    @BindView(R.id.tv_home_operating_sale)
    TextView tvHomeOperatingSale;
    @BindView(R.id.ll_home_operating_buy)
    LinearLayout llHomeOperatingBuy;
    @BindView(R.id.tv_home_operating_buy)
    TextView tvHomeOperatingBuy;
    /**
     * Pull-to-refresh container; a pull leads to onSwipeRefresh.
     */
    @BindView(R.id.swipe_container1)
    RefreshImmediatelySwipeToRefreshLayout swipeContainer1;
    /**
     * Top bar: afterCreate pads it below the status bar, tints it with the Palette colour and ties
     * its background alpha to the scroll offset.
     */
    @BindView(R.id.rl_home_headline)
    RelativeLayout rlHomeHeadline;
    @BindView(R.id.iv_home_headline)
    ImageView ivHomeHeadline;
    @BindView(R.id.tv_home_headline)
    TextView tvHomeHeadline;
    /**
     * Location row, shown only for rent subjects by setScan and hidden for the others.
     */
    @BindView(R.id.layout_home_show_loaction)
    LinearLayout showHomeLocationRelayout;
    @BindView(R.id.ll_home_top)
    LinearLayout llHomeTop;
    /**
     * Banner wrapper, hidden when no banners arrive; the null checks guard calls that come before
     * views are bound.
     */
    @BindView(R.id.ll_home_banner)
    LinearLayout llHomeBanner;
    /**
     * Set by newInstance to the most recently created instance; no other code in this class reads
     * it.
     */
    private static HomeFragment mHomeFragment;

    /**
     * Replaced on every voice click; voiceRecognitionUrlSuccess calls into it, so the dialog must
     * have been opened before a recognition result is delivered.
     */
    private VoiceIdentifyDialogFragment voiceIdentifyDialogFragment;
    /**
     * Host activity captured in afterCreate; the rent-subsidy flow uses it for logging, the dialog
     * and page navigation.
     */
    private Activity mContext;

    /**
     * Latest account index data; when onMoonIndexSuccess gets null or setViewByAuditStatus runs
     * first, it is read from MyApplication's cache instead.
     */
    private MoonIndexData mMoonIndexData;
    /**
     * Replaced whenever the icon grid is rebuilt, both in getHomeIconListSuccess and in mHandler.
     */
    private HomeNavigationAdapter mNavigationAdapter;

    // 语音转写
    private SpeechRecognizer mIat;

    // 当前dialog
    private InformationAuthDialogFragment mInformationAuthDialog;


    /*获取地址刷新*/
    private LoactionReciver mLoactionReciver;
    /**
     * Holds the resolved address on success or the error text on failure, and is handed to the
     * location dialog as an argument.
     */
    private String mLocationShowMessage;//定位和提示信息
    /*账单*/
    private String url = "";

    /**
     * Builds a fresh fragment with an empty argument Bundle and records it in the static
     * mHomeFragment.
     */
    public static HomeFragment newInstance() {
        mHomeFragment = new HomeFragment();
        Bundle args = new Bundle();
        mHomeFragment.setArguments(args);
        return mHomeFragment;
    }

    // Subscribe to the event bus when the fragment becomes visible/has
    // focus
    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onGetMessage only gets events while the
        // fragment is started; EventBus throws if the same subscriber registers twice without
        // unregistering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        //Unregister the subscription when the fragment is no longer working
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before the requests that follow: index data (not a manual
        // refresh), notices, the bill state and the credit reminder.
        mPresenter = new HomePresenter(this);
        mContext = getActivity();
        mPresenter.sendMoonIndex(false);
        mPresenter.loadNoticeData();
        mPresenter.getBill();
        mPresenter.getCreditRemind();
        // Weather background, icon, text and temperature come from the shared WeatherliveManager;
        // onGetMessage code 1001 refreshes only the icon and text later.
        WeatherliveManager.getInstance().setWeatherBackground(getContext(), ivHomeWeatherBg);
        WeatherliveManager.getInstance().setWeatherImage(getContext(), ivHomeWeather);
        WeatherliveManager.getInstance().setWeatherText(tvHomeWeather);
        //设置温度
        WeatherliveManager.getInstance().setWeatherTemperText(tvHomeWeatherTemperature);
        //修改状态栏高度
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        // Top padding adds the status bar height to a 30 px margin, so a 72 px status bar gives
        // 102 px on top and 30 px below.
        rlHomeHeadline.setPadding(0, statusBarHeight + 30, 0, 30);

        //获取到图片资源
        Bitmap bitmap = ((BitmapDrawable) ivHomeWeatherBg.getDrawable()).getBitmap();
        // Palette runs asynchronously on the background bitmap; if it finds a vibrant swatch, that
        // colour tints the headline, is posted as DynamicBarColorEvent and colours the status bar.
        // The alpha is then reset to 0 in every case, so the bar starts transparent and only fades
        // in on scroll.
        Palette.from(bitmap).generate(palette -> {
            //提取bitmap 中某种颜色的图
            Palette.Swatch lightVibrantSwatch = palette.getVibrantSwatch();
            if (lightVibrantSwatch != null) {
                //获取到充满活力的这种颜色的rgb，设置给topbar
                rlHomeHeadline.setBackgroundColor(lightVibrantSwatch.getRgb());
                EventBus.getDefault().post(new Event.DynamicBarColorEvent(lightVibrantSwatch.getRgb()));
                StatusBarUtils.setStatusBarColor(getActivity().getWindow(), lightVibrantSwatch.getRgb());
            }
            rlHomeHeadline.getBackground().setAlpha(0);
        });


        // Scroll distance over which the headline goes from transparent to opaque: 100 dp
        // converted to pixels.
        double scrollDistance = LanrarioDensityUtils.dp2px(getContext(), 100.0F);
        // A one-element array, because a lambda can only capture effectively final locals but must
        // still write the computed alpha.
        int[] alphas = new int[1];
        // Maps the scroll offset linearly to alpha as scrollY / scrollDistance * 255, clamped to
        // 0..255; with scrollDistance 300 px, scrollY 150 gives 127 and scrollY 600 gives 510,
        // which clamps to 255.
        svHome.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At the top, or with a zero distance, alpha stays 0; the zero check also keeps
            // scrollY / 0.0 from becoming Infinity.
            if (scrollY == 0 || scrollDistance == 0) {
                //滑动距离为零 则为0
                rlHomeHeadline.getBackground().setAlpha(0);
                return;
            } else {
                //      alphas[0]滑动的距离/scrollDistance 总距离*255 灰度值
                alphas[0] = (int) ((scrollY / scrollDistance) * 255);
                Log.e("alpha", alphas[0] + "");
                // Negative results clamp to 0 and results above 255 to 255; the last branch covers
                // every other value.
                if (alphas[0] < 0) {
                    rlHomeHeadline.getBackground().setAlpha(0);
                } else if (alphas[0] > 255) {
                    rlHomeHeadline.getBackground().setAlpha(255);
                } else if (alphas[0] <= 255) {
                    rlHomeHeadline.getBackground().setAlpha(alphas[0]);
                }
            }
        });

        //拨打电话
        ivHomePhone2.setOnDragViewClickListener(() -> {
            //点击试图
            LogUtils.d("拨打电话功能");
            // STORE users pick a line from the customer-service dialog; everyone else dials
            // Constant.PHONE with its dashes removed, so "12-34" is dialled as "1234" through a
            // tel: schema.
            if ("STORE".equals(SPUtils.getInstance().getUserType())) {
                new SelectCustomerServiceDialogFragment(getRxAppCompatActivity(), mPresenter)
                        .show(getRxAppCompatActivity().getSupportFragmentManager(), "SelectCustomerServiceDialogFragment");
            } else {
                // The same tel: launch as the ivHomePhone click, followed by the same
                // customer-service button event.
                Utils.openOhtherSchema(getActivity(), "tel:" + Constant.PHONE.replace("-", ""));

                //AE统计
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174750", "客服", null);

            }
        });

        //语音功能
        mIat = SpeechRecognizer.createRecognizer(getRxAppCompatActivity(), code -> LogUtils.e(" onInit" + code));
        //广播获取地址成功
        mLoactionReciver = new LoactionReciver();
        // The speech recognizer above is created eagerly; the voice click recreates it if it is
        // null. This receiver is registered on the host activity for "locationUpdate" and
        // unregistered in onDestroy; it only forwards the extras to mHandler.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("locationUpdate");
        getActivity().registerReceiver(mLoactionReciver, intentFilter);

        //检测有无指纹信息
        showFingerPrintRemind();
    }

    /**
     * Dispatches on the clicked view's id; only the R.id cases below act, and any other bound id
     * falls through the switch and does nothing.
     */
    @OnClick({2131298450, 2131297287, 2131297646, 2131297643, 2131297644, 2131297642, 2131297645, 2131298453,
            2131297052, 2131297293, 2131297294, 2131298451, 2131298600, 2131297493})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_phone:
                //拨打电话
                Utils.openOhtherSchema(getActivity(), "tel:" + Constant.PHONE.replace("-", ""));

                //AE统计
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true,
                        "homePhoneImageView", null, new String[]{"拨打电话"});

                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174750", "客服", null);

                break;
            case R.id.iv_home_headline_scan:
                //三包扫码
                if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(getActivity())) {
                    return;
                }

                // Pushes the scan screen with -1 as the extra argument, as the permission-result
                // path does for SCAN_SCAN.
                IntentUtil.push(getActivity(), HmsScanActivity.class, -1);

                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1585271227", "三包扫码", null);
                break;
            case R.id.ll_home_scan_in:
                //扫码入库
                if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(getActivity())) {
                    return;
                }
                // Scan-in and scan-out below use the same camera check and then start their
                // activities directly.
                IntentUtil.starActivity(getBaseActivity(), HmsScanInActivity.class);
                //aE统计
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174735", "扫码入库", null);
                break;
            case R.id.ll_home_scan_out:
                //扫码出库
                if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(getActivity())) {
                    return;
                }
                IntentUtil.starActivity(getBaseActivity(), HmsScanOutActivity.class);
                //aE统计
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174736", "扫码出库", null);
                break;
            case R.id.ll_home_weather:
                //天气
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1585271235", "天气", null);

                break;
            case R.id.rl_voice:
                // Voice needs the recorder permission check to pass before the dialog is created.
                if (!PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(getActivity())) {
                    return;
                }

                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174751", "语音", null);

                // onDestroy sets mIat to null, so it is rebuilt here before being handed to the
                // dialog.
                if(mIat==null){
                    mIat = SpeechRecognizer.createRecognizer(getRxAppCompatActivity(), code -> LogUtils.e(" onInit" + code));
                }

                // A new dialog on each click, sharing mPresenter and mIat; it is kept in a field
                // so voiceRecognitionUrlSuccess can update it with the result.
                voiceIdentifyDialogFragment = new VoiceIdentifyDialogFragment(getBaseActivity(), mPresenter, "2", mIat);
                voiceIdentifyDialogFragment.show(getBaseActivity().getSupportFragmentManager(), "VoiceIdentifyDialogFragment");
                break;
            case R.id.rl_home_operating_statement:
                Intent intent = new Intent(getActivity(), BusinessDataActivity.class);
                // The store id is read from the MyApplication cache, so that index data must
                // already be loaded when this entry is tapped.
                intent.putExtra("storeId", MyApplication.myApplication.getMoonIndexData().getId());
                getActivity().startActivity(intent);
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174749", "经营报表", null);

                break;
            case R.id.rl_home_message:
                //消息通知
                IntentUtil.starActivity(getBaseActivity(), MessageListActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174734", "消息中心", null);
                break;
            case R.id.image_bill:
                // Opens url, which stays empty until getBillMessage builds it; the image is only
                // visible once that has happened.
                H5Utils.open(getBaseActivity(), url);
                SingleLogUtil.getInstance().onEvent(getBaseActivity(), true, "image_bill", null, new String[]{"年度账单"});
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1585271234", "红包", null);
                break;
            case R.id.layout_home_show_loaction: {
                // When ClickUtil.controlClickEventsNoTips(800, ...) returns true the click is
                // dropped, so rapid taps open a single location dialog.
                if (ClickUtil.controlClickEventsNoTips(800, R.id.layout_home_show_loaction)) {
                    return;
                }
                LocationDialogFragment locationDialogFragment = new LocationDialogFragment((AppCompatActivity) getActivity());
                Bundle bundle = new Bundle();
                // Passes the last address or error text to the dialog; it is null until the first
                // location broadcast has been handled.
                bundle.putString("mLocationShowMessage", mLocationShowMessage);
                locationDialogFragment.setArguments(bundle);
                locationDialogFragment.show(getBaseActivity().getSupportFragmentManager(), "VoiceIdentifyDialogFragment");

                break;
            }
        }
    }

    /**
     * 极速模式弹框
     *
     * @return
     */
    private boolean showFastModeWarning() {
        // Returns true after showing the dialog when the cached index data has fast mode on;
        // otherwise it returns false and shows nothing. The cache must not be null.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getFastModel()) {
            mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), null, "极速模式下该模块不可用。", true);
            mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
            return true;
        }
        return false;
    }


    /**
     * The cached index data must be present because its teach status is read directly.
     */
    private void setScan() {

        // The headline scan icon is shown in every case; only the scan row below depends on
        // status.
        ivHomeHeadlineScan.setVisibility(View.VISIBLE);

        // Any teach status other than "Authorized" or "PAUSE" makes the row INVISIBLE, which keeps
        // its space, and not clickable.
        if (!"Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus()) && !"PAUSE".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
            llHomeScan.setVisibility(View.INVISIBLE);
            llHomeScan.setClickable(false);
        } else {
            // The persisted isEnableRent flag is stored into isRent, which getHomeIconListSuccess
            // later passes to CustomRepository; rent subjects get the scan row GONE and the
            // location row shown, and the others get the reverse.
            isRent = SpUtil.getInstance().getBoolean("isEnableRent");
            if (isRent) {
                llHomeScan.setVisibility(View.GONE);
                llHomeScan.setClickable(false);
                //如果是租房主体，就显示定位
                showHomeLocationRelayout.setVisibility(View.VISIBLE);
            } else {
                showHomeLocationRelayout.setVisibility(View.GONE);

                llHomeScan.setVisibility(View.VISIBLE);
                llHomeScan.setClickable(true);
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.home;
    }

    /**
     * A pull refreshes index data, notices, banners and createObvirel; unlike afterCreate it does
     * not request the bill or the credit reminder.
     */
    @Override
    public void onSwipeRefresh() {
        //刷新
        mPresenter.sendMoonIndex(false);
        mPresenter.loadNoticeData();
        mPresenter.getHomeBannerList();
        mPresenter.createObvirel();
    }

    /**
     * The page-start analytics call pairs with onPageEnd in onPause; the traffic figures are only
     * logged, or a notice is logged when RxBytesUtils returns null.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HomeFragment");

        RxBytesUtils.FlowInfo flowInfo = RxBytesUtils.getCurrentFlowInfo(getActivity());
        if (flowInfo != null) {
            LogUtils.d("当前的流量消耗 lDownKb" + flowInfo.getDownKb() + " up " + flowInfo.getUpKb());
        } else {
            LogUtils.d("无法获取当前的流量消耗");
        }
    }

    /**
     * For non-null data, icons, banners and the scan layout are set up whatever the audit status;
     * only SUCCESS also loads operation data, shows the voice entry and loads to-dos.
     */
    @Override
    public void onMoonIndexSuccess(MoonIndexData moonIndexData, boolean isManual) {
        if (moonIndexData != null) {
            mMoonIndexData = moonIndexData;
            if (moonIndexData.getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
                mPresenter.getHomeOperationData();
                // 判断是否显示语音
                rlVoice.setVisibility(View.VISIBLE);
                //判断是否有待办
                mPresenter.getTodoList();
            }
            //首页图标
            mPresenter.getHomeIconList();

            //轮播
            mPresenter.getHomeBannerList();
            //设置扫码显示
            setScan();

            // Counts of 0 or below hide the badge, though its text is still set below.
            if (moonIndexData.getMessageCount() < 1) {
                tvHomeMessageCount.setVisibility(View.INVISIBLE);
            } else {
                tvHomeMessageCount.setVisibility(View.VISIBLE);
            }
            tvHomeMessageCount.setText(moonIndexData.getMessageCount() > 99 ? "99+" : String.valueOf(moonIndexData.getMessageCount()));

            // The exclusive-rights dialog appears while HOMEEXCLUSIVEPOP is not true; onConfirm
            // stores true only when from is "1", so any other choice lets it show again on the
            // next index load.
            if (mMoonIndexData.isRightsPopup() && !SpUtil.getInstance().getBool(Constant.HOMEEXCLUSIVEPOP)) {//显示专属弹框
                ExclusiveEquityDialogFragment exclusiveEquityDialogFragment =
                        new ExclusiveEquityDialogFragment(getActivity(), new com.galvino.movingrescue.util.Callback() {
                            @Override
                            public void onConfirm(String from) {
                                super.onConfirm();
                                // Stores the boolean derived from the confirm source, which
                                // decides whether later index loads show the dialog again.
                                SpUtil.getInstance().setBoolean(Constant.HOMEEXCLUSIVEPOP, "1".equals(from));
                            }
                        });
                exclusiveEquityDialogFragment.show(getActivity().getSupportFragmentManager(), "ExclusiveEquityDialogFragment");
            }
        } else {
            //所以数据从缓存取
            mMoonIndexData = MyApplication.myApplication.getMoonIndexData();

        }
    }

    //在home页面显示认证状态弹框
    public void setViewByAuditStatus() {
        //所以数据从缓存取
        if (mMoonIndexData == null) {
            mMoonIndexData = MyApplication.myApplication.getMoonIndexData();
        }
        // Picks one dialog by audit status. INIT shows the under-review notice; FAIL shows a
        // contact-owner message for STORE_SERVICE_CAR and a re-verify prompt for others; other
        // non-null statuses except NOAUTH show only for UNFINISHED; null or NOAUTH reach the last
        // branch, where Constant.loginPopStatus 0 shows Constant.loginPopMsg with no button.
        if (mMoonIndexData.getAuditStatus() == AccountAuditStatusEnum.INIT) {
            //弹框
            mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "联系客服", "您的认证信息审核中，请耐心等待\n您可以联系客服了解审核进度", true);
            mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
        } else if (mMoonIndexData.getAuditStatus() == AccountAuditStatusEnum.FAIL) {
            if (UserTypeEnum.STORE_SERVICE_CAR == mMoonIndexData.getUserType()) {
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), null, "您的认证信息不通过,请联系店老板进行修改", true);

            } else {
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "查看审核结果", "您的认证信息审核不通过，请重新认证", true);
            }
            mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
        } else if (mMoonIndexData.getAuditStatus() != null && mMoonIndexData.getAuditStatus() != AccountAuditStatusEnum.NOAUTH) {
            if (AccountAuditStatusEnum.UNFINISHED == mMoonIndexData.getAuditStatus()) {
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "认证信息", "您的认证信息未提交, 请修改后重新提交认证", true);
                mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
            }
        } else {
            if (Constant.loginPopStatus == 0) {
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), null, Constant.loginPopMsg, true);

            } else {
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "去认证", "请先进行信息认证", true);
            }
            mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
        }
    }


    /**
     * Titles are dealt alternately by index: with five notices, indices 0, 2 and 4 go to the top
     * marquee and 1 and 3 to the bottom one.
     */
    @Override
    public void loadNoticeDataSuccess(List<NoticeBean> noticeBeans) {
        List<String> topResult = new ArrayList<>();
        List<String> bomResult = new ArrayList<>();
        int size = 0;
        if (noticeBeans != null && noticeBeans.size() > 0) {
            size = noticeBeans.size();
            for (int i = 0; i < size; i++) {
                NoticeBean noticeBean = noticeBeans.get(i);
                // Even indices go to the top list, so the top list gets an entry whenever at least
                // one notice arrived.
                if (i % 2 == 0) {
                    topResult.add(noticeBean.getNoticeTitle());
                } else {
                    bomResult.add(noticeBean.getNoticeTitle());
                }
            }
        }


        // An empty top list gets a placeholder and no click listener; otherwise a tap opens
        // NoticeActivity and logs the headline button.
        if (topResult.isEmpty()) {
            topResult.add("暂无公告");
        } else {
            //主动点击事件
            tvMarquee.setOnItemClickListener((position, view) -> {
                IntentUtil.push(getActivity(), NoticeActivity.class, -1);
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174737", "示例头条", null);


            });

        }
        // The first load starts scrolling with startWithList; later loads swap the list in place
        // with setNotices.
        if (tvMarquee.getNotices().isEmpty()) {
            tvMarquee.startWithList(topResult);
        } else {
            tvMarquee.setNotices(topResult);
        }
        // The bottom list gets no placeholder, so with zero or one notice it stays empty and has
        // no click listener.
        if (bomResult.size() > 0) {
            tvMarquee1.setOnItemClickListener((position, view) -> {
                IntentUtil.push(getActivity(), NoticeActivity.class, -1);
                SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174737", "示例头条", null);

            });
        }
        // Same start-or-replace rule as the top marquee, applied even when bomResult is empty.
        if (tvMarquee1.getNotices().isEmpty()) {
            tvMarquee1.startWithList(bomResult);
        } else {
            tvMarquee1.setNotices(bomResult);
        }
    }

    /**
     * Opens the platform coupon dialog only for a non-empty list; null or empty does nothing.
     */
    @Override
    public void getCouponSuccess(List<CouponPopupData> data) {
        if (data != null && data.size() > 0) {
            showPlatformCouponDialog(data);
        }
    }

    /**
     * When shown, url becomes the given base plus "?tokenType=", "&accessToken=" (both from
     * SpUtil) and "&from=STORE&app=android"; a base "/bill" becomes
     * "/bill?tokenType=T&accessToken=A&from=STORE&app=android". The "?" is always added, so the
     * base is expected to have no query string.
     */
    @Override
    public void getBillMessage(boolean isShow, String url) {
        //展示账单
        if (isShow) {
            //展示
            this.url = url + "?" + "tokenType=" + SpUtil.getInstance().getString("tokenType") + "&accessToken=" + SpUtil.getInstance().getString("accessToken") + "&from=" + "STORE&app=android";
            // The bill image is a GIF drawable loaded through GlideUtils once url is ready.
            imageBill.setVisibility(View.VISIBLE);
            GlideUtils.loadDrawableGif(getContext(), R.drawable.bill, imageBill);
        } else {
            imageBill.setVisibility(View.GONE);
        }

    }

    /**
     * Request codes compared in onRequestPermissionsResult to choose the scan screen once both
     * permissions are granted.
     */
    private int SCAN_SCAN = 111;
    private int SCAN_IN = 112;
    private int SCAN_OUT = 113;
    private boolean goSign = true;


    /**
     * Icons shown on the home grid; first the server list, then the repository's filtered show
     * list.
     */
    List<CustomItem> iconData = null;
    /**
     * The repository's full icon list, later replaced by the hidden list from the editor and
     * merged back with the shown icons.
     */
    List<CustomItem> allIconData = null;
    /**
     * Created on the worker thread in getHomeIconListSuccess; both onSave callbacks and upDateData
     * use it, so they depend on that thread having run.
     */
    private CustomRepository customRepository;
    /**
     * Written by setScan from isEnableRent and read when the repository is built.
     */
    private boolean isRent = false;


    /**
     * Sets the grid up at once with the server icons. A worker thread then marks each icon as home
     * and shown, builds CustomRepository with the current index data and rent flag, and replaces
     * iconData and allIconData with the repository's results. Message 3 then lets mHandler rebuild
     * the adapter on the main thread. A null or empty list hides the grid.
     */
    @Override
    public void getHomeIconListSuccess(List<CustomItem> iconData) {
        if (iconData != null && iconData.size() > 0) {
            gvHomeNavigation.setVisibility(View.VISIBLE);
            this.iconData = iconData;
            // Four icons per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
            gvHomeNavigation.setLayoutManager(gridLayoutManager);
            RecyclerView.ItemAnimator itemAnimator = gvHomeNavigation.getItemAnimator();
            // Zero durations and no change animations make adapter refreshes redraw at once
            // without animating items.
            itemAnimator.setChangeDuration(0);
            itemAnimator.setMoveDuration(0);
            itemAnimator.setRemoveDuration(0);
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            gvHomeNavigation.addItemDecoration(new RecyclerItemDecoration(0, 0));
            // When the editor saves, the cached show list becomes iconData and the hidden list
            // becomes allIconData; both are pushed to the adapter, then upDateData merges and
            // saves them.
            mNavigationAdapter = new HomeNavigationAdapter(getActivity(), this, this.iconData, allIconData, new com.galvino.movingrescue.util.Callback() {
                @Override
                public void onSave(List<CustomItem> mShowList, List<CustomItem> mHideList) {
                    super.onSave(mShowList, allIconData);
                    HomeFragment.this.iconData = customRepository.queryShowCustomInCache(mShowList);
                    allIconData = mHideList;
                    //刷新显示队列
                    mNavigationAdapter.refreshData(HomeFragment.this.iconData);

                    mNavigationAdapter.refreshAllData(allIconData);
                    upDateData();
                }
            });
            // Stable ids let the RecyclerView keep item identity across refreshData calls.
            mNavigationAdapter.setHasStableIds(true);
            gvHomeNavigation.setAdapter(mNavigationAdapter);
            // Repository work runs off the main thread; only the handler message touches views.
            new Thread(() -> {
                for (CustomItem customItem : HomeFragment.this.iconData) {
                    customItem.setHome(true);
                    customItem.setShow(true);
                }
                // Built from the index data and isRent as they are at this moment, so setScan
                // should already have run in the same index callback.
                customRepository = new CustomRepository(getContext(), mMoonIndexData, isRent);

                List<CustomItem> strings = customRepository.queryShowCustom(HomeFragment.this.iconData);
                allIconData = customRepository.customItems;
                HomeFragment.this.iconData = strings;
                // Message 3 is the icon-rebuild signal; any other message is read as a location
                // result.
                mHandler.sendEmptyMessage(3);
            }).start();

        } else {
            gvHomeNavigation.setVisibility(View.GONE);
        }
    }

    /**
     * On a worker thread, drops from allIconData every item whose icon name matches a shown icon,
     * puts the shown icons first, and saves the list under the user id; shown [A, B] and all [B,
     * C] become [A, B, C]. The repository's returned list then replaces allIconData.
     */
    private void upDateData() {
        new Thread(() -> {
            //排除重复数据
            for (Iterator<CustomItem> it = allIconData.iterator(); it.hasNext(); ) {
                CustomItem itemShow = it.next();
                for (CustomItem itemAll : this.iconData) {
                    if (TextUtils.equals(itemShow.getIconName(), itemAll.getIconName())) {
                        it.remove();
                    }
                }
            }
            // Prepending keeps the shown icons in their display order at the head of the full
            // list.
            allIconData.addAll(0, this.iconData);
            allIconData = customRepository.updateCustomData(new CustomCenter(mMoonIndexData.getUserId(), allIconData));
        }).start();
    }

    /**
     * Null or empty hides the banner area. Otherwise indices 0, 2, ... go to bnHomeBanner0 and 1,
     * 3, ... to bnHomeBanner1, so a single banner leaves the second list empty and initBanner
     * hides that carousel.
     */
    @Override
    public void getHomeBannerList(List<HomeBannerData> homeBannerDatas) {
        if (homeBannerDatas == null || homeBannerDatas.size() == 0) {
            if (llHomeBanner != null) {
                llHomeBanner.setVisibility(View.GONE);
            }
        } else {
            if (llHomeBanner != null) {
                llHomeBanner.setVisibility(View.VISIBLE);
            }
            List<HomeBannerData> selectList = new ArrayList<>();
            List<HomeBannerData> unselectList = new ArrayList<>();

            int size = 0;
            if (homeBannerDatas != null && homeBannerDatas.size() > 0) {
                size = homeBannerDatas.size();
                for (int i = 0; i < size; i++) {
                    HomeBannerData homeBannerData = homeBannerDatas.get(i);
                    // Alternating split, the same as for notices and to-dos.
                    if (i % 2 == 0) {
                        selectList.add(homeBannerData);
                    } else {
                        unselectList.add(homeBannerData);
                    }
                }
            }
            initBanner(bnHomeBanner0, selectList);
            initBanner(bnHomeBanner1, unselectList);
        }
    }

    /**
     * Null hides the block. With cached index data, teach status "Authorized" shows four plain
     * counts; otherwise the three service user types get relabelled captions, yuan units, and day
     * and month order counts and income. Any other user type leaves the block as it was.
     */
    @Override
    public void getHomeOperationData(HomeOperationOrderData homeOperationOrderData) {
        if (homeOperationOrderData == null) {
            llHomeOperationStatement.setVisibility(View.GONE);
        } else {
            if (MyApplication.myApplication.getMoonIndexData() != null) {
                UserTypeEnum userTypeEnum = MyApplication.myApplication.getMoonIndexData().getUserType();
                // Authorized accounts show the service, install, tyre sale and tyre purchase
                // counts as plain strings.
                if ("Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
                    llHomeOperationStatement.setVisibility(View.VISIBLE);
                    tvHomeOperatingServices.setText(homeOperationOrderData.getServiceOrderNum() + "");
                    tvHomeOperatingInstall.setText(homeOperationOrderData.getInstallOrderNum() + "");
                    tvHomeOperatingSale.setText(homeOperationOrderData.getTyreSaleNum() + "");
                    tvHomeOperatingBuy.setText(homeOperationOrderData.getTyrePurchaseNUm() + "");
                } else if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == userTypeEnum ||
                        UserTypeEnum.STORE == userTypeEnum ||
                        UserTypeEnum.STORE_SERVICE_CAR == userTypeEnum) {
                    // Service-type accounts reuse the same four text views for order volume and
                    // revenue.
                    tvOperatingDataFirst.setText(R.string.business_data_service_day_volume);
                    tvOperatingDataSecond.setText(R.string.business_data_service_month_volume);
                    tvOperatingDataThird.setText(R.string.business_data_service_day_revenue);
                    tvOperatingDataFourth.setText(R.string.business_data_service_month_revenue);
                    tvHomeUnitThird.setText(R.string.home_operating_unit_yuan);
                    tvHomeUnitFourth.setText(R.string.home_operating_unit_yuan);
                    llHomeOperationStatement.setVisibility(View.VISIBLE);
                    // The ViewUtils helpers format nullable Integer and Double values so that
                    // missing figures do not need separate checks here.
                    tvHomeOperatingServices.setText(ViewUtils.judgeIntegerDataNullable(homeOperationOrderData.getTodayOrderNum()));
                    tvHomeOperatingInstall.setText(ViewUtils.judgeIntegerDataNullable(homeOperationOrderData.getThisMonthOrderNum()));
                    tvHomeOperatingSale.setText(ViewUtils.judgeDoubleDataNullableToString(homeOperationOrderData.getTodayIncome()));
                    tvHomeOperatingBuy.setText(ViewUtils.judgeDoubleDataNullableToString(homeOperationOrderData.getThisMonthIncome()));
                }
            }
        }
    }

    /**
     * Each to-do becomes a three-line Spanned from HTML (type meaning, sn, status meaning) and is
     * dealt alternately into the two marquees; a null or empty list hides the whole area.
     */
    @Override
    public void onLoadTodoListSuccess(List<ToDoData.DataBean> list) {
        List<Spanned> topResult = new ArrayList<>();
        List<Spanned> bomResult = new ArrayList<>();

        if (list != null && list.size() != 0) {
            int listSize = list.size();
            rlHomeWaitOrders.setVisibility(View.VISIBLE);


            for (int i = 0; i < listSize; i++) {
                ToDoData.DataBean dataBean = list.get(i);
                // Fonts are coloured per line; the trailing non-breaking spaces pad the status
                // text.
                String contentHTML = "<html><body><p><font color='#333333' size='14px'>" + dataBean.getTypeMeaning() + "</font>" +
                        "<br /><font color='#999999' size='14px'>" + dataBean.getSn() + "</font>" +
                        "<br /><font color='#356FBC' size='14px'>" + dataBean.getStatusMeaning() + "&nbsp&nbsp" + "</font></p></body></html>";
                Spanned content = Html.fromHtml(contentHTML);
                // Index 0 always goes to topResult, so the top marquee gets entries whenever the
                // list is non-empty.
                if (i % 2 == 0) {
                    topResult.add(content);
                } else {
                    bomResult.add(content);
                }


            }
            if (topResult.size() == 0) {
                tvHomeWaitOrder0.setVisibility(View.GONE);
            } else {
                tvHomeWaitOrder0.setOnItemClickListener((position, view) -> {
                    Intent intent = new Intent(getActivity(), ToDoActivity.class);
                    intent.putExtra("isRent", false);
                    startActivity(intent);
                    SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174747", "待办事项", null);
                });

                if (tvHomeWaitOrder0.getNotices().isEmpty()) {
                    tvHomeWaitOrder0.startWithList(topResult);
                } else {
                    tvHomeWaitOrder0.setNotices(topResult);
                }
            }
            // A single to-do leaves bomResult empty and hides the second marquee; a later list of
            // two or more shows it again.
            if (bomResult.size() == 0) {
                tvHomeWaitOrder1.setVisibility(View.GONE);
            } else if (bomResult.size() > 0) {
                tvHomeWaitOrder1.setVisibility(View.VISIBLE);
                tvHomeWaitOrder1.setOnItemClickListener((position, view) -> {
                    Intent intent = new Intent(getActivity(), ToDoActivity.class);
                    intent.putExtra("isRent", false); //不是租房订单
                    startActivity(intent);
                    SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174747", "待办事项", null);

                });

                if (tvHomeWaitOrder1.getNotices().isEmpty()) {
                    tvHomeWaitOrder1.startWithList(bomResult);
                } else {
                    tvHomeWaitOrder1.setNotices(bomResult);
                }
            }


        } else {
            rlHomeWaitOrders.setVisibility(View.GONE);
        }
    }

    /**
     * After an audio upload the url is only logged, and a thanks dialog is shown.
     */
    @Override
    public void onUploadAudioSuccessful(String url) {
        LogUtils.e(" url " + url);

        new ThanksForFeedbackDialogFragment(getRxAppCompatActivity()).show(getRxAppCompatActivity().getSupportFragmentManager(), "ThanksForFeedbackDialogFragment");

    }

    /**
     * A null result clears the dialog text; a non-empty message list goes to guideGo; otherwise
     * the result's invoiceMessage is shown. Each case uses voiceIdentifyDialogFragment set by the
     * voice click.
     */
    @Override
    public void voiceRecognitionUrlSuccess(VoiceResult invoiceResult) {
        if (invoiceResult == null) {
            voiceIdentifyDialogFragment.changeTextColor("", false);
            return;
        }
        List<VoiceResult.InvoiceMessageVOListBean> invoiceMessageVOList = invoiceResult.getInvoiceMessageVOList();

        if (invoiceMessageVOList != null && invoiceMessageVOList.size() != 0) {
            voiceIdentifyDialogFragment.guideGo(invoiceResult);

        } else {
            voiceIdentifyDialogFragment.changeTextColor(invoiceResult.getInvoiceMessage(), false);
        }
    }


    /**
     * Collects each item's image and starts the carousel with style 0, GlideImageLoader, autoplay
     * and a 4000 ms delay; a tap opens that item's url through H5Utils and logs the position. Any
     * exception while setting up is caught and printed, so a failing banner leaves the page
     * running. A null or empty list hides the carousel.
     */
    private void initBanner(Banner banner, List<HomeBannerData> usererList) {
        try {
            if (usererList != null && usererList.size() > 0) {
                List<Object> images = new ArrayList<>();
                for (int i = 0; i < usererList.size(); i++) {
                    HomeBannerData homeBannerData = usererList.get(i);
                    images.add(homeBannerData.getImage());
                }
                banner.setBannerStyle(0);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(images);
                banner.isAutoPlay(true);
                banner.setDelayTime(4000);
                // position indexes usererList directly, so the images and the list must stay in
                // the same order, as the loop above builds them.
                banner.setOnBannerListener(position -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("url", usererList.get(position).getUrl());
                    H5Utils.open(getActivity(), usererList.get(position).getUrl());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("buttonPos", position);
                    SingleLogUtil.normalButton(getBaseActivity(), "pg1594174559", "首页-新版首页", "bt1594174748", "广告", map);


                });
                banner.setIndicatorGravity(6);
                banner.start();
                banner.setVisibility(View.VISIBLE);
            } else {
                banner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows the coupon dialog on the host activity's fragment manager with no callback.
     */
    private void showPlatformCouponDialog(List<CouponPopupData> dataList) {
        FlatformCouponDialogFragment platformCouponDialogFragment = new FlatformCouponDialogFragment(getActivity(), dataList, null);
        platformCouponDialogFragment.show(getActivity().getSupportFragmentManager(), "FlatformCouponDialogFragment");
    }

    /**
     * On every return to visibility, index data and platform card data are requested again; the
     * null check covers a call before afterCreate has created the presenter.
     */
    @Override
    public void onViewVisible() {
        super.onViewVisible();
        if (mPresenter != null) {
            mPresenter.sendMoonIndex(false);
            mPresenter.getPlatformCard();
        }
    }


    //刷新图标
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper. what == 3 rebuilds the icon adapter from iconData and
        // allIconData; any other message must carry a Bundle in obj, as LoactionReciver sends,
        // because it is cast without checking.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 3) {
                Log.d("HomeFragment", "handleMessage: refresh icon data");
                RecyclerView.ItemAnimator itemAnimator = gvHomeNavigation.getItemAnimator();
                itemAnimator.setChangeDuration(0);
                itemAnimator.setMoveDuration(0);
                itemAnimator.setRemoveDuration(0);
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                gvHomeNavigation.addItemDecoration(new RecyclerItemDecoration(0, 0));
                // The save callback repeats the upDateData merge inline, then reads the show list
                // again and posts 3, so every save rebuilds the grid on the main thread.
                mNavigationAdapter = new HomeNavigationAdapter(getActivity(), HomeFragment.this, iconData, allIconData, new com.galvino.movingrescue.util.Callback() {
                    @Override
                    public void onSave(List<CustomItem> mShowList, List<CustomItem> mHideList) {
                        iconData = customRepository.queryShowCustomInCache(mShowList);
                        allIconData = mHideList;
                        new Thread(() -> {
                            for (Iterator<CustomItem> it = allIconData.iterator(); it.hasNext(); ) {
                                CustomItem itemShow = it.next();
                                for (CustomItem itemAll : iconData) {
                                    if (TextUtils.equals(itemShow.getIconName(), itemAll.getIconName())) {
                                        it.remove();
                                    }
                                }
                            }
                            // Shown icons are prepended after duplicates by icon name are removed,
                            // then saved under mMoonIndexData's user id.
                            allIconData.addAll(0, iconData);
                            allIconData = customRepository.updateCustomData(new CustomCenter(mMoonIndexData.getUserId(), allIconData));
                            iconData = customRepository.queryShowCustomInCache(mShowList);
                            mHandler.sendEmptyMessage(3);
                        }).start();

                    }
                });
                mNavigationAdapter.setHasStableIds(true);
                gvHomeNavigation.setAdapter(mNavigationAdapter);
            } else {
                // Unpacks the fields that LoactionReciver copied from the broadcast.
                Bundle bundle = (Bundle) msg.obj;
                boolean success = bundle.getBoolean("success");
                String address = bundle.getString("address");
                String err = bundle.getString("err");
                if (success) {
                    mLocationShowMessage = address; //地址成功
                    if (tvHomeLocation != null) {
                        tvHomeLocation.setTextColor(Color.WHITE);
                    }
                } else {
                    if (tvHomeLocation != null) {
                        tvHomeLocation.setTextColor(Color.RED);
                    }
                    mLocationShowMessage = err;
                }
                if (tvHomeLocation != null) {
                    // The text shows the address extra in both cases; on failure that is whatever
                    // address the broadcast carried, possibly null, while the error text goes only
                    // into mLocationShowMessage.
                    tvHomeLocation.setText(address);
                }
            }
        }
    };

    /**
     * Unregisters the receiver from afterCreate, removes "home" from IUpdateViewManager and
     * destroys the recognizer, nulling it so the voice click rebuilds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mLoactionReciver);
        IUpdateViewManager.getInstance().unRegistIUpdateView("home");
        if (mIat != null) {
            mIat.destroy();
            mIat = null;
        }
    }

    /**
     * Ends the page analytics started in onResume and logs the page visit with the inherited
     * startTime.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeFragment");

        SingleLogUtil.normalPage(getContext(), startTime, "pg1594174559", "首页-新版首页", null);
    }

    /**
     * Delivered on the main thread. Code 1001 refreshes the weather icon and text, 1002 plays the
     * sound named in the data and reloads index and notices, 1003 only plays the sound, and 1005
     * requests the rent contract status; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel eventBusModel) {
        if (eventBusModel.getCode() == 1001) {
            WeatherliveManager.getInstance().setWeatherImage(getContext(), ivHomeWeather);
            WeatherliveManager.getInstance().setWeatherText(tvHomeWeather);
        } else if (eventBusModel.getCode() == 1002) {
            LogUtils.e("  message.getData()   " + eventBusModel.getData());
            MyApplication.myApplication.playSound((String) eventBusModel.getData());
            //更新首页
            mPresenter.sendMoonIndex(false);
            mPresenter.loadNoticeData();
        } else if (eventBusModel.getCode() == 1003) {
            MyApplication.myApplication.playSound((String) eventBusModel.getData());
        } else if (eventBusModel.getCode() == 1005) {
            mPresenter.getRoomChargeContractStatus();
        }

    }


    /**
     * Copies the success, address and err extras into a Bundle and posts it to mHandler; success
     * defaults to false, so a broadcast without it is treated as a failure.
     */
    class LoactionReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //得到地址
            String address = intent.getStringExtra("address");
            String err = intent.getStringExtra("err");
            // A missing extra counts as failure, which turns the location text red.
            boolean success = intent.getBooleanExtra("success", false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", success);
            bundle.putString("address", address);
            bundle.putString("err", err);
            Message message = Message.obtain();
            message.obj = bundle;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Returns early without hardware support or a handler, as reported by FingerUtils.
     */
    void showFingerPrintRemind() {
        if (!FingerUtils.getInstance(getContext()).isHardFinger()) return; // 硬件不支持
        if (!FingerUtils.getInstance(getContext()).isHaveHandler()) return;
        // Shown only while has_show_finger is unset and PhoneUtils.showFingerPrint() allows it;
        // the flag is set right after showing, so the reminder does not appear again.
        if (!SpUtil.getInstance().getBool("has_show_finger") && PhoneUtils.showFingerPrint()) {
            RemindFingerLoginDialogFragment remindFingerLoginDialogFragment = new RemindFingerLoginDialogFragment(getActivity());
            remindFingerLoginDialogFragment.show(getFragmentManager(), "RemindFingerLoginDialogFragment");
            SpUtil.getInstance().setBool("has_show_finger", true);
        }
    }


    /**
     * Acts only when exactly two results came back and both were granted; the request code then
     * picks the scan screen and its button event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!(grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // SCAN_SCAN pushes the scan screen with -1, and SCAN_IN and SCAN_OUT start their
        // activities, matching the click handlers.
        if (requestCode == SCAN_SCAN) {
            IntentUtil.push(getActivity(), HmsScanActivity.class, -1);
            SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174733", "三包扫码", null);
        } else if (requestCode == SCAN_IN) {
            IntentUtil.starActivity(getBaseActivity(), HmsScanInActivity.class);
            SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174735", "扫码入库", null);
        } else if (requestCode == SCAN_OUT) {
            IntentUtil.starActivity(getBaseActivity(), HmsScanOutActivity.class);
            SingleLogUtil.normalButton(getContext(), "pg1594174559", "首页-新版首页", "bt1594174736", "扫码出库", null);
        }
    }

    /**
     * Null data or a null accountPrice returns quietly; only a positive amount shows the reminder,
     * so 0.0 or a negative value shows nothing.
     */
    @Override
    public void getCreditRemindSuccess(CreditOverdueData data) {
        if (data == null || data.getAccountPrice() == null) {
            return;
        }
        if (data.getAccountPrice() > 0.0) {
            //弹框提示
            new CreditRemindDialogFragment(getContext(), data).show(getFragmentManager(), "CreditRemindDialogFragment");
        }
    }

    /**
     * Logs the same rent-detail button in both cases. true opens the subsidy dialog, whose confirm
     * starts the status-check page through FlutterEngineAndChannel; false opens the detail page
     * directly. Both use mContext from afterCreate.
     */
    @Override
    public void getRoomChargeContractStatus(boolean result) {
        if (result) {
            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736654", "房租明细", null);
            //需要展示弹框
            new RentSubsidyDialogFragment(mContext, new com.galvino.movingrescue.util.Callback() {
                @Override
                public void onConfirm() {
                    //进行认证
                    super.onConfirm();
                    // Page parameters: type "page" plus the status-check page name, passed to
                    // FlutterEngineAndChannel.startFlutter.
                    Map<String, Object> params = new HashMap<>();
                    params.put("type", "page");
                    params.put("pageName", "obvirel://rentSubsidyStatusCheck");
                    FlutterEngineAndChannel.startFlutter(mContext, params);
                }
            }).show(getFragmentManager(), "RentSubsidyDialogFragment");
        } else {
            SingleLogUtil.normalButton(mContext, "pg1623736601", "首页-新版首页", "bt1623736654", "房租明细", null);
            Map<String, Object> params = new HashMap<>();
            params.put("type", "page");
            params.put("pageName", "obvirel://rentSubsidyDetail");
            FlutterEngineAndChannel.startFlutter(mContext, params);
        }
    }
}
