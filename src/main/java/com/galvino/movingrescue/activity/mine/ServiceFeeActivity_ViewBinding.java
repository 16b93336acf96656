/*
 * Finds the table and remark views of a ServiceFeeActivity by id and stores them in its fields,
 * searching the window's decor view when no source is given; unbind clears them.
 */
package com.galvino.movingrescue.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ServiceFeeActivity_ViewBinding implements Unbinder {
  private ServiceFeeActivity target;

  public ServiceFeeActivity_ViewBinding(ServiceFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceFeeActivity_ViewBinding(ServiceFeeActivity target, View source) {
    this.target = target;

    target.tableLayoutView = Utils.findRequiredViewAsType(source, R.id.tableLayout_view, "field 'tableLayoutView'", TableLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceFeeActivity target = this.target;
    // Clearing target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayoutView = null;
    target.llRemark = null;
  }
}
