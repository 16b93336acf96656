/*
 * Shows the current store's customer list, with three sortable tabs and a filter dialog. All query
 * parameters live in mQueryMap: afterCreate seeds the page size and storeId, clickTab writes
 * sortType, and the dialog callback writes or removes the filter keys. Each change is followed by
 * turning on the swipe-refresh indicator and calling the adapter's startLoad. The view callbacks
 * fill the total-count footer, restart loading and stop the indicator. A scroll listener shows a
 * scroll-to-top button once the list's first row has scrolled away.
 */
package com.galvino.movingrescue.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.MyCustomerAdapter;
import com.galvino.movingrescue.fragment.dialog.MyCustomerDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.MyCustomerPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IMyCustomerView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class MyCustomerAct extends BaseActivity<MyCustomerPresenter> implements IMyCustomerView {


    @BindView(R.id.lv_listview)
    ListView mListview;
    @BindView(R.id.ly_shuaixuan)
    LinearLayout mLyShuaixuan;
    @BindView(R.id.ly_time)
    LinearLayout mLyTime;
    @BindView(R.id.ly_buy_tyre)
    LinearLayout mLyBuyTyre;
    @BindView(R.id.ly_buy_tyre_day)
    LinearLayout mLyBuyTyreDay;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_buy_tyre)
    TextView mTvBuyTyre;
    @BindView(R.id.tv_buy_tyre_day)
    TextView mTvBuyTyreDay;
    @BindView(R.id.tv_shuaixuan)
    TextView mTvShuaixuan;
    @BindView(R.id.ly_condition)
    LinearLayout mLyCondition;
    @BindView(R.id.iv_scroll_top)
    ImageView mIvScrollTop;

    private TextView mFooterMsg;

    /**
     * Sort direction of the selected tab: true gives the *_ASC sortType with the sorttop arrow,
     * false gives *_DESC. All three tabs share it, and clickTab resets it to false whenever a
     * different tab is chosen.
     */
    private boolean mTopFlag;

    /**
     * Holds page size, storeId, sortType, customerType and the optional filter keys. The same
     * instance is given to the adapter and to the filter dialog.
     */
    Map<String, Object> mQueryMap = new HashMap<String, Object>();

    private MyCustomerAdapter mMyCustomerAdapter;
    private MyCustomerDialogFragment mMyCustomerDialogFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    protected void afterCreate(Bundle bundle) {

        setTitleBar("我的客户");
        mPresenter = new MyCustomerPresenter(this);
        // storeId below is read from this data, so the screen cannot build a query without it;
        // finish is delayed 1200 ms, leaving the long toast visible before the screen closes.
        if (MyApplication.myApplication.getMoonIndexData() == null) {
            ToastUtils.showLong("无法获取客户信息 请尝试重新进入");
            new Handler(Looper.getMainLooper()).postDelayed(() -> finish(), 1200);
            return;
        }
        // The page-size key name comes from a string resource; each page asks for 10 rows.
        mQueryMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_size), 10);
        mQueryMap.put("storeId", MyApplication.myApplication.getMoonIndexData().getId());

        // The adapter receives mQueryMap itself, the same map that the tab and filter handlers
        // below edit before each startLoad.
        mMyCustomerAdapter = new MyCustomerAdapter(this, mPresenter.getAutoLoadListener(), mQueryMap);
        mListview.setAdapter(mMyCustomerAdapter);

        // The footer is added once, and the tab handlers and onConfirmCustomer hide it before each
        // reload; onFooterNum shows it again with the new count.
        View inflate = View.inflate(this, R.layout.my_customer_footer, null);
        mFooterMsg = inflate.findViewById(R.id.footer_msg);
        mListview.addFooterView(inflate);

        setListviewScrollListener();


        // Selects the time tab first, which writes the initial descending sortType before the
        // first load.
        clickTab(mTvTime, mTvBuyTyre, mTvBuyTyreDay);

        setListener();

        // The indicator is switched on before every load; onSwipeRefreshStop switches it off.
        getSwipeRefreshLayout().setRefreshing(true);
        mMyCustomerAdapter.setEmptyViewResourceId(R.layout.empty_no_data);
        mMyCustomerAdapter.startLoad();

    }

    /**
     * 设置ListView滚动事件监听
     */
    private void setListviewScrollListener() {
        mListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Starts true, so the scroll-to-top button stays hidden until a scroll moves past row
            // 0.
            boolean isFirstVisible = true;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 判断滚动停止时若listview的第一个条目处于显示状态则隐藏滚动条，否则显示
                    mIvScrollTop.setVisibility(isFirstVisible ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A firstVisibleItem of 0 means the top row is still on screen. The flag is only
                // read when scrolling goes idle, so the button does not flicker during a fling.
                if (firstVisibleItem >= 1 && totalItemCount > 0) {
                    isFirstVisible = false;
                } else {
                    isFirstVisible = true;
                }
            }
        });
    }

    private void setListener() {
        mLyTime.setOnClickListener(this);
        mLyBuyTyre.setOnClickListener(this);
        mLyBuyTyreDay.setOnClickListener(this);
        mLyShuaixuan.setOnClickListener(this);
        mIvScrollTop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ly_buy_tyre:
                clickTab(mTvBuyTyre, mTvTime, mTvBuyTyreDay);
                getSwipeRefreshLayout().setRefreshing(true);
                mMyCustomerAdapter.startLoad();
                break;
            case R.id.ly_buy_tyre_day:
                clickTab(mTvBuyTyreDay, mTvTime, mTvBuyTyre);
                getSwipeRefreshLayout().setRefreshing(true);
                mMyCustomerAdapter.startLoad();
                break;
            case R.id.ly_shuaixuan:
                // The filter label shows the selected icon while the dialog is open; onDismiss
                // below restores the normal icon.
                changeTvShuaiXuan(R.drawable.sort_chooseed, true);

                mMyCustomerDialogFragment = new MyCustomerDialogFragment(this, mQueryMap, new Callback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        changeTvShuaiXuan(R.drawable.sort_normal, false);
                    }

                    @Override
                    public void onConfirmCustomer(String customerType, Integer lastDay, String buyStartTime, String buyEndTime, Integer buyMinCount, Integer buyMaxCount, String regStartDate, String regEndDate) {
                        super.onConfirmCustomer(customerType, lastDay, buyStartTime, buyEndTime, buyMinCount, buyMaxCount, regStartDate, regEndDate);
                        // The footer count belongs to the previous result set, so it is hidden
                        // until onFooterNum reports the new one.
                        mFooterMsg.setVisibility(View.GONE);
                        // customerType is written even when null, which a HashMap accepts.
                        mQueryMap.put("customerType", customerType);
                        // Each optional filter is either written or removed, so a field cleared in
                        // the dialog does not leave the previous query's value in the map.
                        if (lastDay != null) {
                            mQueryMap.put("lastDay", lastDay);
                        } else {
                            mQueryMap.remove("lastDay");
                        }
                        if (!TextUtils.isEmpty(buyStartTime)) {
                            // Date strings from the dialog get a midnight time part, so a value d
                            // is sent as d + " 00:00:00". The reg* dates are stored under the
                            // regStartTime and regEndTime keys.
                            mQueryMap.put("buyStartTime", buyStartTime + " 00:00:00");
                        } else {
                            mQueryMap.remove("buyStartTime");
                        }
                        if (!TextUtils.isEmpty(buyEndTime)) {
                            mQueryMap.put("buyEndTime", buyEndTime + " 00:00:00");
                        } else {
                            mQueryMap.remove("buyEndTime");
                        }
                        if (buyMinCount != null) {
                            mQueryMap.put("buyMinCount", buyMinCount);
                        } else {
                            mQueryMap.remove("buyMinCount");
                        }
                        if (buyMaxCount != null) {
                            mQueryMap.put("buyMaxCount", buyMaxCount);
                        } else {
                            mQueryMap.remove("buyMaxCount");
                        }
                        if (!TextUtils.isEmpty(regStartDate)) {
                            mQueryMap.put("regStartTime", regStartDate + " 00:00:00");
                        } else {
                            mQueryMap.remove("regStartTime");
                        }
                        if (!TextUtils.isEmpty(regEndDate)) {
                            mQueryMap.put("regEndTime", regEndDate + " 00:00:00");
                        } else {
                            mQueryMap.remove("regEndTime");
                        }

                        getSwipeRefreshLayout().setRefreshing(true);
                        mMyCustomerAdapter.startLoad();
                    }
                });
                mMyCustomerDialogFragment.show(getSupportFragmentManager(), "MyCustomerDialogFragment");


                break;
            case R.id.ly_time:
                clickTab(mTvTime, mTvBuyTyre, mTvBuyTyreDay);
                getSwipeRefreshLayout().setRefreshing(true);
                mMyCustomerAdapter.startLoad();
                break;

            case R.id.iv_scroll_top://点击滚动
                try {
                    // Jumps straight to row 0 and hides the button here instead of relying on the
                    // scroll listener.
                    mListview.setSelection(0);
                    mIvScrollTop.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Swaps the right-hand icon of the filter label and sets its selected state.
     */
    private void changeTvShuaiXuan(int resource, boolean isSelect) {
        Drawable drawable = getResources().getDrawable(resource);
        // setCompoundDrawables draws a drawable only when it has bounds, so the intrinsic minimum
        // size is set first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTvShuaixuan.setCompoundDrawables(null, null, drawable, null);
        mTvShuaixuan.setSelected(isSelect);
    }

    /**
     * Makes tv1 the active sort tab and picks the direction. If tv1 was not selected, the sort is
     * descending with a down arrow. Each further click on it toggles the direction. Trace: the
     * first click gives sortdown and DESC; the second click sees the flag false, shows sorttop and
     * sets the flag true for ASC; the third click shows sortdown and gives DESC again.
     */
    private void clickTab(TextView tv1, TextView tv2, TextView tv3) {
        mFooterMsg.setVisibility(View.GONE);
        Drawable drawable;

        if (!tv1.isSelected()) {
            drawable = getResources().getDrawable(R.drawable.sortdown);
            mTopFlag = false;
        } else {
            drawable = getResources().getDrawable(mTopFlag ? R.drawable.sortdown : R.drawable.sorttop);
            mTopFlag = !mTopFlag;
        }


        // The sort key family is chosen by the tab's visible text: the first label gives REG_*,
        // the second gives BUY_*, and any other text, the third tab included, gives DAY_*.
        if (tv1.getText().toString().equals("注册时间")) {
            mQueryMap.put("sortType", mTopFlag ? "REG_ASC" : "REG_DESC");

        } else if (tv1.getText().toString().equals("最近购胎")) {
            mQueryMap.put("sortType", mTopFlag ? "BUY_ASC" : "BUY_DESC");

        } else {
            mQueryMap.put("sortType", mTopFlag ? "DAY_ASC" : "DAY_DESC");
        }

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv1.setCompoundDrawables(null, null, drawable, null);
        // Only tv1 keeps an arrow; the other two tabs are deselected and their icons cleared.
        tv1.setSelected(true);
        tv2.setSelected(false);
        tv2.setCompoundDrawables(null, null, null, null);
        tv3.setSelected(false);
        tv3.setCompoundDrawables(null, null, null, null);


    }


    @Override
    public void onFooterNum() {
        // The total shown is the adapter's current item count; with zero rows the footer is hidden
        // so that only the empty view shows.
        if (mMyCustomerAdapter.getCount() != 0) {
            mFooterMsg.setVisibility(View.VISIBLE);
            mFooterMsg.setText("累计" + mMyCustomerAdapter.getCount() + "位客户");
        } else {
            mFooterMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefreshListener() {
        // afterCreate can return before the footer and the adapter are created.
        if (mFooterMsg != null) {
            mFooterMsg.setVisibility(View.GONE);
        }
        if (mMyCustomerAdapter != null) {
            mMyCustomerAdapter.startLoad();
        }
    }

    @Override
    public void onSwipeRefreshStop() {
        // Stops the indicator only when it is actually spinning.
        if (getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
    }


}
