/*
 * Connects ReturnShowTickAdressFragment's annotated view fields to the views of an inflated layout
 * for ButterKnife. The constructor fills all seven fields from the source view, and unbind clears
 * them. ButterKnife.bind(this, view) creates it in the fragment's onCreateDialog, and unbind may
 * succeed only once per instance.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ReturnShowTickAdressFragment_ViewBinding implements Unbinder {
  private ReturnShowTickAdressFragment target;

  @UiThread
  public ReturnShowTickAdressFragment_ViewBinding(ReturnShowTickAdressFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when its id is missing from the layout or
    // the view has another type, so the layout and the field types must stay in step.
    target.mTvComfirm = Utils.findRequiredViewAsType(source, R.id.tv_comfirm, "field 'mTvComfirm'", TextView.class);
    target.mTickTitleTextView = Utils.findRequiredViewAsType(source, R.id.ll_tick_title, "field 'mTickTitleTextView'", TextView.class);
    target.mTickListLayout = Utils.findRequiredViewAsType(source, R.id.ll_tick_list, "field 'mTickListLayout'", LinearLayout.class);
    target.mGoodsitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_des_title, "field 'mGoodsitleLinearLayout'", LinearLayout.class);
    target.mGoodsDesListLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_des_list, "field 'mGoodsDesListLayout'", LinearLayout.class);
    target.mReceivePerTextView = Utils.findRequiredViewAsType(source, R.id.tv_receive_per, "field 'mReceivePerTextView'", TextView.class);
    target.mReceiveAddrTextView = Utils.findRequiredViewAsType(source, R.id.tv_receive_addr, "field 'mReceiveAddrTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnShowTickAdressFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvComfirm = null;
    target.mTickTitleTextView = null;
    target.mTickListLayout = null;
    target.mGoodsitleLinearLayout = null;
    target.mGoodsDesListLayout = null;
    target.mReceivePerTextView = null;
    target.mReceiveAddrTextView = null;
  }
}
