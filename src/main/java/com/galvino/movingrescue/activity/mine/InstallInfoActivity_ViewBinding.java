/*
 * Binds the views of InstallInfoActivity's layout into its fields, wires two click handlers, and
 * undoes both. The constructor looks up each required view by id under a source view, casts it,
 * and stores it on the target. The wheel-photo text and the submit button also get debounced
 * listeners that forward to target.onViewClicked. unbind() may run once after construction: it
 * clears every field it set, detaches both listeners and drops its own reference to the activity.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class InstallInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private InstallInfoActivity target;

  /**
   * Kept only so unbind() can detach the wheel-photo click listener; the matching field on the
   * activity is cleared separately.
   */
  private View carWheelPhotoView;

  /**
   * Kept for the same reason, for the submit button's listener.
   */
  private View submitView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public InstallInfoActivity_ViewBinding(InstallInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, makes Utils throw. The
   * quoted description names the field in that error, so the layout and the fields must stay in
   * step.
   */
  public InstallInfoActivity_ViewBinding(final InstallInfoActivity target, View source) {
    this.target = target;

    // Reused for the two clickable views, which need the raw View both for the listener and for
    // unbind().
    View view;
    target.recyclerViewCar = Utils.findRequiredViewAsType(source, R.id.recyclerView_car, "field 'recyclerViewCar'", RecyclerView.class);
    target.ivTitlebarBack = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'ivTitlebarBack'", ImageView.class);
    target.tvTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'", TextView.class);
    target.btnTitleCall = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'btnTitleCall'", FancyButton.class);
    target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Found first as a plain View, because its description covers both the field and the click
    // method, then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.tv_car_wheelPhoto, "field 'tvCarWheelPhoto' and method 'onViewClicked'");
    target.tvCarWheelPhoto = Utils.castView(view, R.id.tv_car_wheelPhoto, "field 'tvCarWheelPhoto'", TextView.class);
    carWheelPhotoView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textCar = Utils.findRequiredViewAsType(source, R.id.text_car, "field 'textCar'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvInstallWheel = Utils.findRequiredViewAsType(source, R.id.tv_install_wheel, "field 'tvInstallWheel'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvCarSize = Utils.findRequiredViewAsType(source, R.id.tv_car_size, "field 'tvCarSize'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tvC'", TextView.class);
    target.tvTotalInstallStatus = Utils.findRequiredViewAsType(source, R.id.tv_total_installStatus, "field 'tvTotalInstallStatus'", TextView.class);
    target.textCarZd = Utils.findRequiredViewAsType(source, R.id.text_car_zd, "field 'textCarZd'", TextView.class);
    target.recyclerViewCarZd = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_zd, "field 'recyclerViewCarZd'", RecyclerView.class);
    target.tvD = Utils.findRequiredViewAsType(source, R.id.tv_d, "field 'tvD'", TextView.class);
    target.tvSensorStatus = Utils.findRequiredViewAsType(source, R.id.tv_sensor_status, "field 'tvSensorStatus'", TextView.class);
    target.textCarCgq = Utils.findRequiredViewAsType(source, R.id.text_car_cgq, "field 'textCarCgq'", TextView.class);
    target.recyclerViewCarCgq = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_cgq, "field 'recyclerViewCarCgq'", RecyclerView.class);
    target.tvE = Utils.findRequiredViewAsType(source, R.id.tv_e, "field 'tvE'", TextView.class);
    target.tvLineInstall = Utils.findRequiredViewAsType(source, R.id.tv_line_install, "field 'tvLineInstall'", TextView.class);
    target.textCarFinish = Utils.findRequiredViewAsType(source, R.id.text_car_finish, "field 'textCarFinish'", TextView.class);
    target.recyclerViewCarFinish = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_finish, "field 'recyclerViewCarFinish'", RecyclerView.class);
    target.tvF = Utils.findRequiredViewAsType(source, R.id.tv_f, "field 'tvF'", TextView.class);
    target.tvReceiverInstallStatus = Utils.findRequiredViewAsType(source, R.id.tv_receiver_installStatus, "field 'tvReceiverInstallStatus'", TextView.class);
    target.textCarStatus = Utils.findRequiredViewAsType(source, R.id.text_car_status, "field 'textCarStatus'", TextView.class);
    target.recyclerViewCarStatus = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_status, "field 'recyclerViewCarStatus'", RecyclerView.class);
    target.tvG = Utils.findRequiredViewAsType(source, R.id.tv_g, "field 'tvG'", TextView.class);
    target.tvGpsStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_status, "field 'tvGpsStatus'", TextView.class);
    target.textCarGps = Utils.findRequiredViewAsType(source, R.id.text_car_gps, "field 'textCarGps'", TextView.class);
    target.recyclerViewCarGps = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_gps, "field 'recyclerViewCarGps'", RecyclerView.class);
    target.tvH = Utils.findRequiredViewAsType(source, R.id.tv_h, "field 'tvH'", TextView.class);
    target.tvGpsLineStatus = Utils.findRequiredViewAsType(source, R.id.tv_gps_line_status, "field 'tvGpsLineStatus'", TextView.class);
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    // Same pattern as the wheel-photo text. Both listeners call the same target.onViewClicked(v),
    // so the passed view is the only thing that tells a submit from a photo click.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", FancyButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarrierNo = Utils.findRequiredViewAsType(source, R.id.tv_carrierNo, "field 'tvCarrierNo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target and nulls the field first, so a second call finds null and throws instead
    // of clearing twice.
    InstallInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list needs adding to
    // the other.
    target.recyclerViewCar = null;
    target.ivTitlebarBack = null;
    target.tvTitlebarTitle = null;
    target.btnTitleCall = null;
    target.tvTitlebarTitleRight = null;
    target.rlTitle = null;
    target.tvCarWheelPhoto = null;
    target.textCar = null;
    target.tvA = null;
    target.tvInstallWheel = null;
    target.tvB = null;
    target.tvCarSize = null;
    target.tvC = null;
    target.tvTotalInstallStatus = null;
    target.textCarZd = null;
    target.recyclerViewCarZd = null;
    target.tvD = null;
    target.tvSensorStatus = null;
    target.textCarCgq = null;
    target.recyclerViewCarCgq = null;
    target.tvE = null;
    target.tvLineInstall = null;
    target.textCarFinish = null;
    target.recyclerViewCarFinish = null;
    target.tvF = null;
    target.tvReceiverInstallStatus = null;
    target.textCarStatus = null;
    target.recyclerViewCarStatus = null;
    target.tvG = null;
    target.tvGpsStatus = null;
    target.textCarGps = null;
    target.recyclerViewCarGps = null;
    target.tvH = null;
    target.tvGpsLineStatus = null;
    target.tvM = null;
    target.etRemarks = null;
    target.btSubmit = null;
    target.tvCarrierNo = null;

    // Listeners are removed before the view references are dropped. The anonymous listeners hold
    // the activity, so while the views live on they would otherwise keep it reachable.
    carWheelPhotoView.setOnClickListener(null);
    carWheelPhotoView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
