/*
 * ButterKnife binding for TyreParamDialogFragment. The constructor finds the confirm text and the
 * list view by id in the inflated layout, failing if either is missing or has another type. unbind
 * sets both fields to null and refuses a second call.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class TyreParamDialogFragment_ViewBinding implements Unbinder {
  private TyreParamDialogFragment target;

  public TyreParamDialogFragment_ViewBinding(TyreParamDialogFragment target, View source) {
    this.target = target;

    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", DynamicHeightListView.class);
  }

  @Override
  public void unbind() {
    TyreParamDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComfirm = null;
    target.mListview = null;
  }
}
