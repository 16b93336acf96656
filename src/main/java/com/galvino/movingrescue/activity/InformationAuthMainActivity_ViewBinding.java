/*
 * Connects the activity's two buttons to its fields and its click handler. The constructor finds
 * each view by id in the source view, casts it to Button, stores it in the target field, and
 * attaches a listener that forwards clicks to onViewClicked. unbind reverses all of this and can
 * run only once per binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class InformationAuthMainActivity_ViewBinding implements Unbinder {
  private InformationAuthMainActivity target;

  private View storeCertifyView;
  private View carCertifyView;

  /**
   * The default source is the window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public InformationAuthMainActivity_ViewBinding(InformationAuthMainActivity target) { this(target, target.getWindow().getDecorView()); }

  public InformationAuthMainActivity_ViewBinding(final InformationAuthMainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.fl_store_certify, "field 'mStoreCertifyFl' and method 'onViewClicked'");
    target.mStoreCertifyFl = Utils.castView(view, R.id.fl_store_certify, "field 'mStoreCertifyFl'", Button.class);
    storeCertifyView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) { target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_certify, "field 'mCarCertifyBtn' and method 'onViewClicked'");
    target.mCarCertifyBtn = Utils.castView(view, R.id.btn_car_certify, "field 'mCarCertifyBtn'", Button.class);
    carCertifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) { target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InformationAuthMainActivity target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoreCertifyFl = null;
    target.mCarCertifyBtn = null;

    // Clearing the listeners means the views no longer reference the activity after unbinding.
    storeCertifyView.setOnClickListener(null);
    storeCertifyView = null;
    carCertifyView.setOnClickListener(null);
    carCertifyView = null;
  }
}
