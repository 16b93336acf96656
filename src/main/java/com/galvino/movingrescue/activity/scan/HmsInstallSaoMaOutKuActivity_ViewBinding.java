/*
 * Fills the activity's five bound view fields from a root view and nulls them again on unbind.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class HmsInstallSaoMaOutKuActivity_ViewBinding implements Unbinder {
  private HmsInstallSaoMaOutKuActivity target;

  /**
   * Uses the window's decor view as the root.
   */
  public HmsInstallSaoMaOutKuActivity_ViewBinding(HmsInstallSaoMaOutKuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HmsInstallSaoMaOutKuActivity_ViewBinding(HmsInstallSaoMaOutKuActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the view is missing or has another
    // type.
    target.mEtOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'mEtOrdernum'", EditText.class);
    target.mTvSubmitordernum = Utils.findRequiredViewAsType(source, R.id.tv_submitordernum, "field 'mTvSubmitordernum'", TextView.class);
    target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_install_scan_in_container, "field 'mFlScanScreen'", FrameLayout.class);
    target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_install_scan_in_area, "field 'mIvScanArea'", ImageView.class);
    target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_install_scan_in_flush, "field 'mIvFlush'", ImageView.class);
  }

  @Override
  public void unbind() {
    HmsInstallSaoMaOutKuActivity target = this.target;
    // Because target is nulled next, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOrdernum = null;
    target.mTvSubmitordernum = null;
    target.mFlScanScreen = null;
    target.mIvScanArea = null;
    target.mIvFlush = null;
  }
}
