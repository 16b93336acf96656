/*
 * Fills and clears the three view fields that TyrePopupWindow marks with @BindView. The
 * constructor finds each id under source. unbind nulls the fields and can run only once.
 */
package com.galvino.movingrescue.popwindow;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TyrePopupWindow_ViewBinding implements Unbinder {
  private TyrePopupWindow target;

  public TyrePopupWindow_ViewBinding(TyrePopupWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // absent or the view has the wrong type.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_tyre_brand, "field 'gridView'", GridView.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.tv_tyre_reset, "field 'reset'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.tv_tyre_confirm, "field 'confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    TyrePopupWindow target = this.target;
    // The target is dropped before its fields are nulled, and a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.reset = null;
    target.confirm = null;
  }
}
