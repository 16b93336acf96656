/*
 * Shows a paged table of per-specification counts for one store: order figures or inventory
 * figures, depending on the "source" extra. The user picks a date range with a date picker or one
 * of four quick-range tabs. Each change resets to page 1 and sends a new request through the
 * presenter, whose success callbacks fill or extend the row list and rebuild the table. Scrolling
 * to the table's bottom asks for the next page until the server's page count is reached. loadMore
 * and mSkipStaleResponse keep an older next-page reply from mixing into a new query.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BusinessDataInventoryDetailData;
import com.galvino.movingrescue.bean.BusinessDataOrderDetailData;
import com.galvino.movingrescue.presenter.BusinessDataDetailPresenter;
import com.galvino.movingrescue.util.ViewUtils;
import com.galvino.movingrescue.view.IBusinessDataDetailView;
import com.galvino.movingrescue.view.customerview.vhtableview.VHTableAdapter;
import com.galvino.movingrescue.view.customerview.vhtableview.VHTableView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusinessDataDetailActivity extends BaseActivity<BusinessDataDetailPresenter> implements IBusinessDataDetailView{

    private String TAG = "BusinessDataDetailActivity";

    @BindView(R.id.tv_business_data_order_detail_yesterday)
    TextView  tvBusinessDataOrderDetailYesterday;
    @BindView(R.id.tv_business_data_order_detail_week)
    TextView tvBusinessDataOrderDetailWeek;
    @BindView(R.id.tv_business_data_order_detail_month)
    TextView tvBusinessDataOrderDetailMonth;
    @BindView(R.id.tv_business_data_order_detail_months)
    TextView tvBusinessDataOrderDetailMonths;
    @BindView(R.id.vht_order_detail_table)
    VHTableView vhtOrderDetailTable;
    @BindView(R.id.tv_order_detail_start_time)
    TextView tvOrderDetailStartTime;
    @BindView(R.id.tv_order_detail_end_time)
    TextView tvOrderDetailEndTime;
    @BindView(R.id.tv_order_detail_deadline)
    TextView tvOrderDetailDeadline;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;


    private TimePickerView mTimePickerView;

    /**
     * 选择的开始结束时间
     */
    private Calendar selectedStartDate;
    private Calendar selectedEndDate;
    /**
     * These record which label opened the shared picker, so its callback knows whether the chosen
     * day becomes the new start or the new end.
     */
    private boolean mStart;
    private boolean mEnd;

    private String mStartTime;
    private String mEndTime;

    private Date mSelectedDate;

    private String mStartDate;
    private String mEndDate;
    private String mTimeType;
    /**
     * Preset range code sent with each request (LAST_DAY, LAST_WEEK, LAST_MONTH or
     * LAST_THREE_MONTH); it is set to null when a date is picked by hand.
     */
    private String mTimeTypeEn;
    private String mDeadline;
    /**
     * True when source is "order"; it selects the order columns, row list and presenter call,
     * otherwise the inventory ones.
     */
    private boolean mFromOrder;

    private List<BusinessDataOrderDetailData.ListBean> mBusinessDataList = new ArrayList<>();
    private List<BusinessDataInventoryDetailData.ListBean> mBusinessDataInventoryList = new ArrayList<>();

    private BusinessDataOrderDetailData mBusinessDataOrderDetailData;
    private BusinessDataInventoryDetailData mBusinessDataInventoryDetailData;

    private ArrayList<String> mTableTitle;
    /**
     * Table rows, each a list of five strings; the list is reused and cleared on every rebuild.
     */
    ArrayList<ArrayList<String>> mContentData;
    private VHTableAdapter mTableAdapter;

    private int mStoreId;

    /**
     * Current page, starting at 1; each request asks for pageSize rows.
     */
    int pageNum = 1;
    int pageSize = 30;
    /**
     * 是否加载更多
     */
    boolean loadMore = false;
    /**
     * Set when a new query starts while a next-page request is still pending; that response is
     * then dropped.
     */
    private boolean mSkipStaleResponse = false;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new BusinessDataDetailPresenter(this);
        // Starts with no quick-range tab highlighted.
        changeTimeState(false, false, false, false);
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            mStoreId = getIntent().getIntExtra("storeId",-1);
            mDeadline = getIntent().getStringExtra("deadline");
            // Must be set before setVHTableTitle, since the column headers depend on it.
            mFromOrder = TextUtils.equals("order", source)?true:false;
            tvOrderDetailDeadline.setText("数据截止到"+mDeadline);
            Date date = new Date();
            // The end date defaults to today as yyyy-MM-dd while the start date stays null, so the
            // first request carries only the end date and no preset type.
            mEndDate = getTime(date);
            setTitleBar(getString(TextUtils.equals("order", source) ? R.string.business_data_order_detail_title : R.string.business_data_inventory_detail_title));
            setVHTableTitle();
            initOrRefreshData();
        }
        // Runs outside the intent check; selectedStartDate and selectedEndDate exist only after
        // this, and onViewClicked and syncStartTime rely on them.
        initTimePicker();
    }

    /**
     * 经营明细成功
     *
     * @param businessData
     */
    @Override
    public void onBusinessOrderDateDetailSuccess(BusinessDataOrderDetailData businessData) {
        // One flag serves both reply kinds, so the first reply of either kind after it is set is
        // dropped. loadMore stays set until the following reply clears it.
        if (mSkipStaleResponse) {
            mSkipStaleResponse = false;
            return;
        }
        if (businessData != null && businessData.getList() != null &&
                businessData.getList().size() > 0){
            mLlNoData.setVisibility(View.GONE);
            vhtOrderDetailTable.setVisibility(View.VISIBLE);
            mBusinessDataOrderDetailData = businessData;
            List<BusinessDataOrderDetailData.ListBean> listBeanlist = mBusinessDataOrderDetailData.getList();
            // Page 1 replaces the rows with the response's own list object, and later pages append
            // into it, so the table shows every page loaded so far.
            if (pageNum ==1){
                mBusinessDataList = listBeanlist;
            }else {
                mBusinessDataList.addAll(listBeanlist);
            }
            setVHTableData();
        }else {
            // An empty later page leaves the existing rows on screen; only an empty first page
            // switches to the no-data view.
            if (pageNum == 1){
                mLlNoData.setVisibility(View.VISIBLE);
                vhtOrderDetailTable.setVisibility(View.GONE);
            }
        }
        // Cleared for both outcomes so getMoreOrder may request another page.
        loadMore = false;
    }

    @Override
    public void onBusinessInventoryDateDetailSuccess(BusinessDataInventoryDetailData businessData) {
        if (mSkipStaleResponse) {
            mSkipStaleResponse = false;
            return;
        }
        if (businessData != null && businessData.getList() != null
                && businessData.getList().size() > 0){
            mLlNoData.setVisibility(View.GONE);
            vhtOrderDetailTable.setVisibility(View.VISIBLE);
            mBusinessDataInventoryDetailData = businessData;
            List<BusinessDataInventoryDetailData.ListBean> listBeanlist = mBusinessDataInventoryDetailData.getList();
            // Same paging rule as the order reply, applied to the inventory list.
            if (pageNum == 1){
                mBusinessDataInventoryList = listBeanlist;
            }else {
                mBusinessDataInventoryList.addAll(listBeanlist);
            }

            setVHTableData();
        }else {
            if (pageNum == 1){
                mLlNoData.setVisibility(View.VISIBLE);
                vhtOrderDetailTable.setVisibility(View.GONE);
            }
        }
        loadMore = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_data_order_detail;
    }

    /**
     * Applies a quick-range start computed by onViewClicked. It sets selectedStartDate to that
     * moment, shows it and stores it as mStartDate, then restarts the query from page 1. The end
     * date is left as it was.
     */
    private void syncStartTime(Calendar ca) {
        Log.d(TAG, mTimeTypeEn);

        Date date = ca.getTime();
        long time = date.getTime();
        Date date1 = new Date(time);
        selectedStartDate.setTime(date1);
        mStartTime = getTime(date1);
        tvOrderDetailStartTime.setText(mStartTime);
        mStartDate = getTime(date1);
        initOrRefreshData();
    }

    /**
     * Rebuilds every row from the accumulated list of the current mode, five cells per row, then
     * installs a fresh adapter. Only this method sets the bottom-reached callback that calls
     * getMoreOrder, and it runs only after a non-empty reply, so paging starts after the first
     * rows arrive.
     */
    public void setVHTableData() {
        if (mContentData == null) {
            mContentData = new ArrayList<>();
        } else {
            mContentData.clear();
        }
        if (mFromOrder){
            // The four count columns after the title line up with the order headers added in
            // setVHTableTitle.
            for (int i = 0; i < mBusinessDataList.size(); i++) {
                BusinessDataOrderDetailData.ListBean listBean = mBusinessDataList.get(i);
                ArrayList<String> content = new ArrayList<>();
                content.add(listBean.getItemTitle());
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getOnlineQualityItemNum()));
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getOfflineQualityItemNum()));
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getStoreOrderItemNum()));
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getStoreBackItemNum()));
                mContentData.add(content);
            }
        }else {
            // Same row shape for inventory, matching the inventory headers.
            for (int i = 0; i < mBusinessDataInventoryList.size(); i++) {
                BusinessDataInventoryDetailData.ListBean listBean = mBusinessDataInventoryList.get(i);
                ArrayList<String> content = new ArrayList<>();
                content.add(listBean.getItemTitle());
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getStoreOnlineInNum()));
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getStoreOfflineInNum()));
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getSellOutNum()));
                content.add(ViewUtils.judgeIntegerDataNullable(listBean.getReturnOutNum()));
                mContentData.add(content);
            }
        }
        mTableAdapter = new VHTableAdapter(this, mTableTitle, mContentData, true);
        vhtOrderDetailTable.setShowBorder(true);
        // The callback is registered again with each new adapter; reaching the bottom asks for the
        // next page.
        vhtOrderDetailTable.setAdapter(mTableAdapter, () -> {
            LogUtils.e("滑动到底部");
            getMoreOrder();
        });

    }

    /**
     * Table表标题
     */
    private void setVHTableTitle() {
        // The first column is the specification; the four that follow depend on mFromOrder and
        // must stay in the same order as the cells built in setVHTableData.
        mTableTitle = new ArrayList<>();
        mTableTitle.add(getString(R.string.business_data_detail_specification));
        if (mFromOrder){
            mTableTitle.add(getString(R.string.business_data_order_detail_online_sale));
            mTableTitle.add(getString(R.string.business_data_order_detail_offline_sale));
            mTableTitle.add(getString(R.string.business_data_order_detail_buy));
            mTableTitle.add(getString(R.string.business_data_order_detail_replenish));
        }else {
            mTableTitle.add(getString(R.string.business_data_inventory_detail_in_online));
            mTableTitle.add(getString(R.string.business_data_inventory_detail_in_offline));
            mTableTitle.add(getString(R.string.business_data_inventory_detail_sale_out));
            mTableTitle.add(getString(R.string.business_data_inventory_detail_return_out));
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        selectedEndDate = Calendar.getInstance();
        selectedStartDate = Calendar.getInstance();
        // Calendar months are 0-based, so month index 0 is January, matching the "2019-01-01"
        // start label set below.
        selectedStartDate.set(2019, 0, 1);
        // The end label is built without zero padding, so a single-digit month or day shows as one
        // digit, unlike the yyyy-MM-dd strings from getTime used afterwards.
        StringBuffer today = new StringBuffer().append(selectedEndDate.get(Calendar.YEAR)).append("-").append(selectedEndDate.get(Calendar.MONTH) + 1).append("-").append(selectedEndDate.get(Calendar.DAY_OF_MONTH));
        tvOrderDetailStartTime.setText("2019-01-01");
        tvOrderDetailEndTime.setText(today.toString());
        Calendar start = Calendar.getInstance();
        start.set(2000, 1, 1);
        Calendar end = Calendar.getInstance();
        end.set(2100, 11, 31);
        // Selection callback: it dismisses the picker, clears any quick-range highlight and preset
        // type, then applies the day to whichever end was requested and restarts from page 1. Both
        // flags are cleared at the end so a later selection cannot reuse them.
        mTimePickerView = new TimePickerBuilder(this, (date, v) -> {
            mTimePickerView.dismiss();
            changeTimeState(false, false, false, false);
            if (mStart) {

                selectedStartDate.setTime(date);
                mStartTime = getTime(date);
                tvOrderDetailStartTime.setText(mStartTime);
                mStartDate = getTime(date);
                mStart = false;
                mTimeTypeEn = null;
                initOrRefreshData();
            }
            if (mEnd) {
                selectedEndDate.setTime(date);
                mEndTime = getTime(date);
                tvOrderDetailEndTime.setText(mEndTime);
                mEndDate = getTime(date);
                mEnd = false;
                mTimeTypeEn = null;
                initOrRefreshData();
            }
            mEnd = false;
            mStart = false;
        })
                .setLayoutRes(R.layout.pickerview_custom_time1, v -> {
                    TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView ivCancel = v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(v12 -> mTimePickerView.returnData());
                    ivCancel.setOnClickListener(v1 -> mTimePickerView.dismiss());

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_1376ee))
                .setContentTextSize(20)
                .setRangDate(selectedStartDate, selectedEndDate)
                .setTextColorCenter(getResources().getColor(R.color.color_1376ee))
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Formats as zero-padded yyyy-MM-dd, the form sent as the start and end dates; a new formatter
     * is made on each call.
     */
    private String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private String getSlashTime(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd").format(date);
    }

    @OnClick({R.id.tv_order_detail_end_time,R.id.tv_order_detail_start_time, R.id.tv_business_data_order_detail_month, R.id.tv_business_data_order_detail_months, R.id.tv_business_data_order_detail_week, R.id.tv_business_data_order_detail_yesterday})
    public void onViewClicked(View view) {
        // Quick ranges count back from a copy of the selected end date, so selectedEndDate itself
        // is not moved. For example, from an end on the 31st, LAST_MONTH steps back one month, and
        // Calendar clamps a 30-day target month to the 30th.
        Calendar ca = (Calendar)selectedEndDate.clone();
        switch (view.getId()) {
                case R.id.tv_order_detail_start_time:
                mStart = true;
                mEnd = false;
                // The picker opens on the current start so the wheels begin at that day.
                mTimePickerView.setDate(selectedStartDate);
                mTimePickerView.show(tvOrderDetailStartTime, true);
                break;
            case R.id.tv_order_detail_end_time:
                mStart = false;
                mEnd = true;
                mTimePickerView.setDate(selectedEndDate);
                mTimePickerView.show(tvOrderDetailEndTime, true);
                break;
            case R.id.tv_business_data_order_detail_yesterday:
                mTimeTypeEn = "LAST_DAY";
                changeTimeState(true, false, false, false);
                // "Yesterday" here means one day before the selected end date, not before today.
                ca.add(Calendar.DAY_OF_MONTH, -1);
                syncStartTime(ca);
                break;
            case R.id.tv_business_data_order_detail_week:
                mTimeTypeEn = "LAST_WEEK";
                changeTimeState(false, true, false, false);
                // One week back, which Calendar counts as seven days.
                ca.add(Calendar.WEEK_OF_YEAR,-1);
                syncStartTime(ca);
                break;
            case R.id.tv_business_data_order_detail_month:
                mTimeTypeEn = "LAST_MONTH";
                changeTimeState(false, false, true, false);
                ca.add(Calendar.MONTH, -1);
                syncStartTime(ca);
                break;
            case R.id.tv_business_data_order_detail_months:
                mTimeTypeEn = "LAST_THREE_MONTH";
                changeTimeState(false, false, false, true);
                // Three months back, with the end date kept, so the range covers those months up
                // to the end.
                ca.add(Calendar.MONTH, -3);
                syncStartTime(ca);
                break;
        }
    }


    /**
     * 初始化/刷新数据
     */
    private void initOrRefreshData() {
        // A next-page request may still be in flight. Flagging it makes the success callbacks drop
        // that reply instead of appending old rows to the new query. For example, if page 2 is
        // pending when "week" is tapped, pageNum becomes 1, the page-2 reply is discarded, and the
        // fresh page-1 reply replaces the rows.
        if (loadMore) {
            mSkipStaleResponse = true;
        }
        pageNum = 1;
        if (mFromOrder){
            // The end date is passed before the start date.
            mPresenter.getBalanceDataOrderDetail(mEndDate, mStartDate, mTimeTypeEn,mStoreId,pageNum,pageSize);
        }else {
            mPresenter.getBalanceDataInventoryDetail(mEndDate, mStartDate, mTimeTypeEn,mStoreId,pageNum,pageSize);
        }
    }
    /**
     * Loads the next page when the table is scrolled to the bottom. It stops once pageNum reaches
     * the page count of the last stored reply for the current mode; for example, pages 3 with
     * pageNum 3 returns at once. Before any reply is stored there is no limit. loadMore allows
     * only one next-page request at a time.
     */
    private void getMoreOrder() {
        if (mBusinessDataOrderDetailData != null && mFromOrder) {
            int pages = mBusinessDataOrderDetailData.getPages();
            if (pageNum >= pages) {
                return;
            }
        }
        if (mBusinessDataInventoryDetailData != null && !mFromOrder) {
            int pages = mBusinessDataInventoryDetailData.getPages();
            if (pageNum >= pages) {
                return;
            }
        }
        if (!loadMore) {
            // pageNum moves ahead before the reply arrives, so the callbacks see a page above 1
            // and append. It is not rolled back if that page comes back empty.
            pageNum++;
            loadMore = true;
            if (mFromOrder){

                mPresenter.getBalanceDataOrderDetail(mEndDate, mStartDate, mTimeTypeEn,mStoreId,pageNum,pageSize);
            }else {
                mPresenter.getBalanceDataInventoryDetail(mEndDate, mStartDate, mTimeTypeEn,mStoreId,pageNum,pageSize);
            }
        }
    }



    /**
     * Highlights at most one quick-range tab by swapping its background and text colour. Passing
     * all false clears them, as happens after a manual date pick.
     */
    private void changeTimeState(boolean yesterday, boolean week, boolean month, boolean months) {
        tvBusinessDataOrderDetailYesterday.setBackground(getResources().getDrawable(yesterday ? R.drawable.tab_layer : R.drawable.tab_layer_un));
        tvBusinessDataOrderDetailYesterday.setTextColor(getResources().getColor(yesterday ? R.color.color_3f7d : R.color.color_66));
        tvBusinessDataOrderDetailWeek.setBackground(getResources().getDrawable(week ? R.drawable.tab_layer : R.drawable.tab_layer_un));
        tvBusinessDataOrderDetailWeek.setTextColor(getResources().getColor(week ? R.color.color_3f7d : R.color.color_66));
        tvBusinessDataOrderDetailMonth.setBackground(getResources().getDrawable(month ? R.drawable.tab_layer : R.drawable.tab_layer_un));
        tvBusinessDataOrderDetailMonth.setTextColor(getResources().getColor(month ? R.color.color_3f7d : R.color.color_66));
        tvBusinessDataOrderDetailMonths.setBackground(getResources().getDrawable(months ? R.drawable.tab_layer : R.drawable.tab_layer_un));
        tvBusinessDataOrderDetailMonths.setTextColor(getResources().getColor(months ? R.color.color_3f7d : R.color.color_66));
    }
}
