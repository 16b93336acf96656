/*
 * Wires the eleven annotated fields of CancelReasonDialogFragmenet to views inside the inflated
 * popup: two buttons, four row layouts, four reason icons and the free-text EditText. unbind sets
 * each of them back to null. ButterKnife.bind in the fragment's onCreateDialog reaches this
 * constructor, so every field is set before the fragment attaches its click listeners.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CancelReasonDialogFragmenet_ViewBinding implements Unbinder {
  private CancelReasonDialogFragmenet target;

  /**
   * Each lookup fails, naming the quoted field, if the source lacks the id or the view has a
   * different type, so a layout missing any of these ids fails at bind time rather than at click
   * time.
   */
  public CancelReasonDialogFragmenet_ViewBinding(CancelReasonDialogFragmenet target,
      View source) {
    this.target = target;

    target.mBtnCancel =
        Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnConfirm =
        Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mIvReason1 =
        Utils.findRequiredViewAsType(source, R.id.iv_reason1, "field 'mIvReason1'", ImageView.class);
    target.mLyItem1 =
        Utils.findRequiredViewAsType(source, R.id.ly_item1, "field 'mLyItem1'", LinearLayout.class);
    target.mIvReason2 =
        Utils.findRequiredViewAsType(source, R.id.iv_reason2, "field 'mIvReason2'", ImageView.class);
    target.mLyItem2 =
        Utils.findRequiredViewAsType(source, R.id.ly_item2, "field 'mLyItem2'", LinearLayout.class);
    target.mIvReason3 =
        Utils.findRequiredViewAsType(source, R.id.iv_reason3, "field 'mIvReason3'", ImageView.class);
    target.mLyItem3 =
        Utils.findRequiredViewAsType(source, R.id.ly_item3, "field 'mLyItem3'", LinearLayout.class);
    target.mIvReason4 =
        Utils.findRequiredViewAsType(source, R.id.iv_reason4, "field 'mIvReason4'", ImageView.class);
    target.mLyItem4 =
        Utils.findRequiredViewAsType(source, R.id.ly_item4, "field 'mLyItem4'", LinearLayout.class);
    target.mEtOtherReason =
        Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'mEtOtherReason'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the member first makes a repeated unbind throw rather
    // than silently succeed.
    CancelReasonDialogFragmenet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's onClick would meet null views, so unbind belongs after the dialog
    // is gone.
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mIvReason1 = null;
    target.mLyItem1 = null;
    target.mIvReason2 = null;
    target.mLyItem2 = null;
    target.mIvReason3 = null;
    target.mLyItem3 = null;
    target.mIvReason4 = null;
    target.mLyItem4 = null;
    target.mEtOtherReason = null;
  }
}
