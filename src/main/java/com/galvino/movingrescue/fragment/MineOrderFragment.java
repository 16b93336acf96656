/*
 * Shows four shop-order counts and opens the order screen when its container is tapped. After
 * creation it attaches a MineOrderPresenter and asks for the counts. The presenter answers through
 * loadDataSuccess with an OrderDataBean, whose counts are copied into the text views. A positive
 * pending-payment count also posts an event on the default EventBus.
 */
package com.galvino.movingrescue.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OrderActivity;
import com.galvino.movingrescue.presenter.MineOrderPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IMineOrderView;
import com.qs.moduleshop.model.bean.OrderDataBean;

import gov.lanrario.lunzi.base.fragment.BaseFragment;
import gov.lanrario.lunzi.event.Event;

import org.greenrobot.eventbus.EventBus;

public class MineOrderFragment extends BaseFragment<MineOrderPresenter> implements IMineOrderView {
    @BindView(R.id.tv_order_wait_pay)
    TextView tvOrderWaitPay;//待支付
    @BindView(R.id.tv_order_wait_send)
    TextView tvOrderWaitSend;//待发货
    @BindView(R.id.tv_order_take)
    TextView tvOrderTake;
    @BindView(R.id.tv_order_wait_evaluate)
    TextView tvOrderWaitEvaluate;//待评价
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.ll_mine_order)
    LinearLayout llOrder;//全部布局

    public static MineOrderFragment newInstance() {
        MineOrderFragment fragment = new MineOrderFragment();
        // An empty Bundle is set so that getArguments returns a Bundle rather than null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mPresenter = new MineOrderPresenter(this);
        mPresenter.getMineShopOrderCount();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_mine_order;
    }

    @OnClick(R.id.ll_mine_order)
    public void onViewClicked(View view) {
        // Uses value 3 for "position", where the install fragment passes 1 and the service
        // fragment passes 0.
        IntentUtil.pushExtra(getActivity(), OrderActivity.class, "position", 3, -1);
    }

    @Override
    public void loadDataSuccess(OrderDataBean data) {
        // A null result leaves the text shown earlier in place.
        if(data != null) {
            // Each count is shown as decimal text through + "", which avoids setText(int) treating
            // the number as a resource id.
            tvOrderWaitPay.setText(data.getPendingPaymentCount() + "");
            tvOrderWaitSend.setText(data.getPendingShipmentCount() + "");
            tvOrderTake.setText(data.getShippedCount() + "");
            tvOrderWaitEvaluate.setText(data.getReceivedCount() + "");
            // Posts MineOrderRedEvent with tag 2 and the pending-payment count, but only when that
            // count is above 0.
            if(data.getPendingPaymentCount() > 0) {
                EventBus.getDefault().post(new Event.MineOrderRedEvent(2, data.getPendingPaymentCount()));
            }
        }
    }
}
