/*
 * Shows one rights amount entry: the amount, the sku name, the quantity as an "x" count and the
 * operate time. The amount is formatted by Utils.bigDecimalToTwo, and the part from the decimal
 * point onward is drawn smaller.
 */
package com.galvino.movingrescue.holder;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AccountReturnRightsAmountVO;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IExclusiveEquityView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class ExclusiveEqityViewHolder extends BasicViewHolder<AccountReturnRightsAmountVO, IExclusiveEquityView> {

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_skuName)
    TextView mTvSkuName;
    @BindView(R.id.tv_quantity)
    TextView mTvQuantity;
    @BindView(R.id.tv_operateTime)
    TextView mTvOperateTime;

    public ExclusiveEqityViewHolder(BasicAdapter<AccountReturnRightsAmountVO, IExclusiveEquityView> adapter, IExclusiveEquityView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_exclusive_eqity, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(final int position) {
        AccountReturnRightsAmountVO data = getItem(position);
        String money = Utils.bigDecimalToTwo(data.getAmount());
        SpannableString spannableString = new SpannableString(money);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.6f);
        // The span runs from the '.' to the end at 0.6 of the normal size, so "12.50" draws ".50"
        // small. The formatted text must contain a '.', because indexOf returns -1 without one and
        // setSpan rejects that start.
        spannableString.setSpan(relativeSizeSpan, money.indexOf("."), money.length(), 0);
        mTvAmount.setText(spannableString);
        mTvSkuName.setText(data.getSkuName());
        // Quantity 3 shows as "x3".
        mTvQuantity.setText("x" + data.getQuantity());
        mTvOperateTime.setText(data.getOperateTime());
    }
}
