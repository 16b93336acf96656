/*
 * Lists records for one motorcade id, taken from the int intent extra "extraobj". The adapter
 * loads pages through the presenter's auto-load listener, using a query map that this activity
 * shares with it. The map starts with motorcadeId and a page size of 10. Picking a month in the
 * year-month picker sets createTime in the map, choosing all months removes it, and each change is
 * followed by startLoad. New records come from a dialog whose save callback sends the amount and
 * an optional remark to the presenter. Successful adds and deletes, as well as refresh requests,
 * all call startLoad again.
 */
package com.galvino.movingrescue.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ShouKuanJiLuAdapter;
import com.galvino.movingrescue.fragment.dialog.AddShouKuanJiLuDialogFragment;
import com.galvino.movingrescue.presenter.ShouKuanJiLuPresenter;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IShouKuanJiLuView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ShouKuanJiLuActivity extends BaseActivity<ShouKuanJiLuPresenter> implements IShouKuanJiLuView {

    @BindView(R.id.lv_order)
    ListView mLvOrder;
    @BindView(R.id.ly_month)
    LinearLayout mLyMonth;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_leijimoney)
    TextView mTvLeijimoney;
    @BindView(R.id.tv_addjilu)
    TextView mTvAddjilu;
    private TimePickerView pvCustomTime;
    private ShouKuanJiLuAdapter mShouKuanJiLuAdapter;
    /**
     * Id read from the intent extra, or 0 when the extra is absent; it is sent both with list
     * queries and with new records.
     */
    private int motorcadeId;
    /**
     * Query parameters handed to the adapter when it is created; this activity edits the same map
     * object before each startLoad, so filters are changed here rather than passed with the call.
     */
    Map<String,Object> mMap = new HashMap<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_kuan_ji_lu;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("收款记录");
        initCustomTimePicker();
        mPresenter = new ShouKuanJiLuPresenter(this);
        motorcadeId = getIntent().getIntExtra("extraobj",0);
        mMap.put("motorcadeId",motorcadeId);
        mMap.put("pageSize",10);
        mShouKuanJiLuAdapter = new ShouKuanJiLuAdapter(this,mPresenter.getAutoLoadListener(),mMap);
        mLvOrder.setAdapter(mShouKuanJiLuAdapter);
        mShouKuanJiLuAdapter.startLoad();
        mShouKuanJiLuAdapter.setEmptyViewResourceId(R.layout.shoukuanjilu_empty);
        mLyMonth.setOnClickListener(this);
        mTvAddjilu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_month:
                pvCustomTime.show();
                break;
            case R.id.tv_addjilu:
                new AddShouKuanJiLuDialogFragment(this, new com.galvino.movingrescue.util.Callback() {
                    @Override
                    public void onSave(String moneystr, String remark) {
                        super.onSave(moneystr, remark);
                        Map<String, Object> textMap = new HashMap<>();
                        textMap.put("moneyStr", moneystr);
                        textMap.put("motorcadeId",motorcadeId);
                        // The remark key is left out entirely when the remark is empty, instead of
                        // being sent as an empty string.
                        if (!TextUtils.isEmpty(remark)) {
                            textMap.put("remark", remark);
                        }
                        mPresenter.sendAdd(textMap);
                    }
                }).show(getSupportFragmentManager(), "AddShouKuanJiLuDialogFragment");
                break;
        }
    }

    /**
     * Builds the month picker once. Its callbacks read mShouKuanJiLuAdapter only when a choice is
     * made, so the picker can be built before the adapter exists in afterCreate.
     */
    private void initCustomTimePicker() {
        // selectedDate is both the initial value and the end of the range, so the picker opens on
        // the current month and offers no later one; only the year and month wheels are enabled.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), 11, 28);
        //时间选择器，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                pvCustomTime.dismiss();
                // createTime holds the year-month string from getTime, so the filter always covers
                // a whole month.
                mMap.put("createTime",getTime(date));
                mTvMonth.setText(getTime(date));
                mShouKuanJiLuAdapter.startLoad();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time
                        , new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                                // The layout's all-months row clears the month filter instead of
                                // setting one and resets the label.
                                final LinearLayout tvAllMonth = (LinearLayout)v.findViewById(R.id.ly_month);
                                tvAllMonth.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvCustomTime.dismiss();
                                        mMap.remove("createTime");
                                        mTvMonth.setText("全部月份");
                                        mShouKuanJiLuAdapter.startLoad();
                                    }
                                });
                                tvFinish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData hands the wheels' current value to the
                                        // OnTimeSelectListener above, which dismisses the picker,
                                        // sets the filter and reloads.
                                        pvCustomTime.returnData();
                                    }
                                });
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvCustomTime.dismiss();
                                    }
                                });
                            }
                        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setOutSideCancelable(true)
                .build();
    }

    /**
     * Formats a date as a four-digit year, a dash and a two-digit month, so a March date gives a
     * string ending in -03; the same text serves as the filter value and as the label.
     */
    private String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    @Override
    public void onAddSuccess() {
        mShouKuanJiLuAdapter.startLoad();
    }

    @Override
    public void onClickDeleteById(int id) {
        // Delete is only forwarded here; the list reloads once onDeleteByIdSuccess reports back.
        mPresenter.sendDelete(id);
    }

    @Override
    public void onDeleteByIdSuccess() {
        mShouKuanJiLuAdapter.startLoad();
    }

    @Override
    public void onRefreshListener() {
        mShouKuanJiLuAdapter.startLoad();
    }

    @Override
    public void onShowMoney(BigDecimal money) {
        // The running total is shown as the value formatted by Utils.bigDecimalToTwo, with a yuan
        // sign in front.
        mTvLeijimoney.setText("￥"+ Utils.bigDecimalToTwo(money));
    }
}
