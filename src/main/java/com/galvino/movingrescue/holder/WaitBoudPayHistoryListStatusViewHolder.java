/*
 * Lists one security-deposit payment record with its pay time, status, fees and order number, and
 * opens the detail screen for that order on tap. getInflateView inflates the row and binds the
 * annotated views, and bindData then fills them from the item at the given position. The status
 * string picks both the label and its text colour.
 */
package com.galvino.movingrescue.holder;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.WaitPayHistoryDetailAct;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IWaitBoudPayHistoryListStatusView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class WaitBoudPayHistoryListStatusViewHolder extends BasicViewHolder<OrderSecurityDetailVO, IWaitBoudPayHistoryListStatusView> {
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ly_root)
    LinearLayout mLyRoot;
    @BindView(R.id.tv_storePayTime)
    TextView mTvStorePayTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_securityFee)
    TextView mTvSecurityFee;
    @BindView(R.id.tv_totalFee)
    TextView mTvTotalFee;
    @BindView(R.id.tv_sn)
    TextView tv_sn;

    public WaitBoudPayHistoryListStatusViewHolder(BasicAdapter<OrderSecurityDetailVO, IWaitBoudPayHistoryListStatusView> adapter, IWaitBoudPayHistoryListStatusView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_waitboud_history_status, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        // The item is used without a null check, so the adapter must supply a record for every
        // position it binds.
        final OrderSecurityDetailVO orderSecurityVO = getItem(position);
        mTvStorePayTime.setText("保证金支付时间:" + orderSecurityVO.getStorePayTime());
        // Only WORKING, FINISH and LOST are mapped, each to a label and a fixed hex colour. Any
        // other status leaves the label and colour the row had before.
        if ("WORKING".equals(orderSecurityVO.getStatus())) {
            mTvStatus.setText("担保中");
            mTvStatus.setTextColor(Color.parseColor("#1A59D2"));
        } else if ("FINISH".equals(orderSecurityVO.getStatus())) {
            mTvStatus.setText("已退还");
            mTvStatus.setTextColor(Color.parseColor("#00A06E"));
        } else if ("LOST".equals(orderSecurityVO.getStatus())) {
            mTvStatus.setText("已冲账");
            mTvStatus.setTextColor(Color.parseColor("#333333"));
        }
        // Both amounts are formatted by Utils.bigDecimalToTwo and prefixed with a full-width yuan
        // sign.
        mTvSecurityFee.setText("￥" + Utils.bigDecimalToTwo(orderSecurityVO.getSecurityFee()));
        mTvTotalFee.setText("￥" + Utils.bigDecimalToTwo(orderSecurityVO.getPayment()));
        tv_sn.setText(orderSecurityVO.getOrderSn());
        // The listener captures this row's record, so a tap opens the order this row shows. Its
        // order id is passed to WaitPayHistoryDetailAct under the "extraobj" key.
        mLyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.pushExtra(mIView.getBaseActivity()
                        , WaitPayHistoryDetailAct.class, "extraobj", orderSecurityVO.getOrderId(), -1);
            }
        });
    }
}
