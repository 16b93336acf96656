/*
 * Shows the current credit bill: the amount due, the remaining and total credit line, an optional
 * tip and banner, and either a repay button or a cleared label. The data comes from a serialized
 * CreditStatusData passed in the launching intent under "creditData". When that extra is absent,
 * it comes from the presenter's getCreditStatus request, whose answer arrives in
 * getCreditStatusSuccess. Both routes end in initData, which also stores the object for the repay
 * button. Clicks open the bill list or the repayment confirmation, back navigation starts
 * MainActivity, and onPause logs the page visit.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditCurrentBillData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.presenter.CreditCurrentBillPresenter;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.view.ICreditCurrentBillView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.Utils;

/**
 * 赊账当期账单
 */

public class CreditCurrentBillActivity extends BaseActivity<CreditCurrentBillPresenter> implements ICreditCurrentBillView {

    @BindView(R.id.rl_titlebar)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_credit_current_bill_title)
    TextView tvCreditCurrentBillTitle;
    @BindView(R.id.tv_credit_current_bill_money)
    TextView tvCreditCurrentBillMoney;
    @BindView(R.id.tv_credit_current_bill_money_point)
    TextView tvCreditCurrentBillMoneyPoint;
    @BindView(R.id.tv_credit_current_bill_detail)
    TextView tvCreditCurrentBillDetail;
    @BindView(R.id.tv_credit_current_bill_repayment)
    TextView tvCreditCurrentBillRepayment;
    @BindView(R.id.tv_credit_current_bill_available_money)
    TextView tvCreditCurrentBillAvailableMoney;
    @BindView(R.id.tv_credit_current_bill_available_point)
    TextView tvCreditCurrentBillAvailablePoint;
    @BindView(R.id.tv_credit_current_bill_should_money)
    TextView tvCreditCurrentBillShouldMoney;
    @BindView(R.id.tv_credit_current_bill_should_point)
    TextView tvCreditCurrentBillShouldPoint;
    @BindView(R.id.iv_credit_current_bill_banner)
    ImageView ivCreditCurrentBillBanner;
    @BindView(R.id.cv_credit_current_bill_banner)
    CardView cvCreditBanner;
    @BindView(R.id.tv_credit_current_bill_clear)
    TextView tvCreditCurrentBillClear;
    @BindView(R.id.tv_credit_current_prompt)
    TextView tvCreditCurrentPrompt;

    private Double mRepayment;
    /**
     * Last status object passed to initData. The repay click hands it on under the extra key
     * "repayment", so it stays null until a status has been rendered.
     */
    private CreditStatusData mCreditData;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.credit_pay));
        mRlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The presenter is created before the branch below because the fallback path needs it to
        // request the status.
        mPresenter = new CreditCurrentBillPresenter(this);
        // A status passed by the caller is rendered at once, with no request. A missing intent or
        // a missing extra falls back to fetching the status.
        if (getIntent() != null && getIntent().getSerializableExtra("creditData") != null) {
            initData((CreditStatusData) getIntent().getSerializableExtra("creditData"));
        } else {
            mPresenter.getCreditStatus();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_current_repayment;
    }

    @Override
    public void getCreditStatusSuccess(CreditStatusData data) {
        // A null reply is ignored, so the views keep their layout state.
        if (data != null) {
            initData(data);
        }
    }

    @Override
    public void getCreditCurrentBillSuccess(CreditCurrentBillData data) {
    }

    /**
     * Fills every bound view from one status object. Each amount is written to two text views
     * through Utils.getDoubleInteger, once with false and once with true, so one value is split
     * between a main view and a point view.
     */
    private void initData(CreditStatusData data) {
        mCreditData = data;
        mRepayment = data.getAccountPrice();
        tvCreditCurrentBillTitle.setText(data.getAccountCycle());
        tvCreditCurrentBillMoney.setText(Utils.getDoubleInteger(data.getAccountPrice(), false));
        tvCreditCurrentBillMoneyPoint.setText(Utils.getDoubleInteger(data.getAccountPrice(), true));
        tvCreditCurrentBillAvailableMoney.setText(Utils.getDoubleInteger(data.getLeftCreditLine(), false));
        tvCreditCurrentBillAvailablePoint.setText(Utils.getDoubleInteger(data.getLeftCreditLine(), true));
        tvCreditCurrentBillShouldMoney.setText(Utils.getDoubleInteger(data.getTotalCreditLine(), false));
        tvCreditCurrentBillShouldPoint.setText(Utils.getDoubleInteger(data.getTotalCreditLine(), true));
        // The prompt is only ever made visible here; a null or blank tip leaves it in its layout
        // state.
        if (!LanrarioStringUtils.isBlank(data.getTips())) {
            tvCreditCurrentPrompt.setVisibility(View.VISIBLE);
            tvCreditCurrentPrompt.setText(data.getTips());
        }
        //横幅
        if (data.getBanner() != null && !data.getBanner().trim().isEmpty()) {
            cvCreditBanner.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this,data.getBanner(),ivCreditCurrentBillBanner);
        }
        else {
            cvCreditBanner.setVisibility(View.GONE);
        }

        // PAID_OFF swaps the repay button for the cleared label. Any other status, including null,
        // shows the repay button.
        if ("PAID_OFF".equals(data.getBillStatus())) {
            tvCreditCurrentBillClear.setVisibility(View.VISIBLE);
            tvCreditCurrentBillRepayment.setVisibility(View.GONE);
        } else {
            tvCreditCurrentBillClear.setVisibility(View.GONE);
            tvCreditCurrentBillRepayment.setVisibility(View.VISIBLE);
        }

        // This runs after the status check so that it can override it. For example, a bill whose
        // status is not PAID_OFF but whose account price is 0.0 still shows the cleared label and
        // hides the repay button.
        if (data.getAccountPrice() <= 0) {
            tvCreditCurrentBillClear.setVisibility(View.VISIBLE);
            tvCreditCurrentBillRepayment.setVisibility(View.GONE);
        }

        tvCreditCurrentBillDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Both views reach this method through the binding class and are told apart by id. The repay
     * branch passes the stored status as a serializable extra.
     */
    @OnClick({R.id.tv_credit_current_bill_detail, R.id.tv_credit_current_bill_repayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_credit_current_bill_detail:
                startActivity(new Intent(this, CreditBillActivity.class));
                SingleLogUtil.normalButton(getContext(),"pg1584968500","赊账账单","bt1584968501","查看详情", null);
                break;
            case R.id.tv_credit_current_bill_repayment:
                Intent intent = new Intent(this, CreditConfirmRepaymentActivity.class);
                intent.putExtra("repayment", mCreditData);
                startActivity(intent);
                SingleLogUtil.normalButton(getContext(),"pg1584968500","赊账账单","bt1584968502","立即还款", null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then the click is logged and MainActivity is started
        // with page index 4. Leaving this screen therefore lands on MainActivity rather than on
        // whatever launched it.
        super.onBackPressed();
        SingleLogUtil.normalButton(getContext(),"pg1584968500","赊账账单","bt1584968503","返回", null);
        go2MineFragment();
    }

    private void go2MineFragment() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("agreejump_page_index", 4);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // startTime is inherited from BaseActivity, and each pause logs the page visit with it.
        SingleLogUtil.normalPage(getContext(), startTime, "pg1584968500","赊账账单", null);
    }
}
