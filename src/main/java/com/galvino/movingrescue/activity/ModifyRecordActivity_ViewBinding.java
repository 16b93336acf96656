/*
 * Connects a ModifyRecordActivity to its list, tip text and no-data block, and clears those fields
 * on unbind. Each view is found by id under the given root and must exist with the declared class,
 * or ButterKnife throws during binding.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ModifyRecordActivity_ViewBinding implements Unbinder {
    private ModifyRecordActivity target;

    public ModifyRecordActivity_ViewBinding(ModifyRecordActivity target) {
        // Defaults the search root to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyRecordActivity_ViewBinding(ModifyRecordActivity target, View source) {
        this.target = target;

        target.mLvModifyRecord = Utils.findRequiredViewAsType(source, R.id.lv_modify_record,
                "field 'mLvModifyRecord'", ListView.class);
        target.mTvShowTip = Utils.findRequiredViewAsType(source, R.id.tv_modify_show_tip,
                "field 'mTvShowTip'", TextView.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModifyRecordActivity target = this.target;
        // Guards against a second unbind. target is cleared before the fields, so the binding
        // holds no reference afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvModifyRecord = null;
        target.mTvShowTip = null;
        target.mLlNoData = null;
    }
}
