/*
 * Finds the nine view fields of MyKunCunViewHolder under the given root by resource id and checks
 * each one against its expected class, then clears them all in unbind. The lookups happen in the
 * constructor, so a layout that lacks any of these ids, or holds a view of another class, fails
 * before the holder is used. The fields are assigned directly, which works only because they are
 * non-private and sit in the same package.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyKunCunViewHolder_ViewBinding implements Unbinder {
  private MyKunCunViewHolder target;

  public MyKunCunViewHolder_ViewBinding(MyKunCunViewHolder target, View source) {
    // Kept so that unbind knows which holder to clear.
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvUnStockInNum = Utils.findRequiredViewAsType(source, R.id.tv_unStockInNum, "field 'mTvUnStockInNum'", TextView.class);
    target.mTvUnWareHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_unWareHouseNum, "field 'mTvUnWareHouseNum'", TextView.class);
    target.mTvLendNum = Utils.findRequiredViewAsType(source, R.id.tv_lendNum, "field 'mTvLendNum'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvSeekucun = Utils.findRequiredViewAsType(source, R.id.tv_seekucun, "field 'mTvSeekucun'", TextView.class);
  }

  @Override
  public void unbind() {
    MyKunCunViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNext = null;
    target.mLyBottom = null;
    target.mTvStock = null;
    target.mTvUnStockInNum = null;
    target.mTvUnWareHouseNum = null;
    target.mTvLendNum = null;
    target.mRlTop = null;
    target.mTvSeekucun = null;
  }
}
