/*
 * Shows one installation order, fetched by the id in the launching intent. The presenter is asked
 * for the order on every resume, and onOrderInfoSuccess stores the result in mShangCityOrder and
 * rebuilds the screen from it. Most rows are shown or hidden depending on whether their field is
 * empty, one item row is inflated per order line, and click handlers are attached. Every handler
 * reads the stored order when it is clicked, so it acts on the order from the most recent load.
 */
package com.galvino.movingrescue.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.scan.HmsInstallSaoMaOutKuActivity;
import com.galvino.movingrescue.presenter.InstallOrderDetailPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.OrderScanOutUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.InstallOrderDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

public class InstallOrderDetailActivity extends BaseActivity<InstallOrderDetailPresenter> implements InstallOrderDetailView {

    /**
     * Last order delivered by the presenter; null until the first onOrderInfoSuccess, then
     * replaced on each reload.
     */
    private ShangCityOrder mShangCityOrder;
    /**
     * Order id read once in afterCreate and reused for every reload in onResume.
     */
    private int mOrderId;
    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;
    @BindView(R.id.iv_channel)
    ImageView mIvChannel;
    @BindView(R.id.tv_channel)
    TextView mTvChannel;
    @BindView(R.id.ly_qudao)
    LinearLayout mLyQudao;
    @BindView(R.id.rl_scanchuku)
    RelativeLayout mRlScanchuku;
    @BindView(R.id.tv_scanchuku)
    TextView mTvScanchuku;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_activity_name)
    LinearLayout llActivityName;

    @BindView(R.id.tv_receiveName)
    TextView mTvReceiveName;
    @BindView(R.id.tv_motorcadeName)
    TextView mTvMotorcadeName;

    @BindView(R.id.ly_peisongfangshi)
    LinearLayout mLyPeisongfangshi;
    @BindView(R.id.tv_shippingMethod)
    TextView mTvShippingMethod;
    @BindView(R.id.tv_shippings_progress)
    TextView mTvProgress;

    @BindView(R.id.ly_chukudan)
    LinearLayout mLyChKuDan;

    @BindView(R.id.tv_adress)
    TextView mTvAdress;
    @BindView(R.id.tv_adresstitle)
    TextView mTvAdressTitle;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.ly_sn)
    LinearLayout mLySn;
    @BindView(R.id.tv_sn_copy)
    TextView tvSnCopy;
    @BindView(R.id.tv_paytype)
    TextView mTvPayType;
    @BindView(R.id.ly_paytype)
    LinearLayout mLyPayType;
    @BindView(R.id.tv_tradesn)
    TextView mTvTradeSn;
    @BindView(R.id.ly_tradesn)
    LinearLayout mLyTradeSn;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.ly_createTime)
    LinearLayout mLyCreateTime;
    @BindView(R.id.tv_payTime)
    TextView mTvPayTime;
    @BindView(R.id.ly_payTime)
    LinearLayout mLyPayTime;
    @BindView(R.id.tv_finishTime)
    TextView mTvFinishTime;
    @BindView(R.id.ly_finishTime)
    LinearLayout mLyFinishTime;
    @BindView(R.id.tv_cancelTime)
    TextView mTvCancelTime;
    @BindView(R.id.ly_cancelTime)
    LinearLayout mLyCancelTime;
    @BindView(R.id.tv_cancelReason)
    TextView mTvCancelReason;
    @BindView(R.id.ly_cancel)
    LinearLayout mLyCancel;
    @BindView(R.id.tv_contactdrive)
    TextView mTvContactdrive;
    @BindView(R.id.tv_installinfo)
    TextView mTvInstallinfo;
    @BindView(R.id.ly_installgoods)
    LinearLayout mLyInstallgoods;
    @BindView(R.id.ly_buyerRemark)
    LinearLayout mLyBuyerRemark;
    @BindView(R.id.tv_buyerRemark)
    TextView mTvBuyerRemark;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.ly_cheduiname)
    LinearLayout mLyCheduiname;
    @BindView(R.id.tv_fixtype)
    TextView mTvFixType;
    @BindView(R.id.tv_fixtype1)
    TextView mTvFixtype1;
    @BindView(R.id.tv_displayStatus)
    TextView mTvDisplayStatus;

    @BindView(R.id.ly_lianxiren)
    LinearLayout mLyLianxiren;
    @BindView(R.id.tv_lianxiren)
    TextView mTvLianxiren;
    @BindView(R.id.ly_lianxifangshi)
    LinearLayout mLyLianxifangshi;
    @BindView(R.id.tv_lianxifangshi)
    TextView mTvLianxifangshi;
    @BindView(R.id.tv_order_scan_out)
    TextView mTvScanOut;

    @BindView(R.id.rl_location)
    RelativeLayout mRlLocation;

    @BindView(R.id.tv_quhuofang)
    TextView mTvQuHuoFang;

    @BindView(R.id.tv_order_goods_code)
    TextView mTvOrderGoodsCode;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("订单详情");
        mBtnTitleCall.setVisibility(View.VISIBLE);

        mPresenter = new InstallOrderDetailPresenter(this);
        // Falls back to 0 when the intent carries no "extraobj" int extra.
        mOrderId = getIntent().getIntExtra("extraobj", 0);

        // The order is read from the field at click time, so the stock-out record screen gets the
        // SN of the latest loaded order. It gets "pageFlag" = 1 only for container orders;
        // otherwise that extra is absent.
        mLyChKuDan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InstallOrderDetailActivity.this, OutInventoryRecordActivity.class);
                intent.putExtra("extrestr", mShangCityOrder.getSn());
                if (mShangCityOrder.isContainer()) {
                    intent.putExtra("pageFlag", 1);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_order_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than only in afterCreate refreshes the screen after returning from
        // screens this one opens, such as the scan stock-out screen.
        mPresenter.sendOrderInfoById(mOrderId);
    }

    @Override
    public void onOrderInfoSuccess(ShangCityOrder shangCityOrder) {
        mShangCityOrder = shangCityOrder;

        // The scan-out view is handed to the util on every load, whatever the order status.
        OrderScanOutUtil.buildGettyreoutFunction(this, mTvScanOut, mShangCityOrder);
        // The goods-code view is set up only for a container order whose status is exactly
        // "WAIT_FIX"; every other order hides it.
        if (mShangCityOrder.isContainer() && "WAIT_FIX".equals(mShangCityOrder.getStatus())) {
            OrderScanOutUtil.buildOrderGoodsCodeFunction(mTvOrderGoodsCode, mShangCityOrder);
        } else {
            mTvOrderGoodsCode.setVisibility(View.GONE);
        }

        // The scroll view is made visible only here, once order data has arrived.
        mScrollView.setVisibility(View.VISIBLE);

        // Maps fix type to a label: "ARRIVAL" gives 到店服务 and "MOVE" gives 移动服务. Any other value,
        // including null, gives 车队服务. The check further down compares against this displayed text,
        // so renaming a label here changes which branch runs there.
        mTvFixType.setText("ARRIVAL".equals(shangCityOrder.getFixType()) ? "到店服务" : "MOVE".equals(shangCityOrder.getFixType()) ? "移动服务" : "车队服务");
        mTvFixtype1.setText("ARRIVAL".equals(shangCityOrder.getFixType()) ? "到店服务" : "MOVE".equals(shangCityOrder.getFixType()) ? "移动服务" : "车队服务");


        // A null or empty motorcade name hides the whole row; the same empty-check pattern drives
        // most rows below.
        mLyCheduiname.setVisibility(TextUtils.isEmpty(shangCityOrder.getMotorcadeName()) ? View.GONE : View.VISIBLE);
        mTvMotorcadeName.setText(shangCityOrder.getMotorcadeName());


        mLyPeisongfangshi.setVisibility(TextUtils.isEmpty(shangCityOrder.getShippingMethod()) ? View.GONE : View.VISIBLE);
        mTvShippingMethod.setText(shangCityOrder.getShippingMethod());
        // The progress link appears only when the shipping method equals 分仓配送 exactly; a null
        // method hides it.
        mTvProgress.setVisibility(TextUtils.equals("分仓配送", shangCityOrder.getShippingMethod()) ? View.VISIBLE : View.GONE);
        mRlScanchuku.setVisibility(mShangCityOrder.isShowStockOut() ? View.VISIBLE : View.GONE);
        // Passes the whole current order object to the scan stock-out screen under "extraobj".
        mTvScanchuku.setOnClickListener(v -> IntentUtil.pushExtra(this, HmsInstallSaoMaOutKuActivity.class, "extraobj", mShangCityOrder, -1));
        // The third argument is true whenever a replenishment type is present, whatever its value.
        Utils.setTextByOrderState(mTvDisplayStatus, mShangCityOrder.getStatus(), mShangCityOrder.getReplenishmentType() != null);

        mLyCancel.setVisibility(TextUtils.isEmpty(mShangCityOrder.getCancelReason()) ? View.GONE : View.VISIBLE);
        // The item container is cleared and rebuilt only when the list has at least one entry.
        if (mShangCityOrder.getOrderItemVOList() != null && mShangCityOrder.getOrderItemVOList().size() > 0) {
            // Clearing first keeps each resume reload from appending a second copy of every item
            // row.
            mLyInstallgoods.removeAllViews();
            List<ShangCityOrder.OrderItemVOListBean> itemBeans = mShangCityOrder.getOrderItemVOList();
            if (itemBeans != null) {
                for (int i = 0; i < itemBeans.size(); i++) {
                    ShangCityOrder.OrderItemVOListBean orderItemVOListBean = itemBeans.get(i);
                    View view = View.inflate(this, R.layout.item_install, null);

                    View v_divi = view.findViewById(R.id.v_divi);
                    // Hides the divider under the last item only; with 3 items, dividers show
                    // under items 0 and 1.
                    if (i == itemBeans.size() - 1) {
                        v_divi.setVisibility(View.GONE);
                    } else {
                        v_divi.setVisibility(View.VISIBLE);
                    }
                    ImageView iv_img = view.findViewById(R.id.iv_img);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_quantity = view.findViewById(R.id.tv_quantity);
                    tv_title.setText(orderItemVOListBean.getTitle());
                    // Appends an image-processing query to the image URL that asks for a 100x100
                    // filled thumbnail.
                    Glide.with(this).load(orderItemVOListBean.getImage() + "?x-oss-process=image/resize,m_fill,h_100,w_100").into(iv_img);
                    // With quantity 4 and 1 claims-rebate tyre, this shows "x4(理赔胎X1)"; with 0
                    // rebate it shows just "x4".
                    if (orderItemVOListBean.getUseClaimsRebateQuantity() > 0) {
                        tv_quantity.setText("x" + orderItemVOListBean.getQuantity() + "(理赔胎X" + orderItemVOListBean.getUseClaimsRebateQuantity() + ")");
                    } else {
                        tv_quantity.setText("x" + orderItemVOListBean.getQuantity());
                    }
                    mLyInstallgoods.addView(view);
                }
            }
        }

        // A null or empty channel string hides the channel row entirely.
        if (mShangCityOrder.getThirdSourceStr() == null || mShangCityOrder.getThirdSourceStr().isEmpty()) {
            mLyQudao.setVisibility(View.GONE);
        } else {
            mLyQudao.setVisibility(View.VISIBLE);
            mTvChannel.setText(mShangCityOrder.getThirdSourceStr());
            // Both branches hide the channel icon. Only the 知轮平台 channel also shows the discount
            // type and activity name.
            if ("知轮平台".equals(mShangCityOrder.getThirdSourceStr())) {
                mIvChannel.setVisibility(View.GONE);
                tvActivityType.setVisibility(View.VISIBLE);
                tvActivityType.setText(mShangCityOrder.getDiscountType());
                tvActivityName.setVisibility(View.VISIBLE);
                tvActivityName.setText(mShangCityOrder.getActivityName());
             } else
                mIvChannel.setVisibility(View.GONE);

        }


        mTvReceiveName.setText(mShangCityOrder.getReceiveName());

        // The address title and address text share one visibility, driven by whether the install
        // location is empty.
        mTvAdressTitle.setVisibility(TextUtils.isEmpty(mShangCityOrder.getInstallLocation()) ? View.GONE : View.VISIBLE);
        mTvAdress.setVisibility(TextUtils.isEmpty(mShangCityOrder.getInstallLocation()) ? View.GONE : View.VISIBLE);
        mTvAdress.setText(mShangCityOrder.getInstallLocation());

        // The location block is hidden only when both the address and the receive-name views are
        // gone. This method never changes the receive-name view's visibility.
        if (mTvAdress.getVisibility() == View.GONE && mTvReceiveName.getVisibility() == View.GONE) {
            mRlLocation.setVisibility(View.GONE);
        } else {
            mRlLocation.setVisibility(View.VISIBLE);

        }
        // For fleet service the location block is hidden whatever the check above decided. The
        // receiver's name and phone go into separate contact rows instead.
        if ("车队服务".equals(mTvFixType.getText().toString())) {
            mRlLocation.setVisibility(View.GONE);
            mLyLianxiren.setVisibility(TextUtils.isEmpty(mShangCityOrder.getReceiveName()) ? View.GONE : View.VISIBLE);
            mTvLianxiren.setText(mShangCityOrder.getReceiveName());
            mLyLianxifangshi.setVisibility(TextUtils.isEmpty(mShangCityOrder.getReceivePhone()) ? View.GONE : View.VISIBLE);
            mTvLianxifangshi.setText(mShangCityOrder.getReceivePhone());
        }

        // Reset on every load so that a reloaded order with no pickup data does not keep the
        // previous text.
        mTvQuHuoFang.setVisibility(View.GONE);
        // The pickup line is built only when the app-wide index data exists and its teach status
        // is "Authorized".
        if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
            if (mShangCityOrder.getPickUpStoreUserId() != 0 || mShangCityOrder.getPickUpCarUserId() != 0) {
                boolean isStore = false;
                // isStore is true only when the store user id is 0 and the car user id is
                // non-zero. With store=5, car=0 the text is "storeName-installPeople-storePhone".
                // With store=0, car=7 it is "installPeople-carPhone". With store=5, car=7 it is
                // "storeName-installPeople-carPhone", because a non-zero car id selects the car
                // phone.
                isStore = mShangCityOrder.getPickUpStoreUserId() != 0 ? false : mShangCityOrder.getPickUpCarUserId() != 0;
                String content = "";

                content += isStore ? "" : mShangCityOrder.getPickUpStoreName() + "-";
                content += mShangCityOrder.getInstallPeople() + "-";
                content += ((isStore || mShangCityOrder.getPickUpCarUserId() != 0) ? mShangCityOrder.getPickUpCarPhone() : mShangCityOrder.getPickUpStorePhone());

                mTvQuHuoFang.setText("取货方:  " + content);
                mTvQuHuoFang.setVisibility(View.VISIBLE);
            }

        }
        // The stock-out record row shows whenever either pickup id is non-zero, independent of the
        // authorization check above.
        mLyChKuDan.setVisibility(mShangCityOrder.getPickUpCarUserId() == 0 && mShangCityOrder.getPickUpStoreUserId() == 0 ? View.GONE : View.VISIBLE);

        mLyBuyerRemark.setVisibility(TextUtils.isEmpty(mShangCityOrder.getBuyerRemark()) ? View.GONE : View.VISIBLE);
        mTvBuyerRemark.setText(mShangCityOrder.getBuyerRemark());

        mLySn.setVisibility(TextUtils.isEmpty(mShangCityOrder.getSn()) ? View.GONE : View.VISIBLE);
        mTvSn.setText(mShangCityOrder.getSn());
        String payTypeStr = mShangCityOrder.getPayType();
        String payType = mShangCityOrder.getPayTypeStr();
        // Despite the variable names, getPayTypeStr is preferred. getPayType is the fallback, and
        // "--" is used when both are empty.
        String pay = LanrarioStringUtils.isEmpty(payType) ? (LanrarioStringUtils.isEmpty(payTypeStr) ? "--" : payTypeStr) : payType;
        mTvPayType.setText(pay);
        mLyTradeSn.setVisibility(TextUtils.isEmpty(mShangCityOrder.getTradeSn()) ? View.GONE : View.VISIBLE);
        mTvTradeSn.setText(mShangCityOrder.getTradeSn());
        mLyCreateTime.setVisibility(TextUtils.isEmpty(mShangCityOrder.getCreateTime()) ? View.GONE : View.VISIBLE);
        mTvCreateTime.setText(mShangCityOrder.getCreateTime());
        mLyPayTime.setVisibility(TextUtils.isEmpty(mShangCityOrder.getPayTime()) ? View.GONE : View.VISIBLE);
        mTvPayTime.setText(mShangCityOrder.getPayTime());
        mLyFinishTime.setVisibility(TextUtils.isEmpty(mShangCityOrder.getFinishTime()) ? View.GONE : View.VISIBLE);
        mTvFinishTime.setText(mShangCityOrder.getFinishTime());
        mLyCancelTime.setVisibility(TextUtils.isEmpty(mShangCityOrder.getCancelTime()) ? View.GONE : View.VISIBLE);
        mTvCancelTime.setText(mShangCityOrder.getCancelTime());
        mTvCancelReason.setText(mShangCityOrder.getCancelReason());

        // The contact listener is attached regardless of this flag; visibility alone decides
        // whether it can be clicked.
        mTvContactdrive.setVisibility(mShangCityOrder.isShowTelphone() ? View.VISIBLE : View.GONE);
        mTvContactdrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter for a virtual number for the receiver's phone rather than
                // dialling it directly.
                mPresenter.sendCreateVirtualTelphone(mShangCityOrder.getReceivePhone());
            }
        });
        mTvInstallinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Install info is requested by the loaded order's own id, not by mOrderId from the
                // intent.
                mPresenter.sendInstallInfoById(mShangCityOrder.getId());
            }
        });
        mTvProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delivery progress screen receives the order id under "extraobj".
                IntentUtil.pushExtra(InstallOrderDetailActivity.this, WarehouseDeliveryProgressActivity.class, "extraobj", mShangCityOrder.getId(), -1);
            }
        });

        tvSnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the trimmed text currently shown in the SN view, not the order field
                    // itself.
                    ClipData clipData = ClipData.newPlainText("Label", mTvSn.getText().toString().trim());
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showToast(InstallOrderDetailActivity.this, "已复制到剪贴板");
                } catch (Exception e) {

                    ToastUtils.showToast(InstallOrderDetailActivity.this, "复制失败");
                }

            }
        });

    }
}
