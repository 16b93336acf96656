/*
 * Wires the title, stock and count TextViews of a TuiHuoGoodAdapter.ViewHolder from a row view and
 * nulls them on unbind. The quantity EditText is not bound here, because the adapter finds it
 * itself on each getView call.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TuiHuoGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TuiHuoGoodAdapter.ViewHolder target;

  public TuiHuoGoodAdapter$ViewHolder_ViewBinding(TuiHuoGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemTitle, "field 'tvItemTitle'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.tvZhizinum = Utils.findRequiredViewAsType(source, R.id.tv_zhizinum, "field 'tvZhizinum'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiHuoGoodAdapter.ViewHolder target = this.target;
    // Throwing here makes a second unbind fail loudly rather than silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.mTvStock = null;
    target.tvZhizinum = null;
  }
}
