/*
 * Connects a TyreBindingActivity to its layout. Each required view is found in the source tree,
 * cast to the field's type and stored on the target's fields. Six buttons also get a debouncing
 * click listener that forwards to target.onViewClicked. Those six views are remembered here so
 * unbind can detach their listeners. unbind may run only once: it nulls every bound field and
 * clears the listeners, and a second call throws.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.view.MyListView;

/**
 * Binds the tyre-binding screen's views by id and sends its six buttons (refresh, untie/scan the
 * terminal, untie/scan the monitor, next) to onViewClicked. unbind undoes all of it.
 */
public class TyreBindingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private TyreBindingActivity target;

  /**
   * Each clickable view is kept apart from the target's field because unbind nulls those fields
   * before it removes the listeners.
   */
  private View viewBtRefresh;

  private View viewBtTotalUntie;

  private View viewBtTotalScan;

  private View viewBtNext;

  private View viewBtDisplayUntie;

  private View viewBtDisplayScan;


  /**
   * Searches the whole window's decor view, so the activity's content view must already be set.
   */
  public TyreBindingActivity_ViewBinding(TyreBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TyreBindingActivity_ViewBinding(final TyreBindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree; the description names the field
    // and the method so the error says what was missing.
    view = Utils.findRequiredView(source, R.id.bt_refresh, "field 'btRefresh' and method 'onViewClicked'");
    // castView checks the found view is a FancyButton and fails naming the field if not.
    target.btRefresh = Utils.castView(view, R.id.bt_refresh, "field 'btRefresh'", FancyButton.class);
    viewBtRefresh = view;
    // Debouncing listeners ignore a click while another debounced click is still being handled, so
    // a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call the same onViewClicked, which must tell them apart by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no listener.
    target.ivTitlebarBack = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'ivTitlebarBack'", ImageView.class);
    target.tvTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'", TextView.class);
    target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_total_untie, "field 'btTotalUntie' and method 'onViewClicked'");
    target.btTotalUntie = Utils.castView(view, R.id.bt_total_untie, "field 'btTotalUntie'", FancyButton.class);
    viewBtTotalUntie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_total_scan, "field 'btTotalScan' and method 'onViewClicked'");
    target.btTotalScan = Utils.castView(view, R.id.bt_total_scan, "field 'btTotalScan'", FancyButton.class);
    viewBtTotalScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two id text fields are bound here; the activity reads their text, and the button
    // handlers act on the ids they hold.
    target.etTotalId = Utils.findRequiredViewAsType(source, R.id.et_total_id, "field 'etTotalId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", FancyButton.class);
    viewBtNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only labels for the carrier number and the update and data times.
    target.tvCarrierNo = Utils.findRequiredViewAsType(source, R.id.tv_carrierNo, "field 'tvCarrierNo'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tvDataTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_display_untie, "field 'btDisplayUntie' and method 'onViewClicked'");
    target.btDisplayUntie = Utils.castView(view, R.id.bt_display_untie, "field 'btDisplayUntie'", FancyButton.class);
    viewBtDisplayUntie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_display_scan, "field 'btDisplayScan' and method 'onViewClicked'");
    target.btDisplayScan = Utils.castView(view, R.id.bt_display_scan, "field 'btDisplayScan'", FancyButton.class);
    viewBtDisplayScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDisplayId = Utils.findRequiredViewAsType(source, R.id.et_display_id, "field 'etDisplayId'", EditText.class);
    // The listView id is bound as a MyListView, so the layout must use that class at this id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
  }

  @Override
  public void unbind() {
    TyreBindingActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity.
    this.target = null;

    // After this every bound field on the activity is null, so the activity must not touch them
    // after unbinding.
    target.btRefresh = null;
    target.ivTitlebarBack = null;
    target.tvTitlebarTitle = null;
    target.tvTitlebarTitleRight = null;
    target.rlTitle = null;
    target.btTotalUntie = null;
    target.btTotalScan = null;
    target.etTotalId = null;
    target.btNext = null;
    target.tvCarrierNo = null;
    target.tvUpdateTime = null;
    target.text2 = null;
    target.tvDataTime = null;
    target.btDisplayUntie = null;
    target.btDisplayScan = null;
    target.etDisplayId = null;
    target.listView = null;
    target.text3 = null;

    // Removing the listeners drops their reference to the target, letting the activity be released
    // even if a view outlives it.
    viewBtRefresh.setOnClickListener(null);
    viewBtRefresh = null;
    viewBtTotalUntie.setOnClickListener(null);
    viewBtTotalUntie = null;
    viewBtTotalScan.setOnClickListener(null);
    viewBtTotalScan = null;
    viewBtNext.setOnClickListener(null);
    viewBtNext = null;
    viewBtDisplayUntie.setOnClickListener(null);
    viewBtDisplayUntie = null;
    viewBtDisplayScan.setOnClickListener(null);
    viewBtDisplayScan = null;
  }
}
