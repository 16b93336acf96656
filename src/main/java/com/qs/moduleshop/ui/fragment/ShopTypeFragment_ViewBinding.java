/*
 * Binds the fragment's recyclerView field to the rv_list view inside source when the binding is
 * built; unbind clears that field and the kept target, so a second unbind finds target null and
 * throws.
 */
package com.qs.moduleshop.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qs.moduleshop.R;

/** ButterKnife's binding of ShopTypeFragment (what its annotation processor generates). */
public class ShopTypeFragment_ViewBinding implements Unbinder {
  private ShopTypeFragment target;

  public ShopTypeFragment_ViewBinding(final ShopTypeFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming field 'recyclerView' when source holds no rv_list
    // view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
