/*
 * Confirmation step before an order is released from a storage cabinet. It reads the cabinet
 * number, order number and scan time from string extras, shows the first two, and lets the user
 * confirm or cancel. Confirm sends the cabinet and order numbers to OrderScanOutSuccessPresent.
 * onScanOutSuccess opens OrderScanOutIngActivity with the ShangCityOrder from "extraobj", and
 * onScanOutFail shows the message as an error toast. Cancel just closes the page.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.OrderScanOutSuccessPresent;
import com.galvino.movingrescue.view.OrderScanOutView;

import gov.lanrario.lunzi.activity.BaseScanOutActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 * 领取出库
 */

public class OrderScanOutSuccessActivity extends BaseScanOutActivity<OrderScanOutSuccessPresent> implements OrderScanOutView {

    private String mStoreUserId;//智能仓柜编号
    private String mOrderSn;//订单编号
    private String mTime;//订单扫码时间

    /**
     * 确认出库
     */
    @BindView(R.id.tv_scan_out_next)
    TextView mNextTextView;

    /**
     * 取消出库
     */
    @BindView(R.id.tv_scan_out_cancle)
    TextView mCancleTextView;

    /**
     * 订单编码
     */
    @BindView(R.id.tv_order_code)
    TextView mOrderCodeTextView;

    /**
     * 仓柜信息
     */
    @BindView(R.id.tv_order_stroe)
    TextView mOrderStroeTextView;

    private ShangCityOrder mShangCityOrder;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_scan_out_success_layout;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("领胎出库确认");
        Intent intent = getIntent();
        mStoreUserId = intent.getStringExtra("storeUserId");
        mOrderSn = intent.getStringExtra("orderSn");
        mTime = intent.getStringExtra("time");

        // The presenter receives this activity, which implements OrderScanOutView, so it can
        // report the outcome back through onScanOutSuccess or onScanOutFail.
        mPresenter = new OrderScanOutSuccessPresent(this);

        // A missing extra appears here as the text "null", because string concatenation turns null
        // into "null".
        mOrderCodeTextView.setText("订单编号：" + mOrderSn);
        mOrderStroeTextView.setText("示例智能货柜NO." + mStoreUserId + "出库确认");
        mNextTextView.setOnClickListener(mNextClickListener);
        mCancleTextView.setOnClickListener(mBackClickListener);

        mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 返回
     */
    View.OnClickListener mBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    /**
     * 确认出库
     */
    View.OnClickListener mNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LogUtils.d("确认出库 mStoreUserId: " + mStoreUserId + "  mOrderSn:" + mOrderSn);
            // Both numbers must be present before the request is sent. The toast includes them, so
            // a null shows which one was missing.
            if (mStoreUserId == null || mOrderSn == null) {
                ToastUtils.showLong("订单信息 异常 " + mOrderSn + " " + mStoreUserId);
                return;
            }

            mPresenter.requestScanOutCode(mStoreUserId, mOrderSn);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScanOutSuccess(String success) {
        // The ShangCityOrder is forwarded unchanged so the next page can open its detail; this
        // page is not finished and stays underneath.
        Intent intent = new Intent(this, OrderScanOutIngActivity.class);
        intent.putExtra("extraobj", mShangCityOrder);
        startActivity(intent);
    }

    @Override
    public void onScanOutFail(int code, String msg) {
        // Prefixing "" turns a null msg into the text "null" instead of passing null on.
        showErrorToast("" + msg);
    }
}
