/*
 * Connects the fragment's annotated view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each id in source and assigns the view directly into the
 * fragment's fields, so those fields cannot be private. unbind nulls every field, so the fragment
 * no longer holds the view tree.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InvoiceDianZiFragment_ViewBinding implements Unbinder {
  private InvoiceDianZiFragment target;

  public InvoiceDianZiFragment_ViewBinding(InvoiceDianZiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, and names the field in its message.
    target.mTvChooseCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company, "field 'mTvChooseCompany'", TextView.class);
    target.mTvChoosePerson = Utils.findRequiredViewAsType(source, R.id.tv_choose_person, "field 'mTvChoosePerson'", TextView.class);
    target.mEtCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mEtCompany'", EditText.class);
    target.mEtPaynumber = Utils.findRequiredViewAsType(source, R.id.et_paynumber, "field 'mEtPaynumber'", EditText.class);
    target.mTvCompanySubmit = Utils.findRequiredViewAsType(source, R.id.tv_company_submit, "field 'mTvCompanySubmit'", TextView.class);
    target.mLyCompany = Utils.findRequiredViewAsType(source, R.id.ly_company, "field 'mLyCompany'", LinearLayout.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
    target.mTvPersonSubmit = Utils.findRequiredViewAsType(source, R.id.tv_person_submit, "field 'mTvPersonSubmit'", TextView.class);
    target.mLyPerson = Utils.findRequiredViewAsType(source, R.id.ly_person, "field 'mLyPerson'", LinearLayout.class);
    target.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDianZiFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChooseCompany = null;
    target.mTvChoosePerson = null;
    target.mEtCompany = null;
    target.mEtPaynumber = null;
    target.mTvCompanySubmit = null;
    target.mLyCompany = null;
    target.mEtUsername = null;
    target.mTvPersonSubmit = null;
    target.mLyPerson = null;
    target.mTvBuy = null;
  }
}
