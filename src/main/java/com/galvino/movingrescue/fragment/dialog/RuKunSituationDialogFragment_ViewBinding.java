/*
 * Binds RuKunSituationDialogFragment's list view and confirm text to the inflated layout for
 * ButterKnife, and unbind clears both fields. ButterKnife.bind creates it in the fragment's
 * onCreateDialog. The listview id must refer to a DynamicHeightListView, or the lookup throws.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class RuKunSituationDialogFragment_ViewBinding implements Unbinder {
  private RuKunSituationDialogFragment target;

  @UiThread
  public RuKunSituationDialogFragment_ViewBinding(RuKunSituationDialogFragment target,
      View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", DynamicHeightListView.class);
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuKunSituationDialogFragment target = this.target;
    // Only the first unbind succeeds; target is set to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mTvComfirm = null;
  }
}
