/*
 * Shows the detail of one order, lets the user cancel it with a reason or go on to payment, and
 * counts down the seconds the order detail reports. The order id comes in as an int intent extra.
 * Each onResume asks the presenter for the detail, and the presenter answers through
 * onDetailSuccess. That callback caches the detail, which the cancel and pay actions read. A
 * successful cancel closes the screen. The countdown timer is cancelled when a new detail replaces
 * it and when the activity is destroyed.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.fragment.dialog.CancelWaitBoudDetailDialogFragment;
import com.galvino.movingrescue.presenter.WaitBoudPayDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IWaitBoudPayDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The presenter makes the requests and calls back through the IWaitBoudPayDetailView methods
 * implemented here. Those methods update the views bound above.
 */
public class WaitBoudPayDetailAct extends BaseActivity<WaitBoudPayDetailPresenter> implements IWaitBoudPayDetailView {

    @BindView(R.id.ly_goods)
    LinearLayout mLyGoods;
    @BindView(R.id.tv_countDownStorePayEndtime)
    TextView mTvCountDownStorePayEndtime;
    @BindView(R.id.ly_countDownStorePayEndtime)
    LinearLayout mLyCountDownStorePayEndtime;
    @BindView(R.id.tv_motorcadeName)
    TextView mTvMotorcadeName;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_orderSn)
    TextView mTvOrderSn;
    @BindView(R.id.rl_bottom)
    LinearLayout mRlBottom;
    @BindView(R.id.tv_totalFee)
    TextView mTvTotalFee;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_securityFee)
    TextView mTvSecurityFee;
    /**
     * At most one timer runs at a time. It is replaced on each detail load and cleared in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Falls back to 0 when the intent has no extra, and that 0 is still sent to the presenter.
     */
    private int mOrderId;
    /**
     * Stays null until the first detail arrives. Until then the cancel callback and the pay button
     * do nothing.
     */
    private OrderSecurityDetailVO mOrderSecurityDetailVO;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("订单详情");
        // Created here because onResume, which runs after creation, calls the presenter straight
        // away.
        mPresenter = new WaitBoudPayDetailPresenter(this);
        mOrderId = getIntent().getIntExtra("extraobj", 0);
        // Both buttons go through this activity's onClick, which branches on the view id.
        mTvCancel.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_boud_pay_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The detail is fetched again on every resume, so coming back from the payment screen
        // shows fresh data and restarts the countdown.
        mPresenter.sendDetailByOrderId(mOrderId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel:
                // The order is only cancelled when the dialog confirms, and only if the detail has
                // loaded by then.
                CancelWaitBoudDetailDialogFragment cancelWaitBoudDetailDialogFragment = new CancelWaitBoudDetailDialogFragment(this, new Callback() {
                    @Override
                    public void onConfirm(String reason) {
                        super.onConfirm(reason);
                        if (mOrderSecurityDetailVO == null) {
                            return;
                        }
                        // Sends the order id, the reason the user entered and the order sn
                        // together to the presenter's cancel request.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", mOrderSecurityDetailVO.getOrderId());
                        map.put("reason", reason);
                        map.put("sn", mOrderSecurityDetailVO.getOrderSn());
                        mPresenter.cancelOrder(map);
                    }
                });
                cancelWaitBoudDetailDialogFragment.show(getSupportFragmentManager(), "CancelWaitBoudDetailDialogFragment");
                break;

            case R.id.tv_pay:
                if (mOrderSecurityDetailVO == null) {
                    break;
                }
                Intent intent = new Intent(this, PayActivity.class);
                // The payment screen receives type 2 together with the order as a ShangCityOrder
                // extra.
                intent.putExtra("type", 2);
                ShangCityOrder shangCityOrder = new ShangCityOrder();
                shangCityOrder.setId(mOrderSecurityDetailVO.getOrderId());
                // The amount passed on is the security fee, not the payment total shown in
                // mTvTotalFee.
                shangCityOrder.setPayment(mOrderSecurityDetailVO.getSecurityFee().toPlainString());
                shangCityOrder.setSn(mOrderSecurityDetailVO.getOrderSn());
                intent.putExtra("extraobj", shangCityOrder);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDetailSuccess(final OrderSecurityDetailVO orderSecurityDetailVO) {
        this.mOrderSecurityDetailVO = orderSecurityDetailVO;

        // Existing rows are cleared first so that reloading on every resume does not stack
        // duplicate goods rows.
        mLyGoods.removeAllViews();
        if (mOrderSecurityDetailVO.getOrderItemList() != null && mOrderSecurityDetailVO.getOrderItemList().size() > 0) {
            for (OrderSecurityDetailVO.OrderItemListBean orderItemListBean : this.mOrderSecurityDetailVO.getOrderItemList()) {
                View view = View.inflate(this, R.layout.item_waitboudpay_good, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_quantity = view.findViewById(R.id.tv_quantity);
                tv_title.setText(orderItemListBean.getTitle());
                // A quantity of 3 displays as x3.
                tv_quantity.setText("x" + orderItemListBean.getQuantity());
                mLyGoods.addView(view);
            }
        }
        mTvMotorcadeName.setText(mOrderSecurityDetailVO.getMotorcadeName());
        mTvUserName.setText(mOrderSecurityDetailVO.getUserName());
        mTvCreateTime.setText(mOrderSecurityDetailVO.getCreateTime());
        mTvOrderSn.setText(mOrderSecurityDetailVO.getOrderSn());
        mTvTotalFee.setText("￥" + Utils.bigDecimalToTwo(mOrderSecurityDetailVO.getPayment()));
        mTvSecurityFee.setText("￥" + Utils.bigDecimalToTwo(mOrderSecurityDetailVO.getSecurityFee()));
        // Stops the previous timer so two timers never write to the same text view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The value is in seconds. When it is zero or less, the else branch hides the countdown
        // row and the bottom bar at once.
        if (mOrderSecurityDetailVO.getCountDownStorePayEndtime() > 0) {  //倒计时
            // Converts seconds to milliseconds with a long factor, so the multiplication cannot
            // overflow int. The timer ticks once per second.
            countDownTimer = new CountDownTimer(1000L * mOrderSecurityDetailVO.getCountDownStorePayEndtime(), 1000) {  //单位是毫秒
                @Override
                public void onTick(long millisUntilFinished) {
                    // For 3725000 ms: h is 1, m is 62 minus 60, which is 2, and s is 3725 minus 62
                    // times 60, which is 5. The view shows 1:2:5, with no zero padding.
                    int h = (int) (millisUntilFinished / 1000 / 60 / 60);
                    int m = (int) (millisUntilFinished / 1000 / 60 - h * 60);
                    int s = (int) (millisUntilFinished / 1000 - (h * 60 + m) * 60);
                    if (h == 0) {
                        mTvCountDownStorePayEndtime.setText(m + ":" + s);
                    } else {
                        mTvCountDownStorePayEndtime.setText(h + ":" + m + ":" + s);
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out, the countdown row and the bottom bar are both hidden.
                    mLyCountDownStorePayEndtime.setVisibility(View.GONE);
                    mRlBottom.setVisibility(View.GONE);
                }
            };
            countDownTimer.start();
        } else {
            mRlBottom.setVisibility(View.GONE);
            mLyCountDownStorePayEndtime.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCancelOrderSuccess() {
        // After a successful cancel, a toast is shown and the screen closes.
        ToastUtils.showToast(this, "取消成功");
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
