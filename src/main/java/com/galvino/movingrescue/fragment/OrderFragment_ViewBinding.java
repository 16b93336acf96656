/*
 * Connects OrderFragment's six view fields to the views with matching ids under the given root,
 * and sets them back to null when unbound.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.NoScrolliewPager;

public class OrderFragment_ViewBinding implements Unbinder {

    private OrderFragment target;

    /**
     * Each lookup requires the id to exist under source with the stated type. The quoted field
     * name appears in the error raised when it does not.
     */
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        target.mTvFuwuorder = Utils.findRequiredViewAsType(source, R.id.tv_fuwuorder, "field 'mTvFuwuorder'", TextView.class);
        target.mTvShoporder = Utils.findRequiredViewAsType(source, R.id.tv_shoporder, "field 'mTvShoporder'", TextView.class);
        target.mTvShangChengOrder = Utils.findRequiredViewAsType(source, R.id.tv_shangchengorder, "field 'mTvShangChengOrder'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrolliewPager.class);
        target.mTvAnzhuangorder = Utils.findRequiredViewAsType(source, R.id.tv_anzhuangorder, "field 'mTvAnzhuangorder'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_order_back, "field 'mIvBack'", ImageView.class);
    }

    /**
     * Works once: target is nulled first, so a second call throws IllegalStateException. It then
     * drops all six view references so the fragment keeps none after unbinding.
     */
    @Override
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFuwuorder = null;
        target.mTvShoporder = null;
        target.mTvShangChengOrder = null;
        target.mViewPager = null;
        target.mTvAnzhuangorder = null;
        target.mIvBack = null;

    }
}
