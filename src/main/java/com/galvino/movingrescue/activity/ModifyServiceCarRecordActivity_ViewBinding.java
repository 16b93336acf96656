/*
 * Binds the record list activity's ListView, tip TextView and no-data layout to their layout ids
 * through ButterKnife, and clears all three again on unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ModifyServiceCarRecordActivity_ViewBinding implements Unbinder {
  private ModifyServiceCarRecordActivity target;

  public ModifyServiceCarRecordActivity_ViewBinding(ModifyServiceCarRecordActivity target) {
    // With no root view given, lookups search the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyServiceCarRecordActivity_ViewBinding(ModifyServiceCarRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view is not
    // of the given class.
    target.mLvModifyRecord = Utils.findRequiredViewAsType(source, R.id.lv_modify_record, "field 'mLvModifyRecord'", ListView.class);
    target.mTvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_modify_show_tip, "field 'mTvShowTip'", TextView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyServiceCarRecordActivity target = this.target;
    // Only one unbind is allowed; a second call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvModifyRecord = null;
    target.mTvShowTip = null;
    target.mLlNoData = null;
  }
}
