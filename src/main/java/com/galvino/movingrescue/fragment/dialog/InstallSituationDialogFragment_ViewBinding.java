/*
 * Binding class that ButterKnife.bind creates for InstallSituationDialogFragment: it finds
 * listview as a DynamicHeightListView and tv_comfirm as a TextView, failing on a missing id or
 * wrong type, and unbind sets both fields back to null.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class InstallSituationDialogFragment_ViewBinding implements Unbinder {
  private InstallSituationDialogFragment target;

  public InstallSituationDialogFragment_ViewBinding(InstallSituationDialogFragment target,
      View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", DynamicHeightListView.class);
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallSituationDialogFragment target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mTvComfirm = null;
  }
}
