/*
 * Looks up the views of a MyCustomerDialogFragment's layout, stores them in its fields, and clears
 * them again on unbind. The constructor must run against the inflated root view before the
 * fragment reads any of the eighteen fields. unbind reverses it by setting this.target to null and
 * then each field to null, so the fragment no longer holds views from a layout that is gone.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyCustomerDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private MyCustomerDialogFragment target;

  /**
   * source is the root of the inflated layout, and every lookup below searches under it by id.
   */
  public MyCustomerDialogFragment_ViewBinding(MyCustomerDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or the view is not of the given class. A layout change that drops or retypes a view
    // therefore shows up here rather than as a later null.
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvOwn = Utils.findRequiredViewAsType(source, R.id.tv_own, "field 'mTvOwn'", TextView.class);
    target.mTvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'mTvPlatform'", TextView.class);
    target.mEtLastday = Utils.findRequiredViewAsType(source, R.id.et_lastday, "field 'mEtLastday'", EditText.class);
    target.mEtBuystarttime = Utils.findRequiredViewAsType(source, R.id.et_buystarttime, "field 'mEtBuystarttime'", EditText.class);
    target.mTvBuy30day = Utils.findRequiredViewAsType(source, R.id.tv_buy30day, "field 'mTvBuy30day'", TextView.class);
    target.mTvBuy60day = Utils.findRequiredViewAsType(source, R.id.tv_buy60day, "field 'mTvBuy60day'", TextView.class);
    target.mTvBuy90day = Utils.findRequiredViewAsType(source, R.id.tv_buy90day, "field 'mTvBuy90day'", TextView.class);
    target.mEtBuymincount = Utils.findRequiredViewAsType(source, R.id.et_buymincount, "field 'mEtBuymincount'", EditText.class);
    target.mEtBuyMaxCount = Utils.findRequiredViewAsType(source, R.id.et_buyMaxCount, "field 'mEtBuyMaxCount'", EditText.class);
    target.mEtRegstarttime = Utils.findRequiredViewAsType(source, R.id.et_regstarttime, "field 'mEtRegstarttime'", EditText.class);
    target.mEtRegendtime = Utils.findRequiredViewAsType(source, R.id.et_regendtime, "field 'mEtRegendtime'", EditText.class);
    target.mTvReg30day = Utils.findRequiredViewAsType(source, R.id.tv_reg30day, "field 'mTvReg30day'", TextView.class);
    target.mTvReg60day = Utils.findRequiredViewAsType(source, R.id.tv_reg60day, "field 'mTvReg60day'", TextView.class);
    target.mTvReg90day = Utils.findRequiredViewAsType(source, R.id.tv_reg90day, "field 'mTvReg90day'", TextView.class);
    target.mEtBuyendtime = Utils.findRequiredViewAsType(source, R.id.et_buyendtime, "field 'mEtBuyendtime'", EditText.class);
    target.mTvChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi, "field 'mTvChongzhi'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCustomerDialogFragment target = this.target;
    // A second call finds target already null and throws instead of touching a fragment it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvOwn = null;
    target.mTvPlatform = null;
    target.mEtLastday = null;
    target.mEtBuystarttime = null;
    target.mTvBuy30day = null;
    target.mTvBuy60day = null;
    target.mTvBuy90day = null;
    target.mEtBuymincount = null;
    target.mEtBuyMaxCount = null;
    target.mEtRegstarttime = null;
    target.mEtRegendtime = null;
    target.mTvReg30day = null;
    target.mTvReg60day = null;
    target.mTvReg90day = null;
    target.mEtBuyendtime = null;
    target.mTvChongzhi = null;
    target.mTvConfirm = null;
  }
}
