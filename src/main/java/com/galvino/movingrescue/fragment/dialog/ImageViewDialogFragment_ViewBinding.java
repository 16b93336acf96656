/*
 * Binding class that ButterKnife.bind creates for ImageViewDialogFragment: the constructor finds
 * iv_imageView in the inflated view and stores it as an ImageView, failing if the id is absent,
 * and unbind clears the field.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ImageViewDialogFragment_ViewBinding implements Unbinder {
  private ImageViewDialogFragment target;

  public ImageViewDialogFragment_ViewBinding(ImageViewDialogFragment target, View source) {
    this.target = target;

    target.ivImageView = Utils.findRequiredViewAsType(source, R.id.iv_imageView, "field 'ivImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewDialogFragment target = this.target;
    // Target is nulled first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImageView = null;
  }
}
