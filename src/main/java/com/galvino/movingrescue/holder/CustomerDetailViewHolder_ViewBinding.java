/*
 * Looks up the five views of the customer detail row in the inflated layout and stores them into
 * the holder's fields. unbind clears those fields again. Each findRequired call fails when its id
 * is missing, and the text names the field for the error message.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CustomerDetailViewHolder_ViewBinding implements Unbinder {
  private CustomerDetailViewHolder target;

  public CustomerDetailViewHolder_ViewBinding(CustomerDetailViewHolder target, View source) {
    this.target = target;

    target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
    target.mViewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'mViewCircle'");
    target.mLineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBottom'");
    // The AsType form also checks the found view's class, while the three plain lookups above keep
    // it as a View.
    target.mLyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'mLyContent'", LinearLayout.class);
    target.mTvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buyTime, "field 'mTvBuyTime'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerDetailViewHolder target = this.target;
    // unbind works only once, because the target is nulled just below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineTop = null;
    target.mViewCircle = null;
    target.mLineBottom = null;
    target.mLyContent = null;
    target.mTvBuyTime = null;
  }
}
