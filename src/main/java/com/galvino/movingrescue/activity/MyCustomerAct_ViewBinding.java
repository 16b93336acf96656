/*
 * Wires MyCustomerAct's @BindView fields to views found by id under a root view, by default the
 * activity window's decor view. findRequiredViewAsType fails at bind time if a view is missing or
 * has the wrong type, so the layout must contain every listed id. unbind clears the same eleven
 * fields and may run only once, because a second call throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyCustomerAct_ViewBinding implements Unbinder {
  private MyCustomerAct target;

  public MyCustomerAct_ViewBinding(MyCustomerAct target) {
    // Uses the whole window as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCustomerAct_ViewBinding(MyCustomerAct target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'mListview'", ListView.class);
    target.mLyShuaixuan = Utils.findRequiredViewAsType(source, R.id.ly_shuaixuan, "field 'mLyShuaixuan'", LinearLayout.class);
    target.mLyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'mLyTime'", LinearLayout.class);
    target.mLyBuyTyre = Utils.findRequiredViewAsType(source, R.id.ly_buy_tyre, "field 'mLyBuyTyre'", LinearLayout.class);
    target.mLyBuyTyreDay = Utils.findRequiredViewAsType(source, R.id.ly_buy_tyre_day, "field 'mLyBuyTyreDay'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBuyTyre = Utils.findRequiredViewAsType(source, R.id.tv_buy_tyre, "field 'mTvBuyTyre'", TextView.class);
    target.mTvBuyTyreDay = Utils.findRequiredViewAsType(source, R.id.tv_buy_tyre_day, "field 'mTvBuyTyreDay'", TextView.class);
    target.mTvShuaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shuaixuan, "field 'mTvShuaixuan'", TextView.class);
    target.mLyCondition = Utils.findRequiredViewAsType(source, R.id.ly_condition, "field 'mLyCondition'", LinearLayout.class);
    target.mIvScrollTop = Utils.findRequiredViewAsType(source, R.id.iv_scroll_top, "field 'mIvScrollTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCustomerAct target = this.target;
    // this.target is nulled before the fields, so a repeated unbind hits this exception instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mLyShuaixuan = null;
    target.mLyTime = null;
    target.mLyBuyTyre = null;
    target.mLyBuyTyreDay = null;
    target.mTvTime = null;
    target.mTvBuyTyre = null;
    target.mTvBuyTyreDay = null;
    target.mTvShuaixuan = null;
    target.mLyCondition = null;
    target.mIvScrollTop = null;
  }
}
