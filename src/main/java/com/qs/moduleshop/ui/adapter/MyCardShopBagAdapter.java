/*
 * Shows stores and their coupons as one flattened list, using BaseMultiItemQuickAdapter's
 * expandable items. Store beans are TYPE_HEAD rows and coupon beans are TYPE_CONTENT rows, and
 * convert casts each item by the holder's view type. A head row opens or closes its coupons
 * through expand and collapse on click, and opens itself once when its isExp flag is set. A coupon
 * row's button routes to the main page, a store page or a goods list, depending on storeId and use
 * scope.
 */
package com.qs.moduleshop.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.MyShopCardBean;
import com.qs.moduleshop.ui.activity.GoodListAct;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class MyCardShopBagAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Used to start activities and to finish the screen. The base class's mContext serves the
     * image loader and the intents.
     */
    private Activity mActivity;

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONTENT = 1;

    public MyCardShopBagAdapter(Activity activity, List<MultiItemEntity> list) {
        super(list);
        mActivity = activity;
        addItemType(TYPE_HEAD, R.layout.head_card_bag);
        addItemType(TYPE_CONTENT, R.layout.item_offer1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_HEAD:
                MyShopCardBean.CardTicketRecordMapBean type0 = (MyShopCardBean.CardTicketRecordMapBean) item;
                helper.setText(R.id.tv_name, type0.getStoreName());
                GlideImageLoader.loadImage(mContext, type0.getLogo(), (ImageView) helper.getView(R.id.iv_img));
                CheckBox checkBox = helper.getView(R.id.cb_expand);
                checkBox.setChecked(type0.isExpanded());
                // isExp is a one-shot request. expand is posted to run after this bind, and only
                // if the row still has an adapter position, since getAdapterPosition returns -1
                // (NO_POSITION) when it has none. Clearing the flag keeps later binds from
                // expanding again.
                if (type0.isExp()) {
                    helper.itemView.post(() -> {
                        int pos = helper.getAdapterPosition();
                        if (pos >= 0) {
                            expand(pos);
                        }
                    });
                    type0.setExp(false);
                }
                helper.itemView.setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    if (type0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                    // The checkbox is synced from the bean after expand or collapse has changed
                    // isExpanded.
                    checkBox.setChecked(type0.isExpanded());
                });
                break;
            case TYPE_CONTENT:
                MyShopCardBean.CardTicketRecordMapBean.CardTicketRecordListBean type1 = (MyShopCardBean.CardTicketRecordMapBean.CardTicketRecordListBean) item;
                String actionType = "";
                // storeId 0 gives the platform-wide label. Otherwise use scope 0 gives the
                // whole-store label and any other scope the partial-goods label.
                if (type1.getStoreId() == 0) {
                    actionType = "全平台优惠券";
                } else {
                    if (type1.getCardTicketUseScope() == 0) {
                        actionType = "全店通用";
                    } else {
                        actionType = "部分商品可用";
                    }
                }
                helper.setText(R.id.tv_money, type1.getCardTicketSum() + "")
                        .setText(R.id.tv_offer_number, type1.getCardTicketName())
                        .setText(R.id.tv_fenwei, actionType)
                        .setText(R.id.tv_time, " 期限截止至" + type1.getCardTicketEndTime());
                TextView msg = ((TextView) helper.getView(R.id.tv_msg));
                msg.setText("订单金额满" + type1.getCardTicketUpmoney() + "可以使用");
                helper.getView(R.id.tv_receive).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing follows the label. storeId 0 goes to /main/main through ARouter
                        // and finishes this activity. A store coupon with scope 0 opens
                        // ShopDetailActivity with the store id. Any other scope opens GoodListAct
                        // with the card and store ids.
                        if (type1.getStoreId() == 0) {
                            ARouter.getInstance().build("/main/main").withString("agreejump", "obvirel://mallindex").navigation();
                            mActivity.finish();
                        } else {
                            if (type1.getCardTicketUseScope() == 0) {
                                Intent intentLeft = new Intent(mContext, ShopDetailActivity.class);
                                intentLeft.putExtra("id", type1.getStoreId());
                                mActivity.startActivity(intentLeft);
                            } else {
                                Intent intentLeft = new Intent(mContext, GoodListAct.class);
                                intentLeft.putExtra("cardId", type1.getCardTicketId());
                                intentLeft.putExtra("storeId", type1.getStoreId());
                                mActivity.startActivity(intentLeft);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
