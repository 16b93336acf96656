/*
 * Copies the seven views of TiXianPassActivity into its fields by id lookup in a view tree, and
 * nulls them all again on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class TiXianPassActivity_ViewBinding implements Unbinder {
  private TiXianPassActivity target;

  public TiXianPassActivity_ViewBinding(TiXianPassActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianPassActivity_ViewBinding(TiXianPassActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming the field in its message, if the id is missing or the
    // view has another type.
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mBtnGetcode = Utils.findRequiredViewAsType(source, R.id.btn_getcode, "field 'mBtnGetcode'", FancyButton.class);
    target.mEtPass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'mEtPass1'", EditText.class);
    target.mEtPass2 = Utils.findRequiredViewAsType(source, R.id.et_pass2, "field 'mEtPass2'", EditText.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phonehint, "field 'mTvPhoneHint'", TextView.class);
  }

  @Override
  public void unbind() {
    TiXianPassActivity target = this.target;
    // Unbinding is allowed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means later calls take the exception path.
    this.target = null;

    target.mEtCode = null;
    target.mBtnGetcode = null;
    target.mEtPass1 = null;
    target.mEtPass2 = null;
    target.mTvError = null;
    target.mTvSubmit = null;
    target.mTvPhoneHint = null;
  }
}
