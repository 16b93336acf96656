/*
 * Connects the eight view fields of MyCustomerViewHolder to views under a given root, finding each
 * one by resource id and checking it against its expected class, and later releases them. The
 * constructor does every lookup at once, so a layout that lacks one of these ids, or holds a view
 * of another class, fails there. unbind nulls every field and can run only once.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyCustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private MyCustomerViewHolder target;

  public MyCustomerViewHolder_ViewBinding(MyCustomerViewHolder target, View source) {
    this.target = target;

    target.mLyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'mLyItem'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvCustomerType = Utils.findRequiredViewAsType(source, R.id.iv_customerType, "field 'mIvCustomerType'", ImageView.class);
    target.mTvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_regTime, "field 'mTvRegTime'", TextView.class);
    target.mIvNewUser = Utils.findRequiredViewAsType(source, R.id.iv_newUser, "field 'mIvNewUser'", ImageView.class);
    target.mTvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buyTime, "field 'mTvBuyTime'", TextView.class);
    target.mTvTireInfo = Utils.findRequiredViewAsType(source, R.id.tv_tireInfo, "field 'mTvTireInfo'", TextView.class);
    target.mTvLastDay = Utils.findRequiredViewAsType(source, R.id.tv_lastDay, "field 'mTvLastDay'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCustomerViewHolder target = this.target;
    // A second unbind call ends here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyItem = null;
    target.mTvName = null;
    target.mIvCustomerType = null;
    target.mTvRegTime = null;
    target.mIvNewUser = null;
    target.mTvBuyTime = null;
    target.mTvTireInfo = null;
    target.mTvLastDay = null;
  }
}
