/*
 * Binds one ListView by id into the fragment's listView field. findRequiredViewAsType throws if
 * the layout lacks that id or its view is not a ListView.
 */
package com.galvino.movingrescue.fragment.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Binds the fragment's order list by id. unbind clears it.
 */
public class VITSFragment_ViewBinding implements Unbinder {
  private VITSFragment target;

  public VITSFragment_ViewBinding(VITSFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    VITSFragment target = this.target;
    // unbind can run only once; a second call throws, and the first one nulls the field so the
    // fragment drops the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
