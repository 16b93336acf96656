/*
 * Wires the form views of PersonalServiceCarAddActivity by finding each one by resource id,
 * casting it to its field type and storing it in the activity. Three of these views also get click
 * handlers that call methods on the activity: the car plate text, the change-address text and the
 * radius row. Those three views are also kept in fields of their own, so unbind can still remove
 * their listeners after it has nulled every activity field. DebouncingOnClickListener ignores a
 * click that arrives before the previous click has finished being handled, which stops a double
 * tap from running the handler twice.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class PersonalServiceCarAddActivity_ViewBinding implements Unbinder {
  private PersonalServiceCarAddActivity target;

  /**
   * A separate reference is needed because unbind clears target.mTvCarNo before it detaches this
   * view's listener.
   */
  private View viewCarNo;

  private View viewChangeAddress;

  private View viewRadius;

  public PersonalServiceCarAddActivity_ViewBinding(PersonalServiceCarAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public PersonalServiceCarAddActivity_ViewBinding(final PersonalServiceCarAddActivity target,
      View source) {
    this.target = target;

    // Shared temporary for the clickable views. Each is found with findRequiredView and then cast,
    // so a failure message names both the field and the method that need the view.
    View view;
    // If tv_carno is missing, this throws with a message naming mTvCarNo and
    // showCarLicensePopupWindow.
    view = Utils.findRequiredView(source, R.id.tv_carno, "field 'mTvCarNo' and method 'showCarLicensePopupWindow'");
    target.mTvCarNo = Utils.castView(view, R.id.tv_carno, "field 'mTvCarNo'", TextView.class);
    viewCarNo = view;
    // The listener calls the activity directly, so the activity stays reachable from the view
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCarLicensePopupWindow();
      }
    });
    target.mEtCarBrandSort = Utils.findRequiredViewAsType(source, R.id.et_carbrandsort, "field 'mEtCarBrandSort'", EditText.class);
    // The id names and view classes differ here: tv_name is bound as an EditText and
    // tv_contactphone as a TextView. The layout must keep those classes or the cast throws.
    target.mEtDriverName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtDriverName'", EditText.class);
    target.mTvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactphone, "field 'mTvDriverPhone'", TextView.class);
    target.mIvCarPositive = Utils.findRequiredViewAsType(source, R.id.iv_carpositive, "field 'mIvCarPositive'", ImageView.class);
    target.mIvCarBack = Utils.findRequiredViewAsType(source, R.id.iv_carback, "field 'mIvCarBack'", ImageView.class);
    target.mIvDrivingLicensePositive = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicensepositive, "field 'mIvDrivingLicensePositive'", ImageView.class);
    target.mIvDrivingLicenseBack = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicenseback, "field 'mIvDrivingLicenseBack'", ImageView.class);
    target.mIvIdCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_idCardpositive, "field 'mIvIdCardPositive'", ImageView.class);
    target.mIvIdcardback = Utils.findRequiredViewAsType(source, R.id.iv_idcardback, "field 'mIvIdcardback'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'mTvChangeAddress' and method 'onClickChangeAddress'");
    target.mTvChangeAddress = Utils.castView(view, R.id.tv_change_address, "field 'mTvChangeAddress'", TextView.class);
    viewChangeAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickChangeAddress();
      }
    });
    // The click target for the radius method is the whole rl_radius row, not a text view.
    view = Utils.findRequiredView(source, R.id.rl_radius, "field 'mRlRaduio' and method 'onClickServiceRadiius'");
    target.mRlRaduio = Utils.castView(view, R.id.rl_radius, "field 'mRlRaduio'", RelativeLayout.class);
    viewRadius = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickServiceRadiius();
      }
    });
    // The service radius text is read from the tv_addcarhint id.
    target.mTvServiceRadius = Utils.findRequiredViewAsType(source, R.id.tv_addcarhint, "field 'mTvServiceRadius'", TextView.class);
    target.mEtInterfaceMan = Utils.findRequiredViewAsType(source, R.id.et_interfaceman, "field 'mEtInterfaceMan'", EditText.class);
    // The submit button and the six delete image buttons get no listener from this class; any
    // click handling for them has to be attached by the activity.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", FancyButton.class);
    target.mIbDrivinglicensepositivedel = Utils.findRequiredViewAsType(source, R.id.ib_drivinglicensepositivedel, "field 'mIbDrivinglicensepositivedel'", ImageButton.class);
    target.mIbIvDrivinglicensebackDel = Utils.findRequiredViewAsType(source, R.id.ib_iv_drivinglicenseback_del, "field 'mIbIvDrivinglicensebackDel'", ImageButton.class);
    target.mIbIdCardpositiveDel = Utils.findRequiredViewAsType(source, R.id.ib_idCardpositive_del, "field 'mIbIdCardpositiveDel'", ImageButton.class);
    target.mIbIdcardbackDel = Utils.findRequiredViewAsType(source, R.id.ib_idcardback_del, "field 'mIbIdcardbackDel'", ImageButton.class);
    target.mIbCarbackdel = Utils.findRequiredViewAsType(source, R.id.ib_carbackdel, "field 'mIbCarbackdel'", ImageButton.class);
    target.mIbcarpositiveDel = Utils.findRequiredViewAsType(source, R.id.ib_carpositive_del, "field 'mIbcarpositiveDel'", ImageButton.class);
    target.mLyIdcard = Utils.findRequiredViewAsType(source, R.id.ly_idcard, "field 'mLyIdcard'", LinearLayout.class);
    // Two separate RecyclerViews are bound, one for services and one for service items.
    target.recyclerViewServices = Utils.findRequiredViewAsType(source, R.id.recyclerView_services, "field 'recyclerViewServices'", RecyclerView.class);
    target.recyclerViewServicesItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_services_item, "field 'recyclerViewServicesItem'", RecyclerView.class);
    target.etContactId = Utils.findRequiredViewAsType(source, R.id.et_contact_id, "field 'etContactId'", EditText.class);
    target.llCardScan = Utils.findRequiredViewAsType(source, R.id.ll_card_scan, "field 'llCardScan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalServiceCarAddActivity target = this.target;
    // unbind is single-use: the first call clears target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarNo = null;
    target.mEtCarBrandSort = null;
    target.mEtDriverName = null;
    target.mTvDriverPhone = null;
    target.mIvCarPositive = null;
    target.mIvCarBack = null;
    target.mIvDrivingLicensePositive = null;
    target.mIvDrivingLicenseBack = null;
    target.mIvIdCardPositive = null;
    target.mIvIdcardback = null;
    target.mTvLocation = null;
    target.mTvChangeAddress = null;
    target.mRlRaduio = null;
    target.mTvServiceRadius = null;
    target.mEtInterfaceMan = null;
    target.mBtnSubmit = null;
    target.mIbDrivinglicensepositivedel = null;
    target.mIbIvDrivinglicensebackDel = null;
    target.mIbIdCardpositiveDel = null;
    target.mIbIdcardbackDel = null;
    target.mIbCarbackdel = null;
    target.mIbcarpositiveDel = null;
    target.mLyIdcard = null;
    target.recyclerViewServices = null;
    target.recyclerViewServicesItem = null;
    target.etContactId = null;
    target.llCardScan = null;

    // Listeners are removed using the references saved in the constructor. Clearing them drops
    // each anonymous listener and with it the activity it captured.
    viewCarNo.setOnClickListener(null);
    viewCarNo = null;
    viewChangeAddress.setOnClickListener(null);
    viewChangeAddress = null;
    viewRadius.setOnClickListener(null);
    viewRadius = null;
  }
}
