/*
 * Shows a store's service order figures in three sections: total, moving service and store
 * service. Each section has counts and income for day, month and all time, plus day and month
 * percentages. newInstance stores a store id and a deadline string in the arguments. afterCreate
 * creates the presenter, reads the arguments, shows the deadline and requests the report. The
 * presenter hands the result back through onBusinessServiceDataOrderSuccess, which switches
 * between the empty placeholder and the scrolling content, then fills each section that is
 * present. afterCreate writes to tvDeadline, so the bound view fields must already be set when it
 * runs.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BusinessServicesOrderData;
import com.galvino.movingrescue.presenter.BusinessDataServiceOrderPresenter;
import com.galvino.movingrescue.util.ViewUtils;
import com.galvino.movingrescue.view.IBusinessDataServiceOrderView;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class BusinessDataServiceOderFragment extends BaseFragment<BusinessDataServiceOrderPresenter> implements IBusinessDataServiceOrderView {
    @BindView(R.id.tv_business_data_order_deadline)
    TextView tvDeadline;
    /**
     * Placeholder that is visible only when the report arrives as null. Its visibility is always
     * the opposite of svOrderMain's.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Each section prefix (total, moveService, storeService) has the same ten views: day and month
     * percent, day, month and total count, day and month income percent, and day, month and total
     * income.
     */
    @BindView(R.id.total_dayPercent)
    TextView totalDayPercent;
    @BindView(R.id.total_dayCount)
    TextView totalDayCount;
    @BindView(R.id.total_monthCount)
    TextView totalMonthCount;
    @BindView(R.id.total_monthPercent)
    TextView totalMonthPercent;
    @BindView(R.id.total_totalCount)
    TextView totalTotalCount;
    @BindView(R.id.total_dayIncomePercent)
    TextView totalDayIncomePercent;
    @BindView(R.id.total_dayIncome)
    TextView totalDayIncome;
    @BindView(R.id.total_monthIncomePercent)
    TextView totalMonthIncomePercent;
    @BindView(R.id.total_monthIncome)
    TextView totalMonthIncome;
    @BindView(R.id.total_totalIncome)
    TextView totalTotalIncome;
    @BindView(R.id.moveService_dayPercent)
    TextView moveServiceDayPercent;
    @BindView(R.id.moveService_dayCount)
    TextView moveServiceDayCount;
    @BindView(R.id.moveService_monthCount)
    TextView moveServiceMonthCount;
    @BindView(R.id.moveService_monthPercent)
    TextView moveServiceMonthPercent;
    @BindView(R.id.moveService_totalCount)
    TextView moveServiceTotalCount;
    @BindView(R.id.moveService_dayIncomePercent)
    TextView moveServiceDayIncomePercent;
    @BindView(R.id.moveService_dayIncome)
    TextView moveServiceDayIncome;
    @BindView(R.id.moveService_monthIncomePercent)
    TextView moveServiceMonthIncomePercent;
    @BindView(R.id.moveService_monthIncome)
    TextView moveServiceMonthIncome;
    @BindView(R.id.moveService_totalIncome)
    TextView moveServiceTotalIncome;
    @BindView(R.id.storeService_dayPercent)
    TextView storeServiceDayPercent;
    @BindView(R.id.storeService_dayCount)
    TextView storeServiceDayCount;
    @BindView(R.id.storeService_monthCount)
    TextView storeServiceMonthCount;
    @BindView(R.id.storeService_monthPercent)
    TextView storeServiceMonthPercent;
    @BindView(R.id.storeService_totalCount)
    TextView storeServiceTotalCount;
    @BindView(R.id.storeService_dayIncomePercent)
    TextView storeServiceDayIncomePercent;
    @BindView(R.id.storeService_dayIncome)
    TextView storeServiceDayIncome;
    @BindView(R.id.storeService_monthIncomePercent)
    TextView storeServiceMonthIncomePercent;
    @BindView(R.id.storeService_monthIncome)
    TextView storeServiceMonthIncome;
    @BindView(R.id.storeService_totalIncome)
    TextView storeServiceTotalIncome;
    /**
     * Container for all three sections. It is shown only when a non-null report has arrived.
     */
    @BindView(R.id.sv_order_main)
    ScrollView svOrderMain;
    /**
     * Both fields are filled from the arguments. If there are no arguments they keep their
     * defaults, 0 and null.
     */
    private int mStoreId;
    private String mDeadline;

    /**
     * The keys "storeId" and "deadline" must match the ones read in afterCreate. Passing values
     * through the arguments Bundle, not a constructor, lets Android recreate the fragment with the
     * same values.
     */
    public static BusinessDataServiceOderFragment newInstance(int id, String deadline) {
        BusinessDataServiceOderFragment fragment = new BusinessDataServiceOderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", id);
        bundle.putString("deadline", deadline);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is created before the arguments check, so it exists even when no arguments
        // were supplied. In that case no report is requested.
        mPresenter = new BusinessDataServiceOrderPresenter(this);
        // Without arguments, the deadline label keeps its layout text and
        // onBusinessServiceDataOrderSuccess is never triggered from here, so both containers keep
        // their layout visibility.
        if (getArguments() != null) {
            mStoreId = getArguments().getInt("storeId");
            mDeadline = getArguments().getString("deadline");
            // The deadline string is appended to a fixed prefix. If the "deadline" key was
            // missing, getString returns null and Java string concatenation shows the text "null"
            // after the prefix.
            tvDeadline.setText("数据截止到" + mDeadline);
            // The request is sent only after the label is set. The answer comes back through
            // onBusinessServiceDataOrderSuccess.
            mPresenter.getOrderReport();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_business_data_service;
    }

    @Override
    public void onBusinessServiceDataOrderSuccess(BusinessServicesOrderData orderData) {
        llNoData.setVisibility(orderData == null ? View.VISIBLE : View.GONE);
        svOrderMain.setVisibility(orderData == null ? View.GONE : View.VISIBLE);
        if (orderData != null) {
            // Each section is checked for null on its own. A missing section leaves its ten views
            // with whatever text they already had, while the other sections still update.
            BusinessServicesOrderData.TotalBean totalBean = orderData.getTotal();
            if (totalBean!=null) {
                // Percent fields go through setBusinessDataPercentStyle, which receives the
                // context and the target view. Counts go through judgeIntegerDataNullable and
                // incomes through judgeDoubleDataNullable, and their return value becomes the
                // view's text.
                ViewUtils.setBusinessDataPercentStyle(getContext(),totalDayPercent,totalBean.getDayPercent());
                totalDayCount.setText(ViewUtils.judgeIntegerDataNullable(totalBean.getDayCount()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),totalMonthPercent,totalBean.getMonthPercent());
                totalMonthCount.setText(ViewUtils.judgeIntegerDataNullable(totalBean.getMonthCount()));
                totalTotalCount.setText(ViewUtils.judgeIntegerDataNullable(totalBean.getTotalCount()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),totalDayIncomePercent,totalBean.getDayIncomePercent());
                totalDayIncome.setText(ViewUtils.judgeDoubleDataNullable(totalBean.getDayIncome()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),totalMonthIncomePercent,totalBean.getMonthIncomePercent());
                totalMonthIncome.setText(ViewUtils.judgeDoubleDataNullable(totalBean.getMonthIncome()));
                totalTotalIncome.setText(ViewUtils.judgeDoubleDataNullable(totalBean.getTotalIncome()));
            }
            // Uses the same ten-field mapping as the total section, applied to the moving-service
            // views.
            BusinessServicesOrderData.MoveServiceBean moveServiceBean=orderData.getMoveService();
            if (moveServiceBean!=null){
                ViewUtils.setBusinessDataPercentStyle(getContext(),moveServiceDayPercent,moveServiceBean.getDayPercent());
                moveServiceDayCount.setText(ViewUtils.judgeIntegerDataNullable(moveServiceBean.getDayCount()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),moveServiceMonthPercent,moveServiceBean.getMonthPercent());
                moveServiceMonthCount.setText(ViewUtils.judgeIntegerDataNullable(moveServiceBean.getMonthCount()));
                moveServiceTotalCount.setText(ViewUtils.judgeIntegerDataNullable(moveServiceBean.getTotalCount()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),moveServiceDayIncomePercent,moveServiceBean.getDayIncomePercent());
                moveServiceDayIncome.setText(ViewUtils.judgeDoubleDataNullable(moveServiceBean.getDayIncome()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),moveServiceMonthIncomePercent,moveServiceBean.getMonthIncomePercent());
                moveServiceMonthIncome.setText(ViewUtils.judgeDoubleDataNullable(moveServiceBean.getMonthIncome()));
                moveServiceTotalIncome.setText(ViewUtils.judgeDoubleDataNullable(moveServiceBean.getTotalIncome()));
            }
            // Uses the same ten-field mapping again, here for the store-service views. This is the
            // last section filled.
            BusinessServicesOrderData.StoreServiceBean storeServiceBean=orderData.getStoreService();
            if (storeServiceBean!=null){
                ViewUtils.setBusinessDataPercentStyle(getContext(),storeServiceDayPercent,storeServiceBean.getDayPercent());
                storeServiceDayCount.setText(ViewUtils.judgeIntegerDataNullable(storeServiceBean.getDayCount()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),storeServiceMonthPercent,storeServiceBean.getMonthPercent());
                storeServiceMonthCount.setText(ViewUtils.judgeIntegerDataNullable(storeServiceBean.getMonthCount()));
                storeServiceTotalCount.setText(ViewUtils.judgeIntegerDataNullable(storeServiceBean.getTotalCount()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),storeServiceDayIncomePercent,storeServiceBean.getDayIncomePercent());
                storeServiceDayIncome.setText(ViewUtils.judgeDoubleDataNullable(storeServiceBean.getDayIncome()));
                ViewUtils.setBusinessDataPercentStyle(getContext(),storeServiceMonthIncomePercent,storeServiceBean.getMonthIncomePercent());
                storeServiceMonthIncome.setText(ViewUtils.judgeDoubleDataNullable(storeServiceBean.getMonthIncome()));
                storeServiceTotalIncome.setText(ViewUtils.judgeDoubleDataNullable(storeServiceBean.getTotalIncome()));
            }
        }
    }
}
