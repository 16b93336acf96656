/*
 * Renders one row of the invoice history list. getInflateView inflates the row layout and binds
 * the annotated view fields. bindData then fills those fields from the InvoiceVO at the given
 * position, turning the invoice-type and status codes into labels and a status colour. The fields
 * stay unset until getInflateView has bound them, so it must run before bindData. Tapping the
 * detail text opens InvoiceRecordActivity for that row's order number.
 */
package com.galvino.movingrescue.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InvoiceRecordActivity;
import com.galvino.movingrescue.bean.InvoiceVO;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IKaiPiaoLiShiView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 * 开票历史
 */
public class KaiPiaoLiShiViewHolder extends BasicViewHolder<InvoiceVO, IKaiPiaoLiShiView> {

    @BindView(R.id.tv_mingxi)
    TextView mTvMingXi;

    @BindView(R.id.tv_createTime)
    TextView mTvCreateTime;

    @BindView(R.id.tv_status)
    TextView mTvStatus;

    @BindView(R.id.tv_invoiceType)
    TextView mTvInvoiceType;

    @BindView(R.id.tv_taitoutype)
    TextView mTvTaitoutype;

    @BindView(R.id.tv_buyerName)
    TextView mTvBuyerName;

    @BindView(R.id.tv_taxNum)
    TextView mTvTaxNum;

    @BindView(R.id.tv_price)
    TextView mTvPrice;

    @BindView(R.id.ly_buyerName)
    LinearLayout mLyBuyerName;

    @BindView(R.id.ly_taxNum)
    LinearLayout mLyTaxNum;

    public KaiPiaoLiShiViewHolder(BasicAdapter<InvoiceVO, IKaiPiaoLiShiView> adapter, IKaiPiaoLiShiView view) {
        super(adapter, view);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_kaipiaolishi, null);
        // Runs the generated binder, which fills every @BindView field from this row view and
        // throws if a required id is missing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {

        InvoiceVO invoiceVO=getItem(position);

        mTvCreateTime.setText(invoiceVO.getCreateTime());
        // With the literal on the left, a null type does not throw. A null or unknown type takes
        // the else branch and is shown as a paper special invoice for an enterprise.
        if("PERSONAL_ELECTRIC".equals(invoiceVO.getInvoiceType())){
            mTvInvoiceType.setText("电子增值税普通发票");
            mTvTaitoutype.setText("个人/非企业单位");
        }else if("ENTERPRISE_ELECTRIC".equals(invoiceVO.getInvoiceType())){
            mTvInvoiceType.setText("电子增值税普通发票");
            mTvTaitoutype.setText("企业单位");
        }else{
            mTvInvoiceType.setText("纸质增值税专用发票");
            mTvTaitoutype.setText("企业单位");

        }
        mTvBuyerName.setText(invoiceVO.getBuyerName());
        // The tax-number row is hidden when the tax number is null or empty. The text is still set
        // either way, so a recycled row never shows a stale value.
        mLyTaxNum.setVisibility(TextUtils.isEmpty(invoiceVO.getTaxNum())? View.GONE:View.VISIBLE);
        mTvTaxNum.setText(invoiceVO.getTaxNum());
        // The amount is prefixed with a yuan sign, and formatting is left to Utils.formatDouble2.
        mTvPrice.setText("￥"+Utils.formatDouble2(invoiceVO.getPrice()));

        // A null or unrecognised status falls through to the "success" label and its colour, the
        // same as a completed invoice.
        if("DOING".equals(invoiceVO.getStatus())){
            mTvStatus.setText("开票中");
            mTvStatus.setTextColor(Color.parseColor("#1A59D2"));
        } else if("APPLYING".equals(invoiceVO.getStatus())){
            mTvStatus.setText("申请中");
            mTvStatus.setTextColor(Color.parseColor("#09A936"));
        }else{
            mTvStatus.setText("开票成功");
            mTvStatus.setTextColor(Color.parseColor("#00A06E"));
        }

        // A new listener is set on every bind and captures this position's invoiceVO, so a reused
        // row opens the item it currently shows.
        mTvMingXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order number under the key "extraobj".
                IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), InvoiceRecordActivity.class,"extraobj",invoiceVO.getOrderNo(),-1);
            }
        });

    }
}
