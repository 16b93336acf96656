/*
 * Binds RecordVideoAct's camera view field to the jcameraview view in the layout. unbind clears
 * the field, and it may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.media.camera.JCameraView;

public class RecordVideoAct_ViewBinding implements Unbinder {
  private RecordVideoAct target;

  public RecordVideoAct_ViewBinding(RecordVideoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoAct_ViewBinding(RecordVideoAct target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a JCameraView.
    target.mJcameraview = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'mJcameraview'", JCameraView.class);
  }

  @Override
  public void unbind() {
    RecordVideoAct target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJcameraview = null;
  }
}
