/*
 * Looks up the five annotated views of a KaiJuInvoiceViewHolder by id when constructed, failing
 * with an exception if any is missing or of the wrong type. unbind clears the five fields and the
 * holder reference.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiJuInvoiceViewHolder_ViewBinding implements Unbinder {
  private KaiJuInvoiceViewHolder target;

  public KaiJuInvoiceViewHolder_ViewBinding(KaiJuInvoiceViewHolder target, View source) {
    this.target = target;

    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mLyContain = Utils.findRequiredViewAsType(source, R.id.ly_contain, "field 'mLyContain'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    KaiJuInvoiceViewHolder target = this.target;
    // A second unbind throws because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCheck = null;
    target.mTvTime = null;
    target.mTvSn = null;
    target.mLyContain = null;
    target.mTvMoney = null;
  }
}
