/*
 * Puts the fragment's single list view into its field from the layout and sets it to null on
 * unbind. A second unbind throws, because the first one clears the stored target.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class YueBalanceFragment_ViewBinding implements Unbinder {
  private YueBalanceFragment target;

  public YueBalanceFragment_ViewBinding(YueBalanceFragment target, View source) {
    this.target = target;

    // Fails with an exception if listview1 is absent or is not a ListView.
    target.mListview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'mListview1'", ListView.class);
  }

  @Override
  public void unbind() {
    YueBalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview1 = null;
  }
}
