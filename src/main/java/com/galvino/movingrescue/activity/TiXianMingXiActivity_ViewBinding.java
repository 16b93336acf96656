/*
 * Binds TiXianMingXiActivity's single ListView field and later clears it. The one-argument
 * constructor searches the window's decor view, and unbind throws IllegalStateException on a
 * second call because it sets the target to null first.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TiXianMingXiActivity_ViewBinding implements Unbinder {
    private TiXianMingXiActivity target;

    public TiXianMingXiActivity_ViewBinding(TiXianMingXiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TiXianMingXiActivity_ViewBinding(TiXianMingXiActivity target, View source) {
        this.target = target;

        // Throws if lv_message is missing from the layout or is not a ListView.
        target.mMessageLv = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mMessageLv'", ListView.class);
    }

    @Override
    public void unbind() {
        TiXianMingXiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageLv = null;
    }
}
