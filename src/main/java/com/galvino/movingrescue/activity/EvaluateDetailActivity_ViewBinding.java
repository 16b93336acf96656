/*
 * Connects EvaluateDetailActivity's view fields to the views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument form
 * accepts any root view, assigns each field through a required lookup that also checks the view
 * type, and keeps the activity for unbind. unbind nulls all twelve fields it assigned and may run
 * only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class EvaluateDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private EvaluateDetailActivity target;

  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
    // The decor view holds the views only after the activity's content layout has been set, so
    // this must run after that point.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the tree or the
    // view has a different type. The quoted name exists only for that message.
    target.ivEvaluateGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_goods_img, "field 'ivEvaluateGoodsImg'", ImageView.class);
    target.tvEvaluateGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_goods_name, "field 'tvEvaluateGoodsName'", TextView.class);
    target.ivEvaluatorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_evaluator_avatar, "field 'ivEvaluatorAvatar'", CircleImageView.class);
    target.tvEvaluatorName = Utils.findRequiredViewAsType(source, R.id.tv_evaluator_name, "field 'tvEvaluatorName'", TextView.class);
    target.tvEvaluatorTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluator_time, "field 'tvEvaluatorTime'", TextView.class);
    target.rbEvaluateGoodsStar = Utils.findRequiredViewAsType(source, R.id.rb_evaluate_goods_star, "field 'rbEvaluateGoodsStar'", RatingBar.class);
    target.ivEvaluateGoodsIsGood = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_goods_is_good, "field 'ivEvaluateGoodsIsGood'", ImageView.class);
    target.rvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_content, "field 'rvEvaluateContent'", RecyclerView.class);
    target.tvEvaluateDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_detail_content, "field 'tvEvaluateDetailContent'", TextView.class);
    target.gvEvaluateDetailMedia = Utils.findRequiredViewAsType(source, R.id.gv_evaluate_detail_media, "field 'gvEvaluateDetailMedia'", GridView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.nsvEvaluate = Utils.findRequiredViewAsType(source, R.id.nsv_evaluate, "field 'nsvEvaluate'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailActivity target = this.target;
    // A second unbind reaches this check and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled so the activity is no longer held by
    // this object.
    this.target = null;

    target.ivEvaluateGoodsImg = null;
    target.tvEvaluateGoodsName = null;
    target.ivEvaluatorAvatar = null;
    target.tvEvaluatorName = null;
    target.tvEvaluatorTime = null;
    target.rbEvaluateGoodsStar = null;
    target.ivEvaluateGoodsIsGood = null;
    target.rvEvaluateContent = null;
    target.tvEvaluateDetailContent = null;
    target.gvEvaluateDetailMedia = null;
    target.llNoData = null;
    target.nsvEvaluate = null;
  }
}
