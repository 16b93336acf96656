/*
 * Looks up twelve views of the claim-entry screen by resource id, stores them in the activity's
 * fields, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given view tree. Each lookup is required and
 * typed, so a missing id or a view of another class makes the constructor throw instead of leaving
 * a null field. unbind works once only; a second call throws IllegalStateException.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OffLineLiPeiAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private OffLineLiPeiAct target;

  public OffLineLiPeiAct_ViewBinding(OffLineLiPeiAct target) {
    // Binds against the whole activity window, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OffLineLiPeiAct_ViewBinding(OffLineLiPeiAct target, View source) {
    this.target = target;

    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mTvSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_skuTitle, "field 'mTvSkuTitle'", TextView.class);
    target.mTvTyrecode = Utils.findRequiredViewAsType(source, R.id.tv_tyrecode, "field 'mTvTyrecode'", TextView.class);
    target.mTvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'mTvBarcode'", TextView.class);
    target.mTvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'mTvDriverName'", TextView.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'mTvDriverPhone'", TextView.class);
    target.mTvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_carLicense, "field 'mTvCarLicense'", TextView.class);
    target.mIvCarHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_carHeadPhoto, "field 'mIvCarHeadPhoto'", ImageView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mIbPhotoDel = Utils.findRequiredViewAsType(source, R.id.ib_photo_del, "field 'mIbPhotoDel'", ImageButton.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is nulled.
    OffLineLiPeiAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped so the activity no longer holds the views once the binding
    // is released.
    target.mTvSn = null;
    target.mTvSkuTitle = null;
    target.mTvTyrecode = null;
    target.mTvBarcode = null;
    target.mTvDriverName = null;
    target.mTvDriverPhone = null;
    target.mTvCarLicense = null;
    target.mIvCarHeadPhoto = null;
    target.mIvPhoto = null;
    target.mIbPhotoDel = null;
    target.mTvSubmit = null;
    target.mEtRemark = null;
  }
}
