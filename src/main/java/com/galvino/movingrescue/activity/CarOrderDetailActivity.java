/*
 * Shows one order's details, loads it by the id in the launching intent, and offers actions that
 * depend on the order's moving status. afterCreate builds the presenter, the image grid and the
 * insurance flipper, then asks the presenter for the order. The presenter answers through the
 * ICarOrderDetailView callbacks, and onMessageByIdSuccess stores the order and calls setData,
 * which wires the buttons and shows the views for that status. After cancel, accept, road-fare and
 * adapter updates, the callbacks fetch the same order again so the screen redraws. Insurance state
 * arrives on a separate path: a sticky EventBus event supplies the message texts, and onServiceCar
 * and onPoliciesInfo drive the safe-center card, with a polling timer that is cancelled on
 * failure, on success or in onDestroy.
 */
package com.galvino.movingrescue.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.insurance.LifeAccidentInsuranceActivity;
import com.galvino.movingrescue.adapter.RecycleDetailImgAdapter;
import com.galvino.movingrescue.adapter.insurance.SafeCenterStatuAdapter;
import com.galvino.movingrescue.bean.EventBusModel;
import com.galvino.movingrescue.bean.InsuranceMessageEventBus;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;
import com.galvino.movingrescue.enums.InsuranceEnum;
import com.galvino.movingrescue.fragment.ComfirmReceiveDanFragment;
import com.galvino.movingrescue.fragment.dialog.AddServiceMoneyDialogFragment;
import com.galvino.movingrescue.fragment.dialog.CancelReasonDialogFragmenet;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.fragment.dialog.ConfirmOrderCompleteDialogFragment;
import com.galvino.movingrescue.fragment.dialog.UpdateServiceDialogFragment;
import com.galvino.movingrescue.fragment.dialog.insurance.PersonInfoServiceDialogFragment;
import com.galvino.movingrescue.fragment.dialog.insurance.SafeCenterDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.CarOrderDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ClickUtil;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.MediaStoreMusic;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RxTimerSafeCenterUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ICarOrderDetailView;
import com.galvino.movingrescue.view.customerview.ViewsFlipper;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ICarOrderDetailView so that the presenter, built in afterCreate with this activity,
 * can push its results back through the overridden callbacks below.
 */
public class CarOrderDetailActivity extends BaseActivity<CarOrderDetailPresenter> implements ICarOrderDetailView {
    @BindView(R.id.image_insurance_next)
    ImageView imageViewInsuranceNext;
    @BindView(R.id.image_insurance)
    ImageView imageViewInsurance;
    @BindView(R.id.card_view_insurance)
    CardView cardViewInsurance;
    @BindView(R.id.card_view_life)
    CardView cardViewLife;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.views_flipper)
    ViewsFlipper viewsFlipper;
    @BindView(R.id.iv_audio_play)
    ImageView mIvAudioPlay;
    @BindView(R.id.tv_name_and_car_license)
    TextView mTvNameAndCarLicense;
    @BindView(R.id.tv_note)
    TextView mTvNote;
    @BindView(R.id.tv_scramble_order_success_time)
    TextView mTvScrambleOrderSuccessTime;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_originalAmountstring)
    TextView mTvOriginalAmountstring;
    @BindView(R.id.tv_outCarFeeAmount)
    TextView mTvOutCarFeeAmount;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.ly_pay)
    LinearLayout mLyPay;
    @BindView(R.id.ly_complete)
    LinearLayout mLyComplete;
    @BindView(R.id.tv_complete_time)
    TextView mTvCompleteTime;
    @BindView(R.id.ly_bottom_navi)
    LinearLayout mLlBottomNavi;
    @BindView(R.id.ly_bottom_cancel_order)
    LinearLayout mLlBottomCancelOrder;
    @BindView(R.id.btn_bottom_right)
    Button mBtnBottomRight;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.ly_cancel_info)
    LinearLayout mLlCancelInfo;
    @BindView(R.id.tv_cancel_person_name)
    TextView mTvCancelPersonName;
    @BindView(R.id.tv_cancel_reason)
    TextView mTvCancelReason;
    @BindView(R.id.ll_cancel_time_info)
    LinearLayout mLlCancelTimeInfo;
    @BindView(R.id.tv_order_cancel_time)
    TextView mTvOrderCancelTime;
    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;
    @BindView(R.id.tv_rescue_location)
    TextView mTvRescueLocation;
    @BindView(R.id.btn_feiyong)
    Button mBtnFeiyong;
    @BindView(R.id.rl_safe_center)
    RelativeLayout rlSafeCenter;
    /**
     * Holds the same list instance that the image adapter was given, so setData clears and refills
     * it in place and then calls notifyDataSetChanged instead of replacing it.
     */
    private List<String> mImgList = new ArrayList<>();
    //语音
    @BindView(R.id.fl_audio)
    FrameLayout mFlAudio;
    @BindView(R.id.tv_audio_length)
    TextView mTvAudioLength;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.ly_bottom_contact_driver)
    LinearLayout mLlBottomContactDriver;
    private RecycleDetailImgAdapter recycleDetailImgAdapter;
    /**
     * Local path of the cached audio remark, set once the download reports a file; onDestroy
     * deletes the file at this path.
     */
    private String mAdiusPath;
    @BindView(R.id.tv_serviceitem)
    TextView mTvServiceitem;
    /**
     * Set by the one-shot location callback in afterCreate; stays null until the first location
     * fix arrives.
     */
    private LatLng mCutternLatLng;
    @BindView(R.id.ly_voice)
    LinearLayout mLyVoice;
    @BindView(R.id.ly_pic)
    LinearLayout mLyPic;
    @BindView(R.id.ly_beizhu)
    LinearLayout mLyBeiZhu;
    /**
     * Taken from the intent extra "INTENT_KEY_ORDER_ID". If the extra is absent it stays 0, and
     * that 0 is what every reload sends to the presenter.
     */
    private int mOrderId;
    /**
     * Null until the first onMessageByIdSuccess. The click handlers, onServiceCar, onPoliciesInfo
     * (SUCCESS case) and onActivityResult (code 100) all read it, so they rely on the order having
     * loaded first.
     */
    private OrderData mOrderData;
    private FragmentManager fragmentManager;
    /**
     * Request code for the storage permission request in afterCreate; the grant result comes back
     * through onRequestPermissionsResult.
     */
    private int PERMISSIONREQUEST = 1;
    private InsurancePloicesBean mInsurancePloicesBean;
    private SafeCenterStatuAdapter safeCenterStatuAdapter;
    /**
     * A single empty entry, so the flipper has one item to show before any insurance messages
     * arrive.
     */
    private String[] carouseList = {""};
    private ConfirmOrderCompleteDialogFragment confirmOrderCompleteDialogFragment;
    private PersonInfoServiceDialogFragment personInfoServiceDialogFragment;
    /**
     * Starts as true and is overwritten by each onServiceCar call. It is passed to
     * getServiceCarInfo and to SafeCenterDialogFragment.
     */
    private boolean serviceCarPrefect = true;
    /**
     * Moving status from the most recent setData; onPoliciesInfo shows the safe-center row only
     * while this is 2.
     */
    private int movingStatus;
    private InsuranceEnum insuranceEnum;
    /**
     * Filled by the sticky onTabEvent. While it is null, onPoliciesInfo returns before styling
     * anything.
     */
    private InsuranceMessageEventBus messageEventBus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_order_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter has to exist before the load and the click handlers below call it.
        mPresenter = new CarOrderDetailPresenter(this);
        // Runtime permission checks apply only from API 23; on older releases the permission is
        // granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONREQUEST);
            }
        }
        setTitleBar("订单详情");
        mFlAudio.setOnClickListener(this);
        //获取定位
        SingleManager.getLocationManagerInstance().addOnlyOnceCallback(new Callback() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                super.onLocationChanged(aMapLocation);
                mCutternLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            }
        });
        if (getIntent() != null && getIntent().hasExtra("INTENT_KEY_ORDER_ID")) {
            mOrderId = getIntent().getIntExtra("INTENT_KEY_ORDER_ID", 0);
        }

        // The grid starts empty. It fills when setData copies the order's images into mImgList.
        recycleDetailImgAdapter = new RecycleDetailImgAdapter(this, mImgList);
        mRecyclerView.setAdapter(recycleDetailImgAdapter);
        // Lays the images out three per row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager1);
        // Starts the first load. The order comes back in onMessageByIdSuccess, which calls
        // setData.
        mPresenter.sendMessageByIdAPi(mOrderId);

        // The fee button asks the presenter for the current road fare, and the dialog opens later
        // in onGetRoadFareByOrderIdSuccess. When ClickUtil.controlClickEvents(1500, id) returns
        // true, a repeated tap is dropped.
        mBtnFeiyong.setOnClickListener(view -> {
            ////设置双击无效
            if (ClickUtil.controlClickEvents(1500, view.getId())) {
                return;
            }
            mPresenter.getRoadFareByOrderId(mOrderId);
        });
        //注册粘性事件
        EventBus.getDefault().register(this);
        initInsurance();
    }

    /**
     * Set after the CREATING styling is applied once, so later CREATING poll results do not reset
     * the carousel. Nothing shown ever sets it back to false.
     */
    boolean flag;

    @OnClick({R.id.card_view_life, R.id.rl_safe_center})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.card_view_life:
                intent = new Intent(MyApplication.myApplication.getApplicationContext(), LifeAccidentInsuranceActivity.class);
                // Passes the policy URL only when the bean has loaded and carries one; otherwise
                // the insurance screen starts with no extra.
                if (mInsurancePloicesBean != null && mInsurancePloicesBean.getPolicyUrl() != null) {
                    intent.putExtra("policyURL", mInsurancePloicesBean.getPolicyUrl());
                }
                startActivity(intent);
                break;
            case R.id.rl_safe_center:
                // The dialog receives whatever policy bean, message event and service-car flag are
                // current, and any of them may still be null or the default if they have not
                // arrived yet.
                SafeCenterDialogFragment fragment = new SafeCenterDialogFragment(this,
                        mInsurancePloicesBean,
                        messageEventBus,
                        serviceCarPrefect);
                fragment.show(getSupportFragmentManager(), "SafeCenterDialogFragment");
                break;
        }
    }

    /**
     * The flipper starts with the single placeholder entry and UNKNOWN status. onPoliciesInfo
     * later swaps the list and the enum on this same adapter.
     */
    private void initInsurance() {
        safeCenterStatuAdapter = new SafeCenterStatuAdapter(this, carouseList, InsuranceEnum.UNKNOWN);
        viewsFlipper.setAdapter(safeCenterStatuAdapter);
        viewsFlipper.startFlipping();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs after every successful order load. setOnClickListener replaces each earlier listener,
     * so calling it again does not stack handlers; every handler reads mOrderData when it is
     * tapped and so acts on the latest order.
     */
    private void setData() {
        //请求语音本地缓存的地址
        if (!TextUtils.isEmpty(mOrderData.getAudioRemark())) {
            String url = mOrderData.getAudioRemark();
            ImageCache imageCache = new ImageCache(this);
            imageCache.onAdiusLoad(url, "service/adiuo/", new Callback() {
                @Override
                public void onResponsePath(String filePath) {
                    super.onResponsePath(filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        // Puts the view updates onto the main thread, because the cache callback
                        // may arrive on another thread.
                        runOnUiThread(() -> {
                            mLyVoice.setVisibility(TextUtils.isEmpty(mOrderData.getAudioRemark()) ? View.GONE : View.VISIBLE);
                            mAdiusPath = filePath;
                            // Shows the duration reported by MediaStoreMusic with a trailing
                            // apostrophe.
                            mTvAudioLength.setText(MediaStoreMusic.getInstance(CarOrderDetailActivity.this).getMusicDuration(filePath) + "'");
                            //播放声音
                            mFlAudio.setOnClickListener(view -> {
                                //设置双击无效
                                if (ClickUtil.controlClickEvents(1500, view.getId())) {
                                    return;
                                }
                                // Replaces the listener set in afterCreate so that a tap on the
                                // audio frame toggles playback of this cached file.
                                MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, CarOrderDetailActivity.this).ChangePlayState(filePath);
                            });
                        });
                    }
                }
            });
        }
        // Opens AMap route planning to the order's address and coordinates in driving mode. The
        // start point and waypoints are passed as null.
        mLlBottomNavi.setOnClickListener(view -> {
            ////设置双击无效
            if (ClickUtil.controlClickEvents(1500, view.getId())) {
                return;
            }
            ////起点终点坐标
            Poi end = new Poi(mOrderData.getAddr(), new LatLng(mOrderData.getLat(), mOrderData.getLng()), "");
            ////组件参数配置
            AmapNaviParams params = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);
            ////启动组件
            AmapNaviPage.getInstance().showRouteActivity(this, params, null);
        });
        //取消
        mLlBottomCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置双击无效
                if (ClickUtil.controlClickEvents(1500, view.getId())) {
                    return;
                }
                // The cancel dialog collects a reason and hands it back through onCancelSubmit,
                // which forwards it to the presenter; the success comes back in
                // oncancelResponSuccess.
                CancelReasonDialogFragmenet fragmenet = new CancelReasonDialogFragmenet(CarOrderDetailActivity.this, new Callback() {
                    @Override
                    public void onCancelSubmit(OrderData orderData, String reason) {
                        super.onCancelSubmit(orderData, reason);
                        mPresenter.sendCancelAPi(orderData, reason);
                    }
                }, mOrderData);
                fragmenet.show(getSupportFragmentManager(), "CancelReasonDialogFragmenet");
                // Logs the analytics event when the dialog opens, not when the cancellation
                // succeeds.
                SingleLogUtil.getInstance().onEvent(CarOrderDetailActivity.this, true, "activity_car_order_cancel", null, null);
            }
        });
        //联系车主
        mLlBottomContactDriver.setOnClickListener(view -> {
            ////设置双击无效
            if (ClickUtil.controlClickEvents(1500, view.getId())) {
                return;
            }
            // Asks the presenter for a virtual phone number for the order's user phone and order
            // id.
            mPresenter.sendCreateVirtualTelphone(mOrderData.getUserPhone(), mOrderData.getOrderId());
        });
        mBtnBottomRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置双击无效
                if (ClickUtil.controlClickEvents(1500, view.getId())) {
                    return;
                }
                // Every press first shows a notice, which asks the user to confirm the service and
                // price by phone before driving out. The real action runs only in onConfirm.
                CommonDialog1Fragment fragment = new CommonDialog1Fragment(getRxAppCompatActivity(),
                        "温馨提示", "接单后请电话联系司机确认服务项目和价格,并确认司机完成支付后再出车前往服务地点,谢谢。",
                        null, "我知道了  ",
                        new Callback() {
                            @Override
                            public void onConfirm() {
                                // Branches on the status at the time of confirmation: 2 opens the
                                // completion dialog, 1 opens the accept dialog, 13 fetches the
                                // region's service items (answered in onShowServiceItem). Any
                                // other status does nothing.
                                if (mOrderData.getMovingStatus() == 2) {
                                    confirmOrderCompleteDialogFragment = new ConfirmOrderCompleteDialogFragment(new Callback() {
                                        @Override
                                        public void onClickWorkMessageOnPop(OrderData orderData) {
                                            super.onClickWorkMessageOnPop(orderData);
                                            //设置双击无效
                                            if (!Utils.isFastClick()) {
                                                return;
                                            }
                                            mPresenter.sendWorkMessage(orderData);
                                        }
                                    }, CarOrderDetailActivity.this, mOrderData);
                                    confirmOrderCompleteDialogFragment.show(getSupportFragmentManager(), "ConfirmOrderCompleteDialogFragment");
                                    SingleLogUtil.getInstance().onEvent(CarOrderDetailActivity.this, true, "activity_car_order_bottom_over", null, null);
                                } else if (mOrderData.getMovingStatus() == 1) {
                                    ComfirmReceiveDanFragment comfirmReceiveDanFragment = new ComfirmReceiveDanFragment(CarOrderDetailActivity.this, mOrderData, new Callback() {
                                        @Override
                                        public void onClickOrderReceiveOnPop(OrderData orderData) {
                                            super.onClickOrderReceiveOnPop(orderData);
                                            // The accept request's success arrives in
                                            // onOrderAffirmanceSuccess, which reloads the order.
                                            mPresenter.sendAffirmanceApi(orderData);
                                        }
                                    }, mPresenter);
                                    comfirmReceiveDanFragment.show(getSupportFragmentManager(), "ComfirmReceiveDanFragment");
                                    SingleLogUtil.getInstance().onEvent(CarOrderDetailActivity.this, true, "activity_car_order_bottom_sure", null, null);
                                } else if (mOrderData.getMovingStatus() == 13) {
                                    mPresenter.sendListItemsByRegionApi(mOrderData, mOrderData.getReceiveCarId(), mOrderData.getReceiveShopId());
                                    SingleLogUtil.getInstance().onEvent(CarOrderDetailActivity.this, true, "activity_car_order_bottom_changeService", null, null);
                                }

                            }
                        }
                );
                fragment.show(getSupportFragmentManager(), "CommonDialog1Fragment");
            }
        });

        // Only the fill-in below is guarded against a null order; the listener wiring above it
        // runs regardless.
        if (mOrderData != null) {
            mImgList.clear();
            mLyVoice.setVisibility(TextUtils.isEmpty(mOrderData.getAudioRemark()) ? View.GONE : View.VISIBLE);
            mLyBeiZhu.setVisibility(TextUtils.isEmpty(mOrderData.getRemark()) ? View.GONE : View.VISIBLE);
            if (mOrderData.getImgList() != null && mOrderData.getImgList().size() > 0) {
                mLyPic.setVisibility(View.VISIBLE);
                mImgList.addAll(mOrderData.getImgList());
            } else {
                mLyPic.setVisibility(View.GONE);
            }
            //刷新图片列表
            recycleDetailImgAdapter.notifyDataSetChanged();

            // Appends the distance formatted by Utils.bigdescToStrTwo and "km" to the address. The
            // cancelled branch rewrites this text without the distance.
            mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
            mTvServiceitem.setText(mOrderData.getServiceItemString());
            // With no user name only the plate is shown; otherwise the name, four spaces and the
            // plate.
            mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? "" + mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
            if (mOrderData.getCarFeeAndOriginalAmount() != null) {
                // stripTrailingZeros followed by toPlainString trims the amount without scientific
                // notation: 120.50 shows "¥120.5", and 100.00 shows "¥100" rather than "¥1E+2".
                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
            }
            mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() == null ? "" : mOrderData.getPriceDesc());
            mTvNote.setText(mOrderData.getRemark());
            mTvScrambleOrderSuccessTime.setText(mOrderData.getReceiveCreateDate());
            // Shows the receive date by default. For status 1 the same view is reused for the
            // assign date and hidden when that is empty.
            mTvScrambleOrderSuccessTime.setVisibility(View.VISIBLE);
            //待确认的情况显示指定时间
            if (mOrderData.getMovingStatus() == 1) {
                mTvScrambleOrderSuccessTime.setVisibility(TextUtils.isEmpty(mOrderData.getAssignDate()) ? View.GONE : View.VISIBLE);
                mTvScrambleOrderSuccessTime.setText(mOrderData.getAssignDate());
            }
            // The payment row appears only when the order carries a pay date.
            mLyPay.setVisibility(TextUtils.isEmpty(mOrderData.getPayDate()) ? View.GONE : View.VISIBLE);
            mTvPayTime.setText(mOrderData.getPayDate());

            // Hidden by default, because only status 13 turns the fee button on.
            mBtnFeiyong.setVisibility(View.GONE);
            // Each status branch sets every view it toggles, since views keep their state across
            // reloads. 1 means awaiting confirmation, 2 in progress, 3 completed, 4 cancelled and
            // 13 awaiting payment. A status not listed here keeps whatever the views showed
            // before.
            if (mOrderData.getMovingStatus() == 1) {
                mTvOrderStatus.setText("订单待确认");
                mLlCancelInfo.setVisibility(View.GONE);
                mTvRescueLocation.setVisibility(View.GONE);
                mLlCancelTimeInfo.setVisibility(View.GONE);
                mLyComplete.setVisibility(View.GONE);
                mBottomView.setVisibility(View.VISIBLE);
                mLlBottomNavi.setVisibility(View.GONE);
                mBtnBottomRight.setText("确认接单");
            } else if (mOrderData.getMovingStatus() == 2) {
                mTvOrderStatus.setText("订单进行中");
                mLlCancelInfo.setVisibility(View.GONE);
                mTvRescueLocation.setVisibility(View.GONE);
                mLlCancelTimeInfo.setVisibility(View.GONE);
                mLyComplete.setVisibility(View.GONE);
                mBottomView.setVisibility(View.VISIBLE);
                mLlBottomNavi.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("确认完成");
            } else if (mOrderData.getMovingStatus() == 3) {
                mTvOrderStatus.setText("订单已完成");
                mLlCancelInfo.setVisibility(View.GONE);
                mTvRescueLocation.setVisibility(View.VISIBLE);
                mTvRescueLocation.setText("服务地点：" + mOrderData.getWorkAddr());
                mLlCancelTimeInfo.setVisibility(View.GONE);
                mLyComplete.setVisibility(View.VISIBLE);
                mTvCompleteTime.setText(mOrderData.getCompleteDate());
                mBottomView.setVisibility(View.GONE);
            } else if (mOrderData.getMovingStatus() == 4) {
                mTvOrderStatus.setText("订单已取消");
                mLlCancelInfo.setVisibility(View.VISIBLE);
                // Labels who cancelled by operating type: 1 driver, 2 service car, 3 store owner,
                // 6 system, and any other value customer service.
                if (mOrderData.getOperatingType() == 1) {
                    mTvCancelPersonName.setText("司机");
                } else if (mOrderData.getOperatingType() == 2) {
                    mTvCancelPersonName.setText("服务车");
                } else if (mOrderData.getOperatingType() == 3) {
                    mTvCancelPersonName.setText("门店老板");
                } else if (mOrderData.getOperatingType() == 6) {
                    mTvCancelPersonName.setText("系统");
                } else {
                    mTvCancelPersonName.setText("客服");
                }
                mTvLocation.setText("服务地点：" + mOrderData.getAddr());
                mTvCancelReason.setText(mOrderData.getDescription());
                mTvRescueLocation.setVisibility(View.GONE);
                mLlCancelTimeInfo.setVisibility(View.VISIBLE);
                mTvOrderCancelTime.setText(mOrderData.getCancelDate());
                mLyComplete.setVisibility(View.GONE);
                mBottomView.setVisibility(View.GONE);
                mBtnTitleCall.setVisibility(View.VISIBLE);
            } else if (mOrderData.getMovingStatus() == 13) {
                mBtnFeiyong.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("订单待支付");
                mLlCancelInfo.setVisibility(View.GONE);
                mTvRescueLocation.setVisibility(View.GONE);
                mLlCancelTimeInfo.setVisibility(View.GONE);
                mLyComplete.setVisibility(View.GONE);
                mBottomView.setVisibility(View.VISIBLE);
                mLlBottomNavi.setVisibility(View.GONE);
                mBtnBottomRight.setText("修改服务项");
                /*
                ** 第三方平台不允许修改服务项目
                **/
                if (mOrderData.isThirdPlatformFlag()) {
                    mBtnBottomRight.setVisibility(View.GONE);
                } else {
                    mBtnBottomRight.setVisibility(View.VISIBLE);
                }
            }
            // Caches the status for onPoliciesInfo. Only statuses 2, 3 and 13 request service-car
            // info, passing the current serviceCarPrefect flag.
            movingStatus = mOrderData.getMovingStatus();
            if (movingStatus == 2 || movingStatus == 3 || movingStatus == 13) {
                //获取服务车辆信息
                mPresenter.getServiceCarInfo(mOrderData.getOrderId(), serviceCarPrefect);
            }

        }
    }


    @Override
    public void oncancelResponSuccess(OrderData mOrderData) {
        // Notifies three update keys through IUpdateViewManager so that views registered on them
        // can refresh, then reloads this order.
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onMessageByIdSuccess(OrderData message) {
        // The single place mOrderData is replaced; setData then redraws from it.
        this.mOrderData = message;
        setData();
    }

    @Override
    public void onOrderAffirmanceSuccess(OrderData mOrderData) {
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onAdapterNotifi(OrderData orderData) {
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onShowServiceItem(OrderData orderData, List<ServiceItemVO> mLsitDatas) {
        // Copies quantities from the order's current items onto the fetched list, matching them
        // with equals. For example, if the fetched item A has number 0 and the order holds A with
        // 2, A shows 2 in the dialog; if several order items match, the last one's number wins.
        // The fetched list is changed in place.
        List<ServiceItemVO> mItemVOS = orderData.getServiceItems();
        for (ServiceItemVO serviceItemVO : mLsitDatas) {
            for (ServiceItemVO itemVO : mItemVOS) {
                if (serviceItemVO.equals(itemVO)) {
                    serviceItemVO.setNumber(itemVO.getNumber());
                }
            }
        }
        ////选择服务项
        UpdateServiceDialogFragment serviceDialogFragment = new
                UpdateServiceDialogFragment(orderData, this,
                mLsitDatas, new Callback() {
            @Override
            public void onClickUpdateServiceItemOnPop(OrderData orderData,
                                                      List<ServiceItemVO> serviceItems,
                                                      BigDecimal sumPrice) {
                super.onClickUpdateServiceItemOnPop(orderData, serviceItems, sumPrice);

                // The dialog's selection and total go to the presenter. A successful update comes
                // back through one of the reload callbacks.
                mPresenter.sendUpdateOrderServiceDetailApi(orderData, serviceItems, sumPrice);
            }

        });
        serviceDialogFragment.show(getSupportFragmentManager(), "ServiceStatusFragment");
    }

    @Override
    public void onUpdateRoadFareByOrderId() {
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onGetRoadFareByOrderIdSuccess(RoadFareRequest request) {
        new AddServiceMoneyDialogFragment(this, request, new Callback() {
            @Override
            public void onConfirm(String mOrderId, String mStartLatitudeAndlongitude, String mEndLatitudeAndlongitude) {
                super.onConfirm(mOrderId, mStartLatitudeAndlongitude, mEndLatitudeAndlongitude);
                // The callback's first parameter shadows the field, so
                // CarOrderDetailActivity.this.mOrderId picks the activity's id. Note that the end
                // string is passed before the start string. A non-numeric string makes new
                // BigDecimal throw NumberFormatException.
                mPresenter.updateRoadFareByOrderId(new BigDecimal(mOrderId),
                        new BigDecimal(mEndLatitudeAndlongitude), new BigDecimal(mStartLatitudeAndlongitude), CarOrderDetailActivity.this.mOrderId);
            }
        }).show(getSupportFragmentManager(), "AddServiceMoneyDialogFragment");
    }

    @Override
    public void onPoliciesInfo(InsurancePloicesBean insurancePloicesBean) {
        // Stores the bean before the early return, so the safe-center dialog still gets the latest
        // policy even when message texts are missing.
        mInsurancePloicesBean = insurancePloicesBean;
        insuranceEnum = insurancePloicesBean.getPolicyStatus();
        if (messageEventBus == null || insuranceEnum == null) {
            return;
        }
        // The life-insurance card is hidden on each call and comes back only in the SUCCESS case.
        // Statuses without a case, such as UNKNOWN, skip straight to the safe-center visibility
        // check.
        cardViewLife.setVisibility(View.GONE);
        switch (insuranceEnum) {
            case CREATING:
                if (!flag) {
                    // Message texts are split on "_#_", so "a_#_b" becomes two carousel entries,
                    // "a" and "b".
                    safeCenterStatuAdapter.setCarouseList(messageEventBus.getPolicyProcessingMessages().split("_#_"));
                    safeCenterStatuAdapter.setInsuranceEnum(insuranceEnum);
                    imageViewInsuranceNext.setImageResource(R.drawable.safe_center_yellow_next);
                    imageViewInsurance.setImageResource(R.drawable.safe_center_yellow);
                    cardViewInsurance.setCardBackgroundColor(getResources().getColor(R.color.insurance_background_creating));
                    flag = true;
                }
                break;
            case FAILURE:
                safeCenterStatuAdapter.setCarouseList(messageEventBus.getPolicyFailureMessages().split("_#_"));
                safeCenterStatuAdapter.setInsuranceEnum(insuranceEnum);
                imageViewInsuranceNext.setImageResource(R.drawable.safe_center_red_next);
                imageViewInsurance.setImageResource(R.drawable.safe_center_red);
                cardViewInsurance.setCardBackgroundColor(getResources().getColor(R.color.insurance_background_fail));
                // FAILURE and SUCCESS are final here, so both stop the polling timer; CREATING
                // leaves it running.
                RxTimerSafeCenterUtil.cancel();
                break;
            case SUCCESS:
                // The life card is shown only when the order status is 50.
                if (mOrderData.getOrderStatus() == 50) {
                    cardViewLife.setVisibility(View.VISIBLE);
                }
                String[] arrayStrings = messageEventBus.getPolicySuccessMessages().split("_#_");
                safeCenterStatuAdapter.setCarouseList(arrayStrings);
                safeCenterStatuAdapter.setInsuranceEnum(insuranceEnum);
                imageViewInsuranceNext.setImageResource(R.drawable.safe_center_green_next);
                imageViewInsurance.setImageResource(R.drawable.safe_center_green);
                cardViewInsurance.setCardBackgroundColor(getResources().getColor(R.color.insurance_background_success));
                RxTimerSafeCenterUtil.cancel();
                break;
        }
        //服务中展示安心中心
        if (mInsurancePloicesBean.isServiceCarAvailable() && movingStatus == 2) {
            rlSafeCenter.setVisibility(View.VISIBLE);
        } else {
            rlSafeCenter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServiceCar(boolean serviceCarAvailable) {
        // Stored for later getServiceCarInfo calls and for the safe-center dialog.
        serviceCarPrefect = serviceCarAvailable;
        if (serviceCarAvailable) {
            // Dismisses any earlier info dialog so only one instance is shown at a time.
            if (personInfoServiceDialogFragment != null) {
                personInfoServiceDialogFragment.dismiss();
            }
            personInfoServiceDialogFragment = new PersonInfoServiceDialogFragment(CarOrderDetailActivity.this, messageEventBus, "0",
                    mOrderData.getReceiveCarId());
            personInfoServiceDialogFragment.show(getSupportFragmentManager(), "PersonInfoServiceDialogFragment");
        } else {
            int mSelectPayStatus = mOrderData.getPayStatus();
            // With no service car, policies are polled only for pay status 3, 4 or 5: one fetch
            // now, then one every 5 * 1000 = 5000 ms until the timer is cancelled.
            if (mSelectPayStatus == 3 || mSelectPayStatus == 4 || mSelectPayStatus == 5) {
                mPresenter.getPlicies(mOrderData.getOrderId());
                RxTimerSafeCenterUtil.interval(5 * 1000, new Callback() {
                    @Override
                    public void onConfirm() {
                        mPresenter.getPlicies(mOrderData.getOrderId());
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playing audio before the views go away.
        MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, this).stopVoice();
        // Deletes the cached audio file on a background thread, which keeps the file I/O off the
        // main thread during teardown.
        new Thread() {
            @Override
            public void run() {
                super.run();
                if (!TextUtils.isEmpty(mAdiusPath)) {
                    File file = new File(mAdiusPath);
                    if (file.exists() && file.isFile()) {
                        file.delete();
                    }
                }
            }
        }.start();
        //解绑粘性事件
        EventBus.getDefault().unregister(this);
        //解绑timer
        RxTimerSafeCenterUtil.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 99 with RESULT_OK closes the personal-info dialog, and code 100 with RESULT_OK
            // re-requests service-car info.
            case 99:
                if (resultCode == RESULT_OK) {
                    if (personInfoServiceDialogFragment != null) {
                        personInfoServiceDialogFragment.dismiss();
                    }
                }
                break;
            case 100:
                if (resultCode == RESULT_OK) {
                    mPresenter.getServiceCarInfo(mOrderData.getOrderId(), serviceCarPrefect);
                }
                break;
            default:
                // Other codes are forwarded to the fragment found under the tag "", and only when
                // fragmentManager is non-null.
                if (fragmentManager != null) {
                    Fragment fragment = fragmentManager.findFragmentByTag("");
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
        }

    }

    /**
     * Runs on the main thread. Only code 1002 is handled: it plays the sound named by the data and
     * reloads the order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel message) {
        if (message.getCode() == 1002) {
            LogUtils.e("message.getData()   " + message.getData());
            // The cast requires the event data for code 1002 to be a String; any other type throws
            // ClassCastException.
            MyApplication.myApplication.playSound((String) message.getData());
            mPresenter.sendMessageByIdAPi(mOrderId);
        }
    }

    /**
     * 接收事件
     *
     * @param messageEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabEvent(InsuranceMessageEventBus messageEvent) {
        // Keeps the latest insurance texts for onPoliciesInfo and the dialogs. Being sticky, it
        // also receives an event posted before registration.
        this.messageEventBus = messageEvent;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results, including the storage request from afterCreate, to
        // PermissionFastUtils together with this activity.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
