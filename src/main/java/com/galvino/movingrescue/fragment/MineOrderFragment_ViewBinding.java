/*
 * Binds the five count views and the ll_mine_order container of a MineOrderFragment, and sends
 * debounced taps on the container to onViewClicked. unbind undoes all of it once and throws if
 * called again.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MineOrderFragment_ViewBinding implements Unbinder {
    private MineOrderFragment target;

    /**
     * A separate reference so unbind can detach the listener after target.llOrder has been nulled.
     */
    private View llOrderView;

    public MineOrderFragment_ViewBinding(final MineOrderFragment target, View source) {
        this.target = target;

        target.tvOrderWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay, "field 'tvOrderWaitPay'", TextView.class);
        target.tvOrderWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_send, "field 'tvOrderWaitSend'", TextView.class);
        target.tvOrderTake = Utils.findRequiredViewAsType(source, R.id.tv_order_take, "field 'tvOrderTake'", TextView.class);
        target.tvOrderWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_evaluate, "field 'tvOrderWaitEvaluate'", TextView.class);
        target.tvOrderAll = Utils.findRequiredViewAsType(source, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
        // Looked up without a type so the same view serves both the field cast and the listener; a
        // view that is not a LinearLayout throws during the cast.
        View view = Utils.findRequiredView(source, R.id.ll_mine_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = Utils.castView(view, R.id.ll_mine_order, "field 'llOrder'", LinearLayout.class);
        llOrderView = view;
        // Debounced, so rapid repeat taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MineOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderWaitPay = null;
        target.tvOrderWaitSend = null;
        target.tvOrderTake = null;
        target.tvOrderWaitEvaluate = null;
        target.tvOrderAll = null;
        target.llOrder = null;

        // Removing the listener drops its captured reference to the fragment.
        llOrderView.setOnClickListener(null);
        llOrderView = null;
    }
}
