/*
 * Builds the account page: it fills the header, feature rows, credit status and order tabs from
 * the cached index data, then keeps them current as MinePresenter answers through the IMineView
 * callbacks. afterCreate seeds mMoonIndexData from the application singleton. Each time the page
 * becomes visible, or the user pulls to refresh, onViewVisible requests the data again and
 * rebuilds the order tabs. onMoonIndexSuccess stores the new index data and calls initView and
 * setData, and setData writes it back to the singleton. judgeAuthInformation decides whether data
 * is fetched and most rows navigate. Between onStart and onStop, EventBus delivers tab badge
 * counts, rent service counts and refresh colours.
 */
package com.galvino.movingrescue.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.BecomeRedStoreAct;
import com.galvino.movingrescue.activity.BillManagerActivity;
import com.galvino.movingrescue.activity.BusinessDataActivity;
import com.galvino.movingrescue.activity.ClaimActivity;
import com.galvino.movingrescue.activity.CreditCurrentBillActivity;
import com.galvino.movingrescue.activity.FleetBusinessActivity;
import com.galvino.movingrescue.activity.InvoiceQualificationActivity;
import com.galvino.movingrescue.activity.MinePickUpActivity;
import com.galvino.movingrescue.activity.MyCustomerAct;
import com.galvino.movingrescue.activity.MyEquityAct;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.galvino.movingrescue.activity.MyWalletActivity;
import com.galvino.movingrescue.activity.PersonalServiceCarAuthActivity;
import com.galvino.movingrescue.activity.PickUpSettingActivity;
import com.galvino.movingrescue.activity.SettingActivity;
import com.galvino.movingrescue.activity.StoreCarManagerActivity;
import com.galvino.movingrescue.activity.StoreInfoAuthActivity;
import com.galvino.movingrescue.activity.insurance.X5FileWebViewActivity;
import com.galvino.movingrescue.activity.mine.MyDiPanActivity;
import com.galvino.movingrescue.activity.mine.StoreEquiltFirstActivity;
import com.galvino.movingrescue.activity.mine.VTISActivity;
import com.galvino.movingrescue.adapter.MineIconAdapter;
import com.galvino.movingrescue.adapter.MineOrderTabAdapter;
import com.galvino.movingrescue.adapter.RedPopupAdapter;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.dialog.FlatformCouponDialogFragment;
import com.galvino.movingrescue.fragment.dialog.InformationAuthDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.fragment.dialog.SeeTowCodeDialogFragment;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.MinePresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.event.RentDataEvent;
import com.galvino.movingrescue.view.IMineView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.MyDataBean;
import com.qs.moduleshop.model.bean.RedPopupData;
import com.qs.moduleshop.ui.activity.MyCardBagActivity;
import com.qs.moduleshop.ui.activity.MyCollectActivity;
import com.qs.moduleshop.ui.activity.YUNXINActivity;
import com.umeng.analytics.MobclickAgent;
import com.obvirel.viewpager.WrapViewPager;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;
import gov.lanrario.lunzi.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements IMineView {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.iv_erweima)
    ImageView mIvErweima;
    @BindView(R.id.iv_mineuserhead)
    ImageView mIvUserhead;
    @BindView(R.id.tv_hello)
    TextView mTvHello;
    /**
     * Reassigned each time judgeAuthInformation blocks an action, so only the last dialog created
     * is referenced.
     */
    private InformationAuthDialogFragment mInformationAuthDialog;//信息认证反馈dialog
    @BindView(R.id.tv_praiseRate)
    TextView mTvPraiseRate;
    @BindView(R.id.iv_usertype)
    ImageView mIvUsertype;
    @BindView(R.id.vp_mine_order_page)
    WrapViewPager mVpOrderPage;
    @BindView(R.id.tl_mine_order_tab)
    TabLayout mTlOrderTab;
    @BindView(R.id.rl_guarantee_claim)
    RelativeLayout mRlClaim;
    @BindView(R.id.rl_money)
    RelativeLayout mRlMoney;
    @BindView(R.id.rl_shoucang)
    RelativeLayout mRlShouCang;
    @BindView(R.id.rl_mine_credit)
    RelativeLayout mRlCredit;
    @BindView(R.id.rl_customerservice)
    RelativeLayout mRlCustomerservice;
    @BindView(R.id.rl_servicecarmanager)
    RelativeLayout mRlServicecarmanager;
    @BindView(R.id.rl_wanghongmendian)
    RelativeLayout mRlWanghongmendian;
    @BindView(R.id.tv_mine_credit_status)
    TextView mTvCreditStatus;
    @BindView(R.id.iv_redshop_flag)
    ImageView mIvRedshopFlag;
    /**
     * Assigned only by getCreditStatusSuccess, and only for a non-null response; the
     * rl_mine_credit click reads its statusAudit to choose the bill screen or the apply page.
     */
    private CreditStatusData mCreditStatusData;
    /**
     * Badge views of the three order tabs, taken from the custom tab views in initMineOrderTable;
     * each rebuild points them at new views, and onMineOrderRedEvent writes the counts into them.
     */
    private TextView installWaitText, tyreWaitText, shopWaitText;
    @BindView(R.id.rl_kucun)
    RelativeLayout mRlKuCun;
    private MineIconAdapter mGVCertificateAdapter;
    @BindView(R.id.ll_mine_orders)
    LinearLayout mLlMineOrders;
    /**
     * In setData this is replaced by the store group list, and a marker entry may be inserted at
     * index 0; the grid adapter and its click listener both index into this list by position.
     */
    private List<MoonIndexData.GroupStoresBean> iconsList = new ArrayList<>();
    @BindView(R.id.rl_card_bag)
    RelativeLayout mRlCardBag;
    @BindView(R.id.gv_certificate)
    GridView mGvCertificate;
    //服务商数据看板
    @BindView(R.id.rl_business_data)
    RelativeLayout mRlBusinessData;
    //接修
    @BindView(R.id.rl_mine_pickup)
    RelativeLayout mRlPickUp;
    //接修设置
    @BindView(R.id.rl_pickup_setting)
    RelativeLayout mRlPickUpSetting;
    //接修库存
    @BindView(R.id.rl_pickup_inventory)
    RelativeLayout mRlPickUpInventory;
    /**
     * Empty until getCertificateSuccess stores the presenter's url; setData compares it with "" to
     * decide on the certificate grid entry, and both certificate click paths pass it as the "url"
     * extra.
     */
    private String certificateUrl = "";
    @BindView(R.id.rl_authinfo)
    RelativeLayout mRlAuthinfo;
    private String TAG = "MineFragment";
    @BindView(R.id.rl_invoice_qualification)
    RelativeLayout mRlInvoice;
    /**
     * Starts as the application singleton's copy in afterCreate and is replaced by
     * onMoonIndexSuccess; judgeAuthInformation and most click cases read it.
     */
    private MoonIndexData mMoonIndexData;
    @BindView(R.id.ll_mine_rent_orders)
    LinearLayout mLlMineRentOrders;
    @BindView(R.id.tv_service_wait_title)
    TextView tvServiceWaitTitle;
    @BindView(R.id.tv_service_wait)
    TextView tvServiceWait;
    @BindView(R.id.tv_service_doing_title)
    TextView tvServiceDoingTitle;
    @BindView(R.id.tv_service_doing)
    TextView tvServiceDoing;
    @BindView(R.id.tv_service_cancel_title)
    TextView tvServiceCancelTitle;
    @BindView(R.id.tv_service_cancel)
    TextView tvServiceCancel;
    @BindView(R.id.tv_rent_manager_name)
    TextView tvRentManager;
    @BindView(R.id.rl_exclusive)
    RelativeLayout rlExclusive;
    @BindView(R.id.rl_vtis)
    RelativeLayout rlVtis;
    @BindView(R.id.ll_my_bill)
    LinearLayout mLlBill;
    @BindView(R.id.rl_my_customer)
    RelativeLayout mRlMyCustomer;
    @BindView(R.id.rl_certificate)
    RelativeLayout rlCertificate;
    @BindView(R.id.cv_mine_orders)
    CardView mineOrders;//订单相关
    @BindView(R.id.ll_mine_normal_options)
    LinearLayout normalOptions;
    @BindView(R.id.rl_mine_rent_options)
    RelativeLayout rentOptions;
    @BindView(R.id.rl_rent_manager)
    RelativeLayout rentManager;
    @BindView(R.id.rl_rent_service)
    RelativeLayout rentService;
    @BindView(R.id.rl_fleet_business)
    RelativeLayout mRlFleetBusiness;
    @BindView(R.id.rl_rent_setting)
    RelativeLayout rentSetting;
    /**
     * Set after the fast mode warning is shown and cleared when that dialog is dismissed, so
     * repeated touch events on the blocked tab open only one dialog at a time.
     */
    private boolean isFastModelWarning = false;
    @BindView(R.id.rl_my_store_bound)
    RelativeLayout mRlMyStoreAppley;
    /**
     * Read from the "isEnableRent" preference once in afterCreate. It makes the auth info rows do
     * nothing, decides the technician row in setData, and is passed to SettingActivity.
     */
    private boolean isRent = false;
    @BindView(R.id.rl_mydipan)
    RelativeLayout mRlMydianZiWeiLan;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    /**
     * Written only by onRentDataEvent with a non-null phone; while it stays null, the rent manager
     * row does nothing when tapped.
     */
    private String rentPhone;
    @BindView(R.id.rl_rent_technician_management)
    RelativeLayout rentTechnician;
    @BindView(R.id.ll_service_num)
    LinearLayout llServiceNum;
    @BindView(R.id.ll_my_exclusive_customer)
    LinearLayout mLlExclusiveCustomer;
    @BindView(R.id.ll_mine_info)
    LinearLayout mLlMineInfo;
    @BindView(R.id.rl_codetop)
    RelativeLayout mRlCodeTop;


    @BindView(R.id.srl_mine_refresh)
    SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.sv_mine)
    NestedScrollView svMine;

    /**
     * The arguments bundle is empty; it only gives the fragment a non-null arguments object.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Created first because every later step, including the update listener and refresh
        // callback, calls into mPresenter.
        mPresenter = new MinePresenter(this);
        // May be null before any index request has succeeded; the branch below then hides the
        // technician row and makes no auth check.
        mMoonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();

        isRent = SpUtil.getInstance().getBoolean("isEnableRent");
        // Normal options are always shown and rent options always hidden here, whatever isRent is.
        normalOptions.setVisibility(View.VISIBLE);
        rentOptions.setVisibility(View.GONE);
        if (mMoonIndexData != null) {
            if (mMoonIndexData.getUserType() == UserTypeEnum.STORE) {
                rentTechnician.setVisibility(View.VISIBLE);//门店才有这个功能
            } else {
                rentTechnician.setVisibility(View.GONE);//其它都隐藏
            }

            // A true result means the account is not verified and also shows the auth dialog
            // during creation. Credit status and counts are requested only for verified accounts,
            // and the order card is shown only for them.
            if (judgeAuthInformation()) {
                // 未认证
                LogUtils.e("未认证 不获取状态");
                mineOrders.setVisibility(View.GONE);
            } else {
                // 已认证
                mPresenter.getCreditStatus();
                mPresenter.getMineNumber();
                mineOrders.setVisibility(View.VISIBLE);
            }
        }else {
            rentTechnician.setVisibility(View.GONE);//其它都隐藏
        }
        // Registers under the key "mine"; whoever triggers that key makes the presenter re-request
        // index data, and the string payload is ignored. onDestroy removes the same key.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView<String>("mine", new IUpdateView<String>() {
            @Override
            public void updateView(String str) {
                mPresenter.sendMoonIndex();
            }
        }));

        // Five cycling spinner colours; onDynamicBarColorEvent later replaces them with a single
        // colour.
        mSrlRefresh.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        mSrlRefresh.setDistanceToTriggerSync(200);//设置手指在屏幕下拉多少距离会触发下拉刷新
        // The scale flag is true, the spinner starts at offset 0 and ends at 100 px;
        // setProgressViewEndTarget then moves the end to 180 px, also with scaling.
        mSrlRefresh.setProgressViewOffset(true, 0, 100);
        mSrlRefresh.setProgressViewEndTarget(true, 180);
        // Pull to refresh runs the same path as the page becoming visible; the spinner stops in
        // onMoonIndexSuccess or onMoonIndexFailed.
        mSrlRefresh.setOnRefreshListener(() -> {
            onViewVisible();
        });
    }

    /**
     * Rebuilds the three order tabs (install, tyre, shop). It runs on every onViewVisible, so the
     * listeners and tab views it installs are replaced each time rather than added up.
     */
    private void initMineOrderTable() {
        View mineInstall = View.inflate(getActivity(), R.layout.mine_instatll_fragment, null);
        View mineOrder = View.inflate(getActivity(), R.layout.fragment_mine_order, null);
        View mineShop = View.inflate(getActivity(), R.layout.mine_shop_fragment, null);

        // Each inflated page view is registered with its position so the WrapViewPager can size
        // itself to the page at that index.
        mVpOrderPage.setObjectForPosition(mineInstall, 0);
        mVpOrderPage.setObjectForPosition(mineOrder, 1);
        mVpOrderPage.setObjectForPosition(mineShop, 2);
        // The pager starts at the height of page 0; the selection listener below resizes it on
        // every tab change.
        mVpOrderPage.resetHeight(0);
        // Uses getFragmentManager and getContext of this fragment; the adapter supplies the pages
        // that setupWithViewPager turns into tabs.
        MineOrderTabAdapter tabAdapter = new MineOrderTabAdapter(getFragmentManager(), getContext());
        mVpOrderPage.setAdapter(tabAdapter);
        // Cleared before setup because this method runs repeatedly, and a listener left from an
        // earlier build would keep recolouring views that are no longer shown.
        mTlOrderTab.clearOnTabSelectedListeners();
        mTlOrderTab.setupWithViewPager(mVpOrderPage);

        //设置标签布局
        TabLayout.Tab installTab = mTlOrderTab.getTabAt(0);
        // Tabs 0 to 2 get the same custom layout; only the name text and the badge field differ.
        // getTabAt is dereferenced directly, so the adapter must provide at least three pages.
        View installTabView = View.inflate(getContext(), R.layout.item_mine_order_tab, null);
        installTab.setCustomView(installTabView);
        TextView mTvInstallName = (TextView) installTabView.findViewById(R.id.tv_mine_order_tab_name);
        // Kept as a field so onMineOrderRedEvent can write the install count into this tab's
        // badge.
        installWaitText = installTabView.findViewById(R.id.tv_mine_order_tab_wait);
        mTvInstallName.setText("安装订单");

        TabLayout.Tab orderTab = mTlOrderTab.getTabAt(1);
        View orderTabView = View.inflate(getContext(), R.layout.item_mine_order_tab, null);
        orderTab.setCustomView(orderTabView);
        TextView mTvOrderName = (TextView) orderTabView.findViewById(R.id.tv_mine_order_tab_name);
        tyreWaitText = orderTabView.findViewById(R.id.tv_mine_order_tab_wait);
        mTvOrderName.setText("轮胎订单");

        TabLayout.Tab shopTab = mTlOrderTab.getTabAt(2);
        View shopTabView = View.inflate(getContext(), R.layout.item_mine_order_tab, null);
        shopTab.setCustomView(shopTabView);
        TextView mTvShopName = (TextView) shopTabView.findViewById(R.id.tv_mine_order_tab_name);
        shopWaitText = shopTabView.findViewById(R.id.tv_mine_order_tab_wait);
        mTvShopName.setText("商城订单");

        // Read from the application singleton, not from mMoonIndexData; the two match once setData
        // has run.
        MoonIndexData moonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();

        if (moonIndexData != null && moonIndexData.getFastModel()) {
            // 极速模式下拦截第二个标签的点击
            LinearLayout linearLayout = (LinearLayout) mTlOrderTab.getChildAt(0);
            // The TabLayout's first child is cast to LinearLayout and its children are treated as
            // the tab views, one per position.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                int finalI = i;
                // Returning true consumes the touch, so only index 1, the tyre tab, cannot be
                // selected by tapping; every other index returns false and behaves normally. The
                // first touch event shows the warning, and later events (move, up) are stopped by
                // the flag.
                linearLayout.getChildAt(i).setOnTouchListener((v, event) -> {
                    if (finalI == 1) {
                        if (!isFastModelWarning) {
                            showFastModeWarning();
                            isFastModelWarning = true;
                        }
                    }
                    return finalI == 1;
                });
            }
        }
        // On selection the pager takes the height of the chosen page, the selected name turns
        // white and the others #D1E6FF. For example, selecting position 2 makes the shop name
        // white and the install and tyre names light blue.
        mTlOrderTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mVpOrderPage.resetHeight(tab.getPosition());
                mTvInstallName.setTextColor(Color.parseColor(tab.getPosition() == 0 ? "#ffffff" : "#D1E6FF"));
                mTvOrderName.setTextColor(Color.parseColor(tab.getPosition() == 1 ? "#ffffff" : "#D1E6FF"));
                mTvShopName.setTextColor(Color.parseColor(tab.getPosition() == 2 ? "#ffffff" : "#D1E6FF"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Warning dialog with no button text; its onDismiss clears isFastModelWarning so the next
     * touch on the tyre tab warns again.
     */
    private void showFastModeWarning() {
        new InformationAuthDialogFragment(getActivity(), null, "极速模式下该模块不可用。", true, new Callback() {
            @Override
            public void onDismiss() {
                super.onDismiss();
                isFastModelWarning = false;
            }
        }).show(getFragmentManager(), "InformationAuthDialogFragment");
    }

    /**
     * Hides the certificate row, then asks the presenter for the certificate of the store whose id
     * comes from MyApplication's index data; the answer arrives in getCertificateSuccess.
     */
    public void update() {
        //判断是否显示 三包凭证布局
        rlCertificate.setVisibility(View.GONE);
        mPresenter.getCertificate(String.valueOf(MyApplication.myApplication.getMoonIndexData().getId()));
    }



    @Override
    public void onResume() {
        super.onResume();
        // Page timing start; onPause ends the same page name, so the two calls always come in
        // pairs.
        MobclickAgent.onPageStart("MineFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment"); //统计页面
        // Logs the page visit using startTime, a field inherited from the base fragment.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1594177802", "我的", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so badge, rent and colour events are delivered only
        // between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewVisible() {
        super.onViewVisible();
        // Index data is requested again; its result runs initView and setData through
        // onMoonIndexSuccess.
        mPresenter.sendMoonIndex();
        // The rent order block is hidden and the normal one shown each time; initView may hide the
        // normal block again once index data arrives.
        mLlMineRentOrders.setVisibility(View.GONE);
        mLlMineOrders.setVisibility(View.VISIBLE);
        if (mPresenter != null) {
            mPresenter.getMineNumber();
            // Counts, platform card, shop card and credit status are requested on every visible
            // event; each answer comes back through the matching IMineView callback.
            mPresenter.getPlatformCard();
            mPresenter.getShopCard();
            mPresenter.getCreditStatus();
        }
        // Rebuilds the order tabs after the requests are sent; from here on the badge fields refer
        // to the newly inflated tab views.
        initMineOrderTable();
    }

    public void initView() {
        // Also shows the auth dialog as a side effect of judgeAuthInformation, so an unverified
        // user sees it after every successful index load.
        if (judgeAuthInformation()) {
            //判断是否认证
            //未认证
            LogUtils.e("未认证 - 隐藏");
            mLlMineOrders.setVisibility(View.GONE);
            mineOrders.setVisibility(View.GONE);

        } else {
            //已经认证
            LogUtils.e("已认证 - 显示");
            mLlMineOrders.setVisibility(View.VISIBLE);
            mineOrders.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onMoonIndexSuccess(MoonIndexData moonIndexData) {
        // Stores the data first because initView and setData both read mMoonIndexData; the refresh
        // spinner stops only after the views are updated.
        this.mMoonIndexData = moonIndexData;
        initView();
        setData();
        mSrlRefresh.setRefreshing(false);//刷新成功
    }

    @Override
    public void onBalanceSuccess(BalanceData balanceData) {
        // Shows the balance followed by the 元 suffix; it does nothing if either the view or the
        // data is null.
        if (mTvMoney != null && balanceData != null) {
            mTvMoney.setText(balanceData.getBalance() + "元");//显示用户钱包信息
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineOrderRedEvent(Event.MineOrderRedEvent mineOrderRedEvent) {
        if (mineOrderRedEvent != null) {
            if (mineOrderRedEvent.getPosition() == 0) {
                installWaitText.setText(mineOrderRedEvent.getNum() + "");
                installWaitText.setVisibility(View.VISIBLE);
            } else if (mineOrderRedEvent.getPosition() == 1) {
                tyreWaitText.setText(mineOrderRedEvent.getNum() + "");
                tyreWaitText.setVisibility(View.VISIBLE);
            } else {
                shopWaitText.setText(mineOrderRedEvent.getNum() + "");
                shopWaitText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getCouponSuccess(List<CouponPopupData> mlist) {
        // Opens the platform coupon dialog only for a non-empty list; an empty list does nothing.
        if (mlist.size() > 0) {
            showPlatformCouponDialog(mlist);
        }
    }

    @Override
    public void getRedSuccess(List<RedPopupData> mlist) {
        // Opens the red packet dialog only for a non-empty list.
        if (mlist.size() > 0) {
            showRedDialog(mlist);
        }
    }

    /**
     * Counts arrive here but are not shown; the tab badges are filled from MineOrderRedEvent
     * instead.
     */
    @Override
    public void getNumberSuccess(MyDataBean dataBean) {

    }

    @Override
    public void getCertificateSuccess(String url) {
        // Stored as received, even when null or empty. With a null url, setData's
        // !"".equals(certificateUrl) test evaluates to true.
        certificateUrl = url;
        if (url != null && !(url.isEmpty())) {
            if (mMoonIndexData.isThreeguaranteesShowIcon()) {
                rlCertificate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onMoonIndexFailed() {
        // A failed load only stops the spinner; the views keep showing the earlier data.
        mSrlRefresh.setRefreshing(false);
    }

    @Override
    public void getCreditStatusSuccess(CreditStatusData creditStatusData) {
        // Visibility is settled below: a null response hides the row and returns before anything
        // is stored.
        mRlCredit.setVisibility(View.VISIBLE);
        if (creditStatusData == null) {
            mRlCredit.setVisibility(View.GONE);
            return;
        }
        // The row shows only when statusAudit is non-null and not "CLOSED"; in every other case it
        // is hidden.
        if (creditStatusData.getStatusAudit() != null && !"CLOSED".equals(creditStatusData.getStatusAudit())) {
            mRlCredit.setVisibility(View.VISIBLE);
        } else {
            mRlCredit.setVisibility(View.GONE);
        }
        // Stored even when the row was just hidden, so a later tap on the row still sees the
        // latest status.
        this.mCreditStatusData = creditStatusData;
        // OVERDUE or WRITE_OFF bills take precedence over the audit status and show the overdue
        // text in red. Any other bill status falls through to the grey text chosen by audit
        // status.
        if (creditStatusData.getBillStatus() != null && ("OVERDUE".equals(creditStatusData.getBillStatus()) || "WRITE_OFF".equals(creditStatusData.getBillStatus()))) {
            mTvCreditStatus.setTextColor(getResources().getColor(R.color.font_E3330d));
            mTvCreditStatus.setText(getString(R.string.credit_overdue));
        } else {
            mTvCreditStatus.setTextColor(getResources().getColor(R.color.font_666666));
            // An audit status that matches none of these branches leaves the earlier text
            // unchanged. For APPROVED and LEGAL_APPROVED, the text is 可用, then the two
            // getDoubleInteger parts of leftCreditLine (false first, then true), then 元.
            if ("WAIT_STORE_CONFIRM".equals(creditStatusData.getStatusAudit())) {
                //待签协议
                mTvCreditStatus.setText(getString(R.string.credit_wait_sign));
            } else if ("WAIT_LEGAL_CONFIRM".equals(creditStatusData.getStatusAudit())) {
                //厂家审核
                mTvCreditStatus.setText(getString(R.string.credit_wait_audit));
            } else if ("WAIT_CONFIRM".equals(creditStatusData.getStatusAudit())) {
                //待审核
                mTvCreditStatus.setText(getString(R.string.credit_wait_audit));
            } else if ("REJECTED".equals(creditStatusData.getStatusAudit())) {
                //审核驳回
                mTvCreditStatus.setText(getString(R.string.credit_audit_refuse));
            } else if ("APPROVED".equals(creditStatusData.getStatusAudit())) {
                //审核通过
                mTvCreditStatus.setText("可用" + Utils.getDoubleInteger(Double.valueOf(creditStatusData.getLeftCreditLine()), false) + Utils.getDoubleInteger(Double.valueOf(creditStatusData.getLeftCreditLine()), true) + "元");
            } else if ("INVITE_OVERDUE".equals(creditStatusData.getStatusAudit())) {
                //审核邀请过期
                mTvCreditStatus.setText(getString(R.string.credit_invite_expired));
            } else if ("LEGAL_APPROVED".equals(creditStatusData.getStatusAudit())) {
                //厂家可用
                mTvCreditStatus.setText("可用" + Utils.getDoubleInteger(Double.valueOf(creditStatusData.getLeftCreditLine()), false) + Utils.getDoubleInteger(Double.valueOf(creditStatusData.getLeftCreditLine()), true) + "元");
            } else if ("FINANCE_APPROVED".equals(creditStatusData.getStatusAudit())) {
                //待授信
                mTvCreditStatus.setText(getString(R.string.credit_wait_audit));
            }
        }
    }

    @Override
    public void onStatusOrderSuccess(int cancelCount, int serviceInProcessCount, int serviceProcessCount) {
        // serviceProcessCount goes to the waiting view, serviceInProcessCount to the in-progress
        // view and cancelCount to the cancelled view; onRentDataEvent uses the same mapping.
        tvServiceWait.setText(serviceProcessCount + "");
        tvServiceDoing.setText(serviceInProcessCount + "");
        tvServiceCancel.setText(cancelCount + "");
    }

    /**
     * 红包弹窗
     */
    public void showRedDialog(List<RedPopupData> mlist) {

        // Builds a bottom-style dialog from the card popup layout with the red packet background,
        // and lists the entries with RedPopupAdapter.
        final Dialog mTimepicker = new Dialog(getContext(), R.style.dialog_bottom);
        View rl = LayoutInflater.from(getContext()).inflate(R.layout.dialog_card_popup, null);
        ImageView view = rl.findViewById(R.id.iv_bg);
        view.setBackgroundResource(R.drawable.pic_hongbao);
        RecyclerView rcv_card = rl.findViewById(R.id.rcv_card);
        //展示数据
        RedPopupAdapter redPopupAdapter = new RedPopupAdapter(mlist);
        rcv_card.setAdapter(redPopupAdapter);
        //跳转页面
        redPopupAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Any item child click dismisses the dialog before opening the wallet, so the dialog
            // does not stay open behind the new screen.
            mTimepicker.dismiss();
            IntentUtil.starActivity(getActivity(), MyWalletActivity.class);
        });
        mTimepicker.setContentView(rl);
        // Both touching outside and pressing back close the dialog.
        mTimepicker.setCanceledOnTouchOutside(true);
        mTimepicker.setCancelable(true);
        mTimepicker.show();
    }

    /**
     * Copies index data into the header and feature rows. It needs non-null data and an attached
     * fragment, because the body uses getActivity, getContext and getFragmentManager.
     */
    private void setData() {
        if (mMoonIndexData == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }

        // Writes the data back to the application singleton, which afterCreate and
        // initMineOrderTable read later.
        SingleManager.getLanrarioApplicationInstance().setMoonIndexData(mMoonIndexData);
        mTvHello.setText(mMoonIndexData.getWelcomeMessage());
        // Cleared first so that when the image url is empty, no earlier avatar url stays stored
        // under "iconUrl".
        SpUtil.getInstance().setString("iconUrl", "");
        if (!TextUtils.isEmpty(mMoonIndexData.getImageUrl())) {
            GlideUtils.loadImage(getActivity(), mMoonIndexData.getImageUrl(), mIvUserhead);
            SpUtil.getInstance().setString("iconUrl", mMoonIndexData.getImageUrl());
        }
        // The QR icon is only ever made visible here, never hidden, so it stays visible for the
        // rest of the view's life.
        if (mMoonIndexData.getUserType() == UserTypeEnum.STORE) {
            mIvErweima.setVisibility(View.VISIBLE);//店铺显示二维码
        }
        // The rate text is filled but the view is hidden right after, so it is never shown.
        mTvPraiseRate.setText(mMoonIndexData.getPraiseRate() + "%");
        mTvPraiseRate.setVisibility(View.GONE);
        // INIT, FAIL, SUCCESS and null or UNFINISHED each choose a badge icon; any other status,
        // such as NOAUTH, leaves the current icon in place.
        if (AccountAuditStatusEnum.INIT == mMoonIndexData.getAuditStatus()) {
            //认证中
            mIvUsertype.setImageResource(R.drawable.mine_authenticating);
        } else if (AccountAuditStatusEnum.FAIL == mMoonIndexData.getAuditStatus()) {
            //已失败
            mIvUsertype.setImageResource(R.drawable.mine_authentication_failed);//失败
        } else if (AccountAuditStatusEnum.SUCCESS == mMoonIndexData.getAuditStatus()) {
            //已经成功
            mIvUsertype.setImageResource(R.drawable.mine_authenticated);//成功
        } else if (mMoonIndexData.getAuditStatus() == null || AccountAuditStatusEnum.UNFINISHED == mMoonIndexData.getAuditStatus()) {
            //未认证
            mIvUsertype.setImageResource(R.drawable.mine_authorized);//未认证
        }
        // The service car manager row is shown only for STORE accounts.
        if (UserTypeEnum.STORE == mMoonIndexData.getUserType()) {
            mRlServicecarmanager.setVisibility(View.VISIBLE);
        } else {
            mRlServicecarmanager.setVisibility(View.GONE);
        }
        // The claim row follows the three-guarantees grant flag.
        if (mMoonIndexData.isThreeguaranteesGrantStatus()) {
            mRlClaim.setVisibility(View.VISIBLE);
        } else {
            mRlClaim.setVisibility(View.GONE);
        }
        //判断是否需要显示 我的钱包
        mRlMoney.setVisibility(AccountAuditStatusEnum.SUCCESS == mMoonIndexData.getAuditStatus() && (UserTypeEnum.SOCIALIZED_SERVICE_CAR == mMoonIndexData.getUserType() || UserTypeEnum.STORE == mMoonIndexData.getUserType()) ? View.VISIBLE : View.GONE);
        // The wallet row above needs both SUCCESS audit status and a STORE or
        // SOCIALIZED_SERVICE_CAR user type; a store still in INIT keeps it hidden. The balance, by
        // contrast, is requested for these two types whatever the audit status, and
        // onBalanceSuccess shows it.
        if (mMoonIndexData != null && (UserTypeEnum.STORE == mMoonIndexData.getUserType() || UserTypeEnum.SOCIALIZED_SERVICE_CAR == mMoonIndexData.getUserType())) {
            mPresenter.sendBalance();
        }
        // The red store row needs SUCCESS, STORE and a teachStatus other than "Authorized". The
        // flag icon on the next line depends on teachStatus alone, so an Authorized account shows
        // the flag and no row.
        boolean showRent = AccountAuditStatusEnum.SUCCESS == mMoonIndexData.getAuditStatus() && UserTypeEnum.STORE == mMoonIndexData.getUserType() && !"Authorized".equals(mMoonIndexData.getTeachStatus());
        mRlWanghongmendian.setVisibility(showRent ? View.VISIBLE : View.GONE);
        mIvRedshopFlag.setVisibility("Authorized".equals(mMoonIndexData.getTeachStatus()) ? View.VISIBLE : View.GONE);//控制认证标志显示
        if (UserTypeEnum.STORE == mMoonIndexData.getUserType()) {
            // The grid of group store icons is built only for STORE accounts.
            iconsList = mMoonIndexData.getGroupStores();
            // A marker entry is placed first only when the list exists, both three-guarantees
            // flags are true and certificateUrl is not the empty string. The click listener
            // recognises it by the nameX value "mine_certificate".
            if (iconsList != null && mMoonIndexData.isThreeguaranteesGrantStatus() && mMoonIndexData.isThreeguaranteesShowIcon() && !"".equals(certificateUrl)) {
                //如果以上都满足 在 第一个数据位 加一条数据用于识别 三包凭证按钮
                iconsList.add(0, new MoonIndexData.GroupStoresBean("", "mine_certificate"));
            }
            //获取GridView的LayoutParams
            ViewGroup.LayoutParams params = mGvCertificate.getLayoutParams();
            //根据gridview的item的数量计算gridview的高
            if (mMoonIndexData.getGroupStores() == null) {
                // This early return also skips everything after the store block: the VTIS row, the
                // technician row and both boundary rows keep their earlier state.
                Log.d(TAG, "门店icons为null");
                return;
            }
            // The grid height assumes six icons per row, 30 dp per row, converted to pixels. For 8
            // items, ceil(8 / 6.0) = 2 rows, giving a height of 60 dp in pixels; 0 items give a
            // height of 0.
            int lines = (int) Math.ceil(mMoonIndexData.getGroupStores().size() / 6.0);
            int perHeight = 30;
            double height = lines * com.galvino.movingrescue.util.Utils.dip2px(getContext(), perHeight);
            params.height = (int) height;
            mGvCertificate.setLayoutParams(params);
            // A new adapter is created for every setData call, backed by iconsList.
            mGVCertificateAdapter = new MineIconAdapter(getContext(), iconsList);
            mGvCertificate.setAdapter(mGVCertificateAdapter);
            //GridView的监听事件
            mGvCertificate.setOnItemClickListener((parent, view, position, id) -> {
                // The marker entry opens the certificate url in the file web view and logs the
                // event. Any other entry opens ModifyRecordDialogFragment with the name of the
                // group store at that position in getGroupStores. Entries whose nameX is null do
                // nothing.
                Log.d(TAG, position + "");
                if (iconsList.get(position).getNameX() != null) {
                    if ("mine_certificate".equals(iconsList.get(position).getNameX())) {
                        IntentUtil.startExtraActivity(getActivity(), X5FileWebViewActivity.class, "url", certificateUrl);
                        SingleLogUtil.getInstance().onEvent(getActivity(), true, "iv_certificate", null, new String[]{"结业证书"});
                    } else {
                        new ModifyRecordDialogFragment(getActivity(), mMoonIndexData.getGroupStores().get(position).getNameX() + "").show(getFragmentManager(), "ModifyRecordDialogFragment");
                    }
                }
            });
        }

        // The VTIS row follows the wisdom sign flag.
        if (mMoonIndexData.isWisdomSign()) {
            rlVtis.setVisibility(View.VISIBLE);
        } else {
            rlVtis.setVisibility(View.GONE);
        }
        // Overrides the store-type rule from afterCreate: once index data arrives, the technician
        // row follows only the rent preference.
        rentTechnician.setVisibility(isRent ? View.VISIBLE : View.GONE);

        // Both boundary rows follow flags sent by the server.
        boolean boundaryPolygon = mMoonIndexData.isBoundaryPolygon();
        mRlMydianZiWeiLan.setVisibility(boundaryPolygon ? View.VISIBLE : View.GONE); //根据后台的标志位处理
        boolean showBoundaryApplyBtn = mMoonIndexData.isShowBoundaryApplyBtn();
        mRlMyStoreAppley.setVisibility(showBoundaryApplyBtn ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "mine" listener that afterCreate registered.
        IUpdateViewManager.getInstance().unRegistIUpdateView("mine");
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.mine;
    }


    /**
     * One handler serves every row. Cases that call judgeAuthInformation first stop when it
     * returns true, and it has already shown a dialog by then. Cases without that call navigate
     * whatever the auth state. Using return instead of break has the same effect, because nothing
     * follows the switch.
     */
    @OnClick({R.id.rl_money, R.id.rl_kucun, R.id.rl_guarantee_claim, R.id.rl_servicecarmanager, R.id.rl_wanghongmendian,
            R.id.rl_shoucang, R.id.rl_customerservice, R.id.rl_card_bag, R.id.rl_pickup_inventory,
            R.id.rl_pickup_setting, R.id.iv_erweima, R.id.ll_mine_info, R.id.rl_business_data, R.id.rl_invoice_qualification, R.id.rl_certificate,
            R.id.rl_authinfo, R.id.rl_vtis, R.id.rl_mine_setting, R.id.rl_mine_pickup, R.id.rl_my_customer,
            R.id.rl_mine_credit, R.id.rl_exclusive, R.id.ll_my_exclusive_customer, R.id.rl_mydipan,
            R.id.ll_my_bill, R.id.rl_my_store_bound, R.id.rl_fleet_business, 2131297769, R.id.rl_rent_setting,
            R.id.rl_rent_technician_management, R.id.rl_rent_manager,R.id.rl_rent_service
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the technician management page in the Flutter engine, using a map with a page
            // type and route name.
            case R.id.rl_rent_technician_management://技师管理
                //跳转flutter
                Map<String, Object> p = new HashMap<>();
                p.put("type", "page");
                p.put("pageName", "obvirel://rentMechanicManage");
                FlutterEngineAndChannel.startFlutter(getContext(), p);
                SingleLogUtil.normalButton(getContext(), "pg1623736611", "我的", "bt1623736655", "技师管理", null);
                break;
            // The normal and rent settings rows open the same screen; the isRent extra tells it
            // which mode to show.
            case R.id.rl_mine_setting:
            case R.id.rl_rent_setting:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("isRent", isRent);
                startActivity(intent);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178221", "设置", null);
                break;
            case R.id.rl_mydipan:
                IntentUtil.push(getActivity(), MyDiPanActivity.class, -1);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178223", "我的地盘", null);
                break;
            case R.id.rl_fleet_business://车队管理
                // judgeAuthInformation returns false only when mMoonIndexData is non-null, so
                // cases that pass the check can read the index data without a null check.
                if (judgeAuthInformation()) return;
                IntentUtil.starActivity(getActivity(), FleetBusinessActivity.class);
                break;
            case R.id.rl_my_store_bound:
                IntentUtil.push(getActivity(), StoreEquiltFirstActivity.class, -1);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178224", "门店权益申请", null);
                break;
            case R.id.ll_my_bill:
                if (judgeAuthInformation()) return;
                //我的发票
                IntentUtil.push(getActivity(), BillManagerActivity.class, -1);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178218", "发票管理", null);
                break;
            case R.id.rl_exclusive:
                if (judgeAuthInformation()) return;
                IntentUtil.push(getActivity(), MyEquityAct.class, -1);
                break;
            case R.id.rl_my_customer://我的客户
                if (judgeAuthInformation()) return;
                IntentUtil.push(getActivity(), MyCustomerAct.class, -1);
                break;
            case R.id.ll_my_exclusive_customer:
                if (judgeAuthInformation()) return;
                //我的专属业务经理
                IntentUtil.starActivity(getActivity(), YUNXINActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178219", "专属业务经理", null);
                break;
            case R.id.rl_vtis://VTIS安装
                IntentUtil.push(getActivity(), VTISActivity.class, -1);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178214", "VTIS安装", null);
                break;
            // Opens the certificate url directly, with no auth check.
            case R.id.rl_certificate://跳转三包凭证
                IntentUtil.startExtraActivity(getActivity(), X5FileWebViewActivity.class, "url", certificateUrl);
                SingleLogUtil.getInstance().onEvent(getActivity(), true, "iv_certificate", null, new String[]{"结业证书"});
                break;
            case R.id.ll_mine_info://个人信息认证
            case R.id.rl_authinfo://个人信息认证
                // Rent accounts do nothing on the auth info rows, and no click is logged for them.
                if (isRent) {
                    break;
                }
                // The click is logged before the auth check, so taps that the check blocks are
                // counted too.
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178161", "认证信息", null);
                if (judgeAuthInformation()) {
                    return;
                }
                // After the check passes, only SOCIALIZED_SERVICE_CAR and STORE accounts navigate;
                // other user types do nothing.
                if (mMoonIndexData.getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR) {
                    //服务车
                    IntentUtil.starActivity(getActivity(), PersonalServiceCarAuthActivity.class);
                    SingleLogUtil.getInstance().onEvent(getActivity(), true, "rl_person_service_authinfo", null, new String[]{"服务车认证信息"});
                } else if (mMoonIndexData.getUserType() == UserTypeEnum.STORE) {
                    //跳转到门店信息认证
                    IntentUtil.starActivity(getActivity(), StoreInfoAuthActivity.class);
                    SingleLogUtil.getInstance().onEvent(getActivity(), true, "rl_store_authinfo", null, new String[]{"门店认证信息"});
                }
                break;
            case R.id.iv_erweima:
                //二维码显示
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178162", "二维码", null);
                // A missing data object or an empty QR code shows a toast instead of the dialog.
                if (mMoonIndexData == null || TextUtils.isEmpty(mMoonIndexData.getQrcode())) {
                    ToastUtils.showToast(getContext(), "暂无二维码");
                } else {
                    SeeTowCodeDialogFragment seeTowCodeDialogFragment = new SeeTowCodeDialogFragment(getActivity(), mMoonIndexData.getQrcode());
                    seeTowCodeDialogFragment.show(getActivity().getSupportFragmentManager(), SeeTowCodeDialogFragment.class.getSimpleName());
                }

                break;
            case R.id.rl_card_bag:
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), MyCardBagActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178211", "我的优惠券", null);
                break;

            // The rent and normal customer service rows open the same service screen, with a
            // consult source titled 我的, and then show a toast.
            case R.id.rl_rent_service:
            case R.id.rl_customerservice:
                ConsultSource source = new ConsultSource("", "我的", "custom information string");
                Unicorn.openServiceActivity(getContext(), "客服", source);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178220", "在线客服", null);
                ToastUtils.showToast(getContext(), "在线客服");
                break;
            case R.id.rl_money:
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), MyWalletActivity.class);//我的钱包
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178210", "我的钱包", null);
                break;
            case R.id.rl_business_data:
                // 数据看板
                if (judgeAuthInformation()) {
                    return;
                }
                // The store id comes from the index data, which is non-null once the auth check
                // has passed.
                Intent intent1 = new Intent(getActivity(), BusinessDataActivity.class);
                intent1.putExtra("storeId", mMoonIndexData.getId());
                getActivity().startActivity(intent1);
                break;
            case R.id.rl_kucun:
                //店内库存管理
                if (judgeAuthInformation()) {
                    return;
                }
                // Both inventory rows open MyKuCunActivity; this one passes type "0" and the
                // pickup inventory row passes "1".
                IntentUtil.startExtraActivity(getActivity(), MyKuCunActivity.class, "intent_key_inventory_type", "0");
                break;
            // The red store row has no auth check; setData shows it only to verified stores.
            case R.id.rl_wanghongmendian:
                IntentUtil.starActivity(getActivity(), BecomeRedStoreAct.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178213", "成为网红轮胎店", null);
                break;
            case R.id.rl_servicecarmanager:
                //服务车管理
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), StoreCarManagerActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178216", "服务车管理", null);
                break;
            case R.id.rl_shoucang://我的收藏
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), MyCollectActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178212", "我的收藏", null);
                break;
            // No auth check here. LEGAL_APPROVED opens the current bill screen with the stored
            // credit data as the "creditData" extra. Every other status opens the credit apply web
            // page, whose url adds token_type and access_token read from SpUtil to CREDIT_HOST.
            case R.id.rl_mine_credit: //赊账支付
                if ("LEGAL_APPROVED".equals(mCreditStatusData.getStatusAudit())) {
                    Intent intent2 = new Intent(getActivity(), CreditCurrentBillActivity.class);
                    intent2.putExtra("creditData", mCreditStatusData);
                    getActivity().startActivity(intent2);
                } else {
                    StringBuffer urlstr = new StringBuffer(EnvConfig.CREDIT_HOST).append("cpcn/h5/credit/store/apply?").append("token_type=").append(SpUtil.getInstance().getString("tokenType")).append("&access_token=").append(SpUtil.getInstance().getString("accessToken"));
                    H5Utils.open(getActivity(), urlstr.toString());
                }

                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178222", "赊账支付", null);
                break;
            case R.id.rl_guarantee_claim://三包理赔单
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), ClaimActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178215", "三包理赔单", null);
                break;
            case R.id.rl_pickup_setting://接修设置
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), PickUpSettingActivity.class);
                break;
            case R.id.rl_pickup_inventory://接修库存
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.startExtraActivity(getActivity(), MyKuCunActivity.class, "intent_key_inventory_type", "1");
                break;
            case R.id.rl_mine_pickup:
                //我的接修
                if (judgeAuthInformation()) {
                    return;
                }
                IntentUtil.starActivity(getActivity(), MinePickUpActivity.class);
                break;
            case R.id.rl_invoice_qualification://增票资质
                if (judgeAuthInformation()) {
                    return;
                }
                //判断是否填写 营业执照
                if (mMoonIndexData.getBusinessLicense() == null || mMoonIndexData.getBusinessLicense().trim().isEmpty()) {
                    // A null license or one that is blank after trimming stops here with a toast,
                    // so the qualification screen is never opened.
                    Toast.makeText(getContext(), "请完善营业执照", Toast.LENGTH_SHORT).show();
                    return;
                }
                IntentUtil.starActivity(getActivity(), InvoiceQualificationActivity.class);
                SingleLogUtil.normalButton(getContext(), "pg1594177802", "我的", "bt1594178217", "增票资质", null);
                break;
            case R.id.rl_rent_manager:
                // Dashes are removed before dialing, for example "12-34" becomes "tel:1234"; the
                // tap does nothing until a RentDataEvent has supplied a phone number.
                if (rentPhone != null) {
                    String phone = "tel:" + rentPhone.replace("-", "");
                    com.galvino.movingrescue.util.Utils.openOhtherSchema(getActivity(), phone);
                    SingleLogUtil.normalButton(getContext(), "pg1623736611", "我的", "bt1623736656", "专属租赁运营经理", null);
                }
                break;
        }
    }

    /**
     * 判断是否认证
     */
    private boolean judgeAuthInformation() {
        // Returns true when the user must be stopped, and shows a dialog as a side effect: status
        // null or NOAUTH, INIT (under review) or FAIL. Any other non-null status, including
        // SUCCESS and UNFINISHED, returns false with no dialog. Index data that is not loaded yet
        // is treated like a null status.
        if (mMoonIndexData != null && mMoonIndexData.getAuditStatus() != null && mMoonIndexData.getAuditStatus() != AccountAuditStatusEnum.NOAUTH) {//有状态
            // A status that is present but neither INIT nor FAIL falls through to return false,
            // which lets the action go ahead.
            if (AccountAuditStatusEnum.INIT == mMoonIndexData.getAuditStatus()) {//审核中
                // The under-review dialog's button text is 联系客服; the failed dialog below uses
                // 查看审核结果 instead.
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "联系客服", "您的认证信息审核中，请耐心等待\n您可以联系客服了解审核进度");//信息认证反馈
                mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
                return true;
            } else if (AccountAuditStatusEnum.FAIL == mMoonIndexData.getAuditStatus()) //审核失败
            {
                mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "查看审核结果", "您的认证信息审核不通过，请重新认证");//信息认证反馈
                mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
                return true;
            }
            return false;
        }
        // Reached when there is no data, no status or NOAUTH. A loginPopStatus of 0 shows the
        // global Constant.loginPopMsg with no button text; any other value shows the standard 去认证
        // prompt.
        if (Constant.loginPopStatus == 0) {
            mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), null, Constant.loginPopMsg);
        } else {
            mInformationAuthDialog = new InformationAuthDialogFragment(getActivity(), "去认证", "请先进行信息认证");//信息认证反馈
        }
        mInformationAuthDialog.show(getFragmentManager(), "InformationAuthDialogFragment");
        return true;
    }

    /**
     * 平台优惠券弹窗
     */
    private void showPlatformCouponDialog(List<CouponPopupData> mlist) {
        // Shown through the activity's support fragment manager with null as the third argument;
        // only non-empty lists reach here.
        FlatformCouponDialogFragment flatformCouponDialogFragment = new FlatformCouponDialogFragment(getActivity(), mlist, null);
        flatformCouponDialogFragment.show(getActivity().getSupportFragmentManager(), FlatformCouponDialogFragment.class.getSimpleName());
    }

    //同步下拉刷新颜色
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicBarColorEvent(Event.DynamicBarColorEvent dynamicBarColorEvent) {
        // Replaces the whole colour scheme with the single colour from the event.
        mSrlRefresh.setColorSchemeColors(dynamicBarColorEvent.getColor());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRentDataEvent(RentDataEvent rentDataEvent) {
        // Uses the same count-to-view mapping as onStatusOrderSuccess. The manager name and phone
        // are overwritten only when the event carries non-null values, so earlier values stay
        // otherwise.
        tvServiceCancel.setText(rentDataEvent.getData().getServiceCancelCount() + "");
        tvServiceDoing.setText(rentDataEvent.getData().getServiceInProcessCount() + "");
        tvServiceWait.setText(rentDataEvent.getData().getServiceProcessCount() + "");
        if (rentDataEvent.getData().getRentManage() != null) {
            tvRentManager.setText(rentDataEvent.getData().getRentManage());//专属经理
        }
        if (rentDataEvent.getData().getRentManagePhone() != null) {
            rentPhone = rentDataEvent.getData().getRentManagePhone();
        }
    }
}
