/*
 * Binds the views of a CenterOrderListViewHolder row into its fields by resource id, and clears
 * them again. The constructor looks up eleven views under the source view and casts each one to
 * its field's type. unbind drops the holder reference first and then nulls the same eleven fields,
 * so each binding can be cleared only once.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class CenterOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null marks the
   * binding as cleared.
   */
  private CenterOrderListViewHolder target;

  public CenterOrderListViewHolder_ViewBinding(CenterOrderListViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of another type, makes ButterKnife throw
    // with the quoted field name in the message, so the layout must contain all eleven ids.
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'mTvItem'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_car_license, "field 'mTvCarLicense'", TextView.class);
    target.mTvOriginalAmountstring = Utils.findRequiredViewAsType(source, R.id.tv_originalAmountstring, "field 'mTvOriginalAmountstring'", TextView.class);
    target.mLyGoqiangdan = Utils.findRequiredViewAsType(source, R.id.ly_goqiangdan, "field 'mLyGoqiangdan'", LinearLayout.class);
    // The view is cast to FancyButton, so btn_take_order in the layout must be that widget type
    // and not a plain Button.
    target.mBtnTakeOrder = Utils.findRequiredViewAsType(source, R.id.btn_take_order, "field 'mBtnTakeOrder'", FancyButton.class);
    target.llQuestion = Utils.findRequiredViewAsType(source, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    target.imageQuestion = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'imageQuestion'", ImageView.class);
    target.mTvOutCarFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_outCarFeeAmount, "field 'mTvOutCarFeeAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterOrderListViewHolder target = this.target;
    // A second call finds target already null and throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPosition = null;
    target.mTvDistance = null;
    target.mTvItem = null;
    target.mTvUsername = null;
    target.mTvCarLicense = null;
    target.mTvOriginalAmountstring = null;
    target.mLyGoqiangdan = null;
    target.mBtnTakeOrder = null;
    target.llQuestion = null;
    target.imageQuestion = null;
    target.mTvOutCarFeeAmount = null;
  }
}
