/*
 * Fills the activity's search field, search icon and result list from a view tree, and clears them
 * again in unbind. The one-argument constructor uses the window's decor view as that tree. unbind
 * drops the target before nulling the fields, so a second call throws.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class SearchResultShopActivity_ViewBinding implements Unbinder {
  private SearchResultShopActivity target;

  public SearchResultShopActivity_ViewBinding(SearchResultShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultShopActivity_ViewBinding(SearchResultShopActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchResultShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
  }
}
