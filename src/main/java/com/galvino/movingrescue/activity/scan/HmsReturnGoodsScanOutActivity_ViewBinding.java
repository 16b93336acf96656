/*
 * Binds the seven @BindView fields of HmsReturnGoodsScanOutActivity by looking up each id in a
 * source view and casting it to the field's type, and clears them again on unbind.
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
import com.galvino.movingrescue.view.customerview.MyListView;

public class HmsReturnGoodsScanOutActivity_ViewBinding implements Unbinder {
  private HmsReturnGoodsScanOutActivity target;

  public HmsReturnGoodsScanOutActivity_ViewBinding(HmsReturnGoodsScanOutActivity target) {
    // The single-argument form searches the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HmsReturnGoodsScanOutActivity_ViewBinding(HmsReturnGoodsScanOutActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that message.
    target.mEtOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'mEtOrdernum'", EditText.class);
    target.mTvSubmitordernum = Utils.findRequiredViewAsType(source, R.id.tv_submitordernum, "field 'mTvSubmitordernum'", TextView.class);
    target.mWaitOutLayout = Utils.findRequiredViewAsType(source, R.id.ll_wait_out_layout, "field 'mWaitOutLayout'", LinearLayout.class);
    target.mWaitOutListView = Utils.findRequiredViewAsType(source, R.id.lv_wait_out, "field 'mWaitOutListView'", MyListView.class);
    target.mFlScanScreen = Utils.findRequiredViewAsType(source, R.id.fl_scan_out_container, "field 'mFlScanScreen'", FrameLayout.class);
    target.mIvScanArea = Utils.findRequiredViewAsType(source, R.id.iv_scan_out_area, "field 'mIvScanArea'", ImageView.class);
    target.mIvFlush = Utils.findRequiredViewAsType(source, R.id.iv_scan_out_flush, "field 'mIvFlush'", ImageView.class);
  }

  @Override
  public void unbind() {
    HmsReturnGoodsScanOutActivity target = this.target;
    // This guard makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to its views after unbinding.
    target.mEtOrdernum = null;
    target.mTvSubmitordernum = null;
    target.mWaitOutLayout = null;
    target.mWaitOutListView = null;
    target.mFlScanScreen = null;
    target.mIvScanArea = null;
    target.mIvFlush = null;
  }
}
