/*
 * Lists one row per store with its coupons nested inside, using a plain RecyclerView adapter
 * instead of expandable items. Each bind fills the store name and logo, restores the open or
 * closed state from the bean's expanded flag, and rebuilds the row's ly_root container with one
 * inflated item_offer1 view per coupon. The checkbox flips that flag and the container's
 * visibility directly, and the state survives recycling because it lives in the bean. Each
 * coupon's button opens the main page, a store page or a goods list, according to its storeId and
 * use scope.
 */
package com.qs.moduleshop.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.MyShopCardBean;
import com.qs.moduleshop.ui.activity.GoodListAct;
import com.qs.moduleshop.ui.activity.ShopDetailActivity;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.Utils;

import java.util.List;

public class MyCardShopBagAdapter1 extends RecyclerView.Adapter<MyCardShopBagAdapter1.ViewHolder> {

    private Activity mActivity;
    /**
     * The caller's list, kept by reference and read by position and size.
     */
    private List<MyShopCardBean.CardTicketRecordMapBean> mList;

    public MyCardShopBagAdapter1(Activity activity, List<MyShopCardBean.CardTicketRecordMapBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_mycardshopbag1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyShopCardBean.CardTicketRecordMapBean cardTicketRecordListBean = mList.get(position);
        holder.mTvName.setText(cardTicketRecordListBean.getStoreName());
        GlideImageLoader.loadImage(mActivity, cardTicketRecordListBean.getLogo(), holder.mIvImg);

        // Bind sets the checkbox and the coupon container's visibility from the bean. The click
        // handler below changes both.
        holder.mCbExpand.setChecked(cardTicketRecordListBean.isExpanded());
        holder.mLyRoot.setVisibility(cardTicketRecordListBean.isExpanded() ? View.VISIBLE : View.GONE);

        // A CheckBox already toggles itself on click. setChecked afterwards makes it match the
        // flipped bean flag, whatever state it was in.
        holder.mCbExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardTicketRecordListBean.isExpanded()) {
                    holder.mLyRoot.setVisibility(View.GONE);
                } else {
                    holder.mLyRoot.setVisibility(View.VISIBLE);
                }
                cardTicketRecordListBean.setExpanded(!cardTicketRecordListBean.isExpanded());
                holder.mCbExpand.setChecked(cardTicketRecordListBean.isExpanded());
            }
        });

        // Clearing first stops a recycled holder from keeping the coupon views of the store it
        // showed before.
        holder.mLyRoot.removeAllViews();
        if (cardTicketRecordListBean.getCardTicketRecordList() != null && cardTicketRecordListBean.getCardTicketRecordList().size() > 0) {
            for (MyShopCardBean.CardTicketRecordMapBean.CardTicketRecordListBean crl : cardTicketRecordListBean.getCardTicketRecordList()) {
                // Inflated with a null parent, so item_offer1's root layout_ attributes are
                // dropped and addView gives the view the container's default layout params.
                View childView = LayoutInflater.from(mActivity).inflate(R.layout.item_offer1, null);
                TextView tvMoney = (TextView) childView.findViewById(R.id.tv_money);
                TextView tvOfferNumber = (TextView) childView.findViewById(R.id.tv_offer_number);
                TextView tvFenwei = (TextView) childView.findViewById(R.id.tv_fenwei);
                TextView tvTime = (TextView) childView.findViewById(R.id.tv_time);
                TextView tvMsg = (TextView) childView.findViewById(R.id.tv_msg);
                TextView tvReceive = (TextView) childView.findViewById(R.id.tv_receive);

                // The default is the partial-goods label. Use scope 1 replaces it with the
                // platform-wide label when storeId is 0, and with the whole-store label otherwise.
                // Other scopes keep the default.
                String actionType = "(部分商品可用)";

                if (crl.getStoreId() == 0) {
                    if (crl.getCardTicketUseScope() == 1) {
                        actionType = "(全平台优惠券)";
                    }
                } else {
                    if (crl.getStoreId() != 0) {
                        if (crl.getCardTicketUseScope() == 1) {
                            actionType = "(全店通用)";
                        }
                    } else {
                        actionType = "";
                    }
                }
                tvMoney.setText(Utils.toIntOrDouble(crl.getCardTicketSum()));
                tvOfferNumber.setText(crl.getCardTicketName());
                tvFenwei.setText(actionType);
                tvTime.setText(" 期限截止至" + crl.getCardTicketEndTime());
                // An upmoney of "100" gives the spend-100 label, while null, "0" or "0.00" give
                // the no-threshold label. A non-numeric string makes parseDouble throw
                // NumberFormatException during bind.
                tvMsg.setText(crl.getCardTicketUpmoney() != null && Double.parseDouble(crl.getCardTicketUpmoney()) != 0 ? "满" + crl.getCardTicketUpmoney() + "可用" : "无门槛抵用");

                tvReceive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // storeId 0 with scope 1 goes to /main/main through ARouter and finishes
                        // the activity. storeId 0 with another scope, and a store coupon whose
                        // scope is not 1, open GoodListAct with cardId and storeId. A store coupon
                        // with scope 1 opens ShopDetailActivity with the store id.
                        if (crl.getStoreId() == 0) {
                            if (crl.getCardTicketUseScope() == 1) {
                                ARouter.getInstance().build("/main/main").withString("agreejump", "obvirel://mallindex").navigation();
                                mActivity.finish();
                            } else {
                                Intent intentLeft = new Intent(mActivity, GoodListAct.class);
                                intentLeft.putExtra("cardId", crl.getCardTicketId());
                                intentLeft.putExtra("storeId", crl.getStoreId());
                                mActivity.startActivity(intentLeft);
                            }
                        } else {
                            if (crl.getStoreId() != 0) {
                                if (crl.getCardTicketUseScope() == 1) {
                                    Intent intentLeft = new Intent(mActivity, ShopDetailActivity.class);
                                    intentLeft.putExtra("id", crl.getStoreId());
                                    mActivity.startActivity(intentLeft);
                                } else {
                                    Intent intentLeft = new Intent(mActivity, GoodListAct.class);
                                    intentLeft.putExtra("cardId", crl.getCardTicketId());
                                    intentLeft.putExtra("storeId", crl.getStoreId());
                                    mActivity.startActivity(intentLeft);
                                }
                            }
                        }
                    }
                });

                holder.mLyRoot.addView(childView);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the four row views once per inflate, so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvImg;
        LinearLayout mLyRoot;
        TextView mTvName;
        CheckBox mCbExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_img);
            mLyRoot = (LinearLayout) itemView.findViewById(R.id.ly_root);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mCbExpand = (CheckBox) itemView.findViewById(R.id.cb_expand);
        }
    }
}
