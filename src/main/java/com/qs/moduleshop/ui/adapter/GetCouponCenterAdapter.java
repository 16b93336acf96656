/*
 * Renders coupons in the coupon center and wires up their actions. Each row derives a scope label
 * and corner badge from storeId (0 for a platform coupon) and scope (1 for platform-wide or
 * store-wide). It picks one of three action states from receive and canReceive. Claim taps go to
 * GetCouponCenterAct.onClickReceive. The use action goes to the main mall, a store page or a
 * filtered product list, based on the same two fields.
 */
package com.qs.moduleshop.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.ui.activity.GetCouponCenterAct;
import com.qs.moduleshop.ui.activity.GoodListAct;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.util.Utils;

import java.util.List;

public class GetCouponCenterAdapter extends BaseQuickAdapter<CouponCenter.CouponCenterBean, BaseViewHolder> {

    private GetCouponCenterAct activity;

    public GetCouponCenterAdapter(List<CouponCenter.CouponCenterBean> data, GetCouponCenterAct activity) {
        super(R.layout.item_getcoupon_center, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponCenter.CouponCenterBean item) {
        String scope;

        // Example labels: storeId 0 with scope 1 gives the platform-wide label, a nonzero storeId
        // with scope 1 gives the whole-store label, and any other scope gives the "some products
        // usable" label.
        if (item.getStoreId() == 0) {
            if (item.getScope() == 1)
                scope = "(全平台优惠券)";
            else
                scope = "(部分商品可用)";
        } else {
            if (item.getStoreId() != 0) {
                if (item.getScope() == 1) {
                    scope = "(全店通用)";
                } else
                    scope = "(部分商品可用)";
            } else {
                scope = "";
            }
        }

        // Type 1 is a platform coupon and 2 is a store coupon; the type only selects the badge
        // drawable.
        int type = (item.getStoreId() == 0 ? 1 : 2);

        holder.getView(R.id.iv_jiaobiao).setBackgroundResource(type == 1 ? R.drawable.pingtai_coupon_can : R.drawable.store_coupon_can);
        // Three exclusive states: receive 0 shows only the claim button; a nonzero receive with
        // canReceive 1 shows only claim-again; anything else shows only the use button. All three
        // views are set on every bind because holders are recycled.
        if (item.getReceive() == 0) {
            holder.getView(R.id.tv_lingqu).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_jixulingqu).setVisibility(View.GONE);
            holder.getView(R.id.rl_qushiyong).setVisibility(View.GONE);
        } else {
            if (item.getCanReceive() == 1) {
                holder.getView(R.id.tv_lingqu).setVisibility(View.GONE);
                holder.getView(R.id.rl_jixulingqu).setVisibility(View.VISIBLE);
                holder.getView(R.id.rl_qushiyong).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_lingqu).setVisibility(View.GONE);
                holder.getView(R.id.rl_jixulingqu).setVisibility(View.GONE);
                holder.getView(R.id.rl_qushiyong).setVisibility(View.VISIBLE);
            }
        }

        // Listeners are attached again on each bind so they capture the current item, not the one
        // this recycled holder showed before.
        holder.getView(R.id.tv_lingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onClickReceive(item.getCardId(),item.getStoreId());
            }
        });

        // Claim-again calls the same activity method with the same card and store ids as the first
        // claim.
        holder.getView(R.id.rl_jixulingqu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onClickReceive(item.getCardId(),item.getStoreId());
            }
        });

        holder.getView(R.id.rl_qushiyong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Platform coupons route through ARouter to the main page with a deep-link extra
                // and close this screen. Store coupons with scope 1 open the store detail by
                // storeId. Other store coupons open GoodListAct with both cardId and storeId.
                if (item.getStoreId()==0){
                    ARouter.getInstance().build("/main/main").withString("agreejump",
                            "obvirel://mallindex")
                            .navigation();
                    activity.finish();
                }else {
                    if (item.getScope()==1){
                        Intent intent=new Intent(mContext,ShopDetailActivity.class);
                        intent.putExtra("id",item.getStoreId());
                        mContext.startActivity(intent);
                    }else {
                        Intent intent=new Intent(mContext, GoodListAct.class);
                        intent.putExtra("cardId",item.getCardId());
                        intent.putExtra("storeId",item.getStoreId());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        // Condition text: null, or a value that parses to zero such as "0.00", shows the
        // no-threshold text. "100" shows a spend-100 condition. A non-numeric condition makes
        // parseDouble throw.
        holder.setText(R.id.tv_money, Utils.toIntOrDouble(item.getMoney()))
                .setText(R.id.tv_storeName, item.getStoreName())
                .setText(R.id.tv_scope, scope)
                .setText(R.id.tv_condition, item.getCondition()!=null&&Double.parseDouble(item.getCondition())!=0?"满" + item.getCondition() + "元可用" : "无门槛抵用");
    }
}
