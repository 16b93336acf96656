/*
 * Connects MyRecordActivity to six views found by R2.id in its window, with no click wiring.
 * unbind nulls the same six fields and throws if it is called a second time. Every lookup is
 * required, so the layout must hold each id with a matching view type.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.qs.moduleshop.R2;

/** ButterKnife's binding of MyRecordActivity (what its annotation processor generates). */
public class MyRecordActivity_ViewBinding implements Unbinder {
  private MyRecordActivity target;

  public MyRecordActivity_ViewBinding(MyRecordActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecordActivity_ViewBinding(final MyRecordActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R2.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R2.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R2.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R2.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R2.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.flDelete = Utils.findRequiredViewAsType(source, R2.id.fl_delete, "field 'flDelete'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordActivity target = this.target;
    // Fails on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code running after unbind sees these fields as null.
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.tvNumber = null;
    target.tvDelete = null;
    target.flDelete = null;
  }
}
