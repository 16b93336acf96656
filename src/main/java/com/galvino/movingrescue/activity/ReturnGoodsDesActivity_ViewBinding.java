/*
 * Looks up each view that ReturnGoodsDesActivity shows by its resource id and writes it into the
 * activity's matching field, then clears those same fields again on unbind. The one-argument
 * constructor passes the window's decor view as the search root to the two-argument constructor,
 * which does all of the lookups. Calls must follow a fixed order: construct once, then unbind
 * once. A second unbind finds target already null and throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReturnGoodsDesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here is what marks the bindings as already cleared.
   */
  private ReturnGoodsDesActivity target;

  /**
   * The decor view is the root of the whole window, so every id in the activity's content layout
   * can be found from it. The content view must already be set when this runs.
   */
  public ReturnGoodsDesActivity_ViewBinding(ReturnGoodsDesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and checks the view against the given class. If the
   * view is missing or has another type, ButterKnife throws an error that names the quoted field.
   * A layout edit that drops or retypes one of these ids therefore fails at bind time rather than
   * later as a null field.
   */
  public ReturnGoodsDesActivity_ViewBinding(ReturnGoodsDesActivity target, View source) {
    this.target = target;

    target.mShowTickAddresTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_tick_address, "field 'mShowTickAddresTextView'", TextView.class);
    target.mCommitTicklogTextView = Utils.findRequiredViewAsType(source, R.id.tv_commit_tick_log1, "field 'mCommitTicklogTextView'", TextView.class);
    // Field names and ids do not always agree: this field holds the view with id
    // tv_apply_return_goods, so go by the id when changing the layout.
    target.mScanOutTextView = Utils.findRequiredViewAsType(source, R.id.tv_apply_return_goods, "field 'mScanOutTextView'", TextView.class);
    target.mRecordStatueTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_statues, "field 'mRecordStatueTextView'", TextView.class);
    target.mTitlFlagLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_flag_list, "field 'mTitlFlagLinearLayout'", LinearLayout.class);
    target.mInvoiceLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_invoice_root, "field 'mInvoiceLinearLayout'", LinearLayout.class);
    target.mInvoiceTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_invoice_time, "field 'mInvoiceTimeTextView'", TextView.class);
    target.mInvoiceExpressTextView = Utils.findRequiredViewAsType(source, R.id.tv_invoice_express, "field 'mInvoiceExpressTextView'", TextView.class);
    target.mInvoiceExpressNoTextView = Utils.findRequiredViewAsType(source, R.id.tv_invoice_express_no, "field 'mInvoiceExpressNoTextView'", TextView.class);
    target.mInvoiceExpressStatueTextView = Utils.findRequiredViewAsType(source, R.id.tv_invoice_express_statue, "field 'mInvoiceExpressStatueTextView'", TextView.class);
    target.mReturnGoodsRootLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_goods, "field 'mReturnGoodsRootLinearLayout'", LinearLayout.class);
    target.mReturnGoodsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_goods_list, "field 'mReturnGoodsLinearLayout'", LinearLayout.class);
    target.mReturnTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_time, "field 'mReturnTimeTextView'", TextView.class);
    target.mReturnReasonTextView = Utils.findRequiredViewAsType(source, R.id.tv_return_reason, "field 'mReturnReasonTextView'", TextView.class);
    target.mReturnReasonDesTextView = Utils.findRequiredViewAsType(source, R.id.tv_return_reason_flag, "field 'mReturnReasonDesTextView'", TextView.class);
    target.mReturnPicLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_pic_root, "field 'mReturnPicLinearLayout'", LinearLayout.class);
    target.mReturnPicRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_return_pic, "field 'mReturnPicRecyclerView'", RecyclerView.class);
    target.mReturnMoney2TextView = Utils.findRequiredViewAsType(source, R.id.tv_return_money2, "field 'mReturnMoney2TextView'", TextView.class);
    target.mReturnMoneyLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_money, "field 'mReturnMoneyLayout'", LinearLayout.class);
    target.mOutStoreLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_out_store_root, "field 'mOutStoreLinearLayout'", LinearLayout.class);
    // The id has a doubled underscore and must match the layout's id character for character.
    target.mOutStoreTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_out_store__time, "field 'mOutStoreTimeTextView'", TextView.class);
    target.mOutStoreExpressTextView = Utils.findRequiredViewAsType(source, R.id.tv_out_store_express, "field 'mOutStoreExpressTextView'", TextView.class);
    target.mOutStoreStatueTextView = Utils.findRequiredViewAsType(source, R.id.tv_out_store_statue, "field 'mOutStoreStatueTextView'", TextView.class);
    // This field holds the view with id ll_return_time_root, not a money layout id.
    target.mReturnMoneyLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_return_time_root, "field 'mReturnMoneyLinearLayout'", LinearLayout.class);
    target.mReturnMoneyTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'mReturnMoneyTimeTextView'", TextView.class);
    target.mReturnMoneyWayTextView = Utils.findRequiredViewAsType(source, R.id.tv_return_way, "field 'mReturnMoneyWayTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    ReturnGoodsDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the activity keeps
    // no views after unbind. Any later read of these fields gives null.
    target.mShowTickAddresTextView = null;
    target.mCommitTicklogTextView = null;
    target.mScanOutTextView = null;
    target.mRecordStatueTextView = null;
    target.mTitlFlagLinearLayout = null;
    target.mInvoiceLinearLayout = null;
    target.mInvoiceTimeTextView = null;
    target.mInvoiceExpressTextView = null;
    target.mInvoiceExpressNoTextView = null;
    target.mInvoiceExpressStatueTextView = null;
    target.mReturnGoodsRootLinearLayout = null;
    target.mReturnGoodsLinearLayout = null;
    target.mReturnTimeTextView = null;
    target.mReturnReasonTextView = null;
    target.mReturnReasonDesTextView = null;
    target.mReturnPicLinearLayout = null;
    target.mReturnPicRecyclerView = null;
    target.mReturnMoney2TextView = null;
    target.mReturnMoneyLayout = null;
    target.mOutStoreLinearLayout = null;
    target.mOutStoreTimeTextView = null;
    target.mOutStoreExpressTextView = null;
    target.mOutStoreStatueTextView = null;
    target.mReturnMoneyLinearLayout = null;
    target.mReturnMoneyTimeTextView = null;
    target.mReturnMoneyWayTextView = null;
  }
}
