/*
 * Assigns the nine annotated fields of CancelShangCityOrderDialogFragment from the inflated popup:
 * two buttons, three rows, three icons and the reason EditText. unbind nulls the same nine fields.
 * The fragment's ButterKnife.bind call in onCreateDialog runs this constructor before it sets any
 * listener.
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

public class CancelShangCityOrderDialogFragment_ViewBinding implements Unbinder {
  private CancelShangCityOrderDialogFragment target;

  /**
   * Any missing id or mismatched view type stops binding with an error naming the quoted field.
   */
  public CancelShangCityOrderDialogFragment_ViewBinding(CancelShangCityOrderDialogFragment target,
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
    target.mEtOtherReason =
        Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'mEtOtherReason'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before its fields are cleared, so a second call throws instead of
    // repeating the work.
    CancelShangCityOrderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the fragment's onClick can no longer touch its views safely, so unbind
    // has to wait until the dialog is finished.
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mIvReason1 = null;
    target.mLyItem1 = null;
    target.mIvReason2 = null;
    target.mLyItem2 = null;
    target.mIvReason3 = null;
    target.mLyItem3 = null;
    target.mEtOtherReason = null;
  }
}
