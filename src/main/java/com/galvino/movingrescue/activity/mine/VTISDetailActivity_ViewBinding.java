/*
 * Connects a VTISDetailActivity, an install-order detail screen, to its views. Every required view
 * is looked up in the source tree, cast and stored on the target's fields. Five of them, two
 * RelativeLayout or Button views and three FancyButtons, also get a debouncing listener that
 * forwards clicks to target.onViewClicked. The binding keeps those five views itself so unbind can
 * strip their listeners after it has nulled the target's fields. unbind is single-use and throws
 * on a second call.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.Button;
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

import gov.lanrario.lunzi.view.MyListView;

/**
 * Binds the order detail's views by id and sends the five action views (finish install, refuse,
 * confirm, service fee, add vehicle) to onViewClicked. unbind undoes all of it.
 */
public class VTISDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a repeated unbind is caught.
   */
  private VTISDetailActivity target;

  /**
   * The five clickable views, stored here because the target's own fields are already null when
   * unbind removes listeners.
   */
  private View viewRlServiceFee;

  private View viewBtRefuse;

  private View viewBtSure;

  private View viewBtFinishInstall;

  private View viewBtAddCar;


  /**
   * Looks up views from the window's decor view, so this must run after the activity has set its
   * content view.
   */
  public VTISDetailActivity_ViewBinding(VTISDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VTISDetailActivity_ViewBinding(final VTISDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain views are looked up and cast at once; a missing id or wrong type raises an exception
    // naming the field.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_clientName, "field 'tvClientName'", TextView.class);
    target.tvClientTel = Utils.findRequiredViewAsType(source, R.id.tv_clientTel, "field 'tvClientTel'", TextView.class);
    target.tvMountAddress = Utils.findRequiredViewAsType(source, R.id.tv_mountAddress, "field 'tvMountAddress'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_deviceNum, "field 'tvDeviceNum'", TextView.class);
    target.tvTpmsNum = Utils.findRequiredViewAsType(source, R.id.tv_tpmsNum, "field 'tvTpmsNum'", TextView.class);
    target.tvTyreNum = Utils.findRequiredViewAsType(source, R.id.tv_tyreNum, "field 'tvTyreNum'", TextView.class);
    // The listView id is stored in a field named myListView, so the id and field names differ
    // here.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'myListView'", MyListView.class);
    // The service-fee row is a RelativeLayout, not a button, yet it is clickable and routed to the
    // same handler.
    view = Utils.findRequiredView(source, R.id.rl_service_fee, "field 'rlServiceFee' and method 'onViewClicked'");
    target.rlServiceFee = Utils.castView(view, R.id.rl_service_fee, "field 'rlServiceFee'", RelativeLayout.class);
    viewRlServiceFee = view;
    // A debouncing listener ignores a click while another debounced click is still being handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The five click sources share onViewClicked; it has to branch on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvMountDate = Utils.findRequiredViewAsType(source, R.id.tv_mountDate, "field 'tvMountDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYunStatus = Utils.findRequiredViewAsType(source, R.id.tv_yun_status, "field 'tvYunStatus'", TextView.class);
    target.tvYunMsg = Utils.findRequiredViewAsType(source, R.id.tv_yun_msg, "field 'tvYunMsg'", TextView.class);
    // The remark row and its input are plain fields; the activity reads etRemark itself.
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Container of the refuse and confirm buttons, bound without a listener.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // Refuse and confirm are plain Button instances, unlike the FancyButtons elsewhere in this
    // layout.
    view = Utils.findRequiredView(source, R.id.bt_refuse, "field 'btRefuse' and method 'onViewClicked'");
    target.btRefuse = Utils.castView(view, R.id.bt_refuse, "field 'btRefuse'", Button.class);
    viewBtRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlAddCar is only bound, while the separate bt_add_car button below carries the add-vehicle
    // click.
    target.rlAddCar = Utils.findRequiredViewAsType(source, R.id.rl_add_car, "field 'rlAddCar'", RelativeLayout.class);
    // The title-bar call button is bound without a click listener here.
    target.btnTitleCall = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'btnTitleCall'", FancyButton.class);
    // Finish-install button; its clicks go to onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.bt_finish_install, "field 'btFinishInstall' and method 'onViewClicked'");
    target.btFinishInstall = Utils.castView(view, R.id.bt_finish_install, "field 'btFinishInstall'", FancyButton.class);
    viewBtFinishInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvM = Utils.findRequiredViewAsType(source, R.id.tv_m, "field 'tvM'", TextView.class);
    target.rlMyRemark = Utils.findRequiredViewAsType(source, R.id.rl_my_remark, "field 'rlMyRemark'", RelativeLayout.class);
    // Title-bar views come from the shared title bar included in the layout and are bound by their
    // common ids.
    target.ivTitlebarBack = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'ivTitlebarBack'", ImageView.class);
    target.tvTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'", TextView.class);
    target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
    // Last click target. The constructor ends once it is wired, and all five listeners are then
    // set.
    view = Utils.findRequiredView(source, R.id.bt_add_car, "field 'btAddCar' and method 'onViewClicked'");
    target.btAddCar = Utils.castView(view, R.id.bt_add_car, "field 'btAddCar'", FancyButton.class);
    viewBtAddCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before any nulling happens.
    VTISDetailActivity target = this.target;
    // A second unbind fails fast instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every field bound above is null on the activity; code running after unbind must
    // not use them.
    target.tvUsername = null;
    target.tvClientName = null;
    target.tvClientTel = null;
    target.tvMountAddress = null;
    target.tvDeviceNum = null;
    target.tvTpmsNum = null;
    target.tvTyreNum = null;
    target.myListView = null;
    target.rlServiceFee = null;
    target.tvMountDate = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvYunStatus = null;
    target.tvYunMsg = null;
    target.rlRemark = null;
    target.etRemark = null;
    target.llButton = null;
    target.btRefuse = null;
    target.btSure = null;
    target.rlAddCar = null;
    target.btnTitleCall = null;
    target.btFinishInstall = null;
    target.tvM = null;
    target.rlMyRemark = null;
    target.ivTitlebarBack = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarTitleRight = null;
    target.tvServiceFee = null;
    target.btAddCar = null;

    // Listeners are detached from the stored views so no view keeps a reference to the activity
    // through its listener.
    viewRlServiceFee.setOnClickListener(null);
    viewRlServiceFee = null;
    viewBtRefuse.setOnClickListener(null);
    viewBtRefuse = null;
    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
    viewBtFinishInstall.setOnClickListener(null);
    viewBtFinishInstall = null;
    viewBtAddCar.setOnClickListener(null);
    viewBtAddCar = null;
  }
}
