/*
 * Connects YueTiXianProgressActivity's @BindView fields to views in its layout through
 * ButterKnife. The constructor looks up each id under a root view and assigns the result directly
 * to the matching activity field. unbind clears every field and the stored target, so it may run
 * only once per binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class YueTiXianProgressActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the binding as cleared.
   */
  private YueTiXianProgressActivity target;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's content.
   */
  public YueTiXianProgressActivity_ViewBinding(YueTiXianProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing under source, naming the field from the
   * description string; the typed variant also checks the view is a TextView.
   */
  public YueTiXianProgressActivity_ViewBinding(YueTiXianProgressActivity target, View source) {
    this.target = target;

    target.mTvWithdrawalType = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalType, "field 'mTvWithdrawalType'", TextView.class);
    target.mTvWithdrawalId = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalId, "field 'mTvWithdrawalId'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mTvAuditRemarkAndauditTime = Utils.findRequiredViewAsType(source, R.id.tv_auditRemarkAndauditTime, "field 'mTvAuditRemarkAndauditTime'", TextView.class);
    target.mTvRemarkandconfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_remarkandconfirmTime, "field 'mTvRemarkandconfirmTime'", TextView.class);
    target.mTvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'mTvDownload'", TextView.class);
    target.mTvCurMoney = Utils.findRequiredViewAsType(source, R.id.tv_curMoney, "field 'mTvCurMoney'", TextView.class);
    target.mTvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_serviceCharge, "field 'mTvServiceCharge'", TextView.class);
    target.mTvActuallyWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tv_actuallyWithdrawalMoney, "field 'mTvActuallyWithdrawalMoney'", TextView.class);
    // Dots and connector lines are bound as plain View because only their backgrounds are changed.
    target.mView1 = Utils.findRequiredView(source, R.id.view_1, "field 'mView1'");
    target.mView1Line = Utils.findRequiredView(source, R.id.view_1_line, "field 'mView1Line'");
    target.mView2 = Utils.findRequiredView(source, R.id.view_2, "field 'mView2'");
    target.mView2Line = Utils.findRequiredView(source, R.id.view_2_line, "field 'mView2Line'");
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    target.mView3Line = Utils.findRequiredView(source, R.id.view_3_line, "field 'mView3Line'");
    target.mView3 = Utils.findRequiredView(source, R.id.view_3, "field 'mView3'");
    // Ids and fields pair as written: tv_time binds to mTv3 and tv_infos to mTvDakuaiTime.
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTv3'", TextView.class);
    target.mTvDakuaiTime = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'mTvDakuaiTime'", TextView.class);
    target.mView4 = Utils.findRequiredView(source, R.id.view_4, "field 'mView4'");
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
  }

  @Override
  public void unbind() {
    YueTiXianProgressActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; any later use of
    // these fields hits null.
    target.mTvWithdrawalType = null;
    target.mTvWithdrawalId = null;
    target.mTvCreateTime = null;
    target.mTvAuditRemarkAndauditTime = null;
    target.mTvRemarkandconfirmTime = null;
    target.mTvDownload = null;
    target.mTvCurMoney = null;
    target.mTvServiceCharge = null;
    target.mTvActuallyWithdrawalMoney = null;
    target.mView1 = null;
    target.mView1Line = null;
    target.mView2 = null;
    target.mView2Line = null;
    target.mTv2 = null;
    target.mView3Line = null;
    target.mView3 = null;
    target.mTv3 = null;
    target.mTvDakuaiTime = null;
    target.mView4 = null;
    target.mTv4 = null;
  }
}
