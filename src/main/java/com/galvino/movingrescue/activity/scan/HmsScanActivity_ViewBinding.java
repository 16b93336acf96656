/*
 * Binds the six view fields of HmsScanActivity to their layout views by id and clears them again.
 * The two-argument constructor looks each view up under source, checks its type and names the
 * field in any error message. The one-argument form uses the activity's window decor view as
 * source. unbind may run only once: it clears target first and then nulls every bound field.
 */
package com.galvino.movingrescue.activity.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class HmsScanActivity_ViewBinding implements Unbinder {
  private HmsScanActivity target;

  public HmsScanActivity_ViewBinding(HmsScanActivity target) {
    // The decor view covers the whole window, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public HmsScanActivity_ViewBinding(HmsScanActivity target, View source) {
    this.target = target;

    target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_scan_container, "field 'mFlScanScreen'", FrameLayout.class);
    target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_scan_area, "field 'mIvScanArea'", ImageView.class);
    target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_scan_flush, "field 'mIvFlush'", ImageView.class);
    target.mLlSweepCode1 = Utils.findRequiredViewAsType(source, R.id.ll_sweep_code1, "field 'mLlSweepCode1'", LinearLayout.class);
    // This field is bound to id rl_sweepcodebg2.
    target.mLlSweepCode2 = Utils.findRequiredViewAsType(source, R.id.rl_sweepcodebg2, "field 'mLlSweepCode2'", LinearLayout.class);
    target.mScanSanBaoLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_sanbao_layout, "field 'mScanSanBaoLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HmsScanActivity target = this.target;
    // A second call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlScanScreen = null;
    target.mIvScanArea = null;
    target.mIvFlush = null;
    target.mLlSweepCode1 = null;
    target.mLlSweepCode2 = null;
    target.mScanSanBaoLinearLayout = null;
  }
}
