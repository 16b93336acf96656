/*
 * Fills FleetApplyToAddActivity's form fields with views found by id, and sends clicks on ten of
 * those views to the activity's one onViewClicked(View) method, which tells them apart by the view
 * passed in. Each clickable view is also kept in a private ClickTarget field so that unbind can
 * later detach its listener. The constructor does all lookups and listener wiring in one pass.
 * unbind nulls the 23 activity fields, removes the ten listeners and may run only once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetApplyToAddActivity_ViewBinding implements Unbinder {
  private FleetApplyToAddActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove those listeners. Without
   * them, each view would keep a listener that still holds the activity.
   */
  private View ivBusinessLicenseClickTarget;
  private View ibBusinessLicenseDelClickTarget;
  private View tvDeliveryClickTarget;
  private View tvAgreementClickTarget;
  private View tvSubmitClickTarget;
  private View tvOpenzhangqiClickTarget;
  private View tvClosezhangqiClickTarget;
  private View lyChoosegoodClickTarget;
  private View ivAgreeClickTarget;
  private View tvXieyi2ClickTarget;

  /**
   * With only the activity given, views are searched under its window's decor view.
   */
  public FleetApplyToAddActivity_ViewBinding(FleetApplyToAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public FleetApplyToAddActivity_ViewBinding(final FleetApplyToAddActivity target, View source) {
    this.target = target;

    // Reused scratch slot that holds each clickable view between lookup, cast, storing and
    // listener setup.
    View view;
    target.etFleetApplyAddName = Utils.findRequiredViewAsType(source, R.id.et_fleet_apply_add_name, "field 'etFleetApplyAddName'", EditText.class);
    // Clickable views take two steps. findRequiredView fails with a message naming both the field
    // and the method, and castView then checks the field's type, so a missing id and a wrong type
    // each fail with their own message.
    view = Utils.findRequiredView(source, R.id.iv_fleet_apply_add_business_license, "field 'ivFleetApplyAddBusinessLicense' and method 'onViewClicked'");
    target.ivFleetApplyAddBusinessLicense = Utils.castView(view, R.id.iv_fleet_apply_add_business_license, "field 'ivFleetApplyAddBusinessLicense'", ImageView.class);
    ivBusinessLicenseClickTarget = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener hands the clicked view to this same method, so onViewClicked must branch
        // on which view it got.
        target.onViewClicked(v);
      }
    });
    // The delete button for the business license image is wired the same way as the image itself.
    view = Utils.findRequiredView(source, R.id.ib_fleet_business_license_del, "field 'ibFleetBusinessLicenseDel' and method 'onViewClicked'");
    target.ibFleetBusinessLicenseDel = Utils.castView(view, R.id.ib_fleet_business_license_del, "field 'ibFleetBusinessLicenseDel'", ImageButton.class);
    ibBusinessLicenseDelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text inputs get no listener, only a typed lookup.
    target.etFleetApplyAddCharger = Utils.findRequiredViewAsType(source, R.id.et_fleet_apply_add_charger, "field 'etFleetApplyAddCharger'", EditText.class);
    target.etFleetApplyAddContact = Utils.findRequiredViewAsType(source, R.id.et_fleet_apply_add_contact, "field 'etFleetApplyAddContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fleet_apply_add_delivery, "field 'tvFleetApplyAddDelivery' and method 'onViewClicked'");
    target.tvFleetApplyAddDelivery = Utils.castView(view, R.id.tv_fleet_apply_add_delivery, "field 'tvFleetApplyAddDelivery'", TextView.class);
    tvDeliveryClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFleetApplyAddDeliveryDetail = Utils.findRequiredViewAsType(source, R.id.et_fleet_apply_add_delivery_detail, "field 'etFleetApplyAddDeliveryDetail'", EditText.class);
    // The agreement CheckBox is bound without any listener here.
    target.cbFleetApplyAddAgreementState = Utils.findRequiredViewAsType(source, R.id.cb_fleet_apply_add_agreement_state, "field 'cbFleetApplyAddAgreementState'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_fleet_apply_add_agreement, "field 'tvFleetApplyAddAgreement' and method 'onViewClicked'");
    target.tvFleetApplyAddAgreement = Utils.castView(view, R.id.tv_fleet_apply_add_agreement, "field 'tvFleetApplyAddAgreement'", TextView.class);
    tvAgreementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit shares the same handler, so the debounce also turns a quick double tap on it into a
    // single onViewClicked call.
    view = Utils.findRequiredView(source, R.id.tv_fleet_apply_add_submit, "field 'tvFleetApplyAddSubmit' and method 'onViewClicked'");
    target.tvFleetApplyAddSubmit = Utils.castView(view, R.id.tv_fleet_apply_add_submit, "field 'tvFleetApplyAddSubmit'", TextView.class);
    tvSubmitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Of the LinearLayout fields, only mLyChoosegood, further down, gets a click listener. The
    // others are bound for the activity to reach directly.
    target.mLyGoodContain = Utils.findRequiredViewAsType(source, R.id.ly_good_contain, "field 'mLyGoodContain'", LinearLayout.class);
    target.mLyXieyi = Utils.findRequiredViewAsType(source, R.id.ly_xieyi, "field 'mLyXieyi'", LinearLayout.class);
    target.mLyTime = Utils.findRequiredViewAsType(source, R.id.ly_time, "field 'mLyTime'", LinearLayout.class);
    // The open and close views have separate listeners but the same handler, which must compare
    // the view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_openzhangqi, "field 'mTvOpenzhangqi' and method 'onViewClicked'");
    target.mTvOpenzhangqi = Utils.castView(view, R.id.tv_openzhangqi, "field 'mTvOpenzhangqi'", TextView.class);
    tvOpenzhangqiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_closezhangqi, "field 'mTvClosezhangqi' and method 'onViewClicked'");
    target.mTvClosezhangqi = Utils.castView(view, R.id.tv_closezhangqi, "field 'mTvClosezhangqi'", TextView.class);
    tvClosezhangqiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGoodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'mTvGoodsname'", TextView.class);
    target.mTvZhagnqijiage = Utils.findRequiredViewAsType(source, R.id.tv_zhagnqijiage, "field 'mTvZhagnqijiage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_choosegood, "field 'mLyChoosegood' and method 'onViewClicked'");
    target.mLyChoosegood = Utils.castView(view, R.id.ly_choosegood, "field 'mLyChoosegood'", LinearLayout.class);
    lyChoosegoodClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLyGoods = Utils.findRequiredViewAsType(source, R.id.ly_goods, "field 'mLyGoods'", LinearLayout.class);
    // mIvAgree is clickable and ImageView-typed, unlike the CheckBox bound above.
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree' and method 'onViewClicked'");
    target.mIvAgree = Utils.castView(view, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    ivAgreeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'mEtTime'", EditText.class);
    target.mLyChild = Utils.findRequiredViewAsType(source, R.id.ly_child, "field 'mLyChild'", LinearLayout.class);
    target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'mLyRoot'", LinearLayout.class);
    // tv_xieyi2 is looked up only for its click listener. No activity field receives it, so its
    // message names just the method and unbind has no field to null for it.
    view = Utils.findRequiredView(source, R.id.tv_xieyi2, "method 'onViewClicked'");
    tvXieyi2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FleetApplyToAddActivity target = this.target;
    // A second unbind finds target null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 23 bound fields so the activity no longer references its views after
    // unbinding.
    target.etFleetApplyAddName = null;
    target.ivFleetApplyAddBusinessLicense = null;
    target.ibFleetBusinessLicenseDel = null;
    target.etFleetApplyAddCharger = null;
    target.etFleetApplyAddContact = null;
    target.tvFleetApplyAddDelivery = null;
    target.etFleetApplyAddDeliveryDetail = null;
    target.cbFleetApplyAddAgreementState = null;
    target.tvFleetApplyAddAgreement = null;
    target.tvFleetApplyAddSubmit = null;
    target.mLyGoodContain = null;
    target.mLyXieyi = null;
    target.mLyTime = null;
    target.mTvOpenzhangqi = null;
    target.mTvClosezhangqi = null;
    target.mTvGoodsname = null;
    target.mTvZhagnqijiage = null;
    target.mLyChoosegood = null;
    target.mLyGoods = null;
    target.mIvAgree = null;
    target.mEtTime = null;
    target.mLyChild = null;
    target.mLyRoot = null;

    // Removing each listener drops its anonymous class's reference to the activity, and then the
    // stored view is released. The order matters, since the listener can only be removed through
    // the stored view.
    ivBusinessLicenseClickTarget.setOnClickListener(null);
    ivBusinessLicenseClickTarget = null;
    ibBusinessLicenseDelClickTarget.setOnClickListener(null);
    ibBusinessLicenseDelClickTarget = null;
    tvDeliveryClickTarget.setOnClickListener(null);
    tvDeliveryClickTarget = null;
    tvAgreementClickTarget.setOnClickListener(null);
    tvAgreementClickTarget = null;
    tvSubmitClickTarget.setOnClickListener(null);
    tvSubmitClickTarget = null;
    tvOpenzhangqiClickTarget.setOnClickListener(null);
    tvOpenzhangqiClickTarget = null;
    tvClosezhangqiClickTarget.setOnClickListener(null);
    tvClosezhangqiClickTarget = null;
    lyChoosegoodClickTarget.setOnClickListener(null);
    lyChoosegoodClickTarget = null;
    ivAgreeClickTarget.setOnClickListener(null);
    ivAgreeClickTarget = null;
    tvXieyi2ClickTarget.setOnClickListener(null);
    tvXieyi2ClickTarget = null;
  }
}
