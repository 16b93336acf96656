/*
 * Assigns the single list view of KaiPiaoMoneyMingXiActivity from its layout by id, throwing if it
 * is missing. unbind nulls it and throws if called again after the binding is cleared.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiPiaoMoneyMingXiActivity_ViewBinding implements Unbinder {
    private KaiPiaoMoneyMingXiActivity target;

    public KaiPiaoMoneyMingXiActivity_ViewBinding(KaiPiaoMoneyMingXiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaiPiaoMoneyMingXiActivity_ViewBinding(KaiPiaoMoneyMingXiActivity target, View source) {
        this.target = target;

        target.mLvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mLvMessage'", ListView.class);
    }

    @Override
    public void unbind() {
        KaiPiaoMoneyMingXiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvMessage = null;
    }
}
