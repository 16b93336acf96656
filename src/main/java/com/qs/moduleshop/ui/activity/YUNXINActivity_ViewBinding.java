/*
 * Finds YUNXINActivity's title, list and empty-contact layout by id and type under a root view,
 * the activity's decor view by default, and assigns them to its fields. unbind nulls them and
 * throws IllegalStateException if the binding was already cleared.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class YUNXINActivity_ViewBinding implements Unbinder {
  private YUNXINActivity target;

  public YUNXINActivity_ViewBinding(YUNXINActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YUNXINActivity_ViewBinding(YUNXINActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.rlContactIsNull = Utils.findRequiredViewAsType(source, R.id.rlContactIsNull, "field 'rlContactIsNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YUNXINActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.rlContactIsNull = null;
  }
}
