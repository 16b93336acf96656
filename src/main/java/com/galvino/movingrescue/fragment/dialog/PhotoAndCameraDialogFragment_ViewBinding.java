/*
 * Fills the four TextView fields of a PhotoAndCameraDialogFragment from the inflated sheet, and
 * clears them on unbind. findRequiredViewAsType fails with the field name when an id is missing or
 * is not a TextView. unbind can be called only once; a second call throws IllegalStateException.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PhotoAndCameraDialogFragment_ViewBinding implements Unbinder {
  private PhotoAndCameraDialogFragment target;

  public PhotoAndCameraDialogFragment_ViewBinding(PhotoAndCameraDialogFragment target,
      View source) {
    this.target = target;

    target.mTvOpencamera = Utils.findRequiredViewAsType(source, R.id.tv_opencamera, "field 'mTvOpencamera'", TextView.class);
    target.mTvOpenalbum = Utils.findRequiredViewAsType(source, R.id.tv_openalbum, "field 'mTvOpenalbum'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvOpenVideo = Utils.findRequiredViewAsType(source, R.id.tv_open_video, "field 'mTvOpenVideo'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoAndCameraDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.mTvOpencamera = null;
    target.mTvOpenalbum = null;
    target.mTvCancel = null;
    target.mTvOpenVideo = null;
  }
}
