/*
 * Shows five shop order counters in views injected through @BindView and opens the order list when
 * their container is tapped. afterCreate creates the presenter and calls sendOrderCount.
 * onOrderNumSuccess, the IShopView callback, writes the counts and posts an event when the first
 * count is positive. onResume and onPause bracket an analytics page visit and share startTime.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.presenter.ShopPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IShopView;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;

import org.greenrobot.eventbus.EventBus;

public class MineShopFragment extends BaseFragment<ShopPresenter> implements IShopView {


    @BindView(R.id.tv_shop_wait_pay)
    TextView tvShopWaitPay;
    @BindView(R.id.tv_shop_pay_title)
    TextView tvShopPayTitle;
    @BindView(R.id.rl_shop_wait_pay)
    RelativeLayout rlShopWaitPay;
    @BindView(R.id.tv_shop_wait_send)
    TextView tvShopWaitSend;
    @BindView(R.id.tv_shop_wait_send_title)
    TextView tvShopWaitSendTitle;
    @BindView(R.id.rl_shop_wait_send)
    RelativeLayout rlShopWaitSend;
    @BindView(R.id.tv_shop_take)
    TextView tvShopTake;
    @BindView(R.id.tv_shop_take_title)
    TextView tvShopTakeTitle;
    @BindView(R.id.rl_shop_take)
    RelativeLayout rlShopTake;
    @BindView(R.id.tv_shop_wait_evaluate)
    TextView tvShopWaitEvaluate;
    @BindView(R.id.tv_shop_wait_evaluate_title)
    TextView tvShopWaitEvaluateTitle;
    @BindView(R.id.rl_shop_wait_evaluate)
    RelativeLayout rlShopWaitEvaluate;
    @BindView(R.id.tv_shop_all)
    TextView tvShopAll;
    @BindView(R.id.tv_shop_all_title)
    TextView tvShopAllTitle;
    @BindView(R.id.rl_shop_all)
    RelativeLayout rlShopAll;
    @BindView(R.id.ll_mine_shop)
    LinearLayout llShop;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null for fragments built here.
     */
    public static MineShopFragment newInstance() {
        MineShopFragment fragment = new MineShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The presenter must exist before sendOrderCount is called on the next line.
        mPresenter = new ShopPresenter(this);
        mPresenter.sendOrderCount(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes whatever is registered under the key "shop" in the shared IUpdateViewManager
        // singleton.
        IUpdateViewManager.getInstance().unRegistIUpdateView("shop");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again in onPause, so the logged duration covers one resume-to-pause span.
        startTime = System.currentTimeMillis();
        MobclickAgent.onPageStart("ShopFragment1");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one given to onPageStart, or the analytics visit is not
        // paired.
        MobclickAgent.onPageEnd("ShopFragment1");
        SingleLogUtil.normalPage(getBaseActivity(), startTime, "pg1585795222", "轮胎-轮胎订单列表", null);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.mine_shop_fragment;
    }



    @OnClick(R.id.ll_mine_shop)
    public void onViewClicked(View view) {
        // Opens OrderActivity with the extra "position" set to 2.
        IntentUtil.pushExtra(getActivity(), OrderActivity.class, "position", 2, -1);
    }

    @Override
    public void onOrderNumSuccess(ShangCityStatusNum data, int type) {
        if (data != null) {
            // Appending "" turns each numeric count into a String, so setText shows the number
            // instead of treating an int as a string resource id.
            tvShopWaitPay.setText(data.getWaitPay()+"");
            tvShopWaitSend.setText(data.getWaitSend()+"");
            tvShopTake.setText(data.getWaitConfirm()+"");
            tvShopWaitEvaluate.setText(data.getNotEvaluated()+"");
            tvShopAll.setText(data.getAll()+"");
            // Only a positive unpaid count posts the event: getWaitPay() of 3 posts
            // MineOrderRedEvent(1, 3), while 0 posts nothing.
            if (data.getWaitPay() > 0) {
                EventBus.getDefault().post(new Event.MineOrderRedEvent(1, data.getWaitPay()));
            }
        }
    }

}
