/*
 * Puts the recycleView view from the fragment's root into CollectThingFragment's recyclerView
 * field, and clears it again on unbind.
 */
package com.qs.moduleshop.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qs.moduleshop.R2;

/** ButterKnife's binding of CollectThingFragment (what its annotation processor generates). */
public class CollectThingFragment_ViewBinding implements Unbinder {
  private CollectThingFragment target;

  public CollectThingFragment_ViewBinding(final CollectThingFragment target, View source) {
    this.target = target;

    // Throws naming the field if the id is missing or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R2.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectThingFragment target = this.target;
    // A second unbind fails here, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
