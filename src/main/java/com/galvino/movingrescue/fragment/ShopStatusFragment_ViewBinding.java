/*
 * Attaches ShopStatusFragment's list, three tabs and tab container from the inflated view, looking
 * each one up by id and type and failing if one is missing. unbind nulls those fields and the
 * stored target, so a second unbind throws IllegalStateException.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ShopStatusFragment_ViewBinding implements Unbinder {
  private ShopStatusFragment target;

  public ShopStatusFragment_ViewBinding(ShopStatusFragment target, View source) {
    this.target = target;

    target.mLvShops = Utils.findRequiredViewAsType(source, R.id.lv_shops, "field 'mLvShops'", ListView.class);
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'mTvTab2'", TextView.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'mTvTab3'", TextView.class);
    target.mLyTabContainer = Utils.findRequiredViewAsType(source, R.id.ly_tab_container, "field 'mLyTabContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopStatusFragment target = this.target;
    // A second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvShops = null;
    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTvTab3 = null;
    target.mLyTabContainer = null;
  }
}
