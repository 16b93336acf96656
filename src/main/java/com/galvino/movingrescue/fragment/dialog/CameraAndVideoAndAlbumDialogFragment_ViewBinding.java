/*
 * Attaches the four text views of CameraAndVideoAndAlbumDialogFragment to its fields by looking up
 * their ids in the given source view, and clears them in unbind. The constructor must run first;
 * unbind then works once per binding.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CameraAndVideoAndAlbumDialogFragment_ViewBinding implements Unbinder {
  private CameraAndVideoAndAlbumDialogFragment target;

  public CameraAndVideoAndAlbumDialogFragment_ViewBinding(
      CameraAndVideoAndAlbumDialogFragment target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing or the view is
    // not a TextView.
    target.mTvOpencamera =
        Utils.findRequiredViewAsType(source, R.id.tv_opencamera, "field 'mTvOpencamera'", TextView.class);
    target.mTvTakevideo =
        Utils.findRequiredViewAsType(source, R.id.tv_takevideo, "field 'mTvTakevideo'", TextView.class);
    target.mTvOpenalbum =
        Utils.findRequiredViewAsType(source, R.id.tv_openalbum, "field 'mTvOpenalbum'", TextView.class);
    target.mTvCancel =
        Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraAndVideoAndAlbumDialogFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpencamera = null;
    target.mTvTakevideo = null;
    target.mTvOpenalbum = null;
    target.mTvCancel = null;
  }
}
