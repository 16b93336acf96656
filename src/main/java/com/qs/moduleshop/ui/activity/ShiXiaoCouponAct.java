/*
 * Lists the user's invalid coupons, with a footer that leads to the coupon center. initData builds
 * the adapter and footer, hooks pull-to-refresh and requests the list. The presenter's reply
 * arrives in onInvalidCardListSuccesss, which refills mInvalidCardList, the same list the adapter
 * was built on.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.InvalidCardListRes;
import com.qs.moduleshop.model.contract.ShiXiaoCouponContrat;
import com.qs.moduleshop.presenter.ShiXiaoCouponPresenter;
import com.qs.moduleshop.ui.adapter.ShiXiaoCouponAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 失效优惠券界面
 */
public class ShiXiaoCouponAct extends IActivity<ShiXiaoCouponPresenter> implements ShiXiaoCouponContrat.View, View.OnClickListener {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initPresenter() {
        mPresenter = new ShiXiaoCouponPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shi_xiao_coupon;
    }

    /**
     * Passed to the adapter at creation; afterwards it is only cleared and refilled in place,
     * never replaced.
     */
    private List<InvalidCardListRes.InvalidCardList> mInvalidCardList = new ArrayList<>();
    private ShiXiaoCouponAdapter mShiXiaoCouponAdapter;

    @Override
    protected void initData() {
        tvTitle.setText("失效优惠劵");
        //绑定适配器
        mShiXiaoCouponAdapter = new ShiXiaoCouponAdapter(mInvalidCardList,this);
        mShiXiaoCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });

        // Inflated with no parent and set as the adapter's footer below the coupon rows; a tap on
        // it opens GetCouponCenterAct.
        View view = LayoutInflater.from(mContext).inflate(R.layout.no_more_coupon_go_center, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转领取优惠券页
                Intent intent = new Intent(ShiXiaoCouponAct.this, GetCouponCenterAct.class);
                startActivity(intent);
            }
        });

        mShiXiaoCouponAdapter.setFooterView(view);
        rvList.setAdapter(mShiXiaoCouponAdapter);

        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        // The spinner is stopped before the request is sent, so it hides at once rather than on
        // the reply; refreshLayout is inherited from IActivity.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
            mPresenter.invalidCardList();
        });
        // First load; after this, only pull-to-refresh requests the list again.
        mPresenter.invalidCardList();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onInvalidCardListSuccesss(List<InvalidCardListRes.InvalidCardList> data) {
        mInvalidCardList.clear();
        // Null data is treated like an empty reply. The list is cleared either way, and the
        // adapter is notified either way, so rows of an earlier reply go.
        if (data != null && data.size() > 0) {
            mInvalidCardList.addAll(data);
        }
        mShiXiaoCouponAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {

    }
}
