/*
 * ButterKnife binder for the invoice history row. The constructor looks up each annotated view in
 * the inflated row and stores it in the matching holder field. unbind clears the holder reference
 * and every one of those fields.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiPiaoLiShiViewHolder_ViewBinding implements Unbinder {
  private KaiPiaoLiShiViewHolder target;

  public KaiPiaoLiShiViewHolder_ViewBinding(KaiPiaoLiShiViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type. The quoted field name is used in that message.
    target.mTvMingXi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'mTvMingXi'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoiceType, "field 'mTvInvoiceType'", TextView.class);
    target.mTvTaitoutype = Utils.findRequiredViewAsType(source, R.id.tv_taitoutype, "field 'mTvTaitoutype'", TextView.class);
    target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyerName, "field 'mTvBuyerName'", TextView.class);
    target.mTvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_taxNum, "field 'mTvTaxNum'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLyBuyerName = Utils.findRequiredViewAsType(source, R.id.ly_buyerName, "field 'mLyBuyerName'", LinearLayout.class);
    target.mLyTaxNum = Utils.findRequiredViewAsType(source, R.id.ly_taxNum, "field 'mLyTaxNum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KaiPiaoLiShiViewHolder target = this.target;
    // This guard means unbind works only once; a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views. After this, bindData
    // would hit null fields.
    target.mTvMingXi = null;
    target.mTvCreateTime = null;
    target.mTvStatus = null;
    target.mTvInvoiceType = null;
    target.mTvTaitoutype = null;
    target.mTvBuyerName = null;
    target.mTvTaxNum = null;
    target.mTvPrice = null;
    target.mLyBuyerName = null;
    target.mLyTaxNum = null;
  }
}
