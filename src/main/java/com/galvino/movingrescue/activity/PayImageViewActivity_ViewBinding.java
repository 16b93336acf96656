/*
 * Attaches the single image view of PayImageViewActivity by the iv_pay_image_view id and detaches
 * it in unbind. unbind throws IllegalStateException if it is called a second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PayImageViewActivity_ViewBinding implements Unbinder {
  private PayImageViewActivity target;

  /**
   * Uses the window decor view as the search root, so the content layout must already be set when
   * this runs.
   */
  public PayImageViewActivity_ViewBinding(PayImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayImageViewActivity_ViewBinding(PayImageViewActivity target, View source) {
    this.target = target;

    target.ivPayImageView = Utils.findRequiredViewAsType(source, R.id.iv_pay_image_view, "field 'ivPayImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayImageView = null;
  }
}
