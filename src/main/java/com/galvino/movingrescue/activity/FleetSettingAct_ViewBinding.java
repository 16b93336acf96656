/*
 * Connects FleetSettingAct's @BindView fields to views, in ButterKnife's Unbinder style. The
 * constructor finds each required view by id under source and assigns it to the matching field
 * with its type checked. unbind sets every bound field and the kept target to null.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetSettingAct_ViewBinding implements Unbinder {
  private FleetSettingAct target;

  /**
   * Uses the activity window's decor view as the root where the views are looked up.
   */
  public FleetSettingAct_ViewBinding(FleetSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if its id is missing or its view has the wrong type; the quoted field name
   * goes into that error.
   */
  public FleetSettingAct_ViewBinding(FleetSettingAct target, View source) {
    this.target = target;

    target.mLyGoods = Utils.findRequiredViewAsType(source, R.id.ly_goods, "field 'mLyGoods'", LinearLayout.class);
    target.mLyChoosegood = Utils.findRequiredViewAsType(source, R.id.ly_choosegood, "field 'mLyChoosegood'", LinearLayout.class);
    target.mTvCarname = Utils.findRequiredViewAsType(source, R.id.tv_carname, "field 'mTvCarname'", TextView.class);
    target.mTvOpenzhangqi = Utils.findRequiredViewAsType(source, R.id.tv_openzhangqi, "field 'mTvOpenzhangqi'", TextView.class);
    target.mTvClosezhangqi = Utils.findRequiredViewAsType(source, R.id.tv_closezhangqi, "field 'mTvClosezhangqi'", TextView.class);
    target.mLyXieyi = Utils.findRequiredViewAsType(source, R.id.ly_xieyi, "field 'mLyXieyi'", LinearLayout.class);
    target.mLyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'mLyTime'", LinearLayout.class);
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'mEtTime'", EditText.class);
    target.mTvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mTvGoodsname'", TextView.class);
    target.mTvZhangqijiage = Utils.findRequiredViewAsType(source, R.id.tv_zhagnqijiage, "field 'mTvZhangqijiage'", TextView.class);
    target.mLyGoodtable = Utils.findRequiredViewAsType(source, R.id.ly_goodtable, "field 'mLyGoodtable'", LinearLayout.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mIvAgree = Utils.findRequiredViewAsType(source, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'mLyRoot'", LinearLayout.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    FleetSettingAct target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyGoods = null;
    target.mLyChoosegood = null;
    target.mTvCarname = null;
    target.mTvOpenzhangqi = null;
    target.mTvClosezhangqi = null;
    target.mLyXieyi = null;
    target.mLyTime = null;
    target.mEtTime = null;
    target.mTvGoodsname = null;
    target.mTvZhangqijiage = null;
    target.mLyGoodtable = null;
    target.mTvSave = null;
    target.mIvAgree = null;
    target.mLyRoot = null;
    target.tv_xieyi = null;
  }
}
