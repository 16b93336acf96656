/*
 * Binds one store's part of an order confirmation. It shows the store name and logo, the payable
 * amount with a savings note, the invoice title and a coupon label. It also shows the item count,
 * the first shipping option and a nested list of order items. Taps on the offer, bill and delivery
 * areas go to the adapter's child click listener, and each note edit is reported to
 * ConfirmOrderActivity.setNoteData with the row's adapter position.
 */
package com.qs.moduleshop.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.helper.TextChange;
import com.qs.moduleshop.ui.activity.ConfirmOrderActivity;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.Utils;

import java.math.BigDecimal;
import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderData.OrdersBean, BaseViewHolder> {

    private ConfirmOrderActivity activity;

    public ConfirmOrderAdapter(List<ConfirmOrderData.OrdersBean> data, ConfirmOrderActivity activity) {
        super(R.layout.item_confirm_order, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ConfirmOrderData.OrdersBean helper) {
        // e starts as the no-coupon label. That same text is compared with getOfferFee() below
        // and, when they match, is also what tv_offer shows.
        String e = "不使用优惠券";
        // The savings suffix appears only when the promote money is non-null and non-zero and the
        // offer fee differs from that label. compareTo treats 0 and 0.00 both as zero, where
        // equals would not.
        String deltaText = helper.getPromoteSalesMoney() == null || helper.getPromoteSalesMoney().compareTo(new BigDecimal(0)) == 0
                || "不使用优惠券".equals(helper.getOfferFee())
                ? "" : "(已省" + helper.getPromoteSalesMoney() + ")";

        BigDecimal totalCardPrice = new BigDecimal(helper.getPrice());
        BigDecimal deltaPrice = new BigDecimal(0);
        if (helper.getSuportShippingMethods() != null && helper.getSuportShippingMethods().size() > 0) {
            deltaPrice = new BigDecimal(helper.getSuportShippingMethods().get(0).getFee());
        }
        // When the offer fee equals the label, e stays as it is. If there are no card tickets, it
        // becomes "无". Otherwise, when Utils.toIntOrDouble(upmoney) yields "0" the label is "无门槛减"
        // plus the sum, else "满" plus upmoney plus "减" plus the sum, each formatted by
        // toIntOrDouble.
        e = "不使用优惠券".equals(helper.getOfferFee()) ? e : (helper.getCardTickets() != null && helper.getCardTickets().size() > 0 ? "0".equals(Utils.toIntOrDouble(helper.getCardTicketUpmoney())) ? "无门槛减" + Utils.toIntOrDouble(helper.getCardTicketSum()) : "满" + Utils.toIntOrDouble(helper.getCardTicketUpmoney()) + "减" + Utils.toIntOrDouble(helper.getCardTicketSum()) : "无");

        // Only the first shipping method is shown, as its name followed by " ¥" and its fee, and
        // the text is empty when there is none. getStore() must be non-null here and for the logo
        // below.
        viewHolder.setText(R.id.tv_shop, helper.getStore().getName())
                .setText(R.id.tv_need_price, "¥" + helper.getAmount() + deltaText)
                .setText(R.id.tv_ticket, helper.getBillTitle())
                .setText(R.id.tv_offer, e)
                .setText(R.id.tv_totalnum, "共" + helper.getProductNum() + "件商品")
                .setText(R.id.tv_delivery, helper.getSuportShippingMethods() != null && helper.getSuportShippingMethods().size() > 0 ? helper.getSuportShippingMethods().get(0).getName() + " ¥" + helper.getSuportShippingMethods().get(0).getFee() : "")
                .addOnClickListener(R.id.ll_offer)
                .addOnClickListener(R.id.ll_bill)
                .addOnClickListener(R.id.ll_delivery);
        ImageView ivImg = viewHolder.getView(R.id.iv_img);
        GlideImageLoader.loadImage(mContext, helper.getStore().getLogo(), ivImg);
        RecyclerView rvList = viewHolder.getView(R.id.rv_list);
        // A new child adapter over this order's items is set on every bind.
        ConfirmOrderChildAdapter childAdapter = new ConfirmOrderChildAdapter(helper.getOrderItems());
        rvList.setAdapter(childAdapter);
        EditText etNote = viewHolder.getView(R.id.et_note);
        // The last watcher is kept in the view's tag under R.id.et_note. It is removed before
        // setText, so setText does not fire it, and a recycled EditText stops writing notes to the
        // row it showed before.
        Object oldWatcher = etNote.getTag(R.id.et_note);
        if (oldWatcher instanceof TextWatcher) {
            etNote.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etNote.setText(helper.getOrderNote());
        TextWatcher noteWatcher = new TextChange() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The position is read when the text changes, not at bind time, so it reflects
                // where the row is now.
                activity.setNoteData(viewHolder.getAdapterPosition(), editable.toString());
            }
        };
        // Kept so that the next bind of this view can detach it.
        etNote.setTag(R.id.et_note, noteWatcher);
        etNote.addTextChangedListener(noteWatcher);
    }
}
