/*
 * Connects an OrderListViewHolder to the views inside an inflated order-list item, and later
 * disconnects them. The constructor looks up each layout id under the given source view and stores
 * the typed view in the matching holder field. unbind then nulls those same fields and drops the
 * holder reference. The two methods must stay symmetric: a field assigned in the constructor needs
 * a matching null assignment in unbind, and each binding can be unbound only once.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and cleared by unbind, and
   * that null state is how a second unbind call is detected.
   */
  private OrderListViewHolder target;

  /**
   * source is the root of the inflated item layout. Every lookup searches beneath it, so it must
   * already contain every id listed below.
   */
  public OrderListViewHolder_ViewBinding(OrderListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class,
    // using the quoted field description in its message. A layout change that drops or retypes a
    // view therefore fails here instead of leaving a null field.
    target.mTvMovingStatus = Utils.findRequiredViewAsType(source, R.id.tv_movingStatus, "field 'mTvMovingStatus'", TextView.class);
    target.mTvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mTvAddr'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvServiceList = Utils.findRequiredViewAsType(source, R.id.tv_serviceList, "field 'mTvServiceList'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvUserLicenseplate = Utils.findRequiredViewAsType(source, R.id.tv_userLicenseplate, "field 'mTvUserLicenseplate'", TextView.class);
    target.mTvCreatedate = Utils.findRequiredViewAsType(source, R.id.tv_createdate, "field 'mTvCreatedate'", TextView.class);
    target.mTvReceiveusername = Utils.findRequiredViewAsType(source, R.id.tv_receiveusername, "field 'mTvReceiveusername'", TextView.class);
    target.mTvOriginalAmountstring = Utils.findRequiredViewAsType(source, R.id.tv_originalAmountstring, "field 'mTvOriginalAmountstring'", TextView.class);
    target.mTvUserCancel = Utils.findRequiredViewAsType(source, R.id.tv_user_cancel, "field 'mTvUserCancel'", TextView.class);
    target.mTvUserDaohang = Utils.findRequiredViewAsType(source, R.id.tv_user_daohang, "field 'mTvUserDaohang'", TextView.class);
    target.mTvUserContactdriving = Utils.findRequiredViewAsType(source, R.id.tv_user_contactdriving, "field 'mTvUserContactdriving'", TextView.class);
    target.mTvUserContactservice = Utils.findRequiredViewAsType(source, R.id.tv_user_contactservice, "field 'mTvUserContactservice'", TextView.class);
    target.mTvUserConfirmsuccess = Utils.findRequiredViewAsType(source, R.id.tv_user_confirmsuccess, "field 'mTvUserConfirmsuccess'", TextView.class);
    target.mTvUserConfirmreceive = Utils.findRequiredViewAsType(source, R.id.tv_user_confirmreceive, "field 'mTvUserConfirmreceive'", TextView.class);
    target.mLyService = Utils.findRequiredViewAsType(source, R.id.ly_service, "field 'mLyService'", LinearLayout.class);
    target.mTvStoreCancel = Utils.findRequiredViewAsType(source, R.id.tv_store_cancel, "field 'mTvStoreCancel'", TextView.class);
    target.mTvStoreDaohang = Utils.findRequiredViewAsType(source, R.id.tv_store_daohang, "field 'mTvStoreDaohang'", TextView.class);
    target.mTvStoreContactdriving = Utils.findRequiredViewAsType(source, R.id.tv_store_contactdriving, "field 'mTvStoreContactdriving'", TextView.class);
    target.mTvStoreConfirmsuccess = Utils.findRequiredViewAsType(source, R.id.tv_store_confirmsuccess, "field 'mTvStoreConfirmsuccess'", TextView.class);
    target.mTvStoreFenpeicar = Utils.findRequiredViewAsType(source, R.id.tv_store_fenpeicar, "field 'mTvStoreFenpeicar'", TextView.class);
    target.mTvStoreContactservicecar = Utils.findRequiredViewAsType(source, R.id.tv_store_contactservicecar, "field 'mTvStoreContactservicecar'", TextView.class);
    target.mLyStore = Utils.findRequiredViewAsType(source, R.id.ly_store, "field 'mLyStore'", LinearLayout.class);
    target.mTvStoreContactservice = Utils.findRequiredViewAsType(source, R.id.tv_store_contactservice, "field 'mTvStoreContactservice'", TextView.class);
    target.mTvStoreReceive = Utils.findRequiredViewAsType(source, R.id.tv_store_receive, "field 'mTvStoreReceive'", TextView.class);
    target.mLyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'mLyItem'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Container views are requested as LinearLayout or RelativeLayout. The class given here must
    // match the view actually in the layout, or the typed lookup fails.
    target.mLyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'mLyTime'", RelativeLayout.class);
    target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    target.mIvYiDongService = Utils.findRequiredViewAsType(source, R.id.iv_yidongservice, "field 'mIvYiDongService'", ImageView.class);
    target.mTvOutCarFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_outCarFeeAmount, "field 'mTvOutCarFeeAmount'", TextView.class);
    target.mTvUserUpdateservice = Utils.findRequiredViewAsType(source, R.id.tv_user_updateservice, "field 'mTvUserUpdateservice'", TextView.class);
    target.mTvStoreUpdateService = Utils.findRequiredViewAsType(source, R.id.tv_store_updateservice, "field 'mTvStoreUpdateService'", TextView.class);
    target.mTvOrdesn = Utils.findRequiredViewAsType(source, R.id.tv_ordesn, "field 'mTvOrdesn'", TextView.class);
  }

  /**
   * Releases the view references so the holder no longer keeps the item's views reachable through
   * these fields.
   */
  @Override
  public void unbind() {
    OrderListViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so any later unbind call hits the check
    // above.
    this.target = null;

    // Nulls the fields in the order they were assigned. After this, holder code that touches these
    // views would throw a NullPointerException.
    target.mTvMovingStatus = null;
    target.mTvAddr = null;
    target.mTvDistance = null;
    target.mTvServiceList = null;
    target.mTvUsername = null;
    target.mTvUserLicenseplate = null;
    target.mTvCreatedate = null;
    target.mTvReceiveusername = null;
    target.mTvOriginalAmountstring = null;
    target.mTvUserCancel = null;
    target.mTvUserDaohang = null;
    target.mTvUserContactdriving = null;
    target.mTvUserContactservice = null;
    target.mTvUserConfirmsuccess = null;
    target.mTvUserConfirmreceive = null;
    target.mLyService = null;
    target.mTvStoreCancel = null;
    target.mTvStoreDaohang = null;
    target.mTvStoreContactdriving = null;
    target.mTvStoreConfirmsuccess = null;
    target.mTvStoreFenpeicar = null;
    target.mTvStoreContactservicecar = null;
    target.mLyStore = null;
    target.mTvStoreContactservice = null;
    target.mTvStoreReceive = null;
    target.mLyItem = null;
    target.mTvTitle = null;
    target.mLyTime = null;
    target.mRlAddress = null;
    target.mIvYiDongService = null;
    target.mTvOutCarFeeAmount = null;
    target.mTvUserUpdateservice = null;
    target.mTvStoreUpdateService = null;
    target.mTvOrdesn = null;
  }
}
