/*
 * Binds the views of the car order detail screen into 38 fields of CarOrderDetailActivity. Taps on
 * two of them, the life card and the safe-center row, are routed to its onViewClicked. All binding
 * happens in the constructor, which resolves each id against the source view and throws if a view
 * is missing or of the wrong class. unbind reverses this: it refuses a second call, nulls every
 * bound field on the activity, then detaches the two listeners through views kept in this object.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.ViewsFlipper;

public class CarOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled by unbind and serves as the flag that the bindings are
   * still active.
   */
  private CarOrderDetailActivity target;

  /**
   * This view and viewSafeCenter are the only clickable views. They are kept here so unbind can
   * remove their listeners after the activity's own fields are already null.
   */
  private View viewCardViewLife;

  private View viewSafeCenter;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be in
   * place before this runs.
   */
  public CarOrderDetailActivity_ViewBinding(CarOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist in source with the expected class; otherwise the lookup throws with the
   * quoted field name. A failure part way through leaves earlier fields assigned and no later
   * listener attached, for example when ly_pay is missing the two click listeners are never set.
   */
  public CarOrderDetailActivity_ViewBinding(final CarOrderDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the two views that need both a typed field and a listener.
    View view;
    // These lookups only assign fields. No listener is attached to any of these views by this
    // class.
    target.mLlBottomCancelOrder = Utils.findRequiredViewAsType(source, R.id.ly_bottom_cancel_order, "field 'mLlBottomCancelOrder'", LinearLayout.class);
    target.mLlBottomContactDriver = Utils.findRequiredViewAsType(source, R.id.ly_bottom_contact_driver, "field 'mLlBottomContactDriver'", LinearLayout.class);
    target.mLlBottomNavi = Utils.findRequiredViewAsType(source, R.id.ly_bottom_navi, "field 'mLlBottomNavi'", LinearLayout.class);
    target.mBtnBottomRight = Utils.findRequiredViewAsType(source, R.id.btn_bottom_right, "field 'mBtnBottomRight'", Button.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvCancelPersonName = Utils.findRequiredViewAsType(source, R.id.tv_cancel_person_name, "field 'mTvCancelPersonName'", TextView.class);
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mTvCancelReason'", TextView.class);
    target.mLlCancelInfo = Utils.findRequiredViewAsType(source, R.id.ly_cancel_info, "field 'mLlCancelInfo'", LinearLayout.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvServiceitem = Utils.findRequiredViewAsType(source, R.id.tv_serviceitem, "field 'mTvServiceitem'", TextView.class);
    target.mTvNameAndCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_name_and_car_license, "field 'mTvNameAndCarLicense'", TextView.class);
    target.mTvOriginalAmountstring = Utils.findRequiredViewAsType(source, R.id.tv_originalAmountstring, "field 'mTvOriginalAmountstring'", TextView.class);
    target.mTvRescueLocation = Utils.findRequiredViewAsType(source, R.id.tv_rescue_location, "field 'mTvRescueLocation'", TextView.class);
    target.mIvAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'mIvAudioPlay'", ImageView.class);
    target.mTvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'mTvAudioLength'", TextView.class);
    // The type check means this id must resolve to a RecyclerView, or a subclass of it, in the
    // layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mTvScrambleOrderSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_scramble_order_success_time, "field 'mTvScrambleOrderSuccessTime'", TextView.class);
    target.mTvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_time, "field 'mTvOrderCancelTime'", TextView.class);
    target.mLlCancelTimeInfo = Utils.findRequiredViewAsType(source, R.id.ll_cancel_time_info, "field 'mLlCancelTimeInfo'", LinearLayout.class);
    target.mFlAudio = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'mFlAudio'", FrameLayout.class);
    target.mLyComplete = Utils.findRequiredViewAsType(source, R.id.ly_complete, "field 'mLyComplete'", LinearLayout.class);
    target.mTvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'mTvCompleteTime'", TextView.class);
    target.mLyVoice = Utils.findRequiredViewAsType(source, R.id.ly_voice, "field 'mLyVoice'", LinearLayout.class);
    target.mLyBeiZhu = Utils.findRequiredViewAsType(source, R.id.ly_beizhu, "field 'mLyBeiZhu'", LinearLayout.class);
    target.mLyPic = Utils.findRequiredViewAsType(source, R.id.ly_pic, "field 'mLyPic'", LinearLayout.class);
    target.mTvOutCarFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_outCarFeeAmount, "field 'mTvOutCarFeeAmount'", TextView.class);
    target.mLyPay = Utils.findRequiredViewAsType(source, R.id.ly_pay, "field 'mLyPay'", LinearLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mBtnFeiyong = Utils.findRequiredViewAsType(source, R.id.btn_feiyong, "field 'mBtnFeiyong'", Button.class);
    // Lookup and type check are split so the same untyped View can receive the listener and be
    // stored for unbind, while the typed cast goes into the activity field.
    view = Utils.findRequiredView(source, R.id.card_view_life, "field 'cardViewLife' and method 'onViewClicked'");
    target.cardViewLife = Utils.castView(view, R.id.card_view_life, "field 'cardViewLife'", CardView.class);
    viewCardViewLife = view;
    // Debounced: a repeat tap before the first is handled is dropped. The card shares
    // onViewClicked with rl_safe_center, so that handler must branch on the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Must resolve to the app's ViewsFlipper class or a subclass, or binding throws here.
    target.viewsFlipper = Utils.findRequiredViewAsType(source, R.id.views_flipper, "field 'viewsFlipper'", ViewsFlipper.class);
    target.cardViewInsurance = Utils.findRequiredViewAsType(source, R.id.card_view_insurance, "field 'cardViewInsurance'", CardView.class);
    target.imageViewInsuranceNext = Utils.findRequiredViewAsType(source, R.id.image_insurance_next, "field 'imageViewInsuranceNext'", ImageView.class);
    target.imageViewInsurance = Utils.findRequiredViewAsType(source, R.id.image_insurance, "field 'imageViewInsurance'", ImageView.class);
    // Second and last clickable view, bound the same way as card_view_life.
    view = Utils.findRequiredView(source, R.id.rl_safe_center, "field 'rlSafeCenter' and method 'onViewClicked'");
    target.rlSafeCenter = Utils.castView(view, R.id.rl_safe_center, "field 'rlSafeCenter'", RelativeLayout.class);
    viewSafeCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CarOrderDetailActivity target = this.target;
    // Calling unbind twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before any field is touched; the local copy is used for the
    // rest of the method.
    this.target = null;

    // Nulls all 38 fields, one for each lookup in the constructor, so the activity keeps no
    // reference to the bound views.
    target.mLlBottomCancelOrder = null;
    target.mLlBottomContactDriver = null;
    target.mLlBottomNavi = null;
    target.mBtnBottomRight = null;
    target.mBottomView = null;
    target.mTvOrderStatus = null;
    target.mTvCancelPersonName = null;
    target.mTvCancelReason = null;
    target.mLlCancelInfo = null;
    target.mIvLocation = null;
    target.mTvLocation = null;
    target.mTvServiceitem = null;
    target.mTvNameAndCarLicense = null;
    target.mTvOriginalAmountstring = null;
    target.mTvRescueLocation = null;
    target.mIvAudioPlay = null;
    target.mTvAudioLength = null;
    target.mRecyclerView = null;
    target.mTvNote = null;
    target.mTvScrambleOrderSuccessTime = null;
    target.mTvOrderCancelTime = null;
    target.mLlCancelTimeInfo = null;
    target.mFlAudio = null;
    target.mLyComplete = null;
    target.mTvCompleteTime = null;
    target.mLyVoice = null;
    target.mLyBeiZhu = null;
    target.mLyPic = null;
    target.mTvOutCarFeeAmount = null;
    target.mLyPay = null;
    target.mTvPayTime = null;
    target.mBtnFeiyong = null;
    target.cardViewLife = null;
    target.viewsFlipper = null;
    target.cardViewInsurance = null;
    target.imageViewInsuranceNext = null;
    target.imageViewInsurance = null;
    target.rlSafeCenter = null;

    // Listeners are detached last. They capture the activity, so leaving them on the views would
    // keep it reachable.
    viewCardViewLife.setOnClickListener(null);
    viewCardViewLife = null;
    viewSafeCenter.setOnClickListener(null);
    viewSafeCenter = null;
  }
}
