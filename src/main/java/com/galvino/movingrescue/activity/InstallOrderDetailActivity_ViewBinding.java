/*
 * Connects the views of the install-order detail screen to fields of InstallOrderDetailActivity,
 * and later clears those fields. The constructors look up each view by resource id under a root
 * view, check it against the field's declared type, and write it straight into the activity's
 * fields. Those fields therefore cannot be private. The stored target reference is the only state,
 * and it records whether the bindings are live. unbind must be called at most once after
 * construction; it nulls every bound field and then the stored reference.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Implements Unbinder, so callers can hold this as an Unbinder and release the bindings without
 * knowing the activity type.
 */
public class InstallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards. unbind uses that null
   * as its "already cleared" signal.
   */
  private InstallOrderDetailActivity target;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content view can be
   * found. Call this only after the content view has been set; otherwise the required lookups find
   * nothing and throw.
   */
  public InstallOrderDetailActivity_ViewBinding(InstallOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the listed ids. The target is stored before
   * any lookup. If one lookup throws, the fields assigned before it keep their views and the later
   * fields stay untouched.
   */
  public InstallOrderDetailActivity_ViewBinding(InstallOrderDetailActivity target, View source) {
    this.target = target;

    // With ButterKnife's required lookup, an absent id or a view of another class raises
    // IllegalStateException. The quoted field name is used only to build that message. If the
    // layout's view class changes, the field type and the class argument here must change with it.
    target.mTvDisplayStatus = Utils.findRequiredViewAsType(source, R.id.tv_displayStatus, "field 'mTvDisplayStatus'", TextView.class);
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancelReason, "field 'mTvCancelReason'", TextView.class);
    target.mLyCancel = Utils.findRequiredViewAsType(source, R.id.ly_cancel, "field 'mLyCancel'", LinearLayout.class);
    target.mLyInstallgoods = Utils.findRequiredViewAsType(source, R.id.ly_installgoods, "field 'mLyInstallgoods'", LinearLayout.class);
    target.mTvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receiveName, "field 'mTvReceiveName'", TextView.class);
    target.mTvBuyerRemark = Utils.findRequiredViewAsType(source, R.id.tv_buyerRemark, "field 'mTvBuyerRemark'", TextView.class);
    target.mLyBuyerRemark = Utils.findRequiredViewAsType(source, R.id.ly_buyerRemark, "field 'mLyBuyerRemark'", LinearLayout.class);
    target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
    target.mLySn = Utils.findRequiredViewAsType(source, R.id.ly_sn, "field 'mLySn'", LinearLayout.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mLyCreateTime = Utils.findRequiredViewAsType(source, R.id.ly_createTime, "field 'mLyCreateTime'", LinearLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'mTvPayTime'", TextView.class);
    target.mLyPayTime = Utils.findRequiredViewAsType(source, R.id.ly_payTime, "field 'mLyPayTime'", LinearLayout.class);
    target.mTvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finishTime, "field 'mTvFinishTime'", TextView.class);
    target.mLyFinishTime = Utils.findRequiredViewAsType(source, R.id.ly_finishTime, "field 'mLyFinishTime'", LinearLayout.class);
    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime, "field 'mTvCancelTime'", TextView.class);
    target.mLyCancelTime = Utils.findRequiredViewAsType(source, R.id.ly_cancelTime, "field 'mLyCancelTime'", LinearLayout.class);
    target.mTvContactdrive = Utils.findRequiredViewAsType(source, R.id.tv_contactdrive, "field 'mTvContactdrive'", TextView.class);
    target.mTvInstallinfo = Utils.findRequiredViewAsType(source, R.id.tv_installinfo, "field 'mTvInstallinfo'", TextView.class);
    target.mLyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'mLyBottom'", LinearLayout.class);
    // Besides TextView and LinearLayout, the lookups also check for ScrollView, RelativeLayout and
    // ImageView. A layout change that swaps one of these for another class fails on this cast when
    // the screen opens, not later.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTvAdressTitle = Utils.findRequiredViewAsType(source, R.id.tv_adresstitle, "field 'mTvAdressTitle'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'mTvAdress'", TextView.class);
    target.mTvQuHuoFang = Utils.findRequiredViewAsType(source, R.id.tv_quhuofang, "field 'mTvQuHuoFang'", TextView.class);
    target.mLyChKuDan = Utils.findRequiredViewAsType(source, R.id.ly_chukudan, "field 'mLyChKuDan'", LinearLayout.class);
    target.mTvFixType = Utils.findRequiredViewAsType(source, R.id.tv_fixtype, "field 'mTvFixType'", TextView.class);
    // This and the other RelativeLayout ids must stay RelativeLayout, or a common parent type, in
    // the layout for the lookup to succeed.
    target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
    target.mTvFixtype1 = Utils.findRequiredViewAsType(source, R.id.tv_fixtype1, "field 'mTvFixtype1'", TextView.class);
    target.mLyPayType = Utils.findRequiredViewAsType(source, R.id.ly_paytype, "field 'mLyPayType'", LinearLayout.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'mTvPayType'", TextView.class);
    target.mLyTradeSn = Utils.findRequiredViewAsType(source, R.id.ly_tradesn, "field 'mLyTradeSn'", LinearLayout.class);
    target.mTvTradeSn = Utils.findRequiredViewAsType(source, R.id.tv_tradesn, "field 'mTvTradeSn'", TextView.class);
    target.mTvMotorcadeName = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeName, "field 'mTvMotorcadeName'", TextView.class);
    target.mLyCheduiname = Utils.findRequiredViewAsType(source, R.id.ly_cheduiname, "field 'mLyCheduiname'", LinearLayout.class);
    target.mTvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tv_shippingMethod, "field 'mTvShippingMethod'", TextView.class);
    target.mLyPeisongfangshi = Utils.findRequiredViewAsType(source, R.id.ly_peisongfangshi, "field 'mLyPeisongfangshi'", LinearLayout.class);
    target.mTvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'mTvLianxiren'", TextView.class);
    target.mLyLianxiren = Utils.findRequiredViewAsType(source, R.id.ly_lianxiren, "field 'mLyLianxiren'", LinearLayout.class);
    target.mTvLianxifangshi = Utils.findRequiredViewAsType(source, R.id.tv_lianxifangshi, "field 'mTvLianxifangshi'", TextView.class);
    target.mLyLianxifangshi = Utils.findRequiredViewAsType(source, R.id.ly_lianxifangshi, "field 'mLyLianxifangshi'", LinearLayout.class);
    target.mTvOrderGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_code, "field 'mTvOrderGoodsCode'", TextView.class);
    target.mTvScanOut = Utils.findRequiredViewAsType(source, R.id.tv_order_scan_out, "field 'mTvScanOut'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_shippings_progress, "field 'mTvProgress'", TextView.class);
    target.mRlScanchuku = Utils.findRequiredViewAsType(source, R.id.rl_scanchuku, "field 'mRlScanchuku'", RelativeLayout.class);
    target.mTvScanchuku = Utils.findRequiredViewAsType(source, R.id.tv_scanchuku, "field 'mTvScanchuku'", TextView.class);
    target.mLyQudao = Utils.findRequiredViewAsType(source, R.id.ly_qudao, "field 'mLyQudao'", LinearLayout.class);
    // The only ImageView in the binding. Every other view here is a text view or a layout
    // container.
    target.mIvChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'mIvChannel'", ImageView.class);
    target.mTvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'mTvChannel'", TextView.class);
    // These last five fields drop the m prefix, but the quoted names still match the real field
    // names, so error messages point at the right field.
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.llActivityName = Utils.findRequiredViewAsType(source, R.id.ll_activity_name, "field 'llActivityName'", LinearLayout.class);
    // This is the last lookup. The assignments in unbind must list the same fields, or a field
    // bound here keeps its view after unbinding.
    target.tvSnCopy = Utils.findRequiredViewAsType(source, R.id.tv_sn_copy, "field 'tvSnCopy'", TextView.class);
  }

  /**
   * Releases the bindings. Call it once when the activity no longer needs its views, for example
   * while it is being destroyed.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first, so the reference can be cleared before the activity's
    // fields are nulled.
    InstallOrderDetailActivity target = this.target;
    // A second call finds the reference already null and throws. Callers must not unbind twice or
    // unbind on a path that may repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound from this point even though the
    // fields are still being nulled.
    this.target = null;

    // After this, any activity code that reads these fields sees null. Work that may run after
    // unbind, such as network callbacks, must check for null or be cancelled first.
    target.mTvDisplayStatus = null;
    target.mTvCancelReason = null;
    target.mLyCancel = null;
    target.mLyInstallgoods = null;
    target.mTvReceiveName = null;
    target.mTvBuyerRemark = null;
    target.mLyBuyerRemark = null;
    target.mTvSn = null;
    target.mLySn = null;
    target.mTvCreateTime = null;
    target.mLyCreateTime = null;
    target.mTvPayTime = null;
    target.mLyPayTime = null;
    target.mTvFinishTime = null;
    target.mLyFinishTime = null;
    target.mTvCancelTime = null;
    target.mLyCancelTime = null;
    target.mTvContactdrive = null;
    target.mTvInstallinfo = null;
    target.mLyBottom = null;
    target.mScrollView = null;
    target.mTvAdressTitle = null;
    target.mTvAdress = null;
    target.mTvQuHuoFang = null;
    target.mLyChKuDan = null;
    target.mTvFixType = null;
    target.mRlLocation = null;
    target.mTvFixtype1 = null;
    target.mLyPayType = null;
    target.mTvPayType = null;
    target.mLyTradeSn = null;
    target.mTvTradeSn = null;
    target.mTvMotorcadeName = null;
    target.mLyCheduiname = null;
    target.mTvShippingMethod = null;
    target.mLyPeisongfangshi = null;
    target.mTvLianxiren = null;
    target.mLyLianxiren = null;
    target.mTvLianxifangshi = null;
    target.mLyLianxifangshi = null;
    target.mTvOrderGoodsCode = null;
    target.mTvScanOut = null;
    target.mTvProgress = null;
    target.mRlScanchuku = null;
    target.mTvScanchuku = null;
    target.mLyQudao = null;
    target.mIvChannel = null;
    target.mTvChannel = null;
    target.tvActivityType = null;
    target.llActivity = null;
    target.tvActivityName = null;
    target.llActivityName = null;
    // Mirrors the last assignment in the constructor. When a view is added to or removed from the
    // binding, change both lists together.
    target.tvSnCopy = null;
  }
}
