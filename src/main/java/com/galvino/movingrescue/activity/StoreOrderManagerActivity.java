/*
 * Shows one motorcade's store orders as a list, with filters for name, month and whether an amount
 * has been entered, plus two summed totals. Every filter lives in the shared map. Each filter
 * handler edits that map and then calls startLoad so the adapter runs the query again. The
 * presenter supplies the adapter's load listener and reports totals through
 * onListMotorcadeStoreOrderPageSuccess. Amount edits go to the presenter through onClickWriteMoney
 * and come back as onUpdateMoneySuccess, which reloads the list. When the launching intent has no
 * positive NUMINTENTKEY count, no adapter is built and only the empty view shows.
 */
package com.galvino.movingrescue.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.StoreOrderAdapter;
import com.galvino.movingrescue.bean.MotorcadeStoreOrderPageInfo;
import com.galvino.movingrescue.popwindow.MoneyPopupWindow;
import com.galvino.movingrescue.presenter.StoreOrderManagerPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IStoreOrderManagerView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StoreOrderManagerActivity extends BaseActivity<StoreOrderManagerPresenter> implements IStoreOrderManagerView {

    @BindView(R.id.tv_leijishoukuan)
    TextView mTvLeijishoukuan;
    @BindView(R.id.tv_leijimoney)
    TextView mTvLeijimoney;
    @BindView(R.id.tv_seeshoukuanjilu)
    TextView mTvSeeshoukuanjilu;
    @BindView(R.id.tv_moneywrite)
    TextView mTvMoneywrite;
    @BindView(R.id.tv_name)
    EditText mEtName;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.ly_month)
    LinearLayout mLyMonth;
    @BindView(R.id.tv_totalmoney)
    TextView mTvTotalmoney;
    @BindView(R.id.lv_order)
    ListView mLvOrder;
    @BindView(R.id.ly_shuaixuan)
    LinearLayout mLyShuaixuan;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Intent extra holding a count; afterCreate builds and loads the list only when this count is
     * greater than zero.
     */
    public static final String NUMINTENTKEY = "NUMINTENTKEY";

    private int motorcadeId;

    private TimePickerView pvCustomTime;
    /**
     * Query parameters for the adapter, using the keys motorcadeId, userId, moneyFlag, pageSize,
     * msg and createTime; a missing key means that filter is off.
     */
    Map<String, Object> map = new HashMap<>();

    /**
     * Stays null on the empty path, so callbacks that can fire there check it before reloading.
     */
    private StoreOrderAdapter mStoreOrderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order_manager;
    }

    /**
     * The picker and the click listeners are set up before the intent check, so the month and
     * amount controls work even when no list is built; motorcadeId defaults to 0 when the
     * "extraobj" extra is absent.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("门店订单管理");

        initCustomTimePicker();
        mTvSeeshoukuanjilu.setOnClickListener(this);
        mTvMoneywrite.setOnClickListener(this);
        mLyMonth.setOnClickListener(this);
        // Must exist before the adapter below is built, because the adapter takes the presenter's
        // auto-load listener.
        mPresenter = new StoreOrderManagerPresenter(this);
        motorcadeId = getIntent().getIntExtra("extraobj", 0);

        if (getIntent().hasExtra(NUMINTENTKEY) && getIntent().getIntExtra(NUMINTENTKEY, 0) > 0) {
            mEmptyView.setVisibility(View.GONE);

            map.put("motorcadeId", motorcadeId);

            // userId is added only when type_drivers equals 429 and a userId extra is present;
            // otherwise the query is not narrowed to one user.
            if (getIntent().getIntExtra("type_drivers", 0) == 429 && getIntent().hasExtra("userId")) {
                map.put("userId", getIntent().getIntExtra("userId", 0));
            }
            // With type 111 the list opens already filtered to moneyFlag false and labelled to
            // match; any other type leaves moneyFlag unset, so all orders are shown.
            if (getIntent().getIntExtra("type", 0) == 111) {
                map.put("moneyFlag", false);
                mTvMoneywrite.setText("未填写");

            } else {
                mTvMoneywrite.setText("金额是否填写");

            }
            map.put("pageSize", 10);

            mEtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action runs a query; returning false for other
                    // actions leaves them to the EditText's default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // 先隐藏键盘
                        closeInput();
                        // An empty box removes msg, so clearing the text and searching again drops
                        // the name filter instead of sending an empty value.
                        if (!TextUtils.isEmpty(mEtName.getText().toString())) {
                            map.put("msg", mEtName.getText().toString().trim());

                        } else {
                            map.remove("msg");
                        }
                        // 搜索
                        mStoreOrderAdapter.startLoad();
                        return true;
                    }
                    return false;
                }
            });
            // The adapter gets map only here, so later filter changes reach it solely through
            // edits to this same map followed by startLoad.
            mStoreOrderAdapter = new StoreOrderAdapter(this, mPresenter.getAutoLoadListener(), map);
            mLvOrder.setAdapter(mStoreOrderAdapter);

            // The empty layout is set before the first load so that a result with no rows already
            // shows it.
            mStoreOrderAdapter.setEmptyViewResourceId(R.layout.storeordermanager_empty);
            mStoreOrderAdapter.startLoad();
        } else {
            mEmptyView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_seeshoukuanjilu://收款记录
                // Passes motorcadeId under the same "extraobj" key that this screen reads.
                IntentUtil.pushExtra(this, ShouKuanJiLuActivity.class, "extraobj", motorcadeId, -1);

                break;
            case R.id.tv_moneywrite://金额是否填写
                // Popup position 1 removes moneyFlag (all orders), 2 sets it to false, and any
                // other position sets it to true; the label follows the choice and the list
                // reloads if it exists.
                new MoneyPopupWindow(this, this, new Callback() {
                    @Override
                    public void onClickPostion(int pos) {
                        super.onClickPostion(pos);
                        if (pos == 1) {

                            map.remove("moneyFlag");
                            mTvMoneywrite.setText("全部");

                        } else if (pos == 2) {
                            map.put("moneyFlag", false);

                            mTvMoneywrite.setText("未填写");

                        } else {
                            map.put("moneyFlag", true);

                            mTvMoneywrite.setText("已填写");

                        }
                        if (mStoreOrderAdapter != null) {
                            mStoreOrderAdapter.startLoad();
                        }

                    }
                }).showAsDropDown(mLyShuaixuan, 0, 0);
                break;
            case R.id.ly_month:

                pvCustomTime.show();
                break;

        }

    }

    /**
     * Builds a picker with only the year and month columns enabled, and its range ends at the
     * current moment, so no future month can be chosen. The starting wheel position is also the
     * current moment.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 23);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), 11, 28);

        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same formatted string is stored as the createTime filter and shown as the
                // month label, so the two always agree.
                pvCustomTime.dismiss();
                map.put("createTime", getTime(date));
                mTvMonth.setText(getTime(date));
                if (mStoreOrderAdapter != null) {
                    mStoreOrderAdapter.startLoad();
                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        LinearLayout lyMonth  = (LinearLayout) v.findViewById(R.id.ly_month);
                        lyMonth.setVisibility(View.GONE);
                        lyMonth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomTime.dismiss();
                                map.remove("createTime");
                                mTvMonth.setText("全部月份");
                                mStoreOrderAdapter.startLoad();
                            }
                        });
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker pass its current wheel values to
                                // onTimeSelect above; cancel only closes it and leaves the filters
                                // unchanged.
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
     * Produces the year and a two-digit month joined by a hyphen, using the default locale; a new
     * formatter is made on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Updates only the header totals, each shown as a currency sign plus the BigDecimal value
     * formatted by Utils.bigDecimalToTwo; the list rows come through the adapter.
     */
    @Override
    public void onListMotorcadeStoreOrderPageSuccess(MotorcadeStoreOrderPageInfo info) {
        mTvLeijimoney.setText("￥" + Utils.bigDecimalToTwo(info.getTotalCollectionFee()));
        mTvTotalmoney.setText("￥" + Utils.bigDecimalToTwo(info.getTotalOrderFee()));
    }

    @Override
    public void onRefeshListener() {
        if (mStoreOrderAdapter!=null){
            mStoreOrderAdapter.startLoad();
        }

    }

    /**
     * Only forwards the order id and amount text; the list reloads later, in onUpdateMoneySuccess,
     * once the presenter reports success.
     */
    @Override
    public void onClickWriteMoney(int id, String money) {
        mPresenter.sendupdateMotorcadeStoreOrderMoney(id, money);
    }

    @Override
    public void onUpdateMoneySuccess() {
        mStoreOrderAdapter.startLoad();

    }


}
