/*
 * Fills one row of a collection record list from a MotorcadeCollectionVO. getInflateView inflates
 * the row and binds its views through ButterKnife. bindData writes the remark, creation time and
 * amount. The close icon passes the record's id to the view's onClickDeleteById so the view can
 * delete it.
 */
package com.galvino.movingrescue.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.MotorcadeCollectionVO;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IShouKuanJiLuView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class ShouKuanJiLuViewHolder extends BasicViewHolder<MotorcadeCollectionVO, IShouKuanJiLuView> {
    @BindView(R.id.tv_remark)
    TextView mTvRemark;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_money)
    TextView mTvMoney;

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    public ShouKuanJiLuViewHolder(BasicAdapter<MotorcadeCollectionVO, IShouKuanJiLuView> adapter, IShouKuanJiLuView view) {
        super(adapter, view);
    }

    @Override
    public View getInflateView() {
        // Views must be bound here before bindData runs, since it writes to the bound fields.
        View view = View.inflate(mIView.getContext(), R.layout.shoukuanjilu_item, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        MotorcadeCollectionVO motorcadeCollectionVO = getItem(position);

        // Null or empty remarks clear the text, so a reused row never shows the previous record's
        // remark.
        if (TextUtils.isEmpty(motorcadeCollectionVO.getRemark())) {
            mTvRemark.setText("");
        } else {
            mTvRemark.setText("备注:" + motorcadeCollectionVO.getRemark());
        }
        mTvDate.setText(motorcadeCollectionVO.getCreateTime());
        // The amount is formatted by a shared helper and shown with the full-width yen sign.
        mTvMoney.setText("￥" + Utils.bigDecimalToTwo(motorcadeCollectionVO.getMoney()));

        // Listener is replaced on every bind so it always captures the record now shown in this
        // row.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIView.onClickDeleteById(motorcadeCollectionVO.getId());
            }
        });
    }
}
