/*
 * Binds the eight views of the return-success screen into the activity's fields and clears them
 * again on unbind. Each lookup uses ButterKnife's required-view helper, which throws if the id is
 * absent under the source view or the view has a different type. No click listeners are attached
 * here; the activity wires its own.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TuiHuoApplySucAct_ViewBinding implements Unbinder {
  private TuiHuoApplySucAct target;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the window can be found.
   */
  public TuiHuoApplySucAct_ViewBinding(TuiHuoApplySucAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiHuoApplySucAct_ViewBinding(TuiHuoApplySucAct target, View source) {
    this.target = target;

    target.mTvSubmitwuliu = Utils.findRequiredViewAsType(source, R.id.tv_submitwuliu, "field 'mTvSubmitwuliu'", TextView.class);
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    target.mLyVvv = Utils.findRequiredViewAsType(source, R.id.ly_vvv, "field 'mLyVvv'", LinearLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mTvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.tv_receiveAddr, "field 'mTvReceiveAddr'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvInvoiceExplain = Utils.findRequiredViewAsType(source, R.id.tv_invoiceExplain, "field 'mTvInvoiceExplain'", TextView.class);
    target.mTvResultMsg = Utils.findRequiredViewAsType(source, R.id.tv_resultMsg, "field 'mTvResultMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiHuoApplySucAct target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmitwuliu = null;
    target.mTvComplete = null;
    target.mLyVvv = null;
    target.mListview = null;
    target.mTvReceiveAddr = null;
    target.mTvReceiver = null;
    target.mTvInvoiceExplain = null;
    target.mTvResultMsg = null;
  }
}
