/*
 * Wires MyEquityAct's four @BindView fields to views found by id under a root view, by default the
 * window's decor view. A missing view or a wrong type fails at bind time. unbind nulls those
 * fields and throws if it is called a second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class MyEquityAct_ViewBinding implements Unbinder {
  private MyEquityAct target;

  public MyEquityAct_ViewBinding(MyEquityAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyEquityAct_ViewBinding(MyEquityAct target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'mListview'", MyListView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_myequity, "field 'mBannerLayout'", LinearLayout.class);
    target.mLvPolicy = Utils.findRequiredViewAsType(source, R.id.lv_policy, "field 'mLvPolicy'", MyListView.class);
    target.constraintView = Utils.findRequiredViewAsType(source, R.id.rl_con, "field 'constraintView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyEquityAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mBannerLayout = null;
    target.mLvPolicy = null;
    target.constraintView = null;
  }
}
