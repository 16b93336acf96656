/*
 * Renders one withdrawal-detail row showing status, withdrawal type and withdrawal id, and opens
 * the balance-withdrawal progress screen when the row is tapped. getInflateView inflates the row
 * layout and binds the fields, and it must run before bindData. bindData looks the item up with
 * getItem(position) for each text rather than keeping it in a local.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.YueTiXianProgressActivity;
import com.galvino.movingrescue.bean.EctoolsWithdrawalDetailsVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ITiXianMingXiView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class TiXianMingXiViewHolder extends BasicViewHolder<EctoolsWithdrawalDetailsVO, ITiXianMingXiView> {

    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_withdrawalType)
    TextView mTvWithdrawalType;
    @BindView(R.id.tv_withdrawalId)
    TextView mTvWithdrawalId;
    @BindView(R.id.rl_item)
    RelativeLayout mRlItem;

    public TiXianMingXiViewHolder(BasicAdapter<EctoolsWithdrawalDetailsVO, ITiXianMingXiView> adapter, ITiXianMingXiView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View inflate = View.inflate(mIView.getContext(), R.layout.item_tixianmingxi, null);
        // ButterKnife.bind assigns the three TextViews and the row container from this inflated
        // view.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void bindData(final int position) {
        mTvStatus.setText(getItem(position).getStatus());
        mTvWithdrawalType.setText(getItem(position).getWithdrawalType());
        mTvWithdrawalId.setText(getItem(position).getWithdrawalId());
        // The listener captures the position (hence the final parameter) and calls getItem again
        // at tap time; the item's withdrawal id is passed under "extrestr".
        mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到余额提现进度页面
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), YueTiXianProgressActivity.class, "extrestr", getItem(position).getWithdrawalId(), -1);
            }
        });
    }
}
