/*
 * Binds coupon entries into the rows of a popup list through BaseQuickAdapter, which calls convert
 * for each item it shows. Every row uses one layout that holds a view group for each of four
 * coupon types. convert sets the expiry description, registers a child click on the see view, and
 * then shows only the group that matches the coupon type. It fills that group from the item's
 * condition and, for types 1 and 4, from its satisfy amount. Because rows are reused, each branch
 * sets the visibility of every group.
 */
package com.galvino.movingrescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvino.movingrescue.R;
import com.qs.moduleshop.model.bean.CouponPopupData;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class CouponPopupAdapter extends BaseQuickAdapter<CouponPopupData, BaseViewHolder> {


    public CouponPopupAdapter(List<CouponPopupData> couponPopupDataList) {
        // The base class inflates this layout for each row and holds the list.
        super(R.layout.item_popup_ticket, couponPopupDataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponPopupData item) {
        // The tv_see click goes to the adapter's child-click listener, not the row click. A type
        // other than 1 to 4 sets only this description, so the groups keep the visibility and text
        // the reused row last had.
        helper.setText(R.id.tv_des, item.getEndTimeDes())
                .addOnClickListener(R.id.tv_see);
        // Type 1 shows only the first group, with the satisfy amount as its quota and the
        // condition as its money text.
        if (item.getCouponType()==1){//满减券
            // The threshold is formatted with the US locale and commas are stripped. 12000
            // becomes "12,000" and is shown as "12000".
            helper.setVisible(R.id.tv_full1,true)
                    .setVisible(R.id.tv_quota1,true)
                    .setVisible(R.id.tv_reduce1,true)
                    .setVisible(R.id.tv_money1,true)

                    .setVisible(R.id.tv_money2,false)
                    .setVisible(R.id.tv_unit2,false)

                    .setVisible(R.id.tv_count3,false)
                    .setVisible(R.id.tv_discount3,false)

                    .setVisible(R.id.tv_full4,false)
                    .setVisible(R.id.tv_quota4,false)
                    .setVisible(R.id.tv_reduce4,false)
                    .setVisible(R.id.tv_count4,false)
                    .setVisible(R.id.tv_discount4,false)

                    .setText(R.id.tv_quota1, NumberFormat.getInstance(Locale.US).format(item.getSatisfyMoney()) .replace(",", ""))
                    .setText(R.id.tv_money1, item.getCouponCondition());
        }else if (item.getCouponType()==2){//现金券
            // Type 2 shows only the second group, filled from the condition alone; no threshold is
            // shown.
            helper.setVisible(R.id.tv_full1,false)
                    .setVisible(R.id.tv_quota1,false)
                    .setVisible(R.id.tv_reduce1,false)
                    .setVisible(R.id.tv_money1,false)

                    .setVisible(R.id.tv_money2,true)
                    .setVisible(R.id.tv_unit2,true)

                    .setVisible(R.id.tv_count3,false)
                    .setVisible(R.id.tv_discount3,false)

                    .setVisible(R.id.tv_full4,false)
                    .setVisible(R.id.tv_quota4,false)
                    .setVisible(R.id.tv_reduce4,false)
                    .setVisible(R.id.tv_count4,false)
                    .setVisible(R.id.tv_discount4,false)

                    .setText(R.id.tv_money2, item.getCouponCondition());
        }else if (item.getCouponType()==3){//折扣券
            // Type 3 shows only the third group, with the condition in its count view.
            helper.setVisible(R.id.tv_full1,false)
                    .setVisible(R.id.tv_quota1,false)
                    .setVisible(R.id.tv_reduce1,false)
                    .setVisible(R.id.tv_money1,false)

                    .setVisible(R.id.tv_money2,false)
                    .setVisible(R.id.tv_unit2,false)

                    .setVisible(R.id.tv_count3,true)
                    .setVisible(R.id.tv_discount3,true)

                    .setVisible(R.id.tv_full4,false)
                    .setVisible(R.id.tv_quota4,false)
                    .setVisible(R.id.tv_reduce4,false)
                    .setVisible(R.id.tv_count4,false)
                    .setVisible(R.id.tv_discount4,false)
                    .setText(R.id.tv_count3, item.getCouponCondition());
        }else if (item.getCouponType()==4){//约折券
            // Type 4 shows all five views of the fourth group. Its threshold takes the same
            // comma-free form as type 1, and the condition goes in its count view.
            helper.setVisible(R.id.tv_full1,false)
                    .setVisible(R.id.tv_quota1,false)
                    .setVisible(R.id.tv_reduce1,false)
                    .setVisible(R.id.tv_money1,false)

                    .setVisible(R.id.tv_money2,false)
                    .setVisible(R.id.tv_unit2,false)

                    .setVisible(R.id.tv_count3,false)
                    .setVisible(R.id.tv_discount3,false)

                    .setVisible(R.id.tv_full4,true)
                    .setVisible(R.id.tv_quota4,true)
                    .setVisible(R.id.tv_reduce4,true)
                    .setVisible(R.id.tv_count4,true)
                    .setVisible(R.id.tv_discount4,true)
                    .setText(R.id.tv_quota4, NumberFormat.getInstance(Locale.US).format(item.getSatisfyMoney()) .replace(",", ""))
                    .setText(R.id.tv_count4, item.getCouponCondition());
        }
    }


}
