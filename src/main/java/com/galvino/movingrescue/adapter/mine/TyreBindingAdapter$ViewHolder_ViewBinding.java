/*
 * Binds the views of one tyre-row layout to the fields of a TyreBindingAdapter.ViewHolder and
 * releases them again. The constructor finds each view by resource id in the inflated row and
 * stores it, cast to the expected widget type, in the matching holder field. unbind later clears
 * the stored holder and then nulls every one of those fields. The two steps must run in that
 * order, and unbind may run only once per binding.
 */
package com.galvino.movingrescue.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Implements Butter Knife's Unbinder, so callers receive this object as the handle for releasing
 * the views bound into the holder.
 */
public class TyreBindingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it stays set from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private TyreBindingAdapter.ViewHolder target;

  /**
   * source must be the inflated row that contains every id looked up below; the holder's fields
   * are usable only after this constructor returns.
   */
  public TyreBindingAdapter$ViewHolder_ViewBinding(TyreBindingAdapter.ViewHolder target,
      View source) {
    // Keeps the holder so that unbind can reach the same fields later.
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the result to the given class;
    // the quoted field name is used only to describe the failure when the view cannot be found.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.tvPFirst = Utils.findRequiredViewAsType(source, R.id.tv_p_first, "field 'tvPFirst'", TextView.class);
    target.tvTFirst = Utils.findRequiredViewAsType(source, R.id.tv_t_first, "field 'tvTFirst'", TextView.class);
    target.llLeftBb = Utils.findRequiredViewAsType(source, R.id.ll_left_bb, "field 'llLeftBb'", LinearLayout.class);
    target.rlLeftAb = Utils.findRequiredViewAsType(source, R.id.rl_left_ab, "field 'rlLeftAb'", RelativeLayout.class);
    target.tvPSecond = Utils.findRequiredViewAsType(source, R.id.tv_p_second, "field 'tvPSecond'", TextView.class);
    target.tvTSecond = Utils.findRequiredViewAsType(source, R.id.tv_t_second, "field 'tvTSecond'", TextView.class);
    target.llLeftAa = Utils.findRequiredViewAsType(source, R.id.ll_left_aa, "field 'llLeftAa'", LinearLayout.class);
    target.rlLeftAa = Utils.findRequiredViewAsType(source, R.id.rl_left_aa, "field 'rlLeftAa'", RelativeLayout.class);
    target.tvPThird = Utils.findRequiredViewAsType(source, R.id.tv_p_third, "field 'tvPThird'", TextView.class);
    target.tvTThird = Utils.findRequiredViewAsType(source, R.id.tv_t_third, "field 'tvTThird'", TextView.class);
    target.llRightAa = Utils.findRequiredViewAsType(source, R.id.ll_right_aa, "field 'llRightAa'", LinearLayout.class);
    target.rlRightAa = Utils.findRequiredViewAsType(source, R.id.rl_right_aa, "field 'rlRightAa'", RelativeLayout.class);
    target.tvPFourth = Utils.findRequiredViewAsType(source, R.id.tv_p_fourth, "field 'tvPFourth'", TextView.class);
    target.tvTFourth = Utils.findRequiredViewAsType(source, R.id.tv_t_fourth, "field 'tvTFourth'", TextView.class);
    target.llRightBb = Utils.findRequiredViewAsType(source, R.id.ll_right_bb, "field 'llRightBb'", LinearLayout.class);
    target.rlRightAb = Utils.findRequiredViewAsType(source, R.id.rl_right_ab, "field 'rlRightAb'", RelativeLayout.class);
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
    target.tvStLeftP = Utils.findRequiredViewAsType(source, R.id.tv_st_left_p, "field 'tvStLeftP'", TextView.class);
    target.tvStLeftT = Utils.findRequiredViewAsType(source, R.id.tv_st_left_t, "field 'tvStLeftT'", TextView.class);
    target.llSpareTireFirst = Utils.findRequiredViewAsType(source, R.id.ll_spare_tire_first, "field 'llSpareTireFirst'", LinearLayout.class);
    target.rlLeftSpareTire = Utils.findRequiredViewAsType(source, R.id.rl_left_spare_tire, "field 'rlLeftSpareTire'", RelativeLayout.class);
    target.tvStRightP = Utils.findRequiredViewAsType(source, R.id.tv_st_right_p, "field 'tvStRightP'", TextView.class);
    target.tvStRightT = Utils.findRequiredViewAsType(source, R.id.tv_st_right_t, "field 'tvStRightT'", TextView.class);
    target.llSpareTireSecond = Utils.findRequiredViewAsType(source, R.id.ll_spare_tire_second, "field 'llSpareTireSecond'", LinearLayout.class);
    target.rlRightSpareTire = Utils.findRequiredViewAsType(source, R.id.rl_right_spare_tire, "field 'rlRightSpareTire'", RelativeLayout.class);
    // The spare-tyre container is bound like the wheel views; the adapter hides or shows it
    // depending on the row.
    target.rlSpareTire = Utils.findRequiredViewAsType(source, R.id.rl_spare_tire, "field 'rlSpareTire'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TyreBindingAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above already applies to any later
    // call.
    this.target = null;

    // Nulling the fields lets the row's views be garbage-collected even while the holder object
    // itself is still referenced.
    target.imageTop = null;
    target.rlImage = null;
    target.tvPFirst = null;
    target.tvTFirst = null;
    target.llLeftBb = null;
    target.rlLeftAb = null;
    target.tvPSecond = null;
    target.tvTSecond = null;
    target.llLeftAa = null;
    target.rlLeftAa = null;
    target.tvPThird = null;
    target.tvTThird = null;
    target.llRightAa = null;
    target.rlRightAa = null;
    target.tvPFourth = null;
    target.tvTFourth = null;
    target.llRightBb = null;
    target.rlRightAb = null;
    target.rlOne = null;
    target.tvStLeftP = null;
    target.tvStLeftT = null;
    target.llSpareTireFirst = null;
    target.rlLeftSpareTire = null;
    target.tvStRightP = null;
    target.tvStRightT = null;
    target.llSpareTireSecond = null;
    target.rlRightSpareTire = null;
    target.rlSpareTire = null;
  }
}
