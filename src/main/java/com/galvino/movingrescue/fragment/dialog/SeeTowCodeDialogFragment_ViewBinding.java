/*
 * Binds SeeTowCodeDialogFragment's save text and image view to the inflated layout for
 * ButterKnife, and unbind clears both fields. ButterKnife.bind creates it in the fragment's
 * onCreateDialog, before Glide loads into mIvCode.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class SeeTowCodeDialogFragment_ViewBinding implements Unbinder {
  private SeeTowCodeDialogFragment target;

  @UiThread
  public SeeTowCodeDialogFragment_ViewBinding(SeeTowCodeDialogFragment target, View source) {
    this.target = target;

    target.mTvDownPic = Utils.findRequiredViewAsType(source, R.id.tv_downpic, "field 'mTvDownPic'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeTowCodeDialogFragment target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDownPic = null;
    target.mIvCode = null;
  }
}
