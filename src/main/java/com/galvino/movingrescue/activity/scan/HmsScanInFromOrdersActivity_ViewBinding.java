/*
 * Binds eight fields of HmsScanInFromOrdersActivity by id. It uses the same ids and view types as
 * HmsScanInActivity_ViewBinding: order-number input, submit text, input row, tip text, scan
 * container, scan area, flash image and wait layout. So the layout of this activity must define
 * all eight, or the required lookup fails with the field name in its message. The one-argument
 * constructor searches from the window's decor view. unbind drops target first and then nulls each
 * field, so only the first call succeeds.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class HmsScanInFromOrdersActivity_ViewBinding implements Unbinder {
  private HmsScanInFromOrdersActivity target;

  public HmsScanInFromOrdersActivity_ViewBinding(HmsScanInFromOrdersActivity target) {
    // Uses the window's decor view, so views anywhere in the activity layout are reachable.
    this(target, target.getWindow().getDecorView());
  }

  public HmsScanInFromOrdersActivity_ViewBinding(HmsScanInFromOrdersActivity target,
      View source) {
    this.target = target;

    target.mEtOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'mEtOrdernum'", EditText.class);
    target.mTvSubmitordernum = Utils.findRequiredViewAsType(source, R.id.tv_submitordernum, "field 'mTvSubmitordernum'", TextView.class);
    target.mScanInputLayout = Utils.findRequiredViewAsType(source, R.id.ll_scan_input, "field 'mScanInputLayout'", LinearLayout.class);
    target.mTvSanTip = Utils.findRequiredViewAsType(source, R.id.tv_scan_tip, "field 'mTvSanTip'", TextView.class);
    target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_scan_in_container, "field 'mFlScanScreen'", FrameLayout.class);
    target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_scan_in_area, "field 'mIvScanArea'", ImageView.class);
    target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_scan_in_flush, "field 'mIvFlush'", ImageView.class);
    target.mScanWaitInLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_wait_in, "field 'mScanWaitInLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HmsScanInFromOrdersActivity target = this.target;
    // Throws on any call after the first, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOrdernum = null;
    target.mTvSubmitordernum = null;
    target.mScanInputLayout = null;
    target.mTvSanTip = null;
    target.mFlScanScreen = null;
    target.mIvScanArea = null;
    target.mIvFlush = null;
    target.mScanWaitInLayout = null;
  }
}
