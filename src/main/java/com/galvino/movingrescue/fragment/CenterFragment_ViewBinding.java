/*
 * Connects CenterFragment to its inflated layout: it finds each view by id in the source root and
 * stores it in the matching fragment field. It wires the panel action button and the phone icon to
 * onViewClicked through debouncing listeners. unbind nulls every field and removes both listeners,
 * and it may run only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.MyListView;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CenterFragment target;

  /**
   * Both clickable views are also held here so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View llCenterUnexpectedNextView;

  private View ivCenterPhoneView;

  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.lvCenterOrder = Utils.findRequiredViewAsType(source, R.id.lv_center_order, "field 'lvCenterOrder'", MyListView.class);
    target.tvCenterHeadline = Utils.findRequiredViewAsType(source, R.id.tv_center_headline, "field 'tvCenterHeadline'", TextView.class);
    target.rlCenterHeadline = Utils.findRequiredViewAsType(source, R.id.rl_center_headline, "field 'rlCenterHeadline'", RelativeLayout.class);
    target.ivCenterUnexpectedImage = Utils.findRequiredViewAsType(source, R.id.iv_center_unexpected_image, "field 'ivCenterUnexpectedImage'", ImageView.class);
    target.tvCenterUnexpectedTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_unexpected_title, "field 'tvCenterUnexpectedTitle'", TextView.class);
    target.tvCenterUnexpectedSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_center_unexpected_subtitle, "field 'tvCenterUnexpectedSubtitle'", TextView.class);
    target.tvCenterUnexpectedNext = Utils.findRequiredViewAsType(source, R.id.tv_center_unexpected_next, "field 'tvCenterUnexpectedNext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_center_unexpected_next, "field 'llCenterUnexpectedNext' and method 'onViewClicked'");
    target.llCenterUnexpectedNext = Utils.castView(view, R.id.ll_center_unexpected_next, "field 'llCenterUnexpectedNext'", LinearLayout.class);
    llCenterUnexpectedNextView = view;
    // A debouncing listener drops a second click that arrives before the first one has finished on
    // the main thread, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCenterUnexpected = Utils.findRequiredViewAsType(source, R.id.ll_center_unexpected, "field 'llCenterUnexpected'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_center_phone, "field 'ivCenterPhone' and method 'onViewClicked'");
    target.ivCenterPhone = Utils.castView(view, R.id.iv_center_phone, "field 'ivCenterPhone'", ImageView.class);
    ivCenterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCenterOrder = null;
    target.tvCenterHeadline = null;
    target.rlCenterHeadline = null;
    target.ivCenterUnexpectedImage = null;
    target.tvCenterUnexpectedTitle = null;
    target.tvCenterUnexpectedSubtitle = null;
    target.tvCenterUnexpectedNext = null;
    target.llCenterUnexpectedNext = null;
    target.llCenterUnexpected = null;
    target.ivCenterPhone = null;

    // Clearing the listeners drops the views' references to the fragment held by the anonymous
    // listeners.
    llCenterUnexpectedNextView.setOnClickListener(null);
    llCenterUnexpectedNextView = null;
    ivCenterPhoneView.setOnClickListener(null);
    ivCenterPhoneView = null;
  }
}
