/*
 * Shows one credit bill: a header with the amount due, deadline, totals and payment buttons, and a
 * list of that bill's entries below it. The bill id given to newInstance is read back in initData,
 * which asks the presenter for the bill. The presenter answers through getCreditBillMonthSuccess
 * or getCreditBillTransListFailed, which swap between the scroll view and the no-data layout.
 * initTopData fills the header and stores the bill and its price, which getCreditStatusData later
 * packs for the repayment screen. The type popup requests the same bill again with a filter code,
 * so each choice rebuilds the whole view.
 */
package com.galvino.movingrescue.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CreditBillRecordActivity;
import com.galvino.movingrescue.activity.CreditConfirmRepaymentActivity;
import com.galvino.movingrescue.adapter.CreditBillAdapter;
import com.galvino.movingrescue.bean.CreditBillMonthListData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.presenter.CreditBillPresenter;
import com.galvino.movingrescue.view.ICreditBillView;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.Utils;

import java.util.List;

/**
 * 我的账单
 */
public class CreditBillFragment extends BaseFragment<CreditBillPresenter> implements ICreditBillView {

    /**
     * Views assigned by CreditBillFragment_ViewBinding from the inflated layout; unbind sets them
     * back to null, so they may only be used while the view exists.
     */
    @BindView(R.id.tv_credit_bill_month)
    TextView tvCreditBillMonth;
    @BindView(R.id.tv_credit_bill_money_integer)
    TextView tvCreditBillMoneyInteger;
    @BindView(R.id.tv_credit_bill_money_point)
    TextView tvCreditBillMoneyPoint;
    @BindView(R.id.tv_credit_bill_deadline)
    TextView tvCreditBillDeadline;
    @BindView(R.id.tv_credit_bill_download)
    TextView tvCreditBillDownload;
    @BindView(R.id.rl_credit_bill_month_bill)
    RelativeLayout rlCreditBillMonthBill;
    @BindView(R.id.rl_credit_bill_month_bill_clear)
    RelativeLayout rlCreditBillMonthBillClear;
    @BindView(R.id.tv_credit_bill_cycle)
    TextView tvCreditBillCycle;
    @BindView(R.id.tv_credit_bill_type)
    TextView tvCreditBillType;
    @BindView(R.id.tv_credit_bill_total_money)
    TextView tvCreditBillTotalMoney;
    @BindView(R.id.tv_credit_bill_total_number)
    TextView tvCreditBillTotalNumber;
    @BindView(R.id.rv_credit_bill)
    RecyclerView rvCreditBill;
    @BindView(R.id.tv_credit_bill_repayment_now)
    TextView tvCreditBillRepaymentNow;
    @BindView(R.id.tv_credit_bill_overdue_now)
    TextView tvCreditBillOverdueNow;
    @BindView(R.id.ll_credit_bill)
    LinearLayout mLlContent;
    @BindView(R.id.nsv_credit_bill)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;

    /**
     * Filter menu built once in afterCreate and shown again on each tap of the type label.
     */
    private PopupWindow popupWindow;

    /**
     * Last bill the presenter returned. getCreditStatusData reads its sn, so a load must succeed
     * before a repayment button is tapped.
     */
    private CreditBillMonthListData mBillData;
    private Double mRepayment;                        //待还款金额
    /**
     * Starts at 0.00. It is replaced only in the unposted view (billId -1) and only while the type
     * label reads 全部, so after another filter is chosen the header keeps the earlier figure.
     */
    private Double dispatchAmount = 0.00;     //未入账金额
    /**
     * Bill to show, read from the arguments in initData. The value -1 switches the header to the
     * unposted-amount layout.
     */
    private Integer mBillId;

    /**
     * Stores the id under "billId", the same key initData reads. Because it lives in the
     * arguments, the id is still there when the framework recreates the fragment.
     */
    public static CreditBillFragment newInstance(Integer billId) {
        CreditBillFragment fragment = new CreditBillFragment();
        Bundle args = new Bundle();
        args.putSerializable("billId", billId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_credit_bill;
    }

    /**
     * The presenter must exist before initData, which requests data at once, and before any popup
     * option is tapped.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new CreditBillPresenter(this);
        initPopupWindow();
        initData();
    }

    private void initData() {
        mBillId = (Integer) getArguments().getSerializable("billId");
        // The list scrolls vertically. Its adapter is set only when data arrives in
        // getCreditBillMonthSuccess.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCreditBill.setLayoutManager(linearLayoutManager);
        //设置上部数据
        mPresenter.getCreditBillMonthData(mBillId, null);
    }

    /**
     * 上半部分数据
     */
    private void initTopData(CreditBillMonthListData month) {
        //已结清或金额为0
        if ("PAID_OFF".equals(month.getAccountStatus()) || month.getAccountPrice() == 0) {
            //账单已结清则显示当月账单已结清layout
            if (-1 == mBillId) {
                // In the unposted view the summary layout stays even for a settled or zero bill,
                // because the header there shows the unposted total, not the bill price. For a
                // real bill, a settled or zero bill shows the cleared layout instead.
                rlCreditBillMonthBill.setVisibility(View.VISIBLE);
                rlCreditBillMonthBillClear.setVisibility(View.GONE);
            } else {
                rlCreditBillMonthBillClear.setVisibility(View.VISIBLE);
                rlCreditBillMonthBill.setVisibility(View.GONE);
            }
        } else {
            rlCreditBillMonthBill.setVisibility(View.VISIBLE);
            rlCreditBillMonthBillClear.setVisibility(View.GONE);
        }

        // Used by getCreditStatusData. This is the bill price even in the unposted view, where the
        // header shows a different amount.
        mRepayment = month.getAccountPrice();           //拿到当月待还

        if (-1 == mBillId) {
            tvCreditBillMonth.setText("未入账金额(元)");
            // Hides the cleared layout at this point, so the unposted view keeps the summary
            // layout chosen by the first check.
            rlCreditBillMonthBillClear.setVisibility(View.GONE);
            // Compares the current label text, so only the 全部 list refreshes dispatchAmount.
            if ("全部".equals(tvCreditBillType.getText())) {
                dispatchAmount = month.getBillStatisticalAmount();
                tvCreditBillMoneyInteger.setText(Utils.getDoubleInteger(dispatchAmount, false));
                tvCreditBillMoneyPoint.setText(Utils.getDoubleInteger(dispatchAmount, true));
            }
            tvCreditBillDownload.setVisibility(View.GONE);
            tvCreditBillDeadline.setText("订单完成后,计入当期账单");
        } else {
            // For a real bill, e.g. month 3 with price 12.5, the header reads 3月应付金额(元). The same
            // price fills the integer and decimal views through the false and true flags.
            tvCreditBillMonth.setText(month.getMonth() + "月应付金额(元)");
            tvCreditBillMoneyInteger.setText(Utils.getDoubleInteger(month.getAccountPrice(), false));
            tvCreditBillMoneyPoint.setText(Utils.getDoubleInteger(month.getAccountPrice(), true));
            tvCreditBillDeadline.setText("最终还款日 " + month.getRepayAccountDate());
            tvCreditBillDownload.setVisibility(View.GONE);
        }

        // Joins the integer and decimal halves from the same helper and appends 元. Count and cycle
        // are shown straight from the bill.
        tvCreditBillTotalMoney.setText(Utils.getDoubleInteger(month.getBillStatisticalAmount(), false)
                + Utils.getDoubleInteger(month.getBillStatisticalAmount(), true) + "元");
        tvCreditBillTotalNumber.setText(month.getBillStatisticalCount() + "笔");
        tvCreditBillCycle.setText("统计周期:" + month.getBillStatisticalCycle());
        //待还款或未出账单时，有待还金额才显示立即还款按钮
        if ("WAIT_REPAYMENT".equals(month.getAccountStatus())
                || "WAIT_BILL".equals(month.getAccountStatus())) {
            // Only a positive amount shows the repayment button. A zero or negative amount in
            // these states switches the header to the cleared layout, overriding the choice made
            // at the top of the method, including in the unposted view.
            if (month.getAccountPrice() > 0) {
                tvCreditBillRepaymentNow.setVisibility(View.VISIBLE);
                // Makes room at the bottom of the scroll view once a button is shown.
                adjustLayoutParams();
            } else {
                rlCreditBillMonthBillClear.setVisibility(View.VISIBLE);
                rlCreditBillMonthBill.setVisibility(View.GONE);
                tvCreditBillRepaymentNow.setVisibility(View.GONE);
            }
        } else {
            tvCreditBillRepaymentNow.setVisibility(View.GONE);
        }

        //当前是否逾期
        if ("OVERDUE".equals(month.getAccountStatus())
                || "WRITE_OFF".equals(month.getAccountStatus())) {
            // Any nonzero amount shows the overdue button. At zero the button keeps whatever
            // visibility it already had.
            if (month.getAccountPrice() != 0) {
                tvCreditBillOverdueNow.setVisibility(View.VISIBLE);
                adjustLayoutParams();
            }
        } else {
            tvCreditBillOverdueNow.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a 70dp bottom margin on the scroll view. Nothing here sets it back, so the margin
     * remains after later reloads.
     */
    private void adjustLayoutParams() {
        RelativeLayout.LayoutParams nestedScrollViewLayoutParams = (RelativeLayout.LayoutParams) mNestedScrollView.getLayoutParams();
        nestedScrollViewLayoutParams.setMargins(0, 0, 0, com.galvino.movingrescue.util.Utils.dip2px(getContext(), 70.0F));
        mNestedScrollView.setLayoutParams(nestedScrollViewLayoutParams);
    }

    /**
     * Builds the filter menu: 130dp wide, wrapping its content, on a white background, and closed
     * by an outside touch or the back key. Each option calls the presenter with the same bill id
     * and its own type code (null for all), relabels tvCreditBillType, closes the menu and logs
     * the click with the page's event ids.
     */
    private void initPopupWindow() {
        popupWindow = new PopupWindow(getContext());
        popupWindow.setWidth(com.galvino.movingrescue.util.Utils.dip2px(getContext(), 130.0F));
        popupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_credit_bill, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // Focusable so the content view receives key events, which the back-key listener below
        // relies on.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        contentView.findViewById(R.id.tv_credit_bill_type_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null type code requests the unfiltered bill, the same request initData makes.
                mPresenter.getCreditBillMonthData(mBillId, null);
                tvCreditBillType.setText(getString(R.string.credit_bill_all));
                popupWindow.dismiss();
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968608", "全部", null);
            }
        });
        contentView.findViewById(R.id.tv_credit_bill_type_payment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getCreditBillMonthData(mBillId, "CREDIT_PAY_PRODUCTS");
                tvCreditBillType.setText(getString(R.string.credit_bill_payment));
                popupWindow.dismiss();
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968609", "支付", null);
            }
        });
        contentView.findViewById(R.id.tv_credit_bill_type_repayment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getCreditBillMonthData(mBillId, "CREDIT_PAY_PRODUCTS_REPAY");
                tvCreditBillType.setText(getString(R.string.credit_bill_repayment));
                popupWindow.dismiss();
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968610", "还款", null);
            }
        });
        contentView.findViewById(R.id.tv_credit_bill_type_overdue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getCreditBillMonthData(mBillId, "CREDIT_PAY_PRODUCTS_OVERDUE");
                tvCreditBillType.setText(getString(R.string.credit_bill_overdue_fee));
                popupWindow.dismiss();
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968611", "逾期手续费", null);
            }
        });

        contentView.findViewById(R.id.tv_credit_bill_type_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCreditBillMonthData(mBillId, "CREDIT_PAY_PRODUCTS_REFUND");
                tvCreditBillType.setText(getString(R.string.credit_bill_refund));
                popupWindow.dismiss();
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968612", "退款", null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Entries come from getMonthList in getCreditBillMonthSuccess; this callback has no body.
     */
    @Override
    public void getCreditBillTransListSuccess(List<CreditBillMonthListData> billList) {

    }

    @Override
    public void getCreditBillMonthSuccess(CreditBillMonthListData transData) {
        // A null bill is handled like a failure: the no-data layout replaces the scroll view.
        if (null == transData) {
            mLlNoData.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            mBillData = transData;
            mLlNoData.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            initTopData(transData);
            // A new adapter is created on every load, so a filter change replaces the whole list.
            CreditBillAdapter creditBillAdapter = new CreditBillAdapter(transData.getMonthList(), getBaseActivity());
            rvCreditBill.setAdapter(creditBillAdapter);
        }
    }

    @Override
    public void getCreditBillTransListFailed() {
        // mBillData and mRepayment keep any values from an earlier load.
        mLlNoData.setVisibility(View.VISIBLE);
        mNestedScrollView.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_credit_bill_download, R.id.tv_credit_bill_repayment_now,
            R.id.tv_credit_bill_overdue_now, R.id.tv_credit_bill_type})
    public void onViewClicked(View view) {
        // Both repayment buttons open the same confirm screen with the same data; only the logged
        // event differs.
        switch (view.getId()) {
            case R.id.tv_credit_bill_download:
                Intent intent = new Intent(getActivity(), CreditBillRecordActivity.class);
                // Opens the record screen in download mode. This button is set to GONE in both
                // branches of initTopData.
                intent.putExtra("download", true);
                startActivity(intent);
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968605", "下载账单", null);
                break;
            case R.id.tv_credit_bill_repayment_now:
                Intent intent1 = new Intent(getContext(), CreditConfirmRepaymentActivity.class);
                intent1.putExtra("repayment", getCreditStatusData());
                getContext().startActivity(intent1);
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968606", "立即还款", null);
                break;
            case R.id.tv_credit_bill_overdue_now:
                Intent intent2 = new Intent(getContext(), CreditConfirmRepaymentActivity.class);
                intent2.putExtra("repayment", getCreditStatusData());
                getContext().startActivity(intent2);
                SingleLogUtil.normalButton(getContext(), "pg1584968600", "我的账单", "bt1584968607", "账单逾期，立即还款", null);
                break;
            case R.id.tv_credit_bill_type:
                // Shows the menu only when it is hidden, so a second tap does not show it again.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(tvCreditBillType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Packs the amount due and the bill sn. mBillData must have been set by a successful load.
     */
    private CreditStatusData getCreditStatusData() {
        CreditStatusData creditStatusData = new CreditStatusData();
        creditStatusData.setAccountPrice(mRepayment);
        creditStatusData.setBillSn(mBillData.getSn());
        return creditStatusData;
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
