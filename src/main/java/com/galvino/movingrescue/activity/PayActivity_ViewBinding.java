/*
 * Looks up six PayActivity views by id and stores them in the activity's fields: the price and
 * submit texts, an add row, the scroll container, a RecyclerView list and a recommendation image.
 * unbind nulls the same six fields. Binding from the decor view only works after the activity's
 * content layout has been set.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view is of another class, so any layout change
   * must keep these ids and types.
   */
  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mRlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", RecyclerView.class);
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of silently clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvSubmit = null;
    target.mRlAdd = null;
    target.mScrollView = null;
    target.mListview = null;
    target.mIvRecommend = null;
  }
}
