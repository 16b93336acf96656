/*
 * ButterKnife binding for TyreNumberDialogFragment. ButterKnife.bind(this, view) in onCreateDialog
 * reaches this constructor, which looks up each view id in the inflated layout and assigns it to
 * the matching package-private field. unbind clears those fields again and can run only once.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TyreNumberDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; null once unbind has run.
   */
  private TyreNumberDialogFragment target;

  public TyreNumberDialogFragment_ViewBinding(TyreNumberDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the quoted field when the id is missing from
    // the layout or the view has another type, so the layout must contain all fourteen ids.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDestription = Utils.findRequiredViewAsType(source, R.id.tv_destription, "field 'mTvDestription'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mLyBg = Utils.findRequiredViewAsType(source, R.id.ly_bg, "field 'mLyBg'", LinearLayout.class);
    target.mLlInstallment = Utils.findRequiredViewAsType(source, R.id.ll_tyre_number_installment, "field 'mLlInstallment'", LinearLayout.class);
    target.mTvInstallment3 = Utils.findRequiredViewAsType(source, R.id.tv_installment3, "field 'mTvInstallment3'", TextView.class);
    target.mTvInstallment6 = Utils.findRequiredViewAsType(source, R.id.tv_installment6, "field 'mTvInstallment6'", TextView.class);
    target.mTvInstallment12 = Utils.findRequiredViewAsType(source, R.id.tv_installment12, "field 'mTvInstallment12'", TextView.class);
  }

  @Override
  public void unbind() {
    TyreNumberDialogFragment target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference, so the fragment no longer holds on to the old layout.
    target.mIvClose = null;
    target.mIvPic = null;
    target.mTvTitle = null;
    target.mTvDestription = null;
    target.mTvPrice = null;
    target.mIvLeft = null;
    target.mEtNum = null;
    target.mIvRight = null;
    target.mTvConfirm = null;
    target.mLyBg = null;
    target.mLlInstallment = null;
    target.mTvInstallment3 = null;
    target.mTvInstallment6 = null;
    target.mTvInstallment12 = null;
  }
}
