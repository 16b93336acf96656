/*
 * Connects a payment row holder to its view: the constructor finds six required children by id in
 * the source view — logo, title, description, choice mark, recommend badge and the clickable row
 * layout — and assigns them to the holder. It fails on a missing id or a wrong type. unbind nulls
 * them and rejects a second call.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PluginsListAdapter$PluginVH_ViewBinding implements Unbinder {
  private PluginsListAdapter.PluginVH target;

  public PluginsListAdapter$PluginVH_ViewBinding(PluginsListAdapter.PluginVH target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'mIvChoose'", ImageView.class);
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
    target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PluginsListAdapter.PluginVH target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.mIvChoose = null;
    target.mIvRecommend = null;
    target.mRlItem = null;
  }
}
