/*
 * Wires the views of the add-bank-card screen into AddBankCardActivity's fields and clears them
 * again. The one-argument constructor delegates to the two-argument one, using the window's decor
 * view as the root to search. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * with the quoted field description if the id is absent or the view has another class. unbind
 * nulls every bound field and may be called only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * Searches from the activity's decor view, so the content layout must already be set; otherwise
   * every required lookup below fails.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; the quoted string is used only in the error message when a view
   * is missing or of the wrong class.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    target.mEtBankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'mEtBankcard'", EditText.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mRlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'mRlBank'", RelativeLayout.class);
    // The view with id tv_name is checked and cast as a TextView, so the field's declared type
    // must accept a TextView.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mEtPhone'", EditText.class);
    // The class check also applies to the library button type, so the layout must use FancyButton
    // for btn_getcode.
    target.mBtnGetcode = Utils.findRequiredViewAsType(source, R.id.btn_getcode, "field 'mBtnGetcode'", FancyButton.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_serviceagreement, "field 'mTvServiceAgreement'", TextView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'mTvBankName'", TextView.class);
    target.mIvWenhao = Utils.findRequiredViewAsType(source, R.id.iv_wenhao, "field 'mIvWenhao'", ImageView.class);
    target.mPhotoScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_photo_scan, "field 'mPhotoScanLayout'", LinearLayout.class);
    target.mCardScanLayout = Utils.findRequiredViewAsType(source, R.id.ll_card_scan, "field 'mCardScanLayout'", LinearLayout.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_type, "field 'mCardType'", TextView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_add_bank_check, "field 'mIvCheck'", ImageView.class);
    target.mTvRead = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_read, "field 'mTvRead'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments all sixteen view fields are null, and activity code that runs after
    // unbind must not use them.
    target.mEtId = null;
    target.mEtBankcard = null;
    target.mTvAdd = null;
    target.mRlBank = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mBtnGetcode = null;
    target.mEtCode = null;
    target.mTvServiceAgreement = null;
    target.mTvBankName = null;
    target.mIvWenhao = null;
    target.mPhotoScanLayout = null;
    target.mCardScanLayout = null;
    target.mCardType = null;
    target.mIvCheck = null;
    target.mTvRead = null;
  }
}
