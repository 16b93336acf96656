/*
 * Wires the six views of an evaluation row into the fields of an
 * EvaluateDetailAdapter.EvaluateDetailViewHolder by resource id, and detaches them again in
 * unbind. Construction binds every field at once, and unbind can run only once per binding object.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class EvaluateDetailAdapter$EvaluateDetailViewHolder_ViewBinding implements Unbinder {
  private EvaluateDetailAdapter.EvaluateDetailViewHolder target;

  public EvaluateDetailAdapter$EvaluateDetailViewHolder_ViewBinding(
      EvaluateDetailAdapter.EvaluateDetailViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type; the quoted
    // field name goes into that error message.
    target.tvEvaluator = Utils.findRequiredViewAsType(source, R.id.tv_evaluator, "field 'tvEvaluator'", TextView.class);
    target.tvEvaluateMoreItem = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_more_item, "field 'tvEvaluateMoreItem'", TextView.class);
    target.rlEvaluatorItem = Utils.findRequiredViewAsType(source, R.id.rl_evaluator_item, "field 'rlEvaluatorItem'", RelativeLayout.class);
    target.tvEvaluateContentItem = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content_item, "field 'tvEvaluateContentItem'", TextView.class);
    target.gvEvaluateMediaItem = Utils.findRequiredViewAsType(source, R.id.gv_evaluate_media_item, "field 'gvEvaluateMediaItem'", GridView.class);
    target.llEvaluateItem = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_item, "field 'llEvaluateItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateDetailAdapter.EvaluateDetailViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvEvaluator = null;
    target.tvEvaluateMoreItem = null;
    target.rlEvaluatorItem = null;
    target.tvEvaluateContentItem = null;
    target.gvEvaluateMediaItem = null;
    target.llEvaluateItem = null;
  }
}
