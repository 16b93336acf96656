/*
 * Shows a user's wallet history with income and expense totals, filtered by a date range, a flow
 * direction and a transaction type. Creation reads the cash-type extra, sets up the date picker,
 * creates the presenter, asks it for transaction types and loads the first page. Every later
 * filter change, from the picker or either type dialog, ends in setOrRefreshData, which requests
 * new totals and replaces the list adapter. The filter fields mStartTime, mEndTime, mType and
 * mTransType are shared state read on each reload, and the presenter must exist before any reload.
 * Dragging the list shows or hides the filter header.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.YueBalanceAdapter;
import com.galvino.movingrescue.adapter.YueBalancePageAdapter;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandData;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandParams;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.fragment.dialog.WalletDetailTypeDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.YueBalancePresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IYueBalanceView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YueBalanceActivity extends BaseActivity<YueBalancePresenter> implements IYueBalanceView
{
    @BindView(R.id.tv_balance_start_time)
    TextView tvBalanceStartTime;
    @BindView(R.id.tv_balance_end_time)
    TextView tvBalanceEndTime;
    @BindView(R.id.tv_balance_flow)
    TextView tvBalanceFlow;
    @BindView(R.id.tv_balance_type)
    TextView tvBalanceType;
    @BindView(R.id.tv_balance_income)
    TextView tvBalanceIncome;
    @BindView(R.id.tv_balance_expend)
    TextView tvBalanceExpend;
    @BindView(R.id.ll_balance_header)
    LinearLayout llBalanceHeader;

    @BindView(R.id.lv_balance)
    ListView mLvBalance;
    private Date mSelectedDate;
    /**
     * Tell the picker callback which label opened it; the click handler sets exactly one, and both
     * are cleared after a pick.
     */
    private boolean mStart, mEnd;
    /**
     * Formatted as yyyy-MM-dd by getTime; both stay null until the user picks a date, so the first
     * load passes null range values.
     */
    private String mEndTime;
    private String mStartTime;
    /**
     * Hold the date each label preselects in the picker and are updated to the last date picked
     * for that label.
     */
    private Calendar mEndCalendar;
    private Calendar mStartCalendar;
    private TimePickerView mTimePickerView;
    private List<String> mTabTitle = new ArrayList<>();
    private WalletDetailIncomeAndExpandParams params;

    private WalletDetailTypeDialogFragment mWalletTypeDialog;
    /**
     * Touch positions used to measure how far a drag on the list has moved.
     */
    private float mFirstY;
    private float mCurrentY;
    private int mTouchSlop;
    private YueBalanceAdapter mYueBalanceAdapter;
    private YueBalancePageAdapter mYueBalancePageAdapter;
    private List<WalletDetailTypeData> mFlowTitle;
    /**
     * Flow filter: null for all, otherwise the direction string from the flow dialog; sent as the
     * operation type and also given to the adapter.
     */
    private String mType;
    /**
     * Cash-type extra from the intent, sent with the totals request and to the presenter.
     */
    private String mCashType;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_yue_balance;
    }

    /**
     * Order matters: the presenter is assigned before the type request and the first reload, both
     * of which call it, and initTimePicker runs first so the labels show the default range.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mCashType = intent.getStringExtra("extrestr");
        // Only exactly "cash" selects the cash title; any other value, null included, gets the
        // rebate title.
        String title = "cash".equals(mCashType) ? "现金明细" : "返利明细";
        setTitleBar(title);
        mTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        initTimePicker();
        mPresenter = new YueBalancePresenter(this,mCashType);
        mPresenter.getBalanceTransType();
        setOrRefreshData();
        mLvBalance.setOnTouchListener((v, event) ->
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    mFirstY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mCurrentY = event.getY();
                    // The threshold is six touch slops: with a slop of 8 pixels, a drag of more
                    // than 48 pixels down shows the header and more than 48 up hides it; smaller
                    // drags change nothing.
                    if (mCurrentY - mFirstY > mTouchSlop *  6) {

                        System.out.println("mtouchislop:" + mTouchSlop);
                        showHideTitleBar(true);
                    } else if (mFirstY - mCurrentY > mTouchSlop *  6) {
                        showHideTitleBar(false);
                    }
                    break;
            }
            // Returning false leaves the event to the list, so scrolling still works.
            return false;
        });
    }

    @OnClick({R.id.tv_balance_start_time, R.id.tv_balance_end_time, R.id.tv_balance_flow, R.id.tv_balance_type})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_balance_start_time:
                // Routes the picker result to this label and preselects its last date.
                mStart = true;
                mEnd = false;
                mTimePickerView.setDate(mStartCalendar);
                mTimePickerView.show(tvBalanceStartTime, true);
                break;
            case R.id.tv_balance_end_time:
                mStart = false;
                mEnd = true;
                mTimePickerView.setDate(mEndCalendar);
                mTimePickerView.show(tvBalanceEndTime, true);
                break;
            case R.id.tv_balance_flow:
                // Built once and reused; the first entry has a null type, so picking it clears the
                // direction filter.
                if (mFlowTitle == null)
                {
                    mFlowTitle = new ArrayList<>();
                    mFlowTitle.add(new WalletDetailTypeData(getString(R.string.wallet_detail_all), null));
                    mFlowTitle.add(new WalletDetailTypeData(getString(R.string.wallet_detail_income), "increase"));
                    mFlowTitle.add(new WalletDetailTypeData(getString(R.string.wallet_detail_expand), "decrease"));
                }
                // A new dialog is made per click; its callback stores the chosen type, shows its
                // title and reloads.
                mWalletTypeDialog = new WalletDetailTypeDialogFragment(this, mFlowTitle, new Callback() {

                    @Override
                    public void onWalletDetailType(String tvType, String type) {
                        super.onWalletDetailType(tvType,type);
                        mType=type;
                        tvBalanceFlow.setText(tvType);
                        Log.d(TAG, tvType+ type);
                        setOrRefreshData();

                    }
                });
                mWalletTypeDialog.show(getSupportFragmentManager(), "WalletDetailTypeDialogFragment");
                break;
            case R.id.tv_balance_type:
                // If the type list has not yet arrived from the presenter, the dialog offers only
                // the all entry; onBalanceTransTypeSuccess later refills this same list.
                if (mTypeTitle == null) {
                    mTypeTitle = new ArrayList<>();
                    mTypeTitle.add(new WalletDetailTypeData(getString(R.string.wallet_detail_all), null));
                }
                mWalletTypeDialog = new WalletDetailTypeDialogFragment(this, mTypeTitle, new Callback() {
                    @Override
                    public void onWalletDetailType(String typeTitle, String type) {
                        super.onWalletDetailType(typeTitle, type);
                        tvBalanceType.setText(typeTitle);
                        mTransType = type;
                        setOrRefreshData();
                    }
                });
                mWalletTypeDialog.show(getSupportFragmentManager(), "WalletDetailTypeDialogFragment");
                break;
        }
    }

    private List<WalletDetailTypeData> mTypeTitle;
    private String mTransType;
    private String TAG = "YueBalanceActivity";

    /**
     * Requests the totals, then rebuilds the list from scratch: each call creates a new adapter
     * with the presenter's load listener for the current date range and transaction type, and
     * hands the direction filter to the adapter, so earlier pages are dropped and loading
     * restarts.
     */
    private void setOrRefreshData() {
        getBalanceIncomeAndExpand();
        mYueBalanceAdapter = new YueBalanceAdapter(this, mPresenter.getAutoLoadListener(mStartTime,mEndTime,mTransType), mType);
        mLvBalance.setAdapter(mYueBalanceAdapter);
        mYueBalanceAdapter.setEmptyViewResourceId(R.layout.empty_yuebalance);
        mYueBalanceAdapter.startLoad();
    }

    /**
     * Builds a fresh params object each time from the current filter fields and the logged-in
     * user's id taken from the application singleton; null filter fields are passed unchanged.
     */
    private void getBalanceIncomeAndExpand() {
        params = new WalletDetailIncomeAndExpandParams();
        params.setCashType(mCashType);
        params.setEndDate(mEndTime);
        params.setStartDate(mStartTime);
        params.setUserId(SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId().intValue());
        params.setOperationType(mType);
        params.setTransType(mTransType);
        mPresenter.getBalanceIncomeAndExpand(params);
    }

    @Override
    public void onBalanceIncomeAndExpandSuccess(WalletDetailIncomeAndExpandData data) {
        // Amounts are shown exactly as returned, with only the yen sign prefixed.
        tvBalanceIncome.setText("¥" + data.getIncreaseAmount());
        tvBalanceExpend.setText("¥" + data.getDecreaseAmount());
    }

    @Override
    public void onBalanceTransTypeSuccess(List<WalletDetailTypeData>typeDataList) {
        if (mTypeTitle == null) {
            mTypeTitle = new ArrayList<>();
        }
        // Clearing and refilling keeps the same list instance, so a dialog built from it sees the
        // new entries; the all entry always sits at index 0.
        mTypeTitle.clear();
        mTypeTitle.add(0, new WalletDetailTypeData(getString(R.string.wallet_detail_all), null));
        mTypeTitle.addAll(typeDataList);
    }

    private void showHideTitleBar(boolean isShow) {
        // Checking the current visibility means repeated drag events in the same direction do not
        // set it again.
        if (isShow && llBalanceHeader.getVisibility() == View.GONE) {
            llBalanceHeader.setVisibility(View.VISIBLE);
        } else if (!isShow && llBalanceHeader.getVisibility() == View.VISIBLE) {
            llBalanceHeader.setVisibility(View.GONE);
        }
    }

    private void initTimePicker() {
        final Calendar currentCalendar = Calendar.getInstance();
        mStartCalendar = Calendar.getInstance();
        // Months are zero-based, so 0 is January; this matches the 2019-01-01 label.
        mStartCalendar.set(2019, 0, 1);
        // The end calendar is the same object as currentCalendar, so picking an end date also
        // changes currentCalendar.
        mEndCalendar = currentCalendar;
        StringBuffer deadline = new StringBuffer(getString(R.string.business_data_deadline));
        deadline.append(currentCalendar.get(Calendar.YEAR));
        deadline.append("-");
        deadline.append(currentCalendar.get(Calendar.MONTH) + 1);
        deadline.append("-");
        deadline.append(currentCalendar.get(Calendar.DAY_OF_MONTH));
        deadline.append(" 23:59:59");
        Log.d(TAG, "deadline" + deadline);
        tvBalanceStartTime.setText("2019-01-01");
        // The end label is built from today's fields without zero padding, so month 3 day 5
        // appears as -3-5, while dates picked later are padded by getTime as -03-05.
        StringBuffer endTime = new StringBuffer();
        endTime.append(currentCalendar.get(Calendar.YEAR));
        endTime.append("-");
        endTime.append(currentCalendar.get(Calendar.MONTH) + 1);
        endTime.append("-");
        endTime.append(currentCalendar.get(Calendar.DAY_OF_MONTH));
        Log.d(TAG, "endTime" + endTime);
        tvBalanceEndTime.setText(endTime.toString());
        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 1, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        //时间选择器
        mTimePickerView = new TimePickerBuilder(this, (date, v) ->
        {
            mTimePickerView.dismiss();
            mSelectedDate = date;
            if (mStart)
            {
                mStartTime = getTime(date);
                Log.d(TAG, mStartTime);
                tvBalanceStartTime.setText(mStartTime);
                mStart = !mStart;
                mStartCalendar.setTime(date);
            }
            if (mEnd)
            {
                mEndTime = getTime(date);
                Log.d(TAG, mEndTime);
                tvBalanceEndTime.setText(mEndTime);
                mEnd = !mEnd;
                mEndCalendar.setTime(date);
            }
            mEnd = false;
            mStart = false;
            setOrRefreshData();
        })
                .setLayoutRes(R.layout.pickerview_custom_time1, v ->
                {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView tvCancel = v.findViewById(R.id.tv_cancel);
                    // The custom layout's finish button hands the current wheel value to the
                    // result callback; cancel only closes the picker.
                    tvFinish.setOnClickListener(v2 -> mTimePickerView.returnData());
                    tvCancel.setOnClickListener(v2 -> mTimePickerView.dismiss());
                }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setLabel("", "", "", "", "", "")
                .setDividerColor(getResources().getColor(R.color.color_1376ee))//设置分割线的颜色
                .setContentTextSize(20)
                .setDate(currentCalendar)//注：根据设置的不同（按年/月/日/时/分/秒），时间需要重新设置
                .setRangDate(mStartCalendar, mEndCalendar)//起始终止年月日设定
                .setTextColorCenter(getResources().getColor(R.color.color_1376ee))//设置选中文本的颜色值
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
    }

    /**
     * 获取格式化时间
     *
     * @param date 日期
     * @return 返回时间
     */
    private String getTime(Date date)
    {
        // Zero-pads month and day; the result is both shown in the label and sent as a range
        // bound.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
