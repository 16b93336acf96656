/*
 * Shows one StoreRightsVO per row: a status label coloured by the item's status code, an optional
 * time line, and a click that opens one of two screens. getInflateView inflates the row layout and
 * binds the annotated fields, so it must run before bindData touches them. bindData takes the item
 * for the position from the base class and redoes the whole row on every call, hiding the time
 * views first.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.ExclusiveEquityActivity;
import com.galvino.movingrescue.activity.ExclusiveEquityDesAct;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IMyEquityView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class MyEquityListViewHolder extends BasicViewHolder<StoreRightsVO, IMyEquityView> {

    @BindView(R.id.tv_storeRightsStatus)
    TextView mTvStoreRightsStatus;
    @BindView(R.id.tv_time_title)
    TextView mTvTimeTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ly_item)
    LinearLayout mLyItem;

    public MyEquityListViewHolder(BasicAdapter<StoreRightsVO, IMyEquityView> adapter, IMyEquityView myEquityView) {
        super(adapter, myEquityView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_myequity, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        StoreRightsVO item = getItem(position);

        // Hidden by default because a recycled row may still show them from a PASSED item; only
        // the PASSED branch below shows them again.
        mTvTimeTitle.setVisibility(View.GONE);
        mTvTime.setVisibility(View.GONE);

        // Comparing from the literal side keeps a null status from throwing; a null or unlisted
        // status matches none of the three branches and changes neither label text nor colour.
        if ("WAIT_PASS".equals(item.getStoreRightsStatus())) {
            mTvStoreRightsStatus.setText("待开通");
            mTvStoreRightsStatus.setTextColor(mIView.getContext().getResources().getColor(R.color.font_1A59D2));
        } else if ("CANCEL".equals(item.getStoreRightsStatus())) {
            mTvStoreRightsStatus.setText("已取消");
            mTvStoreRightsStatus.setTextColor(mIView.getContext().getResources().getColor(R.color.font_333333));
        } else if ("PASSED".equals(item.getStoreRightsStatus())) {
            mTvStoreRightsStatus.setText("已开通");
            mTvStoreRightsStatus.setTextColor(mIView.getContext().getResources().getColor(R.color.font_00A06E));

            mTvTime.setText(item.getRightsTime());
            mTvTimeTitle.setVisibility(View.VISIBLE);
            mTvTime.setVisibility(View.VISIBLE);

        }

        // The status is read again at click time: WAIT_PASS or CANCEL opens ExclusiveEquityDesAct
        // with no data, and any other value opens ExclusiveEquityActivity with the item under the
        // key "extraobj".
        mLyItem.setOnClickListener(v -> {
            if ("WAIT_PASS".equals(item.getStoreRightsStatus()) || "CANCEL".equals(item.getStoreRightsStatus())) {
                IntentUtil.push(mIView.getRxAppCompatActivity(), ExclusiveEquityDesAct.class, -1);
            } else {
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), ExclusiveEquityActivity.class, "extraobj", item, -1);
            }
        });
    }

}
