/*
 * Connects OutStorageDetailActivity's view fields to the views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity's decor view as the
 * root and delegates to the two-argument form, which does the lookups. Each lookup must find a
 * view of the stated type, otherwise binding fails with an error that names the field. unbind
 * nulls every field and can run only once per binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class OutStorageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the binding as cleared.
   */
  private OutStorageDetailActivity target;

  public OutStorageDetailActivity_ViewBinding(OutStorageDetailActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OutStorageDetailActivity_ViewBinding(OutStorageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the quoted field name is used in that error message.
    target.mIvOrderQrcode = Utils.findRequiredViewAsType(source, R.id.iv_order_qrcode, "field 'mIvOrderQrcode'", ImageView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTextView'", TextView.class);
    target.mPhoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mPhoneLinearLayout'", LinearLayout.class);
    target.mRefreshButton = Utils.findRequiredViewAsType(source, R.id.bt_request_code, "field 'mRefreshButton'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_request_code, "field 'mProgressBar'", ProgressBar.class);
    target.mOutStorageDetailTime = Utils.findRequiredViewAsType(source, R.id.out_storage_detail_time, "field 'mOutStorageDetailTime'", TextView.class);
    target.mOutStorageDetailSerialNumber = Utils.findRequiredViewAsType(source, R.id.out_storage_detail_serial_number, "field 'mOutStorageDetailSerialNumber'", TextView.class);
    target.mOutStorageDetailOperator = Utils.findRequiredViewAsType(source, R.id.out_storage_detail_operator, "field 'mOutStorageDetailOperator'", TextView.class);
    target.mLlOutStorageDetailTyrelist = Utils.findRequiredViewAsType(source, R.id.ll_out_storage_detail_tyrelist, "field 'mLlOutStorageDetailTyrelist'", LinearLayout.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.out_storage_detail_buyer, "field 'mDriverName'", TextView.class);
    target.mDriverPhone = Utils.findRequiredViewAsType(source, R.id.out_storage_detail_contact, "field 'mDriverPhone'", TextView.class);
    target.mDriverlicense = Utils.findRequiredViewAsType(source, R.id.out_storage_detail_carlicense, "field 'mDriverlicense'", TextView.class);
    target.mMyListView = Utils.findRequiredViewAsType(source, R.id.mlv_tyrelist, "field 'mMyListView'", MyListView.class);
    target.mTvMotorcadeMoney = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeMoney, "field 'mTvMotorcadeMoney'", TextView.class);
    target.mTvWritemoney = Utils.findRequiredViewAsType(source, R.id.tv_writemoney, "field 'mTvWritemoney'", TextView.class);
    target.mTvMotorcadeName = Utils.findRequiredViewAsType(source, R.id.tv_motorcadeName, "field 'mTvMotorcadeName'", TextView.class);
    target.mTvAddshoukuanjilu = Utils.findRequiredViewAsType(source, R.id.tv_addshoukuanjilu, "field 'mTvAddshoukuanjilu'", TextView.class);
    target.mLyShoukuan = Utils.findRequiredViewAsType(source, R.id.ly_shoukuan, "field 'mLyShoukuan'", LinearLayout.class);
    target.mRlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'mRlMoney'", RelativeLayout.class);
    target.mLyCodeRoot = Utils.findRequiredViewAsType(source, R.id.ll_code_root, "field 'mLyCodeRoot'", LinearLayout.class);
    target.mLyShopPeople = Utils.findRequiredViewAsType(source, R.id.ll_shop_people, "field 'mLyShopPeople'", LinearLayout.class);
    target.mTvAReturnGoodsFlag = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_flag, "field 'mTvAReturnGoodsFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    OutStorageDetailActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them will hit a null.
    target.mIvOrderQrcode = null;
    target.mPhoneTextView = null;
    target.mPhoneLinearLayout = null;
    target.mRefreshButton = null;
    target.mProgressBar = null;
    target.mOutStorageDetailTime = null;
    target.mOutStorageDetailSerialNumber = null;
    target.mOutStorageDetailOperator = null;
    target.mLlOutStorageDetailTyrelist = null;
    target.mDriverName = null;
    target.mDriverPhone = null;
    target.mDriverlicense = null;
    target.mMyListView = null;
    target.mTvMotorcadeMoney = null;
    target.mTvWritemoney = null;
    target.mTvMotorcadeName = null;
    target.mTvAddshoukuanjilu = null;
    target.mLyShoukuan = null;
    target.mRlMoney = null;
    target.mLyCodeRoot = null;
    target.mLyShopPeople = null;
    target.mTvAReturnGoodsFlag = null;
  }
}
