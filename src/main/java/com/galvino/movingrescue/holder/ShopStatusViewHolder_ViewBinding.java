/*
 * Implements ButterKnife's Unbinder for ShopStatusViewHolder. ButterKnife.bind in the holder
 * creates this class, and the constructor looks up each view by id in the inflated row and stores
 * it in the holder's matching field. unbind later clears those fields. Each lookup is a required
 * one, so a row layout missing an id, or holding the wrong widget type, fails at bind time with a
 * message naming the field instead of leaving a null field.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ShopStatusViewHolder_ViewBinding implements Unbinder {

    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ShopStatusViewHolder target;

    public ShopStatusViewHolder_ViewBinding(ShopStatusViewHolder target, View source) {
        this.target = target;

        // The quoted description is only used in the failure message when the view is missing or
        // of another type.
        target.mRyItem = Utils.findRequiredViewAsType(source, R.id.ry_item, "field 'mRyItem'", LinearLayout.class);
        target.mLyGoods = Utils.findRequiredViewAsType(source, R.id.ly_add_goods, "field 'mLyGoods'", LinearLayout.class);
        target.mLLBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'mLLBtns'", LinearLayout.class);
        target.mTvSisplayStatus = Utils.findRequiredViewAsType(source, R.id.tv_displayStatus, "field 'mTvSisplayStatus'", TextView.class);
        target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'mTvTotalFee'", TextView.class);
        target.mTvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'mTvSn'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvPayBtn = Utils.findRequiredViewAsType(source, R.id.tv_payBtn, "field 'mTvPayBtn'", TextView.class);
        target.mTvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_totalQuantity, "field 'mTvTotalQuantity'", TextView.class);
        target.mTvRukuqingkuang = Utils.findRequiredViewAsType(source, R.id.tv_rukuqingkuang, "field 'mTvRukuqingkuang'", TextView.class);
        // The bottom layout is bound even though bindData never touches it.
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        target.mTvPingJiaBtn = Utils.findRequiredViewAsType(source, R.id.tv_pingjiaBtn, "field 'mTvPingJiaBtn'", TextView.class);
        target.mTvInvoiceRecordandapplyInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoiceRecordandapplyInvoice, "field 'mTvInvoiceRecordandapplyInvoice'", TextView.class);
        target.mTvKaiPiaoHint = Utils.findRequiredViewAsType(source, R.id.tv_kaipiaohint, "field 'mTvKaiPiaoHint'", TextView.class);
        target.mTvAddEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_add_evaluate, "field 'mTvAddEvaluate'", TextView.class);
        target.mTvScanInStorage = Utils.findRequiredViewAsType(source, R.id.tv_scan_in_storage, "field 'mTvScanInStorage'", TextView.class);

    }

    @Override
    public void unbind() {
        ShopStatusViewHolder target = this.target;
        // A second unbind throws; the reference is dropped first so this object no longer keeps
        // the holder alive.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the row's views be released along with the holder.
        target.mRyItem = null;
        target.mLyGoods = null;
        target.mLLBtns = null;
        target.mTvSisplayStatus = null;
        target.mTvTotalFee = null;
        target.mTvSn = null;
        target.mTvCancel = null;
        target.mTvPayBtn = null;
        target.mTvTotalQuantity = null;
        target.mTvRukuqingkuang = null;
        target.mRlBottom = null;
        target.mTvPingJiaBtn = null;
        target.mTvInvoiceRecordandapplyInvoice = null;
        target.mTvKaiPiaoHint = null;
        target.mTvAddEvaluate = null;
        target.mTvScanInStorage = null;

    }
}
