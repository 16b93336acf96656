/*
 * Binds coupon-center rows and wires their buttons. Each row works out a scope label and a corner
 * badge from the store id and scope, shows either the receive button or the continue-receive area
 * depending on the receive flag, and fills in the amount and threshold texts. Receive clicks call
 * back into the host activity, which must be a CommodityDetailActivity because both receive
 * listeners cast mActivity to it. The use click routes by coupon kind to the main route, a shop
 * page or a goods list.
 */
package com.qs.moduleshop.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.ui.activity.GoodListAct;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.util.Utils;

import java.util.List;

public class OfferAdapter extends BaseQuickAdapter<CouponCenter.CouponCenterBean, BaseViewHolder> {


    /**
     * Held so the click handlers can call onClickReceive on the host and finish it after routing
     * to the main page.
     */
    private Activity mActivity;

    public OfferAdapter(Activity mActivity, List<CouponCenter.CouponCenterBean> data) {
        super(R.layout.item_getcoupon_center, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponCenter.CouponCenterBean item) {
        //优惠劵归属
        String store = "(部分商品可用)";
        // A store id of 0 marks a platform coupon. Scope 1 upgrades the default partial-goods
        // label to the platform-wide one for platform coupons and to the store-wide one for store
        // coupons. For example, storeId 0 with scope 1 gives the platform-wide label, while
        // storeId 8 with scope 2 keeps the partial-goods label.
        if (item.getStoreId() == 0) {
            //平台
            if (item.getScope() == 1) {
                store = "(全平台优惠券)";
            }
        } else if (item.getStoreId() != 0) {
            //店铺
            if (item.getScope() == 1) {
                store = "(全店通用)";
            }
        } else {
            store = "";
        }
        int isPlatform;
        // The isPlatform value is used only to pick the corner badge drawable just below.
        if (item.getStoreId() == 0) {
            isPlatform = 1;
        } else {
            isPlatform = 2;
        }

        helper.getView(R.id.iv_jiaobiao).setBackgroundResource(isPlatform == 1 ? R.drawable.pingtai_coupon_can : R.drawable.store_coupon_can);

        // A receive value of 0 shows only the receive button; any other value shows only the
        // continue-receive area. The use area is hidden in both branches.
        if (item.getReceive() == 0) {
            helper.getView(R.id.tv_lingqu).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_jixulingqu).setVisibility(View.GONE);
            helper.getView(R.id.rl_qushiyong).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_lingqu).setVisibility(View.GONE);
            helper.getView(R.id.rl_jixulingqu).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_qushiyong).setVisibility(View.GONE);
        }
        // Both receive controls pass the same card id and store id to the host activity.
        helper.getView(R.id.tv_lingqu).setOnClickListener(v -> {
            //领券
            ((CommodityDetailActivity)mActivity).onClickReceive(item.getCardId(), item.getStoreId());
        });

        helper.getView(R.id.rl_jixulingqu).setOnClickListener(v -> {
            ((CommodityDetailActivity)mActivity).onClickReceive(item.getCardId(), item.getStoreId());
            //继续领取
        });

        helper.getView(R.id.rl_qushiyong).setOnClickListener(v -> {
            //去使用
            if (item.getStoreId() == 0) {
                //平台券
                ARouter.getInstance().build("/main/main").withString("agreejump", "obvirel://mallindex").navigation();
                mActivity.finish();
            } else if (item.getScope() == 1) {
                //店铺通适券
                Intent shopIntent = new Intent(mContext, ShopDetailActivity.class);
                shopIntent.putExtra("id", item.getStoreId());
                mContext.startActivity(shopIntent);
            } else {
                //是指定商品券
                Intent intent = new Intent(mContext, GoodListAct.class);
                intent.putExtra("cardId", item.getCardId());
                intent.putExtra("storeId", item.getStoreId());
                mContext.startActivity(intent);
            }
        });

        // The amount is formatted by Utils.toIntOrDouble. The threshold text is the no-threshold
        // label when the condition is null or parses to 0; otherwise it embeds the raw condition
        // string, so "100" gives 满100元可用.
        helper.setText(R.id.tv_money, Utils.toIntOrDouble(item.getMoney()))
                .setText(R.id.tv_storeName, item.getStoreName())
                .setText(R.id.tv_scope, store)
                .setText(R.id.tv_condition, item.getCondition() == null || Double.parseDouble(item.getCondition()) == 0 ? "无门槛抵用" : "满" + item.getCondition() + "元可用");
    }


}
