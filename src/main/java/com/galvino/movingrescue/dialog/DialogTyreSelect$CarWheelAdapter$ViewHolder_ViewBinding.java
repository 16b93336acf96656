/*
 * Binds and releases the six view fields of one wheel row holder in the tyre-position list. The
 * constructor looks up each view by id under the inflated row and casts it. Unbind clears the
 * stored target and then every field, so the row views are no longer held through the holder.
 */
package com.galvino.movingrescue.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class DialogTyreSelect$CarWheelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogTyreSelect.CarWheelAdapter.ViewHolder target;

  public DialogTyreSelect$CarWheelAdapter$ViewHolder_ViewBinding(
      DialogTyreSelect.CarWheelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup carries a field description for the error raised when the id is missing or is of
    // another view type.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.imageLeftAb = Utils.findRequiredViewAsType(source, R.id.image_left_ab, "field 'imageLeftAb'", ImageView.class);
    target.imageLeftAa = Utils.findRequiredViewAsType(source, R.id.image_left_aa, "field 'imageLeftAa'", ImageView.class);
    target.imageRightAa = Utils.findRequiredViewAsType(source, R.id.image_right_aa, "field 'imageRightAa'", ImageView.class);
    target.imageRightAb = Utils.findRequiredViewAsType(source, R.id.image_right_ab, "field 'imageRightAb'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogTyreSelect.CarWheelAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call clears target
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTop = null;
    target.rlImage = null;
    target.imageLeftAb = null;
    target.imageLeftAa = null;
    target.imageRightAa = null;
    target.imageRightAb = null;
  }
}
