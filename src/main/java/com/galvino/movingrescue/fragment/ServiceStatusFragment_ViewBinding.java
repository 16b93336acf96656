/*
 * Binds ServiceStatusFragment's mLvOrders to the R.id.lv_orders ListView found in the source view,
 * and clears that field again on unbind.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ServiceStatusFragment_ViewBinding implements Unbinder {
    private ServiceStatusFragment target;

    public ServiceStatusFragment_ViewBinding(ServiceStatusFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view lacks lv_orders or if it is not a ListView.
        target.mLvOrders = Utils.findRequiredViewAsType(source, R.id.lv_orders, "field 'mLvOrders'", ListView.class);
    }

    @Override
    public void unbind() {
        ServiceStatusFragment target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLvOrders = null;
    }
}
