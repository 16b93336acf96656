/*
 * Attaches the reason dialog's cancel text and reason list to the fragment's fields by id. unbind
 * clears them, and a second unbind throws because the target has already been dropped.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.DynamicHeightListView;

public class TuiHuoReasonDialogFragmenet_ViewBinding implements Unbinder {
  private TuiHuoReasonDialogFragmenet target;

  public TuiHuoReasonDialogFragmenet_ViewBinding(TuiHuoReasonDialogFragmenet target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout, so the layout must contain
    // both views.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", DynamicHeightListView.class);
  }

  @Override
  public void unbind() {
    TuiHuoReasonDialogFragmenet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mListview = null;
  }
}
