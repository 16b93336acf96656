/*
 * Butter Knife binding for the order detail screen. The constructor finds each required view by
 * id, casts it into the matching activity field, and gives the question row and question icon
 * debounced click listeners that both call onViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ScrambleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private ScrambleOrderDetailActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View llQuestionView;
  private View imageQuestionView;

  public ScrambleOrderDetailActivity_ViewBinding(ScrambleOrderDetailActivity target) {
    // The window's decor view serves as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ScrambleOrderDetailActivity_ViewBinding(ScrambleOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // description text names the field in that error.
    target.mBtnTakeOrder = Utils.findRequiredViewAsType(source, R.id.btn_take_order, "field 'mBtnTakeOrder'", Button.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvServiceitem = Utils.findRequiredViewAsType(source, R.id.tv_serviceitem, "field 'mTvServiceitem'", TextView.class);
    target.mTvNameAndCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_name_and_car_license, "field 'mTvNameAndCarLicense'", TextView.class);
    target.mTvOriginalAmountstring = Utils.findRequiredViewAsType(source, R.id.tv_originalAmountstring, "field 'mTvOriginalAmountstring'", TextView.class);
    target.mIvAudioPlay = Utils.findRequiredViewAsType(source, R.id.iv_audio_play, "field 'mIvAudioPlay'", ImageView.class);
    target.mTvAudioLength = Utils.findRequiredViewAsType(source, R.id.tv_audio_length, "field 'mTvAudioLength'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'", TextView.class);
    target.mFlAudio = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'mFlAudio'", FrameLayout.class);
    target.mLyImgs = Utils.findRequiredViewAsType(source, R.id.ly_imgs, "field 'mLyImgs'", LinearLayout.class);
    target.mLyYuying = Utils.findRequiredViewAsType(source, R.id.ly_yuying, "field 'mLyYuying'", LinearLayout.class);
    target.mLyBeizhu = Utils.findRequiredViewAsType(source, R.id.ly_beizhu, "field 'mLyBeizhu'", LinearLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mTvOutCarFeeAmount = Utils.findRequiredViewAsType(source, R.id.tv_outCarFeeAmount, "field 'mTvOutCarFeeAmount'", TextView.class);
    // The view is looked up once, then cast into the field and given the listener; its description
    // names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'onViewClicked'");
    target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    llQuestionView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so onViewClicked is not fired
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_question, "field 'imageViewQuestion' and method 'onViewClicked'");
    target.imageViewQuestion = Utils.castView(view, R.id.image_question, "field 'imageViewQuestion'", ImageView.class);
    imageQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ScrambleOrderDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call hits the check above.
    this.target = null;

    target.mBtnTakeOrder = null;
    target.mIvLocation = null;
    target.mTvLocation = null;
    target.mTvServiceitem = null;
    target.mTvNameAndCarLicense = null;
    target.mTvOriginalAmountstring = null;
    target.mIvAudioPlay = null;
    target.mTvAudioLength = null;
    target.mRecyclerView = null;
    target.mTvNote = null;
    target.mFlAudio = null;
    target.mLyImgs = null;
    target.mLyYuying = null;
    target.mLyBeizhu = null;
    target.mRlContent = null;
    target.mTvOutCarFeeAmount = null;
    target.llQuestion = null;
    target.imageViewQuestion = null;

    // Removing the listeners stops them from holding a reference to the destroyed activity.
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    imageQuestionView.setOnClickListener(null);
    imageQuestionView = null;
  }
}
