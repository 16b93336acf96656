/*
 * Binds LaunchClaimSheet1Act's views with ButterKnife. The constructor fills the submit text, the
 * header image and seven info text views from the given root, and unbind nulls them. No click
 * handler is bound here.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class LaunchClaimSheet1Act_ViewBinding implements Unbinder {
  private LaunchClaimSheet1Act target;

  /**
   * Binds against the decor view, so the content view must be set first.
   */
  public LaunchClaimSheet1Act_ViewBinding(LaunchClaimSheet1Act target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchClaimSheet1Act_ViewBinding(LaunchClaimSheet1Act target, View source) {
    this.target = target;

    // Any id missing from the layout, or bound to a view of another type, throws
    // IllegalStateException naming the field.
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mIvCarHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_carHeadPhoto, "field 'mIvCarHeadPhoto'", ImageView.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_skuTitle, "field 'mTvSkuTitle'", TextView.class);
    target.mTvTyrecode = Utils.findRequiredViewAsType(source, R.id.tv_tyrecode, "field 'mTvTyrecode'", TextView.class);
    target.mTvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'mTvBarcode'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'mTvDriverName'", TextView.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'mTvDriverPhone'", TextView.class);
    target.mTvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'mTvCarLicense'", TextView.class);
  }

  @Override
  public void unbind() {
    LaunchClaimSheet1Act target = this.target;
    // A second call throws; afterwards the activity's view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSubmit = null;
    target.mIvCarHeadPhoto = null;
    target.mTvSn = null;
    target.mTvSkuTitle = null;
    target.mTvTyrecode = null;
    target.mTvBarcode = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mTvCarLicense = null;
  }
}
