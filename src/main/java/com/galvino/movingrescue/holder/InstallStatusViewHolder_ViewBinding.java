/*
 * Connects an InstallStatusViewHolder to its inflated row. The constructor looks up each of the
 * twenty annotated views by id and stores it in the matching holder field, and unbind sets all
 * twenty back to null.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InstallStatusViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind, which is how a second unbind is detected.
   */
  private InstallStatusViewHolder target;

  /**
   * findRequiredViewAsType fails with an exception when an id is missing or the view has another
   * type; the quoted field name identifies which binding failed.
   */
  public InstallStatusViewHolder_ViewBinding(InstallStatusViewHolder target, View source) {
    this.target = target;

    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mLyInstalls = Utils.findRequiredViewAsType(source, R.id.ly_installs, "field 'mLyInstalls'", LinearLayout.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvContactdriver = Utils.findRequiredViewAsType(source, R.id.tv_contactdriver, "field 'mTvContactdriver'", TextView.class);
    target.mTvInstallsituation = Utils.findRequiredViewAsType(source, R.id.tv_installsituation, "field 'mTvInstallsituation'", TextView.class);
    target.mLyBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mLyBtn'", LinearLayout.class);
    target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'mLyRoot'", LinearLayout.class);
    target.mTvDisplayStatus = Utils.findRequiredViewAsType(source, R.id.tv_displayStatus, "field 'mTvDisplayStatus'", TextView.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'mTvReceiveName'", TextView.class);
    target.mTvGettyreout = Utils.findRequiredViewAsType(source, R.id.tv_gettyreout, "field 'mTvGettyreout'", TextView.class);
    target.mLyPeisongfangshi = Utils.findRequiredViewAsType(source, R.id.ly_peisongfangshi, "field 'mLyPeisongfangshi'", LinearLayout.class);
    target.mLyCheduiname = Utils.findRequiredViewAsType(source, R.id.ly_cheduiname, "field 'mLyCheduiname'", LinearLayout.class);
    target.mTvMotorcadeName = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeName, "field 'mTvMotorcadeName'", TextView.class);
    target.mTvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tv_shippingMethod, "field 'mTvShippingMethod'", TextView.class);
    target.mTvGoodesCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'mTvGoodesCode'", TextView.class);
    target.mTvShippingProgress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_progress, "field 'mTvShippingProgress'", TextView.class);
    target.mTvScanchuku = Utils.findRequiredViewAsType(source, R.id.tv_scanchuku, "field 'mTvScanchuku'", TextView.class);
    target.mLyQudao = Utils.findRequiredViewAsType(source, R.id.ly_qudao, "field 'mLyQudao'", LinearLayout.class);
    target.mIvChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'mIvChannel'", ImageView.class);
    target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", TextView.class);
  }

  @Override
  public void unbind() {
    InstallStatusViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the holder is released from this binding even if a later line
    // were to fail.
    this.target = null;

    // Nulling each field lets the row's views be garbage-collected while the holder object itself
    // may still be referenced.
    target.mTvSn = null;
    target.mLyInstalls = null;
    target.mTvDes = null;
    target.mTvContactdriver = null;
    target.mTvInstallsituation = null;
    target.mLyBtn = null;
    target.mLyRoot = null;
    target.mTvDisplayStatus = null;
    target.mTvReceiveName = null;
    target.mTvGettyreout = null;
    target.mLyPeisongfangshi = null;
    target.mLyCheduiname = null;
    target.mTvMotorcadeName = null;
    target.mTvShippingMethod = null;
    target.mTvGoodesCode = null;
    target.mTvShippingProgress = null;
    target.mTvScanchuku = null;
    target.mLyQudao = null;
    target.mIvChannel = null;
    target.mTvChannel = null;
  }
}
