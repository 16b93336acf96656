/*
 * Copies thirteen views from an inflated layout into the matching fields of a PingJiaStatusVolder
 * and clears those fields again on unbind. The constructor looks up each id under the given source
 * view and casts it to the field's type, and ButterKnife's required lookup throws if a view is
 * missing. unbind() can run once per binding: it drops the stored target first, so a second call
 * sees null and throws instead of touching the holder again.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class PingJiaStatusVolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set back to null by unbind(), which is how a repeated unbind
   * is detected.
   */
  private PingJiaStatusVolder target;

  /**
   * Every lookup is relative to source, so the ids must exist inside that view's hierarchy and not
   * elsewhere in the window.
   */
  public PingJiaStatusVolder_ViewBinding(PingJiaStatusVolder target, View source) {
    this.target = target;

    target.mIvUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'mIvUserhead'", CircleImageView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'mRatingbar'", RatingBar.class);
    target.gvEvaluateMedia = Utils.findRequiredViewAsType(source, R.id.gv_evaluate_media, "field 'gvEvaluateMedia'", GridView.class);
    target.tvEvaluator = Utils.findRequiredViewAsType(source, R.id.tv_evaluator, "field 'tvEvaluator'", TextView.class);
    target.tvEvaluateMoreItem = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_more_item, "field 'tvEvaluateMoreItem'", TextView.class);
    target.rlEvaluatorItem = Utils.findRequiredViewAsType(source, R.id.rl_evaluator_item, "field 'rlEvaluatorItem'", RelativeLayout.class);
    target.tvEvaluateContentItem = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content_item, "field 'tvEvaluateContentItem'", TextView.class);
    target.gvEvaluateMediaItem = Utils.findRequiredViewAsType(source, R.id.gv_evaluate_media_item, "field 'gvEvaluateMediaItem'", GridView.class);
    target.llEvaluateItem = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_item, "field 'llEvaluateItem'", LinearLayout.class);
    target.ivEvaluateBest = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_is_best, "field 'ivEvaluateBest'", ImageView.class);
  }

  @Override
  public void unbind() {
    PingJiaStatusVolder target = this.target;
    // Guards against a second unbind(), which would otherwise find no holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even if clearing stopped partway, this binding could not
    // be reused.
    this.target = null;

    // Nulling each field lets the views be collected while the holder object itself stays alive.
    target.mIvUserhead = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRatingbar = null;
    target.gvEvaluateMedia = null;
    target.tvEvaluator = null;
    target.tvEvaluateMoreItem = null;
    target.rlEvaluatorItem = null;
    target.tvEvaluateContentItem = null;
    target.gvEvaluateMediaItem = null;
    target.llEvaluateItem = null;
    target.ivEvaluateBest = null;
  }
}
