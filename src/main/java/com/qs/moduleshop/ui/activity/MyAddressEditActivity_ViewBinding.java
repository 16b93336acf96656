/*
 * Binds MyAddressEditActivity's title, save button, region label and its three input fields by id,
 * and sets them back to null on unbind. Construction does every lookup at once under the given
 * root, or under the window's decor view for the one-argument form. unbind works once per instance
 * and throws IllegalStateException on a second call.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class MyAddressEditActivity_ViewBinding implements Unbinder {
  private MyAddressEditActivity target;

  @UiThread
  public MyAddressEditActivity_ViewBinding(MyAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressEditActivity_ViewBinding(MyAddressEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field from the
    // text given, such as "field 'tvTitle'".
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAddressChoose = Utils.findRequiredViewAsType(source, R.id.tv_address_choose, "field 'tvAddressChoose'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    // Clearing every field lets the activity drop its references to the views once binding ends.
    target.tvTitle = null;
    target.tvSubmit = null;
    target.tvAddressChoose = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddressDetail = null;
  }
}
