/*
 * Binds the three views of TyreAttributeAdapter.ViewHolder from an inflated item layout and later
 * clears them again. The constructor does the lookups, and unbind may follow it only once.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TyreAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TyreAttributeAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The quoted
   * field name is used in that error message.
   */
  public TyreAttributeAdapter$ViewHolder_ViewBinding(TyreAttributeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNameleft = Utils.findRequiredViewAsType(source, R.id.tv_nameleft, "field 'mTvNameleft'", TextView.class);
    target.mTvValueleft = Utils.findRequiredViewAsType(source, R.id.tv_valueleft, "field 'mTvValueleft'", TextView.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_type_attribute_item, "field 'mLlItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TyreAttributeAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameleft = null;
    target.mTvValueleft = null;
    target.mLlItem = null;
  }
}
