/*
 * Shows the counts of the user's orders by state in a summary row, and a tap on that row opens the
 * order screen. initData requests the counts from the presenter. loadDataSuccess writes them into
 * the text views and, when unpaid orders exist, posts a MineOrderRedEvent on the default EventBus
 * for any subscriber.
 */
package com.qs.moduleshop.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.base.IFragment;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.contract.OrderContract;
import com.qs.moduleshop.presenter.MineOrderPresenter;

import gov.lanrario.lunzi.event.Event;

import org.greenrobot.eventbus.EventBus;

/*
我的订单的fragment
 */
public class MineOrderFragment extends IFragment<MineOrderPresenter> implements OrderContract.MineOrderView {
    @BindView(R2.id.tv_order_wait_pay)
    TextView tvOrderWaitPay;
    @BindView(R2.id.tv_order_wait_send)
    TextView tvOrderWaitSend;
    @BindView(R2.id.tv_order_take)
    TextView tvOrderTake;
    @BindView(R2.id.tv_order_wait_evaluate)
    TextView tvOrderWaitEvaluate;
    @BindView(R2.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R2.id.ll_mine_order)
    LinearLayout llOrder;

    /**
     * Builds the fragment with an empty arguments bundle, which nothing here reads.
     */
    public static MineOrderFragment newInstance() {
        MineOrderFragment fragment = new MineOrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MineOrderPresenter(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_order;
    }

    @Override
    protected void initData() {
        mPresenter.loadData();
    }

    /**
     * Any tap on the row opens the order screen, and the clicked view is ignored.
     */
    @OnClick(R2.id.ll_mine_order)
    public void onViewClicked(View v) {
        ARouterCenter.goOrderActivity();
    }

    @Override
    public void loadDataSuccess(OrderDataBean bean) {
        // A null bean leaves the previous counts on screen.
        if (null != bean) {
            // Concatenating with an empty string turns the number into text. Passing an int
            // straight to setText would be read as a string resource id.
            tvOrderWaitPay.setText("" + bean.getPendingPaymentCount());
            tvOrderWaitSend.setText("" + bean.getPendingShipmentCount());
            tvOrderTake.setText("" + bean.getShippedCount());
            // The received count is the one shown in the waiting-for-evaluation slot.
            tvOrderWaitEvaluate.setText("" + bean.getReceivedCount());

            // The event carries 2 and the unpaid count. With zero unpaid orders, nothing is
            // posted.
            if (bean.getPendingPaymentCount() > 0) {
                EventBus.getDefault().post(new Event.MineOrderRedEvent(2, bean.getPendingPaymentCount()));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
