package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Binds the three menu rows of BillManagerActivity by id under a root view, and sets them back to
 * null on unbind.
 */
public class BillManagerActivity_ViewBinding implements Unbinder {
  private BillManagerActivity target;

  public BillManagerActivity_ViewBinding(BillManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillManagerActivity_ViewBinding(BillManagerActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or the view is not a
    // RelativeLayout.
    target.mRlKaijufapiao = Utils.findRequiredViewAsType(source, R.id.rl_kaijufapiao, "field 'mRlKaijufapiao'", RelativeLayout.class);
    target.mRlKaipiaolishi = Utils.findRequiredViewAsType(source, R.id.rl_kaipiaolishi, "field 'mRlKaipiaolishi'", RelativeLayout.class);
    target.mRlFapiaotaitou = Utils.findRequiredViewAsType(source, R.id.rl_fapiaotaitou, "field 'mRlFapiaotaitou'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillManagerActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlKaijufapiao = null;
    target.mRlKaipiaolishi = null;
    target.mRlFapiaotaitou = null;
  }
}
