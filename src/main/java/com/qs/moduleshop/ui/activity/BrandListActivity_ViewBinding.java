/*
 * Binds BrandListActivity's title text and list to their layout views by id and nulls them again
 * on unbind.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class BrandListActivity_ViewBinding implements Unbinder {
  private BrandListActivity target;

  public BrandListActivity_ViewBinding(BrandListActivity target) {
    // This overload uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BrandListActivity_ViewBinding(BrandListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
