/*
 * Shows one store's inventory figures: counts awaiting shipment and receipt, current stock, and
 * day, month and total counts with day and month percentages for online stock-in, offline
 * stock-in, all stock-out, sales stock-out and return stock-out. newInstance packs a store id and
 * a deadline label into the arguments. afterCreate reads them back, shows the deadline and asks
 * BusinessDataInventoryPresenter to load that store, handing it this fragment as its
 * IBusinessDataInventoryView. onBusinessDataInventorySuccess fills the bound TextViews or switches
 * to the empty panel, and either detail link opens BusinessDataDetailActivity with the same store
 * id and deadline.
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
import com.galvino.movingrescue.bean.BusinessDataInventoryData;
import com.galvino.movingrescue.presenter.BusinessDataInventoryPresenter;
import com.galvino.movingrescue.util.ViewUtils;
import com.galvino.movingrescue.view.IBusinessDataInventoryView;

import gov.lanrario.lunzi.base.fragment.BaseFragment;

public class BusinessDataInventoryFragment extends BaseFragment<BusinessDataInventoryPresenter>
        implements IBusinessDataInventoryView {


    /**
     * Views bound by id from fragment_business_data_inventory. Each stays null until binding runs
     * and is set back to null by unbind, so none may be touched outside that window.
     */
    @BindView(R.id.tv_inventory_unfilled)
    TextView tvInventoryUnfilled;
    @BindView(R.id.tv_inventory_delivery)
    TextView tvInventoryDelivery;
    @BindView(R.id.tv_inventory_current)
    TextView tvInventoryCurrent;
    /**
     * Tapping this link or tv_data_inventory_out_detail reaches onViewClicked.
     */
    @BindView(R.id.tv_data_inventory_in_detail)
    TextView tvDataInventoryInDetail;
    @BindView(R.id.tv_inventory_in_day_percent)
    TextView tvInventoryInDayPercent;
    @BindView(R.id.tv_inventory_day_in)
    TextView tvInventoryDayIn;
    @BindView(R.id.tv_inventory_in_month_percent)
    TextView tvInventoryInMonthPercent;
    @BindView(R.id.tv_inventory_month_in)
    TextView tvInventoryMonthIn;
    @BindView(R.id.tv_inventory_total_in)
    TextView tvInventoryTotalIn;
    @BindView(R.id.tv_inventory_in_day_percent_offline)
    TextView tvInventoryInDayPercentOffline;
    @BindView(R.id.tv_inventory_day_in_offline)
    TextView tvInventoryDayInOffline;
    @BindView(R.id.tv_inventory_in_month_percent_offline)
    TextView tvInventoryInMonthPercentOffline;
    @BindView(R.id.tv_inventory_month_in_offline)
    TextView tvInventoryMonthInOffline;
    @BindView(R.id.tv_inventory_total_in_offline)
    TextView tvInventoryTotalInOffline;
    @BindView(R.id.tv_data_inventory_out_detail)
    TextView tvDataInventoryOutDetail;
    @BindView(R.id.tv_inventory_out_day_percent)
    TextView tvInventoryOutDayPercent;
    @BindView(R.id.tv_inventory_day_out)
    TextView tvInventoryDayOut;
    @BindView(R.id.tv_inventory_out_month_percent)
    TextView tvInventoryOutMonthPercent;
    @BindView(R.id.tv_inventory_month_out)
    TextView tvInventoryMonthOut;
    @BindView(R.id.tv_inventory_total_out)
    TextView tvInventoryTotalOut;
    @BindView(R.id.tv_inventory_sale_out_day_percent)
    TextView tvInventorySaleOutDayPercent;
    @BindView(R.id.tv_inventory_sale_out_day)
    TextView tvInventorySaleOutDay;
    @BindView(R.id.tv_inventory_sale_out_month_percent)
    TextView tvInventorySaleOutMonthPercent;
    @BindView(R.id.tv_inventory_sale_out_month)
    TextView tvInventorySaleOutMonth;
    @BindView(R.id.tv_inventory_sale_out_total)
    TextView tvInventorySaleOutTotal;
    @BindView(R.id.tv_inventory_return_out_day_percent)
    TextView tvInventoryReturnOutDayPercent;
    @BindView(R.id.tv_inventory_return_out_day)
    TextView tvInventoryReturnOutDay;
    @BindView(R.id.tv_inventory_return_out_month_percent)
    TextView tvInventoryReturnOutMonthPercent;
    @BindView(R.id.tv_inventory_return_out_month)
    TextView tvInventoryReturnOutMonth;
    @BindView(R.id.tv_inventory_return_out_total)
    TextView tvInventoryReturnOutTotal;
    /**
     * onBusinessDataInventorySuccess toggles this and svInventoryMain together, so exactly one of
     * them is visible after each result.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.sv_inventory_main)
    ScrollView svInventoryMain;
    @BindView(R.id.tv_business_data_inventory_deadline)
    TextView tvDeadline;

    /**
     * Store id and deadline label, copied from the arguments in afterCreate and reused as extras
     * for the detail screen. If no arguments were set, mStoreId stays 0 and mDeadline stays null.
     */
    private int mStoreId;
    private String mDeadline;


    /**
     * The keys "storeId" and "deadline" must match the ones read in afterCreate. Arguments survive
     * fragment re-creation, unlike constructor parameters. Example: newInstance(12, d) stores 12
     * and d, and afterCreate later requests store 12 and prints d after the label.
     */
    public static BusinessDataInventoryFragment newInstance(int storeId, String deadline) {
        BusinessDataInventoryFragment fragment = new BusinessDataInventoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        bundle.putString("deadline", deadline);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Created before the null check, so mPresenter is set even when there are no arguments.
        mPresenter = new BusinessDataInventoryPresenter(this);
        // Without arguments no request is sent, and the deadline text keeps whatever the layout
        // gave it.
        if (getArguments() != null) {
            mStoreId = getArguments().getInt("storeId");
            mDeadline = getArguments().getString("deadline");
            // Puts a fixed label in front of the deadline. tvDeadline must already be bound at
            // this point, or setText throws a NullPointerException.
            tvDeadline.setText("数据截至到" + mDeadline);
            // The request carries only the store id. mDeadline serves only for display and for the
            // detail screen.
            mPresenter.getBusinessDataInventory(mStoreId);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_business_data_inventory;
    }

    @OnClick({R.id.tv_data_inventory_in_detail, R.id.tv_data_inventory_out_detail})
    public void onViewClicked(View view) {
        // Both ids share one branch, so the in and out links open the same screen with identical
        // extras: source "inventory", the store id and the deadline.
        switch (view.getId()) {
            case R.id.tv_data_inventory_in_detail:
            case R.id.tv_data_inventory_out_detail:
                Intent intent = new Intent(getActivity(), BusinessDataDetailActivity.class);
                intent.putExtra("source", "inventory");
                intent.putExtra("storeId", mStoreId);
                intent.putExtra("deadline", mDeadline);
                getActivity().startActivity(intent);
                break;

        }
    }

    @Override
    public void onBusinessDataInventorySuccess(BusinessDataInventoryData data) {
        // A null result shows llNoData and hides the scroll view. A non-null result does the
        // reverse and then fills every field below.
        llNoData.setVisibility(data == null ? View.VISIBLE : View.GONE);
        svInventoryMain.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            // Counts pass through judgeIntegerDataNullable before display. Each percentage goes to
            // setBusinessDataPercentStyle, which is given the TextView itself and the context
            // rather than a finished string.
            tvInventoryUnfilled.setText(ViewUtils.judgeIntegerDataNullable(data.getUnsendNum()));
            tvInventoryDelivery.setText(ViewUtils.judgeIntegerDataNullable(data.getUnreceiveNum()));
            tvInventoryCurrent.setText(ViewUtils.judgeIntegerDataNullable(data.getStock()));
            //线上入库
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryInDayPercent, data.getDayStoreOnlineInNumPrecent());
            tvInventoryDayIn.setText(ViewUtils.judgeIntegerDataNullable(data.getDayStoreOnlineInNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryInMonthPercent, data.getMonthStoreOnlineInNumPrecent());
            tvInventoryMonthIn.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthStoreOnlineInNum()));
            tvInventoryTotalIn.setText(ViewUtils.judgeIntegerDataNullable(data.getStoreOnlineInNum()));
            //线下入库
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryInDayPercentOffline, data.getDayStoreOfflineInNumPrecent());
            tvInventoryDayInOffline.setText(ViewUtils.judgeIntegerDataNullable(data.getDayStoreOfflineInNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryInMonthPercentOffline, data.getMonthStoreOfflineInNumPrecent());
            tvInventoryMonthInOffline.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthStoreOfflineInNum()));
            tvInventoryTotalInOffline.setText(ViewUtils.judgeIntegerDataNullable(data.getStoreOfflineInNum()));
            //所有出库
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryOutDayPercent, data.getDayOutNumPrecent());
            tvInventoryDayOut.setText(ViewUtils.judgeIntegerDataNullable(data.getDayOutNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryOutMonthPercent, data.getMonthOutNumPrecent());
            tvInventoryMonthOut.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthOutNum()));
            tvInventoryTotalOut.setText(ViewUtils.judgeIntegerDataNullable(data.getOutNum()));
            //销售出库
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventorySaleOutDayPercent, data.getDaySellOutNumPrecent());
            tvInventorySaleOutDay.setText(ViewUtils.judgeIntegerDataNullable(data.getDaySellOutNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventorySaleOutMonthPercent, data.getMonthSellOutNumPrecent());
            tvInventorySaleOutMonth.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthSellOutNum()));
            tvInventorySaleOutTotal.setText(ViewUtils.judgeIntegerDataNullable(data.getSellOutNum()));
            //退货出库
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryReturnOutDayPercent, data.getDayReturnOutNumPrecent());
            tvInventoryReturnOutDay.setText(ViewUtils.judgeIntegerDataNullable(data.getDayReturnOutNum()));
            ViewUtils.setBusinessDataPercentStyle(getContext(), tvInventoryReturnOutMonthPercent, data.getMonthReturnOutNumPrecent());
            tvInventoryReturnOutMonth.setText(ViewUtils.judgeIntegerDataNullable(data.getMonthReturnOutNum()));
            tvInventoryReturnOutTotal.setText(ViewUtils.judgeIntegerDataNullable(data.getReturnOutNum()));
        }

    }
}
