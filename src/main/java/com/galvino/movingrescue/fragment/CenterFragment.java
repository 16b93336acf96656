/*
 * Shows either the list of grabbable orders or a full-screen status panel that explains why orders
 * cannot be shown, and lets the user act on that reason. judgeCurrentStatus runs on every start,
 * on swipe refresh, on a successful service-status event and on a 1002 push message. It checks
 * cached account data in a fixed order and either sets unexpectedType and redraws the panel
 * through initUnexpectedView, or builds the adapter and starts a load. The load result comes back
 * through onLoadOrderSuccess and onLoadOrderFailed, which pick between the list and the empty
 * panel. onViewClicked branches on the same unexpectedType, so the panel's button always acts on
 * the state it is showing.
 */
package com.galvino.movingrescue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.PersonalServiceCarAuthActivity;
import com.galvino.movingrescue.activity.SettingActivity;
import com.galvino.movingrescue.activity.StoreInfoAuthActivity;
import com.galvino.movingrescue.adapter.CenterOrderListAdapter;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.CenterPresenter;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ICenterView;
import com.galvino.movingrescue.view.customerview.MyListView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CenterFragment extends BaseFragment<CenterPresenter> implements ICenterView {

    @BindView(R.id.lv_center_order)
    MyListView lvCenterOrder;
    /**
     * Created lazily by the first judgeCurrentStatus pass that gets through every check, then
     * reused, so later passes only call startLoad on it.
     */
    private CenterOrderListAdapter mAdapter;
    //顶部头条
    @BindView(R.id.tv_center_headline)
    TextView tvCenterHeadline;
    @BindView(R.id.rl_center_headline)
    RelativeLayout rlCenterHeadline;


    @BindView(R.id.iv_center_unexpected_image)
    ImageView ivCenterUnexpectedImage;
    @BindView(R.id.tv_center_unexpected_title)
    TextView tvCenterUnexpectedTitle;
    @BindView(R.id.tv_center_unexpected_subtitle)
    TextView tvCenterUnexpectedSubtitle;
    @BindView(R.id.tv_center_unexpected_next)
    TextView tvCenterUnexpectedNext;
    @BindView(R.id.ll_center_unexpected_next)
    LinearLayout llCenterUnexpectedNext;
    @BindView(R.id.ll_center_unexpected)
    LinearLayout llCenterUnexpected;

    // -1: order list; 0: resting; 1: GPS off; 2: not authenticated; 3: no orders;
    // 4: authentication under review; 5: authentication failed; 6: order grabbing disabled
    private int unexpectedType = -1;
    /**
     * Tapping this icon dials customer service whatever state the panel is in.
     */
    @BindView(R.id.iv_center_phone)
    ImageView ivCenterPhone;

    public CenterFragment() {
// Required empty public constructor
    }

    public static CenterFragment newInstance() {
        CenterFragment fragment = new CenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        // Pads the headline below the status bar: top padding is the status bar height plus 30 px
        // and bottom padding is 30 px, e.g. a 72 px status bar gives 102 px on top.
        rlCenterHeadline.setPadding(0, statusBarHeight + 30, 0, 30);
        // judgeCurrentStatus reads mPresenter when it builds the adapter, so the presenter must be
        // set before the first pass that gets that far.
        mPresenter = new CenterPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Status is re-evaluated each time the fragment becomes visible, so coming back from
        // location settings, authentication or the settings screen updates the panel.
        judgeCurrentStatus();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with register in onStart; EventBus refuses to register the same subscriber twice,
        // so each start needs a matching stop.
        EventBus.getDefault().unregister(this);
    }


    /**
     * The first failing check wins, so the order of checks matters: a device with GPS off and no
     * authentication shows only the GPS panel (type 1). Only when every check passes is the order
     * list loaded.
     */
    private void judgeCurrentStatus() {
        // Without cached account data nothing is changed, and the views keep whatever they showed
        // before.
        if (MyApplication.myApplication.getMoonIndexData() == null){
            return;
        }
        if (!Utils.gpsIsOpen(getContext())) {
            unexpectedType = 1;
            initUnexpectedView();
            return;
        }

        // A null audit status is treated the same as NOAUTH and shows the authentication panel.
        if (MyApplication.myApplication.getMoonIndexData().getAuditStatus() == null || SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.NOAUTH) {
            //该用户未认证
            unexpectedType = 2;
            initUnexpectedView();
            return;
        }
        if (AccountAuditStatusEnum.INIT == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus()) {
            //信息认证待审核
            unexpectedType = 4;
            initUnexpectedView();
            return;
        }
        if (AccountAuditStatusEnum.FAIL == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus()) {
            unexpectedType = 5;
            initUnexpectedView();
            return;
        }
        if (!SingleManager.getLanrarioApplicationInstance().getMoonIndexData().isServiceOrder()){
            unexpectedType = 6;
            initUnexpectedView();
            return;
        }


        // Any work status whose name is not exactly WORKING shows the resting panel (type 0).
        if (!SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getWorkStatus().name().equals("WORKING")){
            unexpectedType = 0;
            initUnexpectedView();
            return;
        }

        // When either location-permission check fails the method returns without touching
        // unexpectedType or the views, so the last panel stays on screen.
        if (PermissionFastUtils.checkLocationNoGrant()) {
            return;
        }

        if (!PermissionFastUtils.getInstance().checkLocationPermissionsFunction(getRxAppCompatActivity())) {
            return;
        }

        if (mAdapter == null) {
            // The location is read once, when the adapter is created; later passes do not update
            // it.
            mAdapter = new CenterOrderListAdapter(this, mPresenter.getAutoLoadListener(), null);
            mAdapter.setLatLng(LocationLatLngUtil.getInstance().getLatLng());
            lvCenterOrder.setAdapter(mAdapter);
        }
        // This method never switches to the list itself; that happens only in onLoadOrderSuccess
        // or onLoadOrderFailed.
        mAdapter.startLoad();
    }

    /**
     * The null check lets this run harmlessly after the view fields have been cleared by
     * unbinding. Each branch sets the visibility of both the list and the panel, so the last call
     * fully decides what is on screen.
     */
    private void initUnexpectedView() {
        if (llCenterUnexpected == null) {
            return;
        }

        // The panel fills at least the window height, and the image starts one fifth of the way
        // down, e.g. 384 px on a 1920 px window.
        llCenterUnexpected.setMinimumHeight(Utils.getWindowHeight(getContext()));
        ivCenterUnexpectedImage.setPadding(0, Utils.getWindowHeight(getContext()) / 5, 0, 0);
        if (unexpectedType == -1) {
            lvCenterOrder.setVisibility(View.VISIBLE);
            llCenterUnexpected.setVisibility(View.GONE);
        } else if (unexpectedType == 1) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            tvCenterUnexpectedNext.setText("去设置");
            llCenterUnexpectedNext.setVisibility(View.VISIBLE);
            tvCenterUnexpectedNext.setVisibility(View.VISIBLE);
            tvCenterUnexpectedTitle.setText("定位未开启");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageResource(R.drawable.center_gps_not_open);
            ivCenterUnexpectedImage.setVisibility(View.VISIBLE);
            tvCenterUnexpectedSubtitle.setText("请在系统设置-隐私-定位服务界面允许\n云帆商户确定您的位置");
            tvCenterUnexpectedSubtitle.setVisibility(View.VISIBLE);
        } else if (unexpectedType == 2) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            llCenterUnexpectedNext.setVisibility(View.VISIBLE);
            tvCenterUnexpectedSubtitle.setVisibility(View.GONE);
            tvCenterUnexpectedTitle.setText("请先进行信息认证");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            tvCenterUnexpectedNext.setText("去认证");
            tvCenterUnexpectedNext.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageResource(R.drawable.center_information_authenticating);
        } else if (unexpectedType == 3) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            llCenterUnexpectedNext.setVisibility(View.GONE);
            tvCenterUnexpectedSubtitle.setVisibility(View.GONE);
            tvCenterUnexpectedTitle.setText("暂无订单可抢，过会再来看看吧～");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageResource(R.drawable.center_no_order);
        } else if (unexpectedType == 4) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            llCenterUnexpectedNext.setVisibility(View.VISIBLE);
            tvCenterUnexpectedSubtitle.setVisibility(View.GONE);
            tvCenterUnexpectedTitle.setText("您的认证信息审核中，请耐心等待\n您可以联系客服了解审核进度");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            tvCenterUnexpectedNext.setText("联系客服");
            tvCenterUnexpectedNext.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageResource(R.drawable.center_information_authenticating);
        } else if (unexpectedType == 5) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            llCenterUnexpectedNext.setVisibility(View.VISIBLE);
            tvCenterUnexpectedSubtitle.setVisibility(View.GONE);
            tvCenterUnexpectedTitle.setText("您的认证信息审核不通过，请重新认证");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            tvCenterUnexpectedNext.setText("查看审核结果");
            tvCenterUnexpectedNext.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageResource(R.drawable.center_information_authenticating);
        }else if (unexpectedType == 0) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            llCenterUnexpectedNext.setVisibility(View.VISIBLE);
            tvCenterUnexpectedSubtitle.setText("若要抢单，请在“我的-设置-服务状态”\n中修改为“工作中”");
            tvCenterUnexpectedSubtitle.setVisibility(View.VISIBLE);
            tvCenterUnexpectedTitle.setText("服务状态为休息中");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            tvCenterUnexpectedNext.setText("去修改");
            tvCenterUnexpectedNext.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.center_drink_tea));
            ivCenterUnexpectedImage.setVisibility(View.VISIBLE);
        } else if (unexpectedType == 6) {
            lvCenterOrder.setVisibility(View.GONE);
            llCenterUnexpected.setVisibility(View.VISIBLE);
            llCenterUnexpectedNext.setVisibility(View.GONE);
            tvCenterUnexpectedSubtitle.setVisibility(View.GONE);
            tvCenterUnexpectedTitle.setText("您的服务订单抢单权限已被禁用，请联系客服。");
            tvCenterUnexpectedTitle.setVisibility(View.VISIBLE);
            ivCenterUnexpectedImage.setImageResource(R.drawable.center_information_authenticating);
        }
    }

    /**
     * For the panel button, each unexpectedType maps to one action: 1 opens the system location
     * settings, 2 opens authentication, 4 dials customer service, 5 opens an auth screen chosen by
     * user type, and 0 opens settings. Types 3 and 6 do nothing.
     */
    @OnClick({R.id.ll_center_unexpected_next, R.id.iv_center_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_center_phone:{
                // Dashes are stripped from the phone constant before building the tel: URI, e.g.
                // "12-34" becomes "tel:1234".
                Utils.openOhtherSchema(getActivity(), "tel:" + Constant.PHONE.replace("-", ""));
                // Records the customer-service button click against this page's id for logging.
                SingleLogUtil.normalButton(getContext(), "pg1594177607", "抢单中心", "bt1594177677", "客服", null);
                break;
            }
            case R.id.ll_center_unexpected_next: {
                if (unexpectedType == 1) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getContext().startActivity(intent);
                } else if (unexpectedType == 2) {
                    //认证
                    IntentUtil.starActivity(getActivity(), InformationAuthMainActivity.class);
                } else if (unexpectedType == 4) {
                    //联系客服
                    Utils.openOhtherSchema(getActivity(), "tel:" + Constant.PHONE.replace("-", ""));
                } else if (unexpectedType == 5) {
                    //查看审核结果
                    if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                        // Only SOCIALIZED_SERVICE_CAR users go to the personal service-car screen;
                        // every other user type goes to the store authentication screen.
                        IntentUtil.starActivity(getActivity(), PersonalServiceCarAuthActivity.class);
                    } else {
                        IntentUtil.starActivity(getBaseActivity(), StoreInfoAuthActivity.class);
                    }
                }else if (unexpectedType == 0) {
                    //修改状态
                    Intent intent = new Intent(getActivity(), SettingActivity.class);
                    getActivity().startActivity(intent);
                }

                break;
            }
            default:
                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_center;
    }

    @Override
    public void onSwipeRefresh() {
        judgeCurrentStatus();
    }

    @Override
    public void onLoadOrderSuccess(List<HomeOrderData> data) {
        // A null or empty result shows the no-orders panel (type 3); any non-empty result switches
        // back to the list (type -1).
        if (data == null || data.size() == 0) {
            unexpectedType = 3;
        } else {
            unexpectedType = -1;
        }
        initUnexpectedView();
    }

    @Override
    public void onLoadOrderFailed() {
        // A failed load shows the same no-orders panel as an empty result.
        unexpectedType = 3;
        initUnexpectedView();
    }

    @Override
    public CenterPresenter getCenterPresenter() {
        return mPresenter;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause, so each visible period is counted once.
        MobclickAgent.onPageStart("OrderFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OrderFragment");
        // Also reports the page view using startTime, which is held outside this class.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1594177607", "抢单中心", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicBarColorEvent(Event.DynamicBarColorEvent event) {
        // The headline background follows whatever color is posted in DynamicBarColorEvent.
        rlCenterHeadline.setBackgroundColor(event.getColor());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceStatusEvent(Event.changeServiceStatus event) {
        // Only a successful status change triggers a re-check; a failed one leaves the panel as it
        // was.
        if (event.isSuccess()){
            judgeCurrentStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel message) {
        // 1002: pushed order message, plays its sound and reloads
        if (message.getCode() == 1002){

            LogUtils.e(" message.getData()   " + message.getData());
            // The message data is passed to playSound as a String; the full status check then runs
            // again, as on a swipe refresh.
            MyApplication.myApplication.playSound((String) message.getData());
            onSwipeRefresh();
        }
    }

}
