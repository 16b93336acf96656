/*
 * Connects a MineShopFragment to the views inside a root view and later disconnects it. The
 * constructor looks up each id, stores the views in the fragment's fields and installs a click
 * listener that forwards to onViewClicked. unbind reverses this, and it may run only once per
 * instance.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MineShopFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private MineShopFragment target;

    /**
     * Kept apart from target.llShop so unbind can still reach the view to remove its listener.
     */
    private View view7f0905a6;

    public MineShopFragment_ViewBinding(MineShopFragment target, View source) {
        this.target = target;

        // Throws an exception naming the quoted field if the id is missing or has another view
        // type, so a layout change fails at bind time.
        target.tvShopWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_shop_wait_pay, "field 'tvShopWaitPay'", TextView.class);
        target.tvShopPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_pay_title, "field 'tvShopPayTitle'", TextView.class);
        target.rlShopWaitPay = Utils.findRequiredViewAsType(source, R.id.rl_shop_wait_pay, "field 'rlShopWaitPay'", RelativeLayout.class);
        target.tvShopWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_shop_wait_send, "field 'tvShopWaitSend'", TextView.class);
        target.tvShopWaitSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_wait_send_title, "field 'tvShopWaitSendTitle'", TextView.class);
        target.rlShopWaitSend = Utils.findRequiredViewAsType(source, R.id.rl_shop_wait_send, "field 'rlShopWaitSend'", RelativeLayout.class);
        target.tvShopTake = Utils.findRequiredViewAsType(source, R.id.tv_shop_take, "field 'tvShopTake'", TextView.class);
        target.tvShopTakeTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_take_title, "field 'tvShopTakeTitle'", TextView.class);
        target.rlShopTake = Utils.findRequiredViewAsType(source, R.id.rl_shop_take, "field 'rlShopTake'", RelativeLayout.class);
        target.tvShopWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_shop_wait_evaluate, "field 'tvShopWaitEvaluate'", TextView.class);
        target.tvShopWaitEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_wait_evaluate_title, "field 'tvShopWaitEvaluateTitle'", TextView.class);
        target.rlShopWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.rl_shop_wait_evaluate, "field 'rlShopWaitEvaluate'", RelativeLayout.class);
        target.tvShopAll = Utils.findRequiredViewAsType(source, R.id.tv_shop_all, "field 'tvShopAll'", TextView.class);
        target.tvShopAllTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_all_title, "field 'tvShopAllTitle'", TextView.class);
        target.rlShopAll = Utils.findRequiredViewAsType(source, R.id.rl_shop_all, "field 'rlShopAll'", RelativeLayout.class);
        // This view is both a field and a click source, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        view7f0905a6 = Utils.findRequiredView(source, R.id.ll_mine_shop, "field 'llShop' and method 'onViewClicked'");
        target.llShop = Utils.castView(view7f0905a6, R.id.ll_mine_shop, "field 'llShop'", LinearLayout.class);
        // DebouncingOnClickListener ignores clicks in quick succession, so a double tap opens
        // OrderActivity once.
        view7f0905a6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's target parameter, not the field, so this keeps reaching
                // the fragment until the listener is removed.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineShopFragment target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopWaitPay = null;
        target.tvShopPayTitle = null;
        target.rlShopWaitPay = null;
        target.tvShopWaitSend = null;
        target.tvShopWaitSendTitle = null;
        target.rlShopWaitSend = null;
        target.tvShopTake = null;
        target.tvShopTakeTitle = null;
        target.rlShopTake = null;
        target.tvShopWaitEvaluate = null;
        target.tvShopWaitEvaluateTitle = null;
        target.rlShopWaitEvaluate = null;
        target.tvShopAll = null;
        target.tvShopAllTitle = null;
        target.rlShopAll = null;
        target.llShop = null;

        // Without this, the view would keep the anonymous listener, which holds the fragment, and
        // clicks would still call onViewClicked.
        view7f0905a6.setOnClickListener(null);
        view7f0905a6 = null;
    }
}
