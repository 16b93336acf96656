/*
 * Connects a TyreInfoActivity instance to the views of its inflated layout. The constructor looks
 * up every view by resource id, casts it and stores it in the matching activity field. Clicks from
 * six of these views are routed to the activity's single onViewClicked handler, and those six
 * views are also kept in this object's own fields so that unbind can detach their listeners. The
 * expected order is to construct once after the layout is in place, then call unbind exactly once
 * when the activity's views are no longer used.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class TyreInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set in the constructor and cleared by unbind, which uses its nullness to
   * detect a second call.
   */
  private TyreInfoActivity target;

  /**
   * Raw views that were given click listeners, kept only so unbind can remove those listeners; the
   * other bound views need no such handle.
   */
  private View clickedButtonScan;

  private View clickedRlTyreSpec;

  private View clickedRlTyreThread;

  private View clickedRlBrandName;

  private View clickedBtnSubmit;

  private View clickedRlGradation;

  public TyreInfoActivity_ViewBinding(TyreInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; this only succeeds once the content view has been set, otherwise the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TyreInfoActivity_ViewBinding(final TyreInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // requested class, and the quoted field text is used in that error message.
    target.ivTitlebarBack = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'ivTitlebarBack'", ImageView.class);
    target.tvTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'", TextView.class);
    target.tvSensor = Utils.findRequiredViewAsType(source, R.id.tv_sensor, "field 'tvSensor'", TextView.class);
    target.tvSensorId = Utils.findRequiredViewAsType(source, R.id.tv_sensor_id, "field 'tvSensorId'", TextView.class);
    target.tvTyrePosition = Utils.findRequiredViewAsType(source, R.id.tv_tyrePosition, "field 'tvTyrePosition'", TextView.class);
    target.rlSensor = Utils.findRequiredViewAsType(source, R.id.rl_sensor, "field 'rlSensor'", RelativeLayout.class);
    target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
    // Clickable views are fetched as a plain View first and cast separately, so the same uncast
    // reference can be saved for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.button_scan, "field 'buttonScan' and method 'onViewClicked'");
    target.buttonScan = Utils.castView(view, R.id.button_scan, "field 'buttonScan'", FancyButton.class);
    clickedButtonScan = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same handler with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.rlHandInput = Utils.findRequiredViewAsType(source, R.id.rl_hand_input, "field 'rlHandInput'", RelativeLayout.class);
    target.etTyreInput = Utils.findRequiredViewAsType(source, R.id.et_tyre_input, "field 'etTyreInput'", EditText.class);
    target.llTyreInput = Utils.findRequiredViewAsType(source, R.id.ll_tyre_input, "field 'llTyreInput'", LinearLayout.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    // The cast accepts any TextView subclass, so an EditText in the layout would also satisfy this
    // binding.
    target.etTyreSpec = Utils.findRequiredViewAsType(source, R.id.et_tyreSpec, "field 'etTyreSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tyreSpec, "field 'rlTyreSpec' and method 'onViewClicked'");
    target.rlTyreSpec = Utils.castView(view, R.id.rl_tyreSpec, "field 'rlTyreSpec'", RelativeLayout.class);
    clickedRlTyreSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.etTyreTread = Utils.findRequiredViewAsType(source, R.id.et_tyreTread, "field 'etTyreTread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tyreThread, "field 'rlTyreThread' and method 'onViewClicked'");
    target.rlTyreThread = Utils.castView(view, R.id.rl_tyreThread, "field 'rlTyreThread'", RelativeLayout.class);
    clickedRlTyreThread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.etBrandName = Utils.findRequiredViewAsType(source, R.id.et_brandName, "field 'etBrandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_brandName, "field 'rlBrandName' and method 'onViewClicked'");
    target.rlBrandName = Utils.castView(view, R.id.rl_brandName, "field 'rlBrandName'", RelativeLayout.class);
    clickedRlBrandName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTHigh = Utils.findRequiredViewAsType(source, R.id.rl_t_high, "field 'rlTHigh'", RelativeLayout.class);
    target.rlPHigh = Utils.findRequiredViewAsType(source, R.id.rl_p_high, "field 'rlPHigh'", RelativeLayout.class);
    target.rlPlHigh = Utils.findRequiredViewAsType(source, R.id.rl_pl_high, "field 'rlPlHigh'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", FancyButton.class);
    clickedBtnSubmit = view;
    // Submit goes through the same debounced path, so a quick double tap reaches onViewClicked
    // only once through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvG = Utils.findRequiredViewAsType(source, R.id.tv_g, "field 'tvG'", TextView.class);
    target.etTyreEdit = Utils.findRequiredViewAsType(source, R.id.et_tyre_edit, "field 'etTyreEdit'", EditText.class);
    target.rlEtTyreEdit = Utils.findRequiredViewAsType(source, R.id.rl_et_tyre_edit, "field 'rlEtTyreEdit'", RelativeLayout.class);
    target.imageBrandName = Utils.findRequiredViewAsType(source, R.id.image_brandName, "field 'imageBrandName'", ImageView.class);
    target.imageTyreSpec = Utils.findRequiredViewAsType(source, R.id.image_tyreSpec, "field 'imageTyreSpec'", ImageView.class);
    target.imageTyreTread = Utils.findRequiredViewAsType(source, R.id.image_tyreTread, "field 'imageTyreTread'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gradation, "field 'rlGradation' and method 'onViewClicked'");
    target.rlGradation = Utils.castView(view, R.id.rl_gradation, "field 'rlGradation'", RelativeLayout.class);
    clickedRlGradation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etGradation = Utils.findRequiredViewAsType(source, R.id.et_gradation, "field 'etGradation'", TextView.class);
    target.imageGradation = Utils.findRequiredViewAsType(source, R.id.image_gradation, "field 'imageGradation'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.etHighTemperatureWt = Utils.findRequiredViewAsType(source, R.id.et_high_temperature_wt, "field 'etHighTemperatureWt'", EditText.class);
    target.etTirePressureWtFirst = Utils.findRequiredViewAsType(source, R.id.et_tire_pressure_wt_first, "field 'etTirePressureWtFirst'", EditText.class);
    target.etTirePressureWtLp = Utils.findRequiredViewAsType(source, R.id.et_tire_pressure_wt_lp, "field 'etTirePressureWtLp'", EditText.class);
    target.etTirePressureWtHp = Utils.findRequiredViewAsType(source, R.id.et_tire_pressure_wt_hp, "field 'etTirePressureWtHp'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the field can be nulled first
    // while the rest of the method still reaches the activity.
    TyreInfoActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field leaves the activity holding no references to views once unbound.
    target.ivTitlebarBack = null;
    target.tvTitlebarTitle = null;
    target.tvSensor = null;
    target.tvSensorId = null;
    target.tvTyrePosition = null;
    target.rlSensor = null;
    target.tvScan = null;
    target.buttonScan = null;
    target.rlHandInput = null;
    target.etTyreInput = null;
    target.llTyreInput = null;
    target.tvA = null;
    target.etTyreSpec = null;
    target.rlTyreSpec = null;
    target.tvB = null;
    target.etTyreTread = null;
    target.rlTyreThread = null;
    target.tvC = null;
    target.etBrandName = null;
    target.rlBrandName = null;
    target.rlTHigh = null;
    target.rlPHigh = null;
    target.rlPlHigh = null;
    target.btnSubmit = null;
    target.tvG = null;
    target.etTyreEdit = null;
    target.rlEtTyreEdit = null;
    target.imageBrandName = null;
    target.imageTyreSpec = null;
    target.imageTyreTread = null;
    target.rlGradation = null;
    target.etGradation = null;
    target.imageGradation = null;
    target.tv1 = null;
    target.etHighTemperatureWt = null;
    target.etTirePressureWtFirst = null;
    target.etTirePressureWtLp = null;
    target.etTirePressureWtHp = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable; the saved click views are non-null here because the constructor set
    // all six.
    clickedButtonScan.setOnClickListener(null);
    clickedButtonScan = null;
    clickedRlTyreSpec.setOnClickListener(null);
    clickedRlTyreSpec = null;
    clickedRlTyreThread.setOnClickListener(null);
    clickedRlTyreThread = null;
    clickedRlBrandName.setOnClickListener(null);
    clickedRlBrandName = null;
    clickedBtnSubmit.setOnClickListener(null);
    clickedBtnSubmit = null;
    clickedRlGradation.setOnClickListener(null);
    clickedRlGradation = null;
  }
}
