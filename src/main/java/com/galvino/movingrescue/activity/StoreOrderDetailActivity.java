/*
 * Shows one store order's details and lets the store act on it, with most of the screen driven by
 * the order's moving status. afterCreate reads the order id from the intent, wires the image grid,
 * registers with EventBus and asks the presenter for the order. Each presenter success callback
 * either stores the fetched OrderData and calls setData, or tells list screens to refresh and
 * fetches the same order again. setData applies one layout per moving status, attaches click
 * handlers whose action depends on that status, and for some statuses asks for service-car info;
 * onServiceCar then opens the personal-info dialog or starts a 5-second policy poll handled by
 * onPoliciesInfo. The insurance banner needs the sticky InsuranceMessageEventBus to have arrived
 * first, and onDestroy stops audio, deletes the downloaded audio file, unregisters from EventBus
 * and cancels the poll.
 */
package com.galvino.movingrescue.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galvino.movingrescue.fragment.dialog.ConfirmOrderCompleteDialogFragment;
import com.galvino.movingrescue.fragment.dialog.UpdateServiceDialogFragment;
import com.galvino.movingrescue.fragment.dialog.insurance.PersonInfoServiceDialogFragment;
import com.galvino.movingrescue.fragment.dialog.insurance.SafeCenterDialogFragment;
import com.galvino.movingrescue.fragment.dialog.order.OrderDetailFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.StoreOrderDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ClickUtil;
import com.galvino.movingrescue.util.ImageCache;
import com.galvino.movingrescue.util.MediaStoreMusic;
import com.galvino.movingrescue.util.MyMediaPlayer;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.RxTimerSafeCenterUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IStoreOrderDetailView;
import com.galvino.movingrescue.view.customerview.ViewsFlipper;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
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
 * Presenter-backed activity; the presenter calls back into the IStoreOrderDetailView methods below
 * after each request completes.
 */
public class StoreOrderDetailActivity extends BaseActivity<StoreOrderDetailPresenter> implements IStoreOrderDetailView {


    @BindView(R.id.ly_content)
    LinearLayout mLyContent;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_service_man_name)
    TextView mTvServiceManName;

    @BindView(R.id.tv_name_and_car_license)
    TextView mTvNameAndCarLicense;

    @BindView(R.id.tv_serviceitem)
    TextView mTvServiceitem;

    @BindView(R.id.tv_originalAmountstring)
    TextView mTvOriginalAmountstring;

    @BindView(R.id.tv_jiuyuan_didian)
    TextView mTvJiuyuanDidian;

    @BindView(R.id.tv_location)
    TextView mTvLocation;

    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;

    @BindView(R.id.tv_outCarFeeAmount)
    TextView mTvOutCarFeeAmount;

    @BindView(R.id.btn_bottom_right)
    Button mBtnBottomRight;

    @BindView(R.id.ly_bottom_contact_driver)
    LinearLayout mLyBottomContactDriver;

    @BindView(R.id.ly_bottom_cancel_order)
    LinearLayout mLyBottomCancelOrder;

    @BindView(R.id.ly_bottom_navi)
    LinearLayout mLyBottomNavi;

    @BindView(R.id.bottom_view)
    LinearLayout mBottomView;

    @BindView(R.id.ly_cancel_info)
    LinearLayout mLyCancelInfo;

    @BindView(R.id.tv_cancel_person_name)
    TextView mTvCancelPersonName;

    @BindView(R.id.tv_cancel_reason)
    TextView mTvCancelReason;


    @BindView(R.id.ly_beizhu)
    LinearLayout mLyBeiZhu;

    @BindView(R.id.ly_pic)
    LinearLayout mLyPic;

    @BindView(R.id.ly_qiandanuser)
    LinearLayout mLyQiandanuser;

    @BindView(R.id.ly_canceltime)
    LinearLayout mLyCanceltime;

    @BindView(R.id.ly_complete_time)
    LinearLayout mLyCompleteTime;

    @BindView(R.id.ly_successtme)
    LinearLayout mLySuccessTime;


    @BindView(R.id.ly_content_bottom)
    LinearLayout mLyContentBottom;


    @BindView(R.id.tv_beizhu)
    TextView mTvBeizhu;

    @BindView(R.id.tv_qiangdanuser)
    TextView mTvQiangdanuser;

    @BindView(R.id.tv_success_time)
    TextView mTvSuccessTime;

    /**
     * Title in front of the success-time value; setData resets it to the grab-success label on
     * every refresh, and statuses 8, 10, 12 and 15 replace it with the order-time label.
     */
    @BindView(R.id.tv_qiangdantimetitle)
    TextView mTvQiangDanTimeTitle;

    @BindView(R.id.tv_complete_time)
    TextView mTvCompleteTime;


    @BindView(R.id.tv_cancel_time)
    TextView mTvCancelTime;

    /**
     * Fee button; setData hides it at the start of each refresh and shows it again only for
     * statuses 14 and 15, while its click handler is attached once in afterCreate.
     */
    @BindView(R.id.btn_feiyong)
    Button mBtnFeiyong;

    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;

    @BindView(R.id.ly_pay)
    LinearLayout mLyPay;

    /**
     * Audio-remark row; made visible only inside the audio download callback, once a non-empty
     * local path comes back.
     */
    @BindView(R.id.ly_audio)
    LinearLayout mLyAudio;

    @BindView(R.id.fl_audio)
    FrameLayout mFlAudio;

    @BindView(R.id.tv_audio_length)
    TextView mTvAudioLength;

    @BindView(R.id.iv_audio_play)
    ImageView mIvAudioPlay;

    @BindView(R.id.rl_question)
    LinearLayout rl_question;

    /**
     * Question icon next to the fare; shown only when the order's out-car fare description is
     * non-empty, and tapping rl_question then opens that text.
     */
    @BindView(R.id.image_question)
    ImageView imageViewQuestionn;


    /**
     * Order id from the INTENT_KEY_ORDER_ID extra; keeps its default 0 when the extra is absent,
     * and every refresh queries with this value.
     */
    private int mOrderId;


    /**
     * Position from the location callback registered in afterCreate; each delivered fix overwrites
     * it.
     */
    private LatLng mCutternLatLng;
    /**
     * Last fetched order; null until the first onMessageByIdSuccess, and setData makes no changes
     * while it is null.
     */
    private OrderData mOrderData;
    /**
     * Backing list handed to recycleDetailImgAdapter; setData clears and refills this same
     * instance so the adapter sees the new images after notifyDataSetChanged.
     */
    private List<String> mImgList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private RecycleDetailImgAdapter recycleDetailImgAdapter;
    /**
     * Local path of the downloaded audio remark; onDestroy deletes the file at this path.
     */
    private String mAdiusPath;
    /**
     * Copy of the order's moving status saved at the end of setData; onPoliciesInfo reads it to
     * decide whether the safe-center row is shown.
     */
    private int movingStatus;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter has to exist before sendMessageByIdAPi and the click lambdas below call
        // it.
        mPresenter = new StoreOrderDetailPresenter(this);
        // From Android 6.0 reading external storage is a runtime permission; it is requested only
        // when not yet granted, and the answer reaches onRequestPermissionsResult with request
        // code PERMISSIONREQUEST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{READ_EXTERNAL_STORAGE}, PERMISSIONREQUEST);

        }

        setTitleBar("订单详情");
        mFlAudio.setOnClickListener(this);

        // The location result arrives asynchronously through addOnlyOnceCallback, so
        // mCutternLatLng can still be null while the first order data is shown.
        SingleManager.getLocationManagerInstance().addOnlyOnceCallback(new Callback() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                super.onLocationChanged(location);
                mCutternLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            }
        });

        // Without the extra, mOrderId stays 0 and the fetch below still runs with that id.
        if (getIntent() != null && getIntent().hasExtra("INTENT_KEY_ORDER_ID")) {
            mOrderId = getIntent().getIntExtra("INTENT_KEY_ORDER_ID", 0);
        }

        // The adapter holds mImgList itself, so setData can refill the list in place and only
        // notify the adapter.
        recycleDetailImgAdapter = new RecycleDetailImgAdapter(this, mImgList);
        mRecyclerView.setAdapter(recycleDetailImgAdapter);

        // Image grid with three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // First fetch of the order; the result comes back in onMessageByIdSuccess, which fills the
        // screen through setData.
        mPresenter.sendMessageByIdAPi(mOrderId);

        mFlAudio.setOnClickListener(this);

        // When ClickUtil.controlClickEvents(1500, id) returns true the tap is dropped; the same
        // guard wraps most buttons in this class.
        mBtnFeiyong.setOnClickListener(v -> {
            if (ClickUtil.controlClickEvents(1500, v.getId())) {
                return;
            }
            // The fare comes back in onGetRoadFareByOrderIdSuccess, which opens the add-fee
            // dialog.
            mPresenter.getRoadFareByOrderId(mOrderId);
        });
        // Paired with the unconditional unregister in onDestroy; registering also delivers any
        // sticky InsuranceMessageEventBus already posted to onTabEvent.
        EventBus.getDefault().register(this);
        // Starts the insurance carousel with one empty message until policy info replaces it.
        initInsurance();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order_detail;
    }

    /**
     * The one place the cached order is replaced; the other success callbacks reach it by fetching
     * the order again.
     */
    @Override
    public void onMessageByIdSuccess(OrderData data) {
        this.mOrderData = data;
        setData();
    }

    @Override
    public void oncancelResponSuccess() {
        // Tells listeners registered with IUpdateViewManager under the 20, 50 and 0 order-status
        // keys to refresh, then fetches this order again so the page shows the status after
        // cancellation.
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onWorkMessageSuccess(OrderData data) {
        // Same refresh sequence as after a cancellation, run when the work-completion request
        // succeeds.
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onReceiveAssignationSuccess(OrderData data) {
        // Same refresh sequence, run when an assignment is received.
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
        mPresenter.sendMessageByIdAPi(mOrderId);

    }

    @Override
    public void onOrderAffirmanceSuccess(OrderData data) {
        // Same refresh sequence, run when the confirm-receipt request succeeds.
        IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
        IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onShowServiceItem(OrderData data, List<ServiceItemVO> serviceItemVOS) {

        // Items already on the order; their quantities are copied onto the selectable list so the
        // dialog opens with the current counts.
        List<ServiceItemVO> datas = data.getServiceItems();

        // Matching relies on ServiceItemVO.equals; for example an order item with number 2 sets
        // number 2 on the equal selectable item, items not on the order keep their own number, and
        // if several order items are equal the last one wins.
        for (ServiceItemVO s : serviceItemVOS) {
            for (ServiceItemVO s2 : datas) {
                if (s.equals(s2)) {
                    s.setNumber(s2.getNumber());
                }
            }
        }

        // The dialog's confirm callback forwards the edited items and the commission to
        // sendUpdateOrderServiceDetailApi.
        new UpdateServiceDialogFragment(data, this, serviceItemVOS, new Callback() {
            @Override
            public void onClickUpdateServiceItemOnPop(OrderData data, List<ServiceItemVO> serviceDetailLists, BigDecimal commission) {
                super.onClickUpdateServiceItemOnPop(data, serviceDetailLists, commission);
                mPresenter.sendUpdateOrderServiceDetailApi(data, serviceDetailLists, commission);
            }
        }).show(getSupportFragmentManager(), "ServiceStatusFragment");
    }

    @Override
    public void onAdapterNotifi(OrderData data) {
        // Adapter-side changes are handled by fetching the whole order again instead of patching
        // mOrderData locally.
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onUpdateRoadFareByOrderId() {
        // After the fare update succeeds the order is fetched again, so the new amounts appear
        // through setData.
        mPresenter.sendMessageByIdAPi(mOrderId);
    }

    @Override
    public void onGetRoadFareByOrderIdSuccess(RoadFareRequest data) {
        // Shows the current road fare for editing; confirming sends the three edited values back
        // through the presenter.
        new AddServiceMoneyDialogFragment(this, data, new Callback() {
            @Override
            public void onConfirm(String s, String value, String remark) {
                super.onConfirm(s, value, remark);
                // Each string is parsed with new BigDecimal, so an empty or non-numeric entry
                // throws NumberFormatException here; the presenter receives them in the order s,
                // remark, value.
                mPresenter.updateRoadFareByOrderId(new BigDecimal(s), new BigDecimal(remark), new BigDecimal(value), mOrderId);
            }
        }).show(getSupportFragmentManager(), "AddServiceMoneyDialogFragment");
    }

    private void setData() {

        // Every step below reads mOrderData, so nothing runs until a fetch has succeeded.
        if (mOrderData != null) {

            // Audio is downloaded only when the order has an audio remark; the callback can return
            // after setData has finished, so its UI work is posted with runOnUiThread.
            if (!TextUtils.isEmpty(mOrderData.getAudioRemark())) {
                ImageCache adiusImageCache = new ImageCache(this);
                adiusImageCache.onAdiusLoad(mOrderData.getAudioRemark(), "service/adiuo/", new Callback() {
                    @Override
                    public void onResponsePath(String path) {
                        super.onResponsePath(path);
                        // An empty path leaves the audio row and click handler as they were.
                        if (!TextUtils.isEmpty(path)) {
                            runOnUiThread(() -> {
                                mLyAudio.setVisibility(TextUtils.isEmpty(mOrderData.getAudioRemark()) ? View.GONE : View.VISIBLE);
                                mAdiusPath = path;
                                // Duration text comes from the local file followed by an
                                // apostrophe, for example a returned 12 is shown as 12'.
                                mTvAudioLength.setText(MediaStoreMusic.getInstance(StoreOrderDetailActivity.this).getMusicDuration(path) + "'");
                                // Replaces the listener set on mFlAudio in afterCreate with one
                                // that toggles playback of this downloaded file.
                                mFlAudio.setOnClickListener(view -> {
                                    if (ClickUtil.controlClickEvents(1500, view.getId())) {
                                        return;
                                    }
                                    MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, StoreOrderDetailActivity.this).ChangePlayState(path);
                                });

                            });
                        }

                    }
                });
            }


            // These handlers read the mOrderData field when tapped, so they act on the latest
            // fetched order; each setData call replaces them with equivalent listeners.
            mLyBottomNavi.setOnClickListener(view -> {
                if (ClickUtil.controlClickEvents(1500, view.getId())) {
                    return;
                }
                // Destination built from the order's address and coordinates with an empty id; the
                // route page gets no start point, only this end point in driving mode.
                Poi poi = new Poi(mOrderData.getAddr(),
                        new LatLng(mOrderData.getLat(), mOrderData.getLng()), "");

                AmapNaviPage.getInstance().showRouteActivity(this
                        , new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER)
                        , null);
            });


            mLyBottomCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.controlClickEvents(1500, v.getId())) {
                        return;
                    }
                    // Cancel-reason dialog; its submit callback calls sendCancelAPi, whose success
                    // comes back to oncancelResponSuccess.
                    new CancelReasonDialogFragmenet(StoreOrderDetailActivity.this, new Callback() {
                        @Override
                        public void onCancelSubmit(OrderData data, String cause) {
                            super.onCancelSubmit(data, cause);
                            mPresenter.sendCancelAPi(data, cause);
                        }
                    }, mOrderData).show(getSupportFragmentManager(), "CancelReasonDialogFragmenet");

                    // The analytics event is logged when the dialog opens, whether or not the user
                    // goes on to submit.
                    SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "activity_store_order_cancel", null, null);
                }
            });
            mLyBottomContactDriver.setOnClickListener(view -> {
                if (ClickUtil.controlClickEvents(1500, view.getId())) {
                    return;
                }
                // Passes the user's phone and the order id to sendCreateVirtualTelphone instead of
                // dialing directly.
                mPresenter.sendCreateVirtualTelphone(mOrderData.getUserPhone(), mOrderData.getOrderId());
            });


            mBtnBottomRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.controlClickEvents(1500, v.getId())) {
                        return;
                    }

                    // The right button's action follows the same moving status that chose its
                    // label: 1 confirms receipt, 5 lists service cars, 7 dials, 6 or 8 confirms
                    // completion, and 13 to 15 load service items for change.
                    if (mOrderData.getMovingStatus() == 1) {

                        // The dialog also receives the presenter; on confirm, sendAffirmanceApi
                        // runs and onOrderAffirmanceSuccess then refreshes the page.
                        new ComfirmReceiveDanFragment(StoreOrderDetailActivity.this, mOrderData, new Callback() {
                            @Override
                            public void onClickOrderReceiveOnPop(OrderData data) {
                                super.onClickOrderReceiveOnPop(data);
                                mPresenter.sendAffirmanceApi(data);

                            }
                        }, mPresenter).show(getSupportFragmentManager(), "ComfirmReceiveDanFragment");


                        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "activity_store_order_sure", null, null);

                    } else if (mOrderData.getMovingStatus() == 5) {
                        // serviceCarPrefect is passed as it is at tap time; it starts true and
                        // changes only in onServiceCar.
                        mPresenter.sendListServiceCarByStoreAPi(mOrderData, serviceCarPrefect);
                        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "activity_store_order_sendListService", null, null);

                    } else if (mOrderData.getMovingStatus() == 7) {
                        // Builds a tel: URI from the receive phone and hands it to
                        // Utils.openOhtherSchema.
                        Utils.openOhtherSchema(StoreOrderDetailActivity.this, "tel:" + mOrderData.getReceivePhone());
                    } else if (mOrderData.getMovingStatus() == 6 || mOrderData.getMovingStatus() == 8) {
                        new ConfirmOrderCompleteDialogFragment(new Callback() {
                            @Override
                            public void onClickWorkMessageOnPop(OrderData data) {
                                super.onClickWorkMessageOnPop(data);

                                // The send goes ahead only when Utils.isFastClick() returns true.
                                if (!Utils.isFastClick()) {
                                    return;
                                }
                                mPresenter.sendWorkMessage(data);
                            }
                        }, StoreOrderDetailActivity.this, mOrderData).show(getSupportFragmentManager(), "ConfirmOrderCompleteDialogFragment");
                    } else if (mOrderData.getMovingStatus() == 13 || mOrderData.getMovingStatus() == 14 || mOrderData.getMovingStatus() == 15) {
                        // Loads items for the order's receive car and shop; the result arrives in
                        // onShowServiceItem, which opens the update dialog.
                        mPresenter.sendListItemsByRegionApi(mOrderData, mOrderData.getReceiveCarId(), mOrderData.getReceiveShopId());
                        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "activity_store_order_changeService", null, null);

                    }
                }
            });

            // Cleared before refilling so a refresh does not append the same images again.
            mImgList.clear();


            if (mOrderData.getImgList() != null && mOrderData.getImgList().size() > 0) {
                mImgList.addAll(mOrderData.getImgList());
                recycleDetailImgAdapter.notifyDataSetChanged();
            }

            // A null remark shows as empty text; otherwise leading and trailing spaces are
            // trimmed.
            mTvBeizhu.setText(mOrderData.getRemark() == null ? "" : mOrderData.getRemark().trim());

            // Pay row shown only when a pay date exists.
            mLyPay.setVisibility(TextUtils.isEmpty(mOrderData.getPayDate()) ? View.GONE : View.VISIBLE);
            mTvPayTime.setText(mOrderData.getPayDate());


            // Defaults reset on every call; the status branches below may change the title again
            // and show the fee button.
            mTvQiangDanTimeTitle.setText("抢单成功时间: ");
            mBtnFeiyong.setVisibility(View.GONE);
            // Status 1: the address row hides when the address is empty, and the right button
            // confirms receipt.
            if (mOrderData.getMovingStatus() == 1) {// 订单待确认;
                mBtnTitleCall.setVisibility(View.GONE);
                mTvOrderStatus.setText("订单待确认");
                mLyCancelInfo.setVisibility(View.GONE);
                mTvLocation.setVisibility(TextUtils.isEmpty(mOrderData.getAddr()) ? View.GONE : View.VISIBLE);
                // Location text is the address followed by the distance string from
                // Utils.bigdescToStrTwo and km.
                mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                // Shows only the plate when the user name is empty, otherwise the name, four
                // spaces, then the plate.
                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);

                // stripTrailingZeros then toPlainString prints amounts without trailing zeros or
                // exponent, for example 150.00 becomes 150 and 12.50 becomes 12.5.
                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);


                // Refreshes the shared lower rows (remark, images, grab user, times) from the same
                // mOrderData.
                setBottomData();

                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.VISIBLE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("确认接单");
                mLyBottomNavi.setVisibility(View.GONE);


            } else if (mOrderData.getMovingStatus() == 5) {// 待分配;
                // Status 5 awaits assignment: the service-person line shows the unassigned text
                // and the right button assigns a vehicle.
                mBtnTitleCall.setVisibility(View.GONE);
                mTvOrderStatus.setText("订单待分配");


                mLyCancelInfo.setVisibility(View.GONE);
                mTvLocation.setVisibility(TextUtils.isEmpty(mOrderData.getAddr()) ? View.GONE : View.VISIBLE);
                mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText("服务人：    未分配");
                mTvTime.setVisibility(View.GONE);

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);
                setBottomData();


                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.VISIBLE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("分配车辆");
                mLyBottomNavi.setVisibility(View.GONE);


            } else if (mOrderData.getMovingStatus() == 6) {// 进行中;
                // Status 6 is the only layout that shows the navigation button; the service-person
                // line appears only when a receive user name exists.
                mTvOrderStatus.setText("订单进行中");
                mBtnTitleCall.setVisibility(View.GONE);
                mLyCancelInfo.setVisibility(View.GONE);

                mTvLocation.setVisibility(View.VISIBLE);

                mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.GONE);

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);
                setBottomData();


                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.VISIBLE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("确认完成");
                mLyBottomNavi.setVisibility(View.VISIBLE);


            } else if (mOrderData.getMovingStatus() == 7) {
                // Status 7 uses the same in-progress label but hides cancel, and the right button
                // dials the service car.
                mTvOrderStatus.setText("订单进行中");
                mBtnTitleCall.setVisibility(View.GONE);
                mLyCancelInfo.setVisibility(View.GONE);

                mTvLocation.setVisibility(View.VISIBLE);

                mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.GONE);

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);

                setBottomData();


                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.GONE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("联系服务车");
                mLyBottomNavi.setVisibility(View.GONE);


            } else if (mOrderData.getMovingStatus() == 8) {// 门店服务中
                // Status 8 is the store-service variant: the address row is hidden, the estimated
                // arrival date is shown and the time title switches to the order-time label.
                mTvOrderStatus.setText("订单进行中");
                mBtnTitleCall.setVisibility(View.VISIBLE);
                mTvQiangDanTimeTitle.setText("下单时间: ");
                mLyCancelInfo.setVisibility(View.GONE);

                mTvLocation.setVisibility(View.GONE);

                mTvLocation.setText("服务地点：门店服务");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText("预计到店时间：    " + mOrderData.getEstimatedArrivalDate());

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);

                setBottomData();


                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.GONE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("确认完成");
                mLyBottomNavi.setVisibility(View.GONE);


            } else if (mOrderData.getMovingStatus() == 9) {//  订单已完成（流动时）
                // Status 9 is completed service on the move: the whole bottom bar hides and an
                // extra line shows the work address.
                mTvOrderStatus.setText("订单已完成");
                mBtnTitleCall.setVisibility(View.GONE);
                mLyCancelInfo.setVisibility(View.GONE);
                mTvLocation.setVisibility(View.VISIBLE);
                mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.GONE);
                mTvTime.setText("");

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                // Only status 9 makes this work-address line visible; every other branch hides it.
                mTvJiuyuanDidian.setVisibility(View.VISIBLE);
                mTvJiuyuanDidian.setText("服务地点：" + mOrderData.getWorkAddr());

                setBottomData();


                mBottomView.setVisibility(View.GONE);


            } else if (mOrderData.getMovingStatus() == 10) {// 订单已完成(门店时)
                // Status 10 is completed store service: estimated arrival date shown, bottom bar
                // hidden.
                mTvOrderStatus.setText("订单已完成");
                mTvQiangDanTimeTitle.setText("下单时间: ");
                mBtnTitleCall.setVisibility(View.GONE);
                mLyCancelInfo.setVisibility(View.GONE);
                mTvLocation.setVisibility(View.VISIBLE);
                mTvLocation.setText("服务地点：门店服务");
                mTvServiceitem.setText(mOrderData.getServiceItemString());
                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText("预计到店时间：    " + mOrderData.getEstimatedArrivalDate());
                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);

                setBottomData();


                mBottomView.setVisibility(View.GONE);

            } else if (mOrderData.getMovingStatus() == 11) {// 已取消,移动时;
                // Status 11 is a cancelled mobile order: the cancel-info block and the title call
                // button become visible.
                mTvOrderStatus.setText("订单已取消");
                mLyCancelInfo.setVisibility(View.VISIBLE);
                mBtnTitleCall.setVisibility(View.VISIBLE);
                // Canceller label by operating type: 1, 2, 3 and 6 each get their own role text,
                // and any other value falls back to the customer-service text.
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


                mTvCancelReason.setText(mOrderData.getDescription());
                mTvLocation.setVisibility(View.VISIBLE);

                // No distance is appended to the address once the order is cancelled.
                mTvLocation.setText("服务地点：" + mOrderData.getAddr());
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.GONE);
                mTvTime.setText("");
                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);

                setBottomData();


                mBottomView.setVisibility(View.GONE);

            } else if (mOrderData.getMovingStatus() == 12) { // 已取消，门店时
                // Status 12 is a cancelled store order; it uses the same canceller mapping as
                // status 11 but shows the store-service location and arrival date.
                mTvOrderStatus.setText("订单已取消");
                mTvQiangDanTimeTitle.setText("下单时间: ");
                mBtnTitleCall.setVisibility(View.VISIBLE);
                mLyCancelInfo.setVisibility(View.VISIBLE);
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

                mTvCancelReason.setText(mOrderData.getDescription());
                mTvLocation.setVisibility(View.VISIBLE);

                mTvLocation.setText("服务地点：门店服务");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText("预计到店时间：    " + mOrderData.getEstimatedArrivalDate());
                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);

                setBottomData();


                mBottomView.setVisibility(View.GONE);

            } else if (mOrderData.getMovingStatus() == 14) { // 待支付，移动时

                // Status 14 awaits payment on the move: the fee button shows and the right button
                // edits service items.
                mBtnFeiyong.setVisibility(View.VISIBLE);
                mBtnTitleCall.setVisibility(View.GONE);

                mTvOrderStatus.setText("订单待支付");
                mLyCancelInfo.setVisibility(View.GONE);
                mTvLocation.setVisibility(TextUtils.isEmpty(mOrderData.getAddr()) ? View.GONE : View.VISIBLE);
                mTvLocation.setText("服务地点：" + mOrderData.getAddr() + Utils.bigdescToStrTwo(mOrderData.getAwayFrom()) + "km");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvTime.setVisibility(View.GONE);

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);


                setBottomData();


                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.VISIBLE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("修改服务项");
                mLyBottomNavi.setVisibility(View.GONE);

                // Checked last so it overrides the VISIBLE set a few lines above: third-platform
                // orders never show the edit button.
                boolean thirdPlatformFlag = mOrderData.isThirdPlatformFlag();
                Log.d(TAG, "setData14: " + thirdPlatformFlag);
                if (thirdPlatformFlag) {
                    mBtnBottomRight.setVisibility(View.GONE);
                } else {
                    mBtnBottomRight.setVisibility(View.VISIBLE);
                }


            } else if (mOrderData.getMovingStatus() == 15) { // 待支付，门店时

                // Status 15 is the store variant of awaiting payment, without cancel and with the
                // address row hidden.
                mBtnFeiyong.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText("订单待支付");
                mTvQiangDanTimeTitle.setText("下单时间: ");
                mBtnTitleCall.setVisibility(View.VISIBLE);
                mLyCancelInfo.setVisibility(View.GONE);
                mTvLocation.setVisibility(View.GONE);

                mTvLocation.setText("服务地点：门店服务");
                mTvServiceitem.setText(mOrderData.getServiceItemString());

                mTvNameAndCarLicense.setText(TextUtils.isEmpty(mOrderData.getUserName()) ? mOrderData.getUserLicensePlate() : mOrderData.getUserName() + "    " + mOrderData.getUserLicensePlate());
                mTvServiceManName.setText(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? ("服务人：    " + mOrderData.getReceiveUserName()) : "");
                mTvServiceManName.setVisibility(!(TextUtils.isEmpty(mOrderData.getReceiveUserName())) ? View.VISIBLE : View.GONE);
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText("预计到店时间：    " + mOrderData.getEstimatedArrivalDate());

                mTvOriginalAmountstring.setText("¥" + mOrderData.getCarFeeAndOriginalAmount().stripTrailingZeros().toPlainString());
                mTvOutCarFeeAmount.setText(mOrderData.getPriceDesc() != null ? mOrderData.getPriceDesc() : "");
                mTvJiuyuanDidian.setVisibility(View.GONE);


                setBottomData();


                mBottomView.setVisibility(View.VISIBLE);
                mLyBottomCancelOrder.setVisibility(View.GONE);
                mLyBottomContactDriver.setVisibility(View.VISIBLE);
                mBtnBottomRight.setVisibility(View.VISIBLE);
                mBtnBottomRight.setText("修改服务项");
                mLyBottomNavi.setVisibility(View.GONE);

                // Same third-platform override as status 14.
                boolean thirdPlatformFlag = mOrderData.isThirdPlatformFlag();
                Log.d(TAG, "setData15: " + thirdPlatformFlag);
                if (thirdPlatformFlag) {
                    mBtnBottomRight.setVisibility(View.GONE);
                } else {
                    mBtnBottomRight.setVisibility(View.VISIBLE);
                }
            }
            // Question icon depends only on the fare description, whatever the status.
            if (LanrarioStringUtils.isEmpty(mOrderData.getOutCarFareDesc())) {
                imageViewQuestionn.setVisibility(View.GONE);
            } else {
                imageViewQuestionn.setVisibility(View.VISIBLE);
            }

            // Saved for onPoliciesInfo, which can run later from the polling timer.
            movingStatus = mOrderData.getMovingStatus();
            // Statuses 2, 6, 7, 9 and 14 request service-car info, whose answer arrives in
            // onServiceCar; every other status skips it.
            if (movingStatus == 2
                    || movingStatus == 6
                    || movingStatus == 7
                    || movingStatus == 9
                    || movingStatus == 14

            ) {
                mPresenter.getServiceCarInfo(mOrderData.getOrderId(), serviceCarPrefect);
            }


        }


    }


    /**
     * Shows each lower row only when its value is non-empty and then sets the text; it reads
     * mOrderData, so it runs only from inside setData's null check.
     */
    private void setBottomData() {
        mLyBeiZhu.setVisibility(TextUtils.isEmpty(mOrderData.getRemark()) ? View.GONE : View.VISIBLE);
        mLyPic.setVisibility(mOrderData.getImgList() == null || mOrderData.getImgList().size() == 0 ? View.GONE : View.VISIBLE);
        mLyQiandanuser.setVisibility((TextUtils.isEmpty(mOrderData.getOperatingUserName())) ? View.GONE : View.VISIBLE);
        mTvQiangdanuser.setText(mOrderData.getOperatingUserName());

        mLySuccessTime.setVisibility(TextUtils.isEmpty(mOrderData.getReceiveCreateDate()) ? View.GONE : View.VISIBLE);
        mTvSuccessTime.setText(mOrderData.getReceiveCreateDate());

        // For status 1 the success-time row shows the assign date in place of the receive creation
        // date.
        if (mOrderData.getMovingStatus() == 1) {
            mLySuccessTime.setVisibility(TextUtils.isEmpty(mOrderData.getAssignDate()) ? View.GONE : View.VISIBLE);
            mTvSuccessTime.setText(mOrderData.getAssignDate());
        }

        // The cancel reason is only overwritten when a description exists, so an empty one keeps
        // whatever text was there.
        if (!TextUtils.isEmpty(mOrderData.getDescription())) {
            mTvCancelReason.setText(mOrderData.getDescription());
        }
        mLyCanceltime.setVisibility(TextUtils.isEmpty(mOrderData.getCancelDate()) ? View.GONE : View.VISIBLE);
        mTvCancelTime.setText(mOrderData.getCancelDate());

        mLyCompleteTime.setVisibility(TextUtils.isEmpty(mOrderData.getCompleteDate()) ? View.GONE : View.VISIBLE);
        mTvCompleteTime.setText(mOrderData.getCompleteDate());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playing audio before the downloaded file is deleted.
        MyMediaPlayer.getInitMediaPlayer(mIvAudioPlay, this).stopVoice();
        // Deletion runs on a plain background thread so file I/O stays off the main thread; it
        // reads mAdiusPath when the thread runs and skips a missing file.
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
        // Matches the registration in afterCreate so the bus holds no reference to this activity.
        EventBus.getDefault().unregister(this);
        // The flipper is bound by ButterKnife, so the null check only covers a view that was never
        // bound.
        if (viewsFlipper != null) {
            viewsFlipper.stopFlipping();
        }
        // Stops the 5-second policy poll started in onServiceCar, which would otherwise keep
        // calling the presenter.
        RxTimerSafeCenterUtil.cancel();
    }

    /**
     * Request code 1 for the storage permission; field initializers run at construction, before
     * afterCreate reads it.
     */
    private int PERMISSIONREQUEST = 1;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // After the base handling, permission results go to PermissionFastUtils along with this
        // activity.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Dialog opened by onServiceCar; kept so it can be dismissed when a new one replaces it or
     * when request 99 returns OK.
     */
    private PersonInfoServiceDialogFragment personInfoServiceDialogFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 99 with RESULT_OK closes the personal-info dialog; any result for 99 stops
        // further handling.
        if (requestCode == 99) {
            if (resultCode == RESULT_OK) {
                if (personInfoServiceDialogFragment != null) {
                    personInfoServiceDialogFragment.dismiss();

                }
            }
            return;
        }
        // Request 100 with RESULT_OK repeats the service-car lookup, which can reopen the dialog
        // or start polling; it reads mOrderData, so an order must already be loaded.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                mPresenter.getServiceCarInfo(mOrderData.getOrderId(), serviceCarPrefect);
            }
            return;
        }


    }

    /**
     * Delivered on the main thread; only code 1002 is handled: it plays a sound using the payload
     * cast to String and fetches the order again, while other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventBusModel message) {
        if (message.getCode() == 1002) {
            LogUtils.e(" message.getData()   " + message.getData());
            MyApplication.myApplication.playSound((String) message.getData());
            mPresenter.sendMessageByIdAPi(mOrderId);
        }

    }


    //*****************************************保险相关******************************************************

    @BindView(R.id.card_view_life)
    CardView cardViewLife;

    /**
     * Safe-center row; onPoliciesInfo shows it only when a service car is available and the saved
     * status is 2, 6 or 7.
     */
    @BindView(R.id.rl_safe_center)
    RelativeLayout rlSafeCenter;

    /**
     * Carousel of insurance status messages; started in initInsurance and stopped in onDestroy.
     */
    @BindView(R.id.views_flipper)
    ViewsFlipper viewsFlipper;
    @BindView(R.id.card_view_insurance)
    CardView cardViewInsurance;
    @BindView(R.id.image_insurance)
    ImageView imageViewInsurance;
    @BindView(R.id.image_insurance_next)
    ImageView imageViewInsuranceNext;

    /**
     * A single empty entry gives the flipper one item before any policy messages arrive.
     */
    private String[] carouseList = {""};
    private SafeCenterStatuAdapter safeCenterStatuAdapter;
    private InsurancePloicesBean mInsurancePloicesBean;
    private InsuranceEnum insuranceEnum;
    /**
     * Starts true and is replaced by every onServiceCar result; it is passed to the service-car
     * lookups and to the safe-center dialog.
     */
    private boolean serviceCarPrefect = true;
    /**
     * Set from the sticky post in onTabEvent; while it is null, onPoliciesInfo stops right after
     * storing the policy.
     */
    private InsuranceMessageEventBus messageEventBus;

    @OnClick({R.id.card_view_life, R.id.rl_safe_center, R.id.rl_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_view_life:
                // Opens the life-accident insurance screen, adding the policy URL extra only when
                // a policy with a URL has been loaded.
                Intent intent = new Intent(MyApplication.myApplication.getApplicationContext(), LifeAccidentInsuranceActivity.class);
                if (mInsurancePloicesBean != null && mInsurancePloicesBean.getPolicyUrl() != null) {
                    intent.putExtra("policyURL", mInsurancePloicesBean.getPolicyUrl());
                }
                startActivity(intent);
                break;

            case R.id.rl_safe_center:
                // The dialog gets the current policy, messages and serviceCarPrefect, so it shows
                // whatever has arrived so far, including null values.
                SafeCenterDialogFragment safeCenterDialogFragment = new SafeCenterDialogFragment(StoreOrderDetailActivity.this, mInsurancePloicesBean, messageEventBus, serviceCarPrefect);
                safeCenterDialogFragment.show(getSupportFragmentManager(), "SafeCenterDialogFragment");
                break;
            case R.id.rl_question:
                if (ClickUtil.controlClickEvents(1500, view.getId())) {
                    return;
                }
                // Opens the fare description only when an order is loaded and its description is
                // non-empty.
                if (mOrderData != null) {
                    if (!LanrarioStringUtils.isEmpty(mOrderData.getOutCarFareDesc())) {
                        new OrderDetailFragment(StoreOrderDetailActivity.this, LanrarioStringUtils.nullStrToEmpty(mOrderData.getOutCarFareDesc())).show(getSupportFragmentManager(), "OrderDetailFragment");
                    }
                }

                break;

        }
    }

    private void initInsurance() {
        // Adapter starts in the UNKNOWN state with the placeholder list; onPoliciesInfo later
        // swaps its list and state.
        safeCenterStatuAdapter = new SafeCenterStatuAdapter(StoreOrderDetailActivity.this, carouseList, InsuranceEnum.UNKNOWN);
        viewsFlipper.setAdapter(safeCenterStatuAdapter);
        viewsFlipper.startFlipping();
    }

    /**
     * Set true the first time CREATING styling is applied, so later polls that still report
     * CREATING do not reset the carousel; nothing sets it back to false.
     */
    boolean flag;

    /**
     * Runs for each policy fetch: stores the bean, then styles the insurance card by policy
     * status; SUCCESS and FAILURE restyle on every call and also cancel the poll.
     */
    @Override
    public void onPoliciesInfo(InsurancePloicesBean mInsurancePloicesBean) {
        this.mInsurancePloicesBean = mInsurancePloicesBean;
        insuranceEnum = mInsurancePloicesBean.getPolicyStatus();
        // Both the sticky messages and a policy status are needed for styling; without either,
        // only the bean is stored.
        if (messageEventBus == null || insuranceEnum == null) {
            return;
        }
        // The life card is hidden first and shown again only for SUCCESS when the order status is
        // 50.
        cardViewLife.setVisibility(View.GONE);
        switch (insuranceEnum) {
            case UNKNOWN:
                break;

            case CREATING:
                if (!flag) {
                    // Messages are split on the _#_ separator into carousel items, for example
                    // a_#_b gives two entries.
                    safeCenterStatuAdapter.setCarouseList(messageEventBus.getPolicyProcessingMessages().split("_#_"));
                    safeCenterStatuAdapter.setInsuranceEnum(insuranceEnum);
                    imageViewInsuranceNext.setImageResource(R.drawable.safe_center_yellow_next);
                    imageViewInsurance.setImageResource(R.drawable.safe_center_yellow);
                    cardViewInsurance.setCardBackgroundColor(getResources().getColor(R.color.insurance_background_creating));
                    flag = true;
                }
                break;

            case SUCCESS:
                // Reads mOrderData, so this step relies on the order having been loaded before the
                // policy result arrives.
                if (mOrderData.getOrderStatus() == 50) {
                    cardViewLife.setVisibility(View.VISIBLE);
                }
                safeCenterStatuAdapter.setCarouseList(messageEventBus.getPolicySuccessMessages().split("_#_"));
                safeCenterStatuAdapter.setInsuranceEnum(insuranceEnum);
                imageViewInsuranceNext.setImageResource(R.drawable.safe_center_green_next);
                imageViewInsurance.setImageResource(R.drawable.safe_center_green);
                cardViewInsurance.setCardBackgroundColor(getResources().getColor(R.color.insurance_background_success));
                RxTimerSafeCenterUtil.cancel();
                break;

            case FAILURE:
                safeCenterStatuAdapter.setCarouseList(messageEventBus.getPolicyFailureMessages().split("_#_"));
                safeCenterStatuAdapter.setInsuranceEnum(insuranceEnum);
                imageViewInsuranceNext.setImageResource(R.drawable.safe_center_red_next);
                imageViewInsurance.setImageResource(R.drawable.safe_center_red);
                cardViewInsurance.setCardBackgroundColor(getResources().getColor(R.color.insurance_background_fail));
                RxTimerSafeCenterUtil.cancel();
                break;

        }

        // The safe-center row uses the status saved by setData, so its visibility follows the most
        // recently shown order.
        if (mInsurancePloicesBean.isServiceCarAvailable() && (movingStatus == 2 || movingStatus == 6 || movingStatus == 7)) {
            rlSafeCenter.setVisibility(View.VISIBLE);
        } else {
            rlSafeCenter.setVisibility(View.GONE);
        }
    }

    /**
     * true replaces any open personal-info dialog with a new one for the receive car; false starts
     * policy fetching when pay status is 3, 4 or 5.
     */
    @Override
    public void onServiceCar(boolean serviceCarPrefect) {
        this.serviceCarPrefect = serviceCarPrefect;
        if (serviceCarPrefect) {
            if (personInfoServiceDialogFragment != null) {
                personInfoServiceDialogFragment.dismiss();
            }
            personInfoServiceDialogFragment = new PersonInfoServiceDialogFragment(StoreOrderDetailActivity.this, messageEventBus, "1", mOrderData.getReceiveCarId());
            personInfoServiceDialogFragment.show(getSupportFragmentManager(), "PersonInfoServiceDialogFragment");
        } else {
            if (mOrderData.getPayStatus() == 3 || mOrderData.getPayStatus() == 4 || mOrderData.getPayStatus() == 5) {
                // Fetched once right away so the first result does not wait for the first timer
                // tick; onPoliciesInfo cancels the timer at SUCCESS or FAILURE.
                mPresenter.getPlicies(mOrderData.getOrderId());
                // 每 5 秒轮询一次保单状态
                RxTimerSafeCenterUtil.interval(5000, new Callback() {
                    @Override
                    public void onConfirm() {
                        mPresenter.getPlicies(mOrderData.getOrderId());
                    }
                });
            }
        }
    }

    /**
     * Sticky subscription, so a message posted before this activity registered is still delivered
     * when it registers in afterCreate.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTabEvent(InsuranceMessageEventBus messageEventBus) {
        this.messageEventBus = messageEventBus;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
