/*
 * Fills MyBillAddActivity's annotated view fields with views looked up by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view, while
 * the two-argument one searches any root it is given. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails when a view is missing or has another type, naming the field
 * in its message. unbind clears the stored target before nulling the fields, so a second call
 * throws.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class MyBillAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as "already cleared".
   */
  private MyBillAddActivity target;

  public MyBillAddActivity_ViewBinding(MyBillAddActivity target) {
    // Passes the decor view so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MyBillAddActivity_ViewBinding(MyBillAddActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rbCompany = Utils.findRequiredViewAsType(source, R.id.rb_company, "field 'rbCompany'", RadioButton.class);
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
    target.etPersonCode = Utils.findRequiredViewAsType(source, R.id.et_person_code, "field 'etPersonCode'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    // The id et_names is bound to the field etName; the two names differ.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_names, "field 'etName'", EditText.class);
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.et_bank_code, "field 'etBankCode'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'etCompanyAddress'", EditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MyBillAddActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvTitle = null;
    target.tvSure = null;
    target.layout = null;
    target.rgType = null;
    target.rbCompany = null;
    target.rbPerson = null;
    target.etPersonCode = null;
    target.etBank = null;
    target.etName = null;
    target.etBankCode = null;
    target.etCompanyAddress = null;
    target.etCompanyPhone = null;
    target.cbDefault = null;
  }
}
