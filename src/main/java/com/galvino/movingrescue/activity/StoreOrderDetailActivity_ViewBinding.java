/*
 * Binds the views of a store order detail screen into a StoreOrderDetailActivity, routes clicks on
 * three of them to the activity's onViewClicked, and undoes both in unbind(). The constructor
 * finds each view by id and throws, naming the field, if a view is missing or of the wrong class.
 * For the question row, the life card and the safety-center row it also keeps the plain View in a
 * field of this binder, so unbind() can remove their click listeners after the activity's fields
 * are already null. unbind() may run only once, after a completed construction; a second call
 * throws IllegalStateException.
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

public class StoreOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is the guard against a second unbind().
   */
  private StoreOrderDetailActivity target;

  /**
   * Kept on the binder rather than read back from target.rl_question, because unbind() nulls the
   * activity's fields before it removes the listeners.
   */
  private View rlQuestionView;

  /**
   * Same role as rlQuestionView, for the card_view_life view.
   */
  private View cardViewLifeView;

  /**
   * Same role as rlSafeCenterView, for the rl_safe_center view.
   */
  private View rlSafeCenterView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be inflated into
   * the window, or the first required lookup throws.
   */
  public StoreOrderDetailActivity_ViewBinding(StoreOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it; they keep a reference
   * to the activity until unbind() removes them.
   */
  public StoreOrderDetailActivity_ViewBinding(final StoreOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views; it holds the uncast view, which is needed for
    // setOnClickListener.
    View view;
    // Each lookup assigns a field of the activity directly, so those fields cannot be private; the
    // quoted text appears only in the exception message when the lookup fails.
    target.mLyBottomCancelOrder = Utils.findRequiredViewAsType(source, R.id.ly_bottom_cancel_order, "field 'mLyBottomCancelOrder'", LinearLayout.class);
    target.mLyBottomContactDriver = Utils.findRequiredViewAsType(source, R.id.ly_bottom_contact_driver, "field 'mLyBottomContactDriver'", LinearLayout.class);
    target.mLyBottomNavi = Utils.findRequiredViewAsType(source, R.id.ly_bottom_navi, "field 'mLyBottomNavi'", LinearLayout.class);
    target.mBtnBottomRight = Utils.findRequiredViewAsType(source, R.id.btn_bottom_right, "field 'mBtnBottomRight'", Button.class);
    target.mBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mBottomView'", LinearLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvServiceitem = Utils.findRequiredViewAsType(source, R.id.tv_serviceitem, "field 'mTvServiceitem'", TextView.class);
    target.mTvNameAndCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_name_and_car_license, "field 'mTvNameAndCarLicense'", TextView.class);
    target.mTvServiceManName = Utils.findRequiredViewAsType(source, R.id.tv_service_man_name, "field 'mTvServiceManName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOriginalAmountstring = Utils.findRequiredViewAsType(source, R.id.tv_originalAmountstring, "field 'mTvOriginalAmountstring'", TextView.class);
    target.mTvJiuyuanDidian = Utils.findRequiredViewAsType(source, R.id.tv_jiuyuan_didian, "field 'mTvJiuyuanDidian'", TextView.class);
    target.mIvAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'mIvAudioPlay'", ImageView.class);
    target.mTvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'mTvAudioLength'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
    target.mLyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'mLyContent'", LinearLayout.class);
    target.mTvQiangdanuser = Utils.findRequiredViewAsType(source, R.id.tv_qiangdanuser, "field 'mTvQiangdanuser'", TextView.class);
    target.mLyQiandanuser = Utils.findRequiredViewAsType(source, R.id.ly_qiandanuser, "field 'mLyQiandanuser'", LinearLayout.class);
    target.mTvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'mTvSuccessTime'", TextView.class);
    target.mLySuccessTime = Utils.findRequiredViewAsType(source, R.id.ly_successtme, "field 'mLySuccessTime'", LinearLayout.class);
    target.mTvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'mTvCompleteTime'", TextView.class);
    target.mLyCompleteTime = Utils.findRequiredViewAsType(source, R.id.ly_complete_time, "field 'mLyCompleteTime'", LinearLayout.class);
    target.mLyContentBottom = Utils.findRequiredViewAsType(source, R.id.ly_content_bottom, "field 'mLyContentBottom'", LinearLayout.class);
    target.mFlAudio = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'mFlAudio'", FrameLayout.class);
    target.mTvCancelPersonName = Utils.findRequiredViewAsType(source, R.id.tv_cancel_person_name, "field 'mTvCancelPersonName'", TextView.class);
    target.mTvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'mTvCancelReason'", TextView.class);
    target.mLyCancelInfo = Utils.findRequiredViewAsType(source, R.id.ly_cancel_info, "field 'mLyCancelInfo'", LinearLayout.class);
    target.mLyAudio = Utils.findRequiredViewAsType(source, R.id.ly_audio, "field 'mLyAudio'", LinearLayout.class);
    target.mLyPic = Utils.findRequiredViewAsType(source, R.id.ly_pic, "field 'mLyPic'", LinearLayout.class);
    target.mTvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mTvCancelTime'", TextView.class);
    target.mLyCanceltime = Utils.findRequiredViewAsType(source, R.id.ly_canceltime, "field 'mLyCanceltime'", LinearLayout.class);
    target.mLyBeiZhu = Utils.findRequiredViewAsType(source, R.id.ly_beizhu, "field 'mLyBeiZhu'", LinearLayout.class);
    target.mTvOutCarFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_outCarFeeAmount, "field 'mTvOutCarFeeAmount'", TextView.class);
    target.mTvQiangDanTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_qiangdantimetitle, "field 'mTvQiangDanTimeTitle'", TextView.class);
    target.mLyPay = Utils.findRequiredViewAsType(source, R.id.ly_pay, "field 'mLyPay'", LinearLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mBtnFeiyong = Utils.findRequiredViewAsType(source, R.id.btn_feiyong, "field 'mBtnFeiyong'", Button.class);
    target.imageViewQuestionn = Utils.findRequiredViewAsType(source, R.id.image_question, "field 'imageViewQuestionn'", ImageView.class);
    // Two steps here instead of one: findRequiredView returns the plain View for the listener,
    // then castView checks the type for the field. The message names both the field and the
    // method, so a failure shows both uses of the id.
    view = Utils.findRequiredView(source, R.id.rl_question, "field 'rl_question' and method 'onViewClicked'");
    target.rl_question = Utils.castView(view, R.id.rl_question, "field 'rl_question'", LinearLayout.class);
    rlQuestionView = view;
    // DebouncingOnClickListener is the ButterKnife listener that passes a click to doClick and
    // drops repeated clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same onViewClicked, so that method must tell the views
        // apart by clickedView, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view_life, "field 'cardViewLife' and method 'onViewClicked'");
    target.cardViewLife = Utils.castView(view, R.id.card_view_life, "field 'cardViewLife'", CardView.class);
    cardViewLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Must be a ViewsFlipper or a subclass of it, or the cast check throws.
    target.viewsFlipper = Utils.findRequiredViewAsType(source, R.id.views_flipper, "field 'viewsFlipper'", ViewsFlipper.class);
    // Only bound to a field; no listener is attached here, unlike cardViewLife.
    target.cardViewInsurance = Utils.findRequiredViewAsType(source, R.id.card_view_insurance, "field 'cardViewInsurance'", CardView.class);
    target.imageViewInsuranceNext = Utils.findRequiredViewAsType(source, R.id.image_insurance_next, "field 'imageViewInsuranceNext'", ImageView.class);
    target.imageViewInsurance = Utils.findRequiredViewAsType(source, R.id.image_insurance, "field 'imageViewInsurance'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_safe_center, "field 'rlSafeCenter' and method 'onViewClicked'");
    target.rlSafeCenter = Utils.castView(view, R.id.rl_safe_center, "field 'rlSafeCenter'", RelativeLayout.class);
    rlSafeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy, because the field is cleared before the activity's views are nulled.
    StoreOrderDetailActivity target = this.target;
    // Also throws if unbind() is called on a binder whose constructor never finished, since target
    // is set first in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; a field added there needs a matching
    // line here.
    target.mLyBottomCancelOrder = null;
    target.mLyBottomContactDriver = null;
    target.mLyBottomNavi = null;
    target.mBtnBottomRight = null;
    target.mBottomView = null;
    target.mTvOrderStatus = null;
    target.mTvLocation = null;
    target.mTvServiceitem = null;
    target.mTvNameAndCarLicense = null;
    target.mTvServiceManName = null;
    target.mTvTime = null;
    target.mTvOriginalAmountstring = null;
    target.mTvJiuyuanDidian = null;
    target.mIvAudioPlay = null;
    target.mTvAudioLength = null;
    target.mRecyclerView = null;
    target.mTvBeizhu = null;
    target.mLyContent = null;
    target.mTvQiangdanuser = null;
    target.mLyQiandanuser = null;
    target.mTvSuccessTime = null;
    target.mLySuccessTime = null;
    target.mTvCompleteTime = null;
    target.mLyCompleteTime = null;
    target.mLyContentBottom = null;
    target.mFlAudio = null;
    target.mTvCancelPersonName = null;
    target.mTvCancelReason = null;
    target.mLyCancelInfo = null;
    target.mLyAudio = null;
    target.mLyPic = null;
    target.mTvCancelTime = null;
    target.mLyCanceltime = null;
    target.mLyBeiZhu = null;
    target.mTvOutCarFeeAmount = null;
    target.mTvQiangDanTimeTitle = null;
    target.mLyPay = null;
    target.mTvPayTime = null;
    target.mBtnFeiyong = null;
    target.imageViewQuestionn = null;
    target.rl_question = null;
    target.cardViewLife = null;
    target.viewsFlipper = null;
    target.cardViewInsurance = null;
    target.imageViewInsuranceNext = null;
    target.imageViewInsurance = null;
    target.rlSafeCenter = null;

    // Listeners are removed last, through the binder's own view references, because the activity's
    // fields are already null. After this the three views no longer hold listeners that capture
    // the activity.
    rlQuestionView.setOnClickListener(null);
    rlQuestionView = null;
    cardViewLifeView.setOnClickListener(null);
    cardViewLifeView = null;
    rlSafeCenterView.setOnClickListener(null);
    rlSafeCenterView = null;
  }
}
