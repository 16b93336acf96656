/*
 * Shows the user's coupons in two tabs: platform coupons in one RecyclerView, and store coupons in
 * a second one inside a NestedScrollView. MyCardBagPresenter supplies the data and reports back
 * through loadPlatformDataSuccess and loadShopDataSuccess. Both sets are requested up front:
 * platform data in onCreate after the base setup, and store data at the end of initData. Tab
 * clicks swap which list, underline and empty view are visible. The visibility of the platform
 * tab's underline is the state the pull-to-refresh handler reads to pick which list to reload.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.MyPlatformCardBean;
import com.qs.moduleshop.model.bean.MyShopCardBean;
import com.qs.moduleshop.model.bean.OrderIdBean;
import com.qs.moduleshop.model.contract.MyCardBagContract;
import com.qs.moduleshop.presenter.MyCardBagPresenter;
import com.qs.moduleshop.ui.adapter.MyCardPlatformAdapter;
import com.qs.moduleshop.ui.adapter.MyCardPlatformBagAdapter;
import com.qs.moduleshop.ui.adapter.MyCardShopBagAdapter1;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡包
 */
public class MyCardBagActivity extends IActivity<MyCardBagPresenter> implements MyCardBagContract.View, View.OnClickListener {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R2.id.rv_list1)
    RecyclerView recyclerView1;

    @BindView(R2.id.rl_platformticket)
    RelativeLayout mRlPlatformTicket;
    @BindView(R2.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R2.id.line1)
    View mLine1;

    @BindView(R2.id.rl_shoppingticket)
    RelativeLayout mRlShoppingTicket;
    @BindView(R2.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R2.id.line2)
    View mLine2;

    @BindView(R2.id.cl_empty)
    ConstraintLayout mEmpty;

    @BindView(R2.id.tv_gocouponcenter)
    TextView mTvGocouponcenter;
    @BindView(R2.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R2.id.ly_goshixiaocoupon)
    LinearLayout mLyGoshixiaocoupon;

    /**
     * adapter0 is rebuilt on every platform load, while adapter1 is created only once, in
     * initData.
     */
    private MyCardPlatformAdapter adapter0; //平台卡
    private MyCardShopBagAdapter1 adapter1; //门店卡
    private MyCardPlatformBagAdapter adapter;

    /**
     * Both lists are filled in place (clear, then addAll), so the adapters holding these same list
     * objects see the new rows; list feeds adapter0 and list1 feeds adapter1.
     */
    private List<MyPlatformCardBean.PlatformCardBean> list = new ArrayList<>();
    private List<MyShopCardBean.CardTicketRecordMapBean> list1 = new ArrayList<>();

    /**
     * onCreate dereferences mPresenter as soon as super.onCreate returns, so mPresenter has to be
     * set by then.
     */
    @Override
    public void initPresenter() {
        mPresenter = new MyCardBagPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.loadPlatformData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card_bag;
    }

    /**
     * Wires the two tab headers and the two navigation views to onClick, and hides the
     * coupon-center link until the store tab is chosen. It binds adapter1 to list1 once, so later
     * store loads only need notifyDataSetChanged.
     */
    @Override
    public void initData() {
        mRlPlatformTicket.setOnClickListener(this);
        mRlShoppingTicket.setOnClickListener(this);
        mTvGocouponcenter.setOnClickListener(this);
        mLyGoshixiaocoupon.setOnClickListener(this);
        mTvGocouponcenter.setVisibility(View.GONE);
        tvTitle.setText("我的优惠劵");
        adapter1 = new MyCardShopBagAdapter1(this, list1);
        recyclerView1.setAdapter(adapter1);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        // mLine1 is visible only while the platform tab is selected (selectTabLine sets it), so
        // its visibility decides which data set a pull reloads.
        refreshLayout.setOnRefreshListener(() -> {
            //平台卡
            if (mLine1.getVisibility() == View.VISIBLE) {
                mPresenter.loadPlatformData();
            } else {
                mPresenter.loadShopData();
            }
        });
        mPresenter.loadShopData();
    }

    private void getMockDatas() {
        for (int i = 1; i < 5; i++) {
            MyPlatformCardBean.PlatformCardBean bean = new MyPlatformCardBean.PlatformCardBean();
            bean.setCouponType(i);
            bean.setSatisfyMoney(600.0);
            bean.setCouponCondition("3");
            bean.setEndTimeDes("有效期至：2019-09-18 12:12");
            list.add(bean);
        }
    }

    /**
     * Stops the refresh spinner and replaces the platform rows. It toggles the empty view only
     * while the platform list is on screen; for example, an empty result while the store tab is
     * showing leaves mEmpty gone. The parameter shadows the field, so this.list is the field.
     */
    @Override
    public void loadPlatformDataSuccess(List<MyPlatformCardBean.PlatformCardBean> list) {
        refreshLayout.setRefreshing(false);
        this.list.clear();
        this.list.addAll(list);
        if (recyclerView.getVisibility() == View.VISIBLE) {
            if (this.list == null || this.list.size() == 0) {
                mEmpty.setVisibility(View.VISIBLE);
            } else {
                mEmpty.setVisibility(View.GONE);
            }
        } else {
            mEmpty.setVisibility(View.GONE);
        }
        // A fresh adapter and layout manager are attached on each call, which also redraws the
        // list.
        adapter0 = new MyCardPlatformAdapter(this.list, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter0);
    }

    /**
     * Relies on adapter1 from initData already wrapping list1. The empty view is not touched here,
     * so an empty store result just shows an empty list.
     */
    @Override
    public void loadShopDataSuccess(List<MyShopCardBean.CardTicketRecordMapBean> list) {
        refreshLayout.setRefreshing(false);
        list1.clear();
        list1.addAll(list);
        adapter1.notifyDataSetChanged();
    }

    /**
     * A null bean is ignored; otherwise this opens the tyre order detail screen with the order id.
     */
    @Override
    public void loadOrderIdSuccess(OrderIdBean bean) {
        if (bean != null) {
            ARouterCenter.goTyreOrderDetailActivity(bean.getId());
        }
    }

    private void selectTab(TextView tab1, TextView tab2) {
        tab1.setSelected(true);
        tab2.setSelected(false);
    }

    /**
     * INVISIBLE rather than GONE keeps the inactive underline's space. mLine1's visibility doubles
     * as the selected-tab flag read by the refresh listener.
     */
    private void selectTabLine(View line1, View line2) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
    }

    /**
     * The parameters shadow the field recyclerView1, but recyclerView below still refers to the
     * platform list field. So the empty view shows only when the platform list is visible and list
     * is empty; for example, choosing the store tab always hides it.
     */
    private void selectRecyclerView(RecyclerView recyclerView1, RecyclerView recyclerView2) {
        recyclerView1.setVisibility(View.VISIBLE);
        recyclerView2.setVisibility(View.INVISIBLE);
        if (recyclerView.getVisibility() == View.VISIBLE) {
            if (list != null && list.size() != 0) {
                mEmpty.setVisibility(View.GONE);
            } else {
                mEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mEmpty.setVisibility(View.GONE);
        }
    }


    /**
     * The platform tab hides the store scroll area and the coupon-center link; the store tab shows
     * both. Each branch logs a tap event, keyed by the view's id name, before acting.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_platformticket) {
            nestedscrollview.setVisibility(View.GONE);
            selectTab(mTvTitle1, mTvTitle2);
            selectTabLine(mLine1, mLine2);
            selectRecyclerView(recyclerView, recyclerView1);
            mTvGocouponcenter.setVisibility(View.GONE);
            SingleLogUtil.getInstance().onEvent(this, true, "rl_platformticket", null, null);

        } else if (i == R.id.rl_shoppingticket) {
            selectTab(mTvTitle2, mTvTitle1);
            selectTabLine(mLine2, mLine1);
            selectRecyclerView(recyclerView1, recyclerView);
            mTvGocouponcenter.setVisibility(View.VISIBLE);
            nestedscrollview.setVisibility(View.VISIBLE);
            SingleLogUtil.getInstance().onEvent(this, true, "rl_shoppingticket", null, null);

        } else if (i == R.id.tv_gocouponcenter) {
            SingleLogUtil.getInstance().onEvent(this, true, "tv_gocouponcenter", null, null);
            startActivity(new Intent(this, GetCouponCenterAct.class));

        } else if (i == R.id.ly_goshixiaocoupon) {
            SingleLogUtil.getInstance().onEvent(this, true, "ly_goshixiaocoupon", null, null);
            startActivity(new Intent(this, ShiXiaoCouponAct.class));
        }

    }

    /**
     * Finishes on back-key release and returns true, so the default handling does not also run.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


}
