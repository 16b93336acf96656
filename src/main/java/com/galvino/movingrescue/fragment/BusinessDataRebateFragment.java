/*
 * Shows a store's income amounts for the day, the month and overall, with a percentage view beside
 * the day and month figures, and a link to MyWalletActivity. afterCreate builds
 * BusinessDataRebatePresenter with this fragment as its view. It then requests figures for the
 * store id from the arguments and writes a deadline line stamped with the current time.
 * onBusinessDataRebateSuccess switches between the no-data layout and the content, then fills the
 * amounts.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.MyWalletActivity;
import com.galvino.movingrescue.bean.BusinessDataRebateData;
import com.galvino.movingrescue.presenter.BusinessDataRebatePresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ViewUtils;
import com.galvino.movingrescue.view.IBusinessDataRebateView;
import com.qs.moduleshop.util.DateUtil;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class BusinessDataRebateFragment extends BaseFragment<BusinessDataRebatePresenter> implements IBusinessDataRebateView {
    private String TAG = "BusinessDataRebateFragment";
    /**
     * Content container; it is hidden whenever llNoData is shown.
     */
    @BindView(R.id.ll_rebate_content)
    LinearLayout llRebateMain;
    @BindView(R.id.tv_rebate_income_day_percent)
    TextView tvRebateIncomeDayPercent;
    @BindView(R.id.tv_rebate_income_day)
    TextView tvRebateIncomeDay;
    @BindView(R.id.tv_rebate_income_month_percent)
    TextView tvRebateIncomeMonthPercent;
    @BindView(R.id.tv_rebate_income_month)
    TextView tvRebateIncomeMonth;
    @BindView(R.id.tv_rebate_income_total)
    TextView tvRebateIncomeTotal;
    @BindView(R.id.tv_data_rebate_more)
    TextView tvDataRebateMore;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_business_data_rebate_deadline)
    TextView tvDeadline;

    /**
     * Stays 0 when the fragment has no arguments, and in that case no request is sent.
     */
    private int mStoreId;

    public static BusinessDataRebateFragment newInstance(int storeId) {
        BusinessDataRebateFragment fragment = new BusinessDataRebateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new BusinessDataRebatePresenter(this);
        if (getArguments() != null) {
            mStoreId = getArguments().getInt("storeId");
            mPresenter.getBusinessDataRebate(mStoreId);
        }
        // Called outside the argument check, so the deadline line is written on every create, even
        // when no data is requested.
        setDeadline();

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_business_data_rebate;
    }

    /**
     * Opens the wallet screen without extras; the store id is not passed along.
     */
    @OnClick(R.id.tv_data_rebate_more)
    public void onViewClicked() {
        IntentUtil.starActivity(getActivity(), MyWalletActivity.class);
    }

    @Override
    public void onBusinessDataRebateSuccess(BusinessDataRebateData data) {
        // A null result shows llNoData and hides the content; a non-null one does the reverse and
        // fills all five views.
        llNoData.setVisibility(data==null? View.VISIBLE:View.GONE);
        llRebateMain.setVisibility(data==null?View.GONE:View.VISIBLE);
        if (data != null) {
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvRebateIncomeDayPercent, data.getDayRatio());
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvRebateIncomeMonthPercent, data.getMonthRatio());
            // Appending "" turns the result of judgeDoubleDataNullable into a String for setText.
            tvRebateIncomeDay.setText(ViewUtils.judgeDoubleDataNullable(data.getDayAmount())+"");
            tvRebateIncomeMonth.setText(ViewUtils.judgeDoubleDataNullable(data.getMonthAmount())+"");
            tvRebateIncomeTotal.setText(ViewUtils.judgeDoubleDataNullable(data.getTotalAmount())+"");
        }
    }

    private void setDeadline() {
        // Unlike the order fragment, which shows a deadline passed in by its caller, this stamps
        // the moment the view is created: the string resource followed by
        // DateUtil.getCurrentTime().
        tvDeadline.setText(getString(R.string.business_data_deadline) + DateUtil.getCurrentTime());
    }
}
