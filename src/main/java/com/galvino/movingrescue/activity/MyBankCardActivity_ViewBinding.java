/*
 * Binds the bank card activity's MyListView and add-card row to their layout ids through
 * ButterKnife, and clears both on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Lookups search from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
    this.target = target;

    // Fails with the quoted field description if the id is missing or the view is not a
    // MyListView.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", MyListView.class);
    target.mRlAddbankcard = Utils.findRequiredViewAsType(source, R.id.rl_addbankcard, "field 'mRlAddbankcard'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyBankCardActivity target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mRlAddbankcard = null;
  }
}
