/*
 * Wires PickUpSettingDetailActivity to its layout: the constructor looks up each required view by
 * id, casts it and stores it in the activity's field, then attaches a debouncing click listener to
 * eight of them that forwards each click to target.onViewClicked. Clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners after the activity's fields
 * are nulled. unbind may run once; it clears the activity's view fields and the listeners so the
 * views stop referring to the activity.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PickUpSettingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private PickUpSettingDetailActivity target;

  /**
   * Holds the same view as target.ivDetailCarPicture0; unbind nulls the activity field before
   * removing the listener, so this separate reference is what the listener is removed through.
   */
  private View viewDetailCarPicture0;

  /**
   * Like viewDetailCarPicture0, each of these fields mirrors one clickable view so unbind can
   * still reach it.
   */
  private View viewDetailCarPicture1;

  private View viewDetailDriverLicensePicture0;

  private View viewDetailDriverLicensePicture1;

  private View viewDetialStorePicture0;

  private View viewPickupDetailCancel;

  private View viewPickupDetailDisagree;

  private View viewPickupDetailAgree;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view, or the required lookups fail.
   */
  public PickUpSettingDetailActivity_ViewBinding(PickUpSettingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType or findRequiredView call throws if the id is absent under source,
   * and castView throws if the view has another type; the quoted string names the field and method
   * for that error message. target is final so the anonymous listeners below can call it.
   */
  public PickUpSettingDetailActivity_ViewBinding(final PickUpSettingDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view just long enough to cast it into
    // the activity field, store it here and attach its listener.
    View view;
    target.tvPickupDetailState = Utils.findRequiredViewAsType(source, R.id.tv_pickup_detail_state, "field 'tvPickupDetailState'", TextView.class);
    target.tvDetailCarType = Utils.findRequiredViewAsType(source, R.id.tv_detail_car_type, "field 'tvDetailCarType'", TextView.class);
    target.tvDetailCarContact = Utils.findRequiredViewAsType(source, R.id.tv_detail_car_contact, "field 'tvDetailCarContact'", TextView.class);
    target.tvDetailCarPhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_car_phone, "field 'tvDetailCarPhone'", TextView.class);
    target.tvDetailCarLicense = Utils.findRequiredViewAsType(source, R.id.tv_detail_car_license, "field 'tvDetailCarLicense'", TextView.class);
    target.tvDetailCarMold = Utils.findRequiredViewAsType(source, R.id.tv_detail_car_mold, "field 'tvDetailCarMold'", TextView.class);
    target.tvDetailCarServices = Utils.findRequiredViewAsType(source, R.id.tv_detail_car_services, "field 'tvDetailCarServices'", TextView.class);
    target.llPickupDetailCar = Utils.findRequiredViewAsType(source, R.id.ll_pickup_detail_car, "field 'llPickupDetailCar'", LinearLayout.class);
    target.tvDetailStoreType = Utils.findRequiredViewAsType(source, R.id.tv_detail_store_type, "field 'tvDetailStoreType'", TextView.class);
    target.tvDetailStoreName = Utils.findRequiredViewAsType(source, R.id.tv_detail_store_name, "field 'tvDetailStoreName'", TextView.class);
    target.tvDetailStoreContact = Utils.findRequiredViewAsType(source, R.id.tv_detail_store_contact, "field 'tvDetailStoreContact'", TextView.class);
    target.tvDetailStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_store_phone, "field 'tvDetailStorePhone'", TextView.class);
    target.tvDetailStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_store_address, "field 'tvDetailStoreAddress'", TextView.class);
    target.llPickupDetailStore = Utils.findRequiredViewAsType(source, R.id.ll_pickup_detail_store, "field 'llPickupDetailStore'", LinearLayout.class);
    // The description names both the field and onViewClicked because this one view serves the
    // field binding and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_detail_car_picture0, "field 'ivDetailCarPicture0' and method 'onViewClicked'");
    target.ivDetailCarPicture0 = Utils.castView(view, R.id.iv_detail_car_picture0, "field 'ivDetailCarPicture0'", ImageView.class);
    viewDetailCarPicture0 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous debounced
    // click, so a double tap calls onViewClicked once; the clicked view is passed on so
    // onViewClicked can tell the eight sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_car_picture1, "field 'ivDetailCarPicture1' and method 'onViewClicked'");
    target.ivDetailCarPicture1 = Utils.castView(view, R.id.iv_detail_car_picture1, "field 'ivDetailCarPicture1'", ImageView.class);
    viewDetailCarPicture1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPickupDetailCarPicture = Utils.findRequiredViewAsType(source, R.id.ll_pickup_detail_car_picture, "field 'llPickupDetailCarPicture'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_driver_license_picture0, "field 'ivDetailDriverLicensePicture0' and method 'onViewClicked'");
    target.ivDetailDriverLicensePicture0 = Utils.castView(view, R.id.iv_detail_driver_license_picture0, "field 'ivDetailDriverLicensePicture0'", ImageView.class);
    viewDetailDriverLicensePicture0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail_driver_license_picture1, "field 'ivDetailDriverLicensePicture1' and method 'onViewClicked'");
    target.ivDetailDriverLicensePicture1 = Utils.castView(view, R.id.iv_detail_driver_license_picture1, "field 'ivDetailDriverLicensePicture1'", ImageView.class);
    viewDetailDriverLicensePicture1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPickupDetailCarLicense = Utils.findRequiredViewAsType(source, R.id.ll_pickup_detail_car_license, "field 'llPickupDetailCarLicense'", LinearLayout.class);
    target.llPickupDetailCarAbout = Utils.findRequiredViewAsType(source, R.id.ll_pickup_detail_car_about, "field 'llPickupDetailCarAbout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_detial_store_picture0, "field 'ivDetialStorePicture0' and method 'onViewClicked'");
    target.ivDetialStorePicture0 = Utils.castView(view, R.id.iv_detial_store_picture0, "field 'ivDetialStorePicture0'", ImageView.class);
    viewDetialStorePicture0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPickupStorePicture = Utils.findRequiredViewAsType(source, R.id.ll_pickup_store_picture, "field 'llPickupStorePicture'", LinearLayout.class);
    // The cancel, disagree and agree buttons use the same onViewClicked handler as the images; the
    // id of the passed view is all that distinguishes them.
    view = Utils.findRequiredView(source, R.id.tv_pickup_detail_cancel, "field 'tvPickupDetailCancel' and method 'onViewClicked'");
    target.tvPickupDetailCancel = Utils.castView(view, R.id.tv_pickup_detail_cancel, "field 'tvPickupDetailCancel'", TextView.class);
    viewPickupDetailCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_detail_disagree, "field 'tvPickupDetailDisagree' and method 'onViewClicked'");
    target.tvPickupDetailDisagree = Utils.castView(view, R.id.tv_pickup_detail_disagree, "field 'tvPickupDetailDisagree'", TextView.class);
    viewPickupDetailDisagree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_detail_agree, "field 'tvPickupDetailAgree' and method 'onViewClicked'");
    target.tvPickupDetailAgree = Utils.castView(view, R.id.tv_pickup_detail_agree, "field 'tvPickupDetailAgree'", TextView.class);
    viewPickupDetailAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPickupDetailChoices = Utils.findRequiredViewAsType(source, R.id.ll_pickup_detail_choices, "field 'llPickupDetailChoices'", LinearLayout.class);
  }

  /**
   * Reverses the constructor: it copies target into a local, nulls this.target first so any later
   * call throws, then nulls every activity view field and finally removes each of the eight click
   * listeners and drops its view reference.
   */
  @Override
  public void unbind() {
    PickUpSettingDetailActivity target = this.target;
    // A second unbind stops here with an IllegalStateException instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPickupDetailState = null;
    target.tvDetailCarType = null;
    target.tvDetailCarContact = null;
    target.tvDetailCarPhone = null;
    target.tvDetailCarLicense = null;
    target.tvDetailCarMold = null;
    target.tvDetailCarServices = null;
    target.llPickupDetailCar = null;
    target.tvDetailStoreType = null;
    target.tvDetailStoreName = null;
    target.tvDetailStoreContact = null;
    target.tvDetailStorePhone = null;
    target.tvDetailStoreAddress = null;
    target.llPickupDetailStore = null;
    target.ivDetailCarPicture0 = null;
    target.ivDetailCarPicture1 = null;
    target.llPickupDetailCarPicture = null;
    target.ivDetailDriverLicensePicture0 = null;
    target.ivDetailDriverLicensePicture1 = null;
    target.llPickupDetailCarLicense = null;
    target.llPickupDetailCarAbout = null;
    target.ivDetialStorePicture0 = null;
    target.llPickupStorePicture = null;
    target.tvPickupDetailCancel = null;
    target.tvPickupDetailDisagree = null;
    target.tvPickupDetailAgree = null;
    target.llPickupDetailChoices = null;

    // Each anonymous listener holds the activity, so leaving it on a view that outlives the
    // activity would keep the activity reachable.
    viewDetailCarPicture0.setOnClickListener(null);
    viewDetailCarPicture0 = null;
    viewDetailCarPicture1.setOnClickListener(null);
    viewDetailCarPicture1 = null;
    viewDetailDriverLicensePicture0.setOnClickListener(null);
    viewDetailDriverLicensePicture0 = null;
    viewDetailDriverLicensePicture1.setOnClickListener(null);
    viewDetailDriverLicensePicture1 = null;
    viewDetialStorePicture0.setOnClickListener(null);
    viewDetialStorePicture0 = null;
    viewPickupDetailCancel.setOnClickListener(null);
    viewPickupDetailCancel = null;
    viewPickupDetailDisagree.setOnClickListener(null);
    viewPickupDetailDisagree = null;
    viewPickupDetailAgree.setOnClickListener(null);
    viewPickupDetailAgree = null;
  }
}
