/*
 * Connects PictureOrVideoActivity's mCamera field to the layout's required camera view, searched
 * from the decor view when only the activity is given, and clears that field again on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.media.camera.JCameraView;

public class PictureOrVideoActivity_ViewBinding implements Unbinder {
  private PictureOrVideoActivity target;

  public PictureOrVideoActivity_ViewBinding(PictureOrVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureOrVideoActivity_ViewBinding(PictureOrVideoActivity target, View source) {
    this.target = target;

    target.mCamera = Utils.findRequiredViewAsType(source, R.id.jcv_picture_or_video, "field 'mCamera'", JCameraView.class);
  }

  @Override
  public void unbind() {
    PictureOrVideoActivity target = this.target;
    // A second unbind throws here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCamera = null;
  }
}
