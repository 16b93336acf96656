/*
 * Assigns the single list view of KaiPiaoLiShiActivity from its layout through butterknife's
 * required lookup, which throws if the view is missing. unbind clears it and throws when called a
 * second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class KaiPiaoLiShiActivity_ViewBinding implements Unbinder {
    private KaiPiaoLiShiActivity target;

    public KaiPiaoLiShiActivity_ViewBinding(KaiPiaoLiShiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KaiPiaoLiShiActivity_ViewBinding(KaiPiaoLiShiActivity target, View source) {
        this.target = target;

        target.mLvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mLvMessage'", ListView.class);
    }

    @Override
    public void unbind() {
        KaiPiaoLiShiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvMessage = null;
    }
}
