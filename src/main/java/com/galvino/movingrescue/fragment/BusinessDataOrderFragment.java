/*
 * Shows a store's order and stock-in counts for the day, the month and overall, with a percentage
 * view beside each day and month count. newInstance packs the store id and a deadline string into
 * the arguments. afterCreate reads them back, writes the deadline line and asks
 * BusinessDataOrderPresenter for that store's figures, passing this fragment in as its
 * IBusinessDataOrderView. onBusinessDataOrderSuccess, the view callback, either shows the no-data
 * layout or fills every number view. The same two argument values are reused when either detail
 * link opens BusinessDataDetailActivity, so loading and navigation share mStoreId and mDeadline.
 */
package com.galvino.movingrescue.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.BusinessDataDetailActivity;
import com.galvino.movingrescue.bean.BusinessDataOrderData;
import com.galvino.movingrescue.presenter.BusinessDataOrderPresenter;
import com.galvino.movingrescue.util.ViewUtils;
import com.galvino.movingrescue.view.IBusinessDataOrderView;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class BusinessDataOrderFragment extends BaseFragment<BusinessDataOrderPresenter> implements IBusinessDataOrderView {
    /**
     * Detail link above the order figures; onViewClicked handles its clicks.
     */
    @BindView(R.id.tv_data_order_detail)
    TextView tvDataOrderDetail;
    /**
     * Day and month rows pair a percentage view, passed to ViewUtils.setBusinessDataPercentStyle,
     * with a count view; the total row has only a count.
     */
    @BindView(R.id.tv_order_day_percent)
    TextView tvOrderDayPercent;
    @BindView(R.id.tv_order_day_sale)
    TextView tvOrderDaySale;
    @BindView(R.id.tv_order_month_percent)
    TextView tvOrderMonthPercent;
    @BindView(R.id.tv_order_month_sale)
    TextView tvOrderMonthSale;
    @BindView(R.id.tv_order_total_sale)
    TextView tvOrderTotalSale;
    /**
     * Online breakdown, laid out like the combined order rows above and fed from the Online
     * getters.
     */
    @BindView(R.id.tv_order_online_day_percent)
    TextView tvOrderOnlineDayPercent;
    @BindView(R.id.tv_order_online_day_sale)
    TextView tvOrderOnlineDaySale;
    @BindView(R.id.tv_order_online_month_percent)
    TextView tvOrderOnlineMonthPercent;
    @BindView(R.id.tv_order_online_month_sale)
    TextView tvOrderOnlineMonthSale;
    @BindView(R.id.tv_order_online_total_sale)
    TextView tvOrderOnlineTotalSale;
    /**
     * Offline breakdown, fed from the Offline getters in onBusinessDataOrderSuccess.
     */
    @BindView(R.id.tv_order_offline_day_percent)
    TextView tvOrderOfflineDayPercent;
    @BindView(R.id.tv_order_offline_day_sale)
    TextView tvOrderOfflineDaySale;
    @BindView(R.id.tv_order_offline_month_percent)
    TextView tvOrderOfflineMonthPercent;
    @BindView(R.id.tv_order_offline_month_sale)
    TextView tvOrderOfflineMonthSale;
    @BindView(R.id.tv_order_offline_total_sale)
    TextView tvOrderOfflineTotalSale;
    /**
     * Second detail link; it takes the same branch in onViewClicked as the order link.
     */
    @BindView(R.id.tv_data_stock_detail)
    TextView tvDataStockDetail;
    /**
     * Stock-in rows, filled from the StoreInItemNum values despite the tvOrder prefix on the count
     * views.
     */
    @BindView(R.id.tv_stock_day_percent)
    TextView tvStockDayPercent;
    @BindView(R.id.tv_order_day_stock)
    TextView tvOrderDayStock;
    @BindView(R.id.tv_stock_month_percent)
    TextView tvStockMonthPercent;
    @BindView(R.id.tv_order_month_stock)
    TextView tvOrderMonthStock;
    @BindView(R.id.tv_order_total_stock)
    TextView tvOrderTotalStock;
    /**
     * Rows filled from the StoreOrderItemNum values.
     */
    @BindView(R.id.tv_stock_buy_day_percent)
    TextView tvStockBuyDayPercent;
    @BindView(R.id.tv_stock_buy_day)
    TextView tvStockBuyDay;
    @BindView(R.id.tv_stock_buy_month_percent)
    TextView tvStockBuyMonthPercent;
    @BindView(R.id.tv_stock_buy_month)
    TextView tvStockBuyMonth;
    @BindView(R.id.tv_stock_buy_total)
    TextView tvStockBuyTotal;
    /**
     * Rows filled from the StoreBackItemNum values.
     */
    @BindView(R.id.tv_stock_capture_day_percent)
    TextView tvStockCaptureDayPercent;
    @BindView(R.id.tv_stock_capture_day)
    TextView tvStockCaptureDay;
    @BindView(R.id.tv_stock_capture_month_percent)
    TextView tvStockCaptureMonthPercent;
    @BindView(R.id.tv_stock_capture_month)
    TextView tvStockCaptureMonth;
    @BindView(R.id.tv_stock_capture_total)
    TextView tvStockCaptureTotal;
    /**
     * llNoData and svOrderMain are only ever set together, one VISIBLE and the other GONE, in
     * onBusinessDataOrderSuccess.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.sv_order_main)
    ScrollView svOrderMain;
    @BindView(R.id.tv_business_data_order_deadline)
    TextView tvDeadline;

    /**
     * Stays 0 when the fragment has no arguments; it is also forwarded to the detail screen.
     */
    private int mStoreId;
    /**
     * Stays null when there are no arguments; it is forwarded on click alongside mStoreId.
     */
    private String mDeadline;

    /**
     * Values go into the arguments Bundle so the platform can recreate the fragment with them. The
     * keys "storeId" and "deadline" must match those read in afterCreate.
     */
    public static BusinessDataOrderFragment newInstance(int storeId, String deadline) {
        BusinessDataOrderFragment fragment = new BusinessDataOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        bundle.putString("deadline", deadline);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter is created before the argument check, so mPresenter is set even when
        // nothing will be requested.
        mPresenter = new BusinessDataOrderPresenter(this);
        // Without arguments, no request is sent and the deadline text is never written, so neither
        // visibility toggle runs.
        if (getArguments() != null) {
            mStoreId = getArguments().getInt("storeId");
            mDeadline = getArguments().getString("deadline");
            // tvDeadline is used here, so the view bindings must already be in place when
            // afterCreate runs. The fixed prefix is joined to mDeadline by string concatenation,
            // so a null deadline shows as "null" after the prefix.
            tvDeadline.setText("数据截止到" + mDeadline);
            mPresenter.getBalanceDataOrder(mStoreId);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_business_data_order;
    }

    /**
     * Both ids fall through to one branch and send source "order", so the extras are identical
     * whichever link was tapped.
     */
    @OnClick({R.id.tv_data_order_detail, R.id.tv_data_stock_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_order_detail:
            case R.id.tv_data_stock_detail:

                // The extra keys "source", "storeId" and "deadline" are what
                // BusinessDataDetailActivity is handed.
                Intent intent = new Intent(getActivity(), BusinessDataDetailActivity.class);
                intent.putExtra("source", "order");
                intent.putExtra("storeId", mStoreId);
                intent.putExtra("deadline", mDeadline);
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBusinessDataOrderSuccess(BusinessDataOrderData data) {
        // Only a null result counts as no data. Any non-null object shows the scroll view and
        // fills every row, even if its individual values are missing.
        llNoData.setVisibility(data == null ? View.VISIBLE : View.GONE);
        svOrderMain.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            // Each percentage view is handed to ViewUtils.setBusinessDataPercentStyle with the
            // context. Each count goes through ViewUtils.judgeIntegerDataNullable before setText.
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvOrderDayPercent, data.getDayQualityItemNumPrecent());
            tvOrderDaySale.setText(ViewUtils.judgeIntegerDataNullable(data.getDayQualityItemNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvOrderMonthPercent, data.getMonthQualityItemNumPrecent());
            tvOrderMonthSale.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthQualityItemNum()));
            tvOrderTotalSale.setText(ViewUtils.judgeIntegerDataNullable(data.getQualityItemNum()));

            // Views are matched to getters by name, not by declaration order: the offline rows are
            // filled here, before the online ones.
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvOrderOfflineDayPercent, data.getDayOfflineQualityItemNumPrecent());
            tvOrderOfflineDaySale.setText(ViewUtils.judgeIntegerDataNullable(data.getDayOfflineQualityItemNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvOrderOfflineMonthPercent, data.getMonthOfflineQualityItemNumPrecent());
            tvOrderOfflineMonthSale.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthOfflineQualityItemNum()));
            tvOrderOfflineTotalSale.setText(ViewUtils.judgeIntegerDataNullable(data.getOfflineQualityItemNum()));

            ViewUtils.setBusinessDataPercentStyle(getContext(), tvOrderOnlineDayPercent, data.getDayOnlineQualityItemNumPrecent());
            tvOrderOnlineDaySale.setText(ViewUtils.judgeIntegerDataNullable(data.getDayOnlineQualityItemNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvOrderOnlineMonthPercent, data.getMonthOnlineQualityItemNumPrecent());
            tvOrderOnlineMonthSale.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthOnlineQualityItemNum()));
            tvOrderOnlineTotalSale.setText(ViewUtils.judgeIntegerDataNullable(data.getOnlineQualityItemNum()));

            // StoreInItemNum values go to the tvStock*Percent and tvOrder*Stock views.
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvStockDayPercent, data.getDayStoreInItemNumPrecent());
            tvOrderDayStock.setText(ViewUtils.judgeIntegerDataNullable(data.getDayStoreInItemNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvStockMonthPercent, data.getMonthStoreInItemNumPrecent());
            tvOrderMonthStock.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthStoreInItemNum()));
            tvOrderTotalStock.setText(ViewUtils.judgeIntegerDataNullable(data.getStoreInItemNum()));

            // StoreOrderItemNum values go to the tvStockBuy views.
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvStockBuyDayPercent, data.getDayStoreOrderItemNumPrecent());
            tvStockBuyDay.setText(ViewUtils.judgeIntegerDataNullable(data.getDayStoreOrderItemNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvStockBuyMonthPercent, data.getMonthStoreOrderItemNumPrecent());
            tvStockBuyMonth.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthStoreOrderItemNum()));
            tvStockBuyTotal.setText(ViewUtils.judgeIntegerDataNullable(data.getStoreOrderItemNum()));

            // StoreBackItemNum values go to the tvStockCapture views.
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvStockCaptureDayPercent, data.getDayStoreBackItemNumPrecent());
            tvStockCaptureDay.setText(ViewUtils.judgeIntegerDataNullable(data.getDayStoreBackItemNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvStockCaptureMonthPercent, data.getMonthStoreBackItemNumPrecent());
            tvStockCaptureMonth.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthStoreBackItemNum()));
            tvStockCaptureTotal.setText(ViewUtils.judgeIntegerDataNullable(data.getStoreBackItemNum()));
        }
    }
}
