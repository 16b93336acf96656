/*
 * Shows the coupons a user can claim and lets them claim one. initData sets the header, links the
 * right-hand text to the card bag, attaches the adapter and pull-to-refresh, and then asks the
 * presenter for the coupon list. The presenter answers through onCenterSuccess, which refills the
 * shared list and redraws it. onClickReceive sends a claim request, and onReceiveCoupon confirms
 * the claim and reloads the list.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.model.contract.GetCouponCenterContrat;
import com.qs.moduleshop.presenter.GetCouponCentePresenter;
import com.qs.moduleshop.ui.adapter.GetCouponCenterAdapter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GetCouponCenterAct extends IActivity<GetCouponCentePresenter> implements GetCouponCenterContrat.View, View.OnClickListener {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * 领券中心列表
     */
    private GetCouponCenterAdapter mGetCouponCenterAdapter;
    /**
     * Passed to the adapter's constructor and never reassigned, so updates clear and refill this
     * same object.
     */
    private List<CouponCenter.CouponCenterBean> mCouponCenterBeanList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new GetCouponCentePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_coupon_center;
    }

    @Override
    protected void initData() {
        tvTitle.setText("领券中心");
        tvRight.setText("我的卡包");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetCouponCenterAct.this, MyCardBagActivity.class);
                startActivity(intent);
                // Closing this screen means that pressing back from the card bag does not return
                // here.
                finish();
            }
        });
        mGetCouponCenterAdapter = new GetCouponCenterAdapter(mCouponCenterBeanList, this);
        //设置点击监听事件
        mGetCouponCenterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        mGetCouponCenterAdapter.setEmptyView(Utils.getEmptyView(mContext, "暂无优惠券可领"));
        rvList.setAdapter(mGetCouponCenterAdapter);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_orange_light,
                R.color.holo_red_light, R.color.holo_green_light);
        refreshLayout.setOnRefreshListener(() -> {
            // Stops the spinner at once instead of when the reload finishes, so the gesture never
            // shows a request in progress.
            refreshLayout.setRefreshing(false);
            mPresenter.couponCenter();
        });
        // First load when the screen opens; later loads come from refresh and from a successful
        // claim.
        mPresenter.couponCenter();
    }

    @Override
    public void onCenterSuccess(List<CouponCenter.CouponCenterBean> couponCenterBeans) {
        // The list is cleared before the null check, so a null or empty result (for example zero
        // coupons) leaves the list empty and the adapter's empty view shows.
        mCouponCenterBeanList.clear();
        if (couponCenterBeans != null && couponCenterBeans.size() > 0)
            mCouponCenterBeanList.addAll(couponCenterBeans);
        mGetCouponCenterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReceiveCoupon() {
        ToastUtils.showShort("领取成功，在\"我的卡包\"中查看");
        // Reloads after a claim so the list matches the server again.
        mPresenter.couponCenter();
    }

    /**
     * 点击领取按钮
     */
    public void onClickReceive(long couponId,long storeId) {
        // Only sends the request; the success toast and reload happen later in onReceiveCoupon.
        mPresenter.receiveCoupon(couponId,storeId);
        // The event is logged as soon as the request is sent, whether or not the claim succeeds.
        SingleLogUtil.getInstance().onEvent(this, true, "receiveCoupon", null, null);
    }

    @Override
    public void onClick(View v) {

    }
}
