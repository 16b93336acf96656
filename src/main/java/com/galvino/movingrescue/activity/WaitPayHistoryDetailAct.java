/*
 * Shows the detail of a single deposit order. afterCreate reads the order id from the intent and
 * asks the presenter for the detail. The presenter answers through onDetailSuccess with an
 * OrderSecurityDetailVO, which fills the bound labels and hides each row whose value is empty or
 * zero. Two links use the same order id field: one opens the balance screen, the other opens the
 * install order detail.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.presenter.WaitPayHistoryDetailPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IWaitPayHistoryDetailView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.math.BigDecimal;

/**
 * 待支付/历史订单 订单详情
 */
public class WaitPayHistoryDetailAct extends BaseActivity<WaitPayHistoryDetailPresenter> implements IWaitPayHistoryDetailView {

    @BindView(R.id.ly_status)
    LinearLayout mLyStatus;
    @BindView(R.id.ly_limitDay)
    LinearLayout mLyLimitDay;
    @BindView(R.id.ly_finishTime)
    LinearLayout mLyFinishTime;
    @BindView(R.id.ly_createTime)
    LinearLayout mLyCreateTime;
    @BindView(R.id.ly_motorcadePayEndtime)
    LinearLayout mLyMotorcadePayEndtime;
    @BindView(R.id.ly_storePayTime)
    LinearLayout mLyStorePayTime;
    @BindView(R.id.ly_orderSn)
    LinearLayout mLyOrderSn;
    @BindView(R.id.tv_securityFee)
    TextView mTvSecurityFee;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_limitDay)
    TextView mTvLimitDay;
    @BindView(R.id.tv_finishTime)
    TextView mTvFinishTime;
    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;
    @BindView(R.id.tv_motorcadePayEndtime)
    TextView mTvMotorcadePayEndtime;
    @BindView(R.id.tv_storePayTime)
    TextView mTvStorePayTime;
    @BindView(R.id.tv_orderSn)
    TextView mTvOrderSn;
    @BindView(R.id.ly_reward)
    LinearLayout mLyReward;
    @BindView(R.id.tv_reward)
    TextView mTvReward;
    @BindView(R.id.ly_lostReason)
    LinearLayout mLyLostReason;
    @BindView(R.id.tv_lostReason)
    TextView mTvLostReason;
    @BindView(R.id.tv_seemingxi)
    TextView mTvSeemingxi;
    @BindView(R.id.tv_seedetail)
    TextView mTvSeedetail;
    @BindView(R.id.ly_lostTime)
    LinearLayout mLyLostTime;
    @BindView(R.id.tv_lostTime)
    TextView mTvLostTime;
    private int mOrderId;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("订单详情");
        // The extra is read as an int under "extraobj" and falls back to 0 when it is absent. The
        // id is kept in a field because both the request below and the detail link in onClick use
        // it.
        mOrderId = getIntent().getIntExtra("extraobj", 0);
        // The presenter must exist before the request on the last line of this method. The click
        // listeners are attached first, so both links respond as soon as the screen is shown.
        mPresenter = new WaitPayHistoryDetailPresenter(this);
        mTvSeedetail.setOnClickListener(this);
        mTvSeemingxi.setOnClickListener(this);
        mPresenter.sendDetailByOrderId(mOrderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_pay_history_detail;
    }

    @Override
    public void onClick(View v) {
        // Calls the base-class handler first, then routes only the two link ids bound in this
        // class.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_seemingxi:
                // Opens the balance screen with the string "return" under the key "extrestr".
                IntentUtil.pushExtra(this, YueBalanceActivity.class, "extrestr", "return", -1);
                break;
            case R.id.tv_seedetail:
                // Passes on the same id this screen loaded, under the same "extraobj" key it was
                // read from.
                IntentUtil.pushExtra(this, InstallOrderDetailActivity.class, "extraobj", mOrderId, -1);
                break;
        }
    }


    @Override
    public void onDetailSuccess(OrderSecurityDetailVO security) {
        // The fee is formatted by Utils.bigDecimalToTwo and prefixed with a fixed label and
        // currency sign.
        mTvSecurityFee.setText("保证金：¥" + Utils.bigDecimalToTwo(security.getSecurityFee()));
        // Each text row follows one pattern: its container is hidden when the value is null or "",
        // since TextUtils.isEmpty is true for both. The text is set either way.
        mLyStorePayTime.setVisibility(TextUtils.isEmpty(security.getStorePayTime()) ? View.GONE : View.VISIBLE);
        mTvStorePayTime.setText(security.getStorePayTime());
        mLyOrderSn.setVisibility(TextUtils.isEmpty(security.getOrderSn()) ? View.GONE : View.VISIBLE);
        mTvOrderSn.setText(security.getOrderSn());
        mLyCreateTime.setVisibility(TextUtils.isEmpty(security.getCreateTime()) ? View.GONE : View.VISIBLE);
        mTvCreateTime.setText(security.getCreateTime());
        // A limit of 0 hides the row. For example, a limit of 7 shows the row as "7天".
        mLyLimitDay.setVisibility(security.getLimitDay() != 0 ? View.VISIBLE : View.GONE);
        mTvLimitDay.setText(security.getLimitDay() + "天");
        mLyMotorcadePayEndtime.setVisibility(TextUtils.isEmpty(security.getMotorcadePayEndtime()) ? View.GONE : View.VISIBLE);
        mTvMotorcadePayEndtime.setText(security.getMotorcadePayEndtime());
        // The row shows for any non-empty status. A status code not listed below leaves the row
        // visible, but tv_status keeps whatever text it already had.
        mLyStatus.setVisibility(TextUtils.isEmpty(security.getStatus()) ? View.GONE : View.VISIBLE);
        if ("STORE_UNPAY".equals(security.getStatus())) {
            mTvStatus.setText("待支付");
        } else if ("WORKING".equals(security.getStatus())) {
            mTvStatus.setText("担保中");
        } else if ("FINISH".equals(security.getStatus())) {
            mTvStatus.setText("已退还");
            // Only FINISH makes the balance link visible. No branch hides it here, so for other
            // statuses its visibility is whatever the layout gives it.
            mTvSeemingxi.setVisibility(View.VISIBLE);
        } else if ("LOST".equals(security.getStatus())) {
            mTvStatus.setText("已冲帐");
        } else if ("ALL".equals(security.getStatus())) {
            mTvStatus.setText("全部");
        }
        mLyFinishTime.setVisibility(TextUtils.isEmpty(security.getFinishTime()) ? View.GONE : View.VISIBLE);
        mTvFinishTime.setText(security.getFinishTime());
        // Shown only when the reward is strictly above zero, so a reward of 0.00 hides the row.
        // getReward() is dereferenced here, so this line expects it to be non-null.
        mLyReward.setVisibility(security.getReward().compareTo(new BigDecimal(0)) > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the row is hidden above, using the same two-place formatting
        // as the fee.
        mTvReward.setText("￥" + Utils.bigDecimalToTwo(security.getReward()) + "(奖励到返利账户)");
        mLyLostReason.setVisibility(TextUtils.isEmpty(security.getLostReason()) ? View.GONE : View.VISIBLE);
        mTvLostReason.setText(security.getLostReason());
        mLyLostTime.setVisibility(TextUtils.isEmpty(security.getLostTime()) ? View.GONE : View.VISIBLE);
        mTvLostTime.setText(security.getLostTime());
    }
}
