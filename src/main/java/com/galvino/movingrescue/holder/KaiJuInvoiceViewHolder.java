/*
 * Fills an invoice row inflated from item_kaijuinvoiceview. The views are bound in getInflateView,
 * and bindData clears the container and adds one new padded TextView to it.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IKaiJuInvoiceView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class KaiJuInvoiceViewHolder extends BasicViewHolder<MessageData, IKaiJuInvoiceView> {


    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_sn)
    TextView mTvSn;
    @BindView(R.id.iv_check)
    ImageView mIvCheck;
    @BindView(R.id.ly_contain)
    LinearLayout mLyContain;
    @BindView(R.id.tv_money)
    TextView mTvMoney;

    public KaiJuInvoiceViewHolder(BasicAdapter<MessageData, IKaiJuInvoiceView> adapter, IKaiJuInvoiceView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_kaijuinvoiceview, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        mIvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Emptied first so a reused row does not pile up text views. After each bind the container
        // holds exactly one child.
        mLyContain.removeAllViews();
        TextView textView = new TextView(mIView.getContext());
        // 4dp of top and bottom padding, converted to pixels for the current screen density by
        // dip2px.
        textView.setPadding(0, Utils.dip2px(mIView.getContext(), 4.0F), 0, Utils.dip2px(mIView.getContext(), 4.0F));
        mLyContain.addView(textView);
    }


}
