/*
 * Assigns the PingJIaStatusFragment's list from the inflated layout and releases it on unbind. A
 * second unbind throws.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PingJIaStatusFragment_ViewBinding implements Unbinder {
  private PingJIaStatusFragment target;

  public PingJIaStatusFragment_ViewBinding(PingJIaStatusFragment target, View source) {
    this.target = target;

    // Fails with an exception if listview1 is missing from the layout or is not a ListView.
    target.mListview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'mListview1'", ListView.class);
  }

  @Override
  public void unbind() {
    PingJIaStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview1 = null;
  }
}
