/*
 * Binds the flag text, the record list and the apply button of a ReturnRecordFragment to views in
 * its layout. Unbind clears all three fields and throws if it is called again.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReturnRecordFragment_ViewBinding implements Unbinder {
  private ReturnRecordFragment target;

  public ReturnRecordFragment_ViewBinding(ReturnRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all three views with matching types.
    target.mFlagTextView = Utils.findRequiredViewAsType(source, R.id.tv_reduce_return_flag, "field 'mFlagTextView'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_reduce_return, "field 'mListView'", ListView.class);
    target.mApplyReturnTextView = Utils.findRequiredViewAsType(source, R.id.tv_apply_return_goods, "field 'mApplyReturnTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ReturnRecordFragment target = this.target;
    // Throws here on a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlagTextView = null;
    target.mListView = null;
    target.mApplyReturnTextView = null;
  }
}
