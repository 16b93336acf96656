/*
 * Binds SearchResultCommodityActivity to its layout. The constructor looks up the search box, tab
 * group, cancel button and result list into the activity's fields and forwards clicks on the four
 * tab buttons to onClick. unbind reverses this, clearing fields and listeners, and may run only
 * once.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class SearchResultCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private SearchResultCommodityActivity target;

  private View view143a;

  private View view1435;

  private View view143b;

  private View view1438;

  public SearchResultCommodityActivity_ViewBinding(SearchResultCommodityActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultCommodityActivity_ViewBinding(final SearchResultCommodityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from the layout.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'radioGroup'", RadioGroup.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_price, "method 'onClick'");
    view143a = view;
    // The debouncing listener drops a click that follows another too quickly, so fast repeated
    // taps on a tab don't reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_screen, "method 'onClick'");
    view143b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_all, "method 'onClick'");
    view1435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_number, "method 'onClick'");
    view1438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first so that the check above catches repeat calls.
    this.target = null;

    target.radioGroup = null;
    target.tvCancel = null;
    target.etSearch = null;
    target.recyclerView = null;

    // Listeners are removed so that the views stop referring to the activity.
    view143a.setOnClickListener(null);
    view143a = null;
    view143b.setOnClickListener(null);
    view143b = null;
    view1435.setOnClickListener(null);
    view1435 = null;
    view1438.setOnClickListener(null);
    view1438 = null;
  }
}
