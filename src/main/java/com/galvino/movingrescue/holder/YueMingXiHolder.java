/*
 * Renders one row of a balance history: a title built from the entry's remark and serial number,
 * up to two subtitle lines, the operation time, a signed and coloured amount, and a month header
 * when the item has one. The remark is split on commas, and the number of parts decides which
 * subtitle views show. Because rows are recycled, each branch sets the visibility of both
 * subtitles, so views hidden by one bind show again when a later item needs them.
 */
package com.galvino.movingrescue.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BalanceDetailData;
import com.galvino.movingrescue.view.IYueBalanceView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class YueMingXiHolder extends BasicViewHolder<BalanceDetailData, IYueBalanceView> {

    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_xiaofei)
    TextView mTvXiaoFei;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_subtitle)
    TextView mTvSubtitle;
    @BindView(R.id.tv_subtitle0)
    TextView mTvSubtitle0;

    public YueMingXiHolder(BasicAdapter<BalanceDetailData, IYueBalanceView> adapter, IYueBalanceView v) {
        super(adapter, v);
    }

    @Override
    public View getInflateView() {
        View inflate = View.inflate(mIView.getContext(), R.layout.item_yuemingxi, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void bindData(int position) {
        // Formats the balance with exactly two decimals, so 12.5 shows as 12.50.
        DecimalFormat df = new DecimalFormat("0.00");
        BalanceDetailData item = getItem(position);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Stays null for a null or empty remark, which sends that item to the last branch.
        String[] split = null;
        if (!TextUtils.isEmpty(item.getRemark())) {
            split = item.getRemark().split(",");
        }
        String serialNum = item.getSerialNum();
        if (serialNum == null) {
            serialNum = "";
        }

        // For remark "A,B" and serial "S1", the title is "A S1", tv_subtitle shows B and
        // tv_subtitle0 is hidden.
        if (split != null && split.length == 2) {
            mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(split[0]) + " " + serialNum);
            mTvSubtitle.setVisibility(View.VISIBLE);
            mTvSubtitle.setText(LanrarioStringUtils.nullStrToEmpty(split[1]));
            mTvSubtitle0.setVisibility(View.GONE);
        } else if (split != null && split.length == 3) {
            mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(split[0]) + " " + serialNum);
            mTvSubtitle0.setVisibility(View.VISIBLE);
            mTvSubtitle0.setText(LanrarioStringUtils.nullStrToEmpty(split[2]));
            mTvSubtitle.setVisibility(View.VISIBLE);
            mTvSubtitle.setText(LanrarioStringUtils.nullStrToEmpty(split[1]));
        } else {
            String remark = item.getRemark();
            if (remark == null) {
                remark = "--";
            }
            mTvTitle.setText(remark + " " + serialNum);
            mTvSubtitle.setVisibility(View.GONE);
            mTvSubtitle0.setVisibility(View.GONE);
        }
        mTvTime.setText(item.getOperationTime());

        // The test is true when the operation type is a suffix of "INCREASE", such as "INCREASE"
        // itself; those entries show in orange with a plus sign, all others in green with a minus
        // sign. A null type makes endsWith throw.
        if ("INCREASE".endsWith(item.getOperationType())) {
            mTvXiaoFei.setTextColor(Color.parseColor("#FF6911"));
            mTvXiaoFei.setText("+" + df.format(item.getOperationBalance()));
        } else {
            mTvXiaoFei.setTextColor(Color.parseColor("#07AE79"));
            mTvXiaoFei.setText("-" + df.format(item.getOperationBalance()));
        }
        // The month header shows only for items with a non-empty month title; on all other rows it
        // is hidden.
        mTvMonth.setVisibility(TextUtils.isEmpty(item.getMonthTitle()) ? View.GONE : View.VISIBLE);
        mTvMonth.setText(item.getMonthTitle());
    }
}
