/*
 * Copies thirteen views from a return-record row into the fields of a ReturnRecordViewHolder and
 * sets those fields to null on unbind. The holder calls ButterKnife.bind in getInflateView(),
 * which creates this binding, so the fields exist from then on. Each lookup is required, so a
 * layout without one of these ids fails at bind time instead of at first use. unbind() may run
 * only once; it clears the stored holder before its fields, and a second call throws.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReturnRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value marks the binding as already cleared.
   */
  private ReturnRecordViewHolder target;

  public ReturnRecordViewHolder_ViewBinding(ReturnRecordViewHolder target, View source) {
    this.target = target;

    // Ids are resolved under source, the row inflated from item_return_goods_list.
    target.mRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_item_root, "field 'mRootLinearLayout'", LinearLayout.class);
    target.mTitleTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTitleTimeTextView'", TextView.class);
    target.mTitleStatuesTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_statues, "field 'mTitleStatuesTextView'", TextView.class);
    target.mTickStatuesLayout = Utils.findRequiredViewAsType(source, R.id.ll_tick_statues_layout, "field 'mTickStatuesLayout'", LinearLayout.class);
    target.mReturnCodeLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_code_layout, "field 'mReturnCodeLayout'", LinearLayout.class);
    target.mTickLog2TextView = Utils.findRequiredViewAsType(source, R.id.tv_commit_tick_log2, "field 'mTickLog2TextView'", TextView.class);
    target.mTickLog1TextView = Utils.findRequiredViewAsType(source, R.id.tv_commit_tick_log1, "field 'mTickLog1TextView'", TextView.class);
    target.mReturnGoodsTextView = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_scan_code, "field 'mReturnGoodsTextView'", TextView.class);
    target.mReturnFlagTextView = Utils.findRequiredViewAsType(source, R.id.tv_reduce_return_flag, "field 'mReturnFlagTextView'", TextView.class);
    target.mReturnFlag2TextView = Utils.findRequiredViewAsType(source, R.id.tv_reduce_return_flag2, "field 'mReturnFlag2TextView'", TextView.class);
    target.mShowTickAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_tick_address, "field 'mShowTickAddressTextView'", TextView.class);
    target.mReturnGoodsListLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_goods_list, "field 'mReturnGoodsListLayout'", LinearLayout.class);
    // The divider field is a plain View, so it is fetched without a type cast.
    target.mFlagView = Utils.findRequiredView(source, R.id.v_divi_flag, "field 'mFlagView'");
  }

  @Override
  public void unbind() {
    ReturnRecordViewHolder target = this.target;
    // A repeated unbind() throws here instead of clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets a detached row be collected even if the holder is still referenced.
    target.mRootLinearLayout = null;
    target.mTitleTimeTextView = null;
    target.mTitleStatuesTextView = null;
    target.mTickStatuesLayout = null;
    target.mReturnCodeLayout = null;
    target.mTickLog2TextView = null;
    target.mTickLog1TextView = null;
    target.mReturnGoodsTextView = null;
    target.mReturnFlagTextView = null;
    target.mReturnFlag2TextView = null;
    target.mShowTickAddressTextView = null;
    target.mReturnGoodsListLayout = null;
    target.mFlagView = null;
  }
}
