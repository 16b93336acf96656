/*
 * Shows one order that is waiting for its security fee to be paid, with a live countdown of the
 * time left to pay. The adapter passes in a SparseArray of timers that all holders share, keyed by
 * each holder's time TextView, so a rebind can find and cancel the timer that still writes to that
 * view. When the countdown ends, or when an item arrives with no time left, the item is dropped
 * from the adapter's list and the list refreshes. Tapping a row opens the detail screen with the
 * order id.
 */
package com.galvino.movingrescue.holder;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.WaitBoudPayDetailAct;
import com.galvino.movingrescue.bean.OrderSecurityVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IWaitBoudPayListView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class WaitBoudPayListViewHolder extends BasicViewHolder<OrderSecurityVO, IWaitBoudPayListView> {

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ly_root)
    LinearLayout mLyRoot;
    @BindView(R.id.tv_orderSn)
    TextView mTvOrderSn;
    @BindView(R.id.tv_securityFee)
    TextView mTvSecurityFee;
    @BindView(R.id.tv_totalFee)
    TextView mTvTotalFee;

    /**
     * Owned by the adapter and shared across holders; each holder keeps at most one running timer
     * in it, stored under its time view's hash code.
     */
    private SparseArray<CountDownTimer> mCountDownCounters;


    public WaitBoudPayListViewHolder(BasicAdapter<OrderSecurityVO, IWaitBoudPayListView> adapter, IWaitBoudPayListView iView, SparseArray<CountDownTimer> countDownCounters) {
        super(adapter, iView);
        mCountDownCounters = countDownCounters;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_waitboudpay, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void bindData(final int position) {
        final OrderSecurityVO item = getItem(position);
        mTvOrderSn.setText("订单编号:   " + item.getOrderSn());
        mTvSecurityFee.setText("¥" + Utils.bigDecimalToTwo(item.getSecurityFee()));
        mTvTotalFee.setText("¥" + Utils.bigDecimalToTwo(item.getPayment()));

        // A recycled holder may still be running a timer from its previous item; cancelling it
        // first keeps two timers from writing to the same TextView.
        CountDownTimer countDownTimer = mCountDownCounters.get(mTvTime.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The end time is read as seconds and turned into milliseconds for the timer, which ticks
        // once a second.
        if (item.getCountDownStorePayEndtime() > 0) {
            countDownTimer = new CountDownTimer(item.getCountDownStorePayEndtime() * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // For 3,725,000 ms left: hour is 1, m is 60 minutes, minute is (3,725,000 -
                    // 3,600,000) / 60,000 = 2 and second is (3,725,000 - 3,720,000) / 1000 = 5,
                    // shown as 1:2:5 without zero padding.
                    int hour = (int) (millisUntilFinished / 3600000);
                    int m = hour * 60;
                    int minute = (int) ((millisUntilFinished - m * 60 * 1000) / 60000);
                    int second = (int) ((millisUntilFinished - (m + minute) * 60 * 1000)) / 1000;
                    if (hour == 0) {
                        mTvTime.setText("剩余支付保证金时间" + minute + ":" + second);
                    } else {
                        mTvTime.setText("剩余支付保证金时间" + hour + ":" + minute + ":" + second);
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // Removes the bound item itself, wherever it now sits in the list. Any
                        // exception is only printed.
                        mAdapter.getList().remove(item);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
            // Stored so that the next bind of this holder can cancel it.
            mCountDownCounters.put(mTvTime.hashCode(), countDownTimer);
        } else {
            // With no time left, the row is removed by its position while it is being bound, and
            // the whole list refreshes.
            mAdapter.getList().remove(position);
            mAdapter.notifyDataSetChanged();
        }

        mLyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // item is final, so the listener opens the detail screen for the order bound in
                // this call.
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), WaitBoudPayDetailAct.class, "extraobj", item.getOrderId(), -1);
            }
        });
    }
}
