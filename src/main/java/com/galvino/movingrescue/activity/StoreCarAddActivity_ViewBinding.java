/*
 * Connects StoreCarAddActivity's form views to views in its layout, and wires one click: tapping
 * the car-number label calls showCarLicensePopupWindow. The constructor looks up and type-checks
 * every field and keeps the clickable view in viewCarno. unbind later nulls the fields, detaches
 * that listener, and refuses a second call.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class StoreCarAddActivity_ViewBinding implements Unbinder {
  private StoreCarAddActivity target;

  /**
   * Kept solely so unbind can remove the one click listener this binding installs.
   */
  private View viewCarno;

  @UiThread
  public StoreCarAddActivity_ViewBinding(StoreCarAddActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreCarAddActivity_ViewBinding(final StoreCarAddActivity target, View source) {
    this.target = target;

    View view;
    target.mTvServiceCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_service_car_number, "field 'mTvServiceCarNumber'", TextView.class);
    // The description names both the field and the click method, so a missing tv_carno reports
    // both bindings. castView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.tv_carno, "field 'mTvCarno' and method 'showCarLicensePopupWindow'");
    target.mTvCarno = Utils.castView(view, R.id.tv_carno, "field 'mTvCarno'", TextView.class);
    viewCarno = view;
    // Taps are debounced and forwarded without the view, because showCarLicensePopupWindow takes
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCarLicensePopupWindow();
      }
    });
    target.mEtCarbrandsort = Utils.findRequiredViewAsType(source, R.id.et_carbrandsort, "field 'mEtCarbrandsort'", EditText.class);
    // This activity's own tv_name must be an EditText, like the StoreAddActivity field of the same
    // name.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", EditText.class);
    // Unlike a TextView check, this requires tv_contactphone itself to be an EditText, or the
    // constructor throws naming mEtContactphone.
    target.mEtContactphone = Utils.findRequiredViewAsType(source, R.id.tv_contactphone, "field 'mEtContactphone'", EditText.class);
    target.mTvContactPhoneWrongHint = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_wrong_hint, "field 'mTvContactPhoneWrongHint'", TextView.class);
    // Car photos and driving-licence photos are each bound as an ImageView preview plus an
    // ImageButton. No click handling is set on them here.
    target.mIvCarpositive = Utils.findRequiredViewAsType(source, R.id.iv_carpositive, "field 'mIvCarpositive'", ImageView.class);
    target.mIbCarpositiveDel = Utils.findRequiredViewAsType(source, R.id.ib_carpositive_del, "field 'mIbCarpositiveDel'", ImageButton.class);
    target.mIvCarback = Utils.findRequiredViewAsType(source, R.id.iv_carback, "field 'mIvCarback'", ImageView.class);
    target.mIbCarbackDel = Utils.findRequiredViewAsType(source, R.id.ib_carback_del, "field 'mIbCarbackDel'", ImageButton.class);
    target.mIvDrivinglicensepositive = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicensepositive, "field 'mIvDrivinglicensepositive'", ImageView.class);
    target.mIbDrivinglicensepositiveDel = Utils.findRequiredViewAsType(source, R.id.ib_drivinglicensepositive_del, "field 'mIbDrivinglicensepositiveDel'", ImageButton.class);
    target.mIvDrivinglicenseback = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicenseback, "field 'mIvDrivinglicenseback'", ImageView.class);
    target.mIbIvDrivinglicensebackDel = Utils.findRequiredViewAsType(source, R.id.ib_iv_drivinglicenseback_del, "field 'mIbIvDrivinglicensebackDel'", ImageButton.class);
    target.mTvServiceDistanceHint = Utils.findRequiredViewAsType(source, R.id.tv_service_distance_hint, "field 'mTvServiceDistanceHint'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    // The layout must use the FancyButton class at btn_submit, or the cast check fails.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", FancyButton.class);
    target.mRlRadius = Utils.findRequiredViewAsType(source, R.id.rl_radius, "field 'mRlRadius'", RelativeLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ScrollView.class);
    target.recyclerViewServices = Utils.findRequiredViewAsType(source, R.id.recyclerView_services, "field 'recyclerViewServices'", RecyclerView.class);
    target.recyclerViewServicesItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_services_item, "field 'recyclerViewServicesItem'", RecyclerView.class);
    // The last two lookups are required like the rest; a layout lacking et_contact_id or
    // ll_card_scan stops binding with an exception.
    target.etContactId = Utils.findRequiredViewAsType(source, R.id.et_contact_id, "field 'etContactId'", EditText.class);
    target.llCardScan = Utils.findRequiredViewAsType(source, R.id.ll_card_scan, "field 'llCardScan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCarAddActivity target = this.target;
    // Throws when unbind has already cleared target, so a double unbind is never silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the activity drops its views. Any new binding
    // needs a matching line here.
    target.mTvServiceCarNumber = null;
    target.mTvCarno = null;
    target.mEtCarbrandsort = null;
    target.mEtName = null;
    target.mEtContactphone = null;
    target.mTvContactPhoneWrongHint = null;
    target.mIvCarpositive = null;
    target.mIbCarpositiveDel = null;
    target.mIvCarback = null;
    target.mIbCarbackDel = null;
    target.mIvDrivinglicensepositive = null;
    target.mIbDrivinglicensepositiveDel = null;
    target.mIvDrivinglicenseback = null;
    target.mIbIvDrivinglicensebackDel = null;
    target.mTvServiceDistanceHint = null;
    target.mTvUnit = null;
    target.mBtnSubmit = null;
    target.mRlRadius = null;
    target.mSv = null;
    target.recyclerViewServices = null;
    target.recyclerViewServicesItem = null;
    target.etContactId = null;
    target.llCardScan = null;

    // Removing the listener breaks the view's hold on the activity captured by the anonymous
    // listener.
    viewCarno.setOnClickListener(null);
    viewCarno = null;
  }
}
