/*
 * Fills a dialog list with platform coupon rows, each showing a text label and a radio-style image
 * that marks the single row whose index was passed to setPostion. Each row is inflated once and
 * then reused through a ViewHolder kept in the view's tag. Tapping a row first closes the owning
 * dialog fragment and then passes that row's coupon to the callback, if one was given.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.ui.fragment.PlatformCouponDialogFragment;
import com.qs.moduleshop.util.CallbackShop;
import com.qs.moduleshop.util.Utils;

import java.util.List;

public class PlatformCouponDialogAdapter extends BaseAdapter {
    private List<ConfirmOrderData.AdminCoupon> mCouponTotalList;
    private PlatformCouponDialogFragment mPlatformCouponDialogFragment;
    private CallbackShop mCallbackShop;
    /**
     * Index of the row drawn with the chosen icon; -1 matches no position, so every row starts
     * unchecked.
     */
    private int mPostion=-1;

    /**
     * Only stores the index, with no change notification, so rows show the new mark when the list
     * next redraws them.
     */
    public void setPostion(int position){
        mPostion=position;
    }

    public PlatformCouponDialogAdapter(List<ConfirmOrderData.AdminCoupon> list, PlatformCouponDialogFragment fragment, CallbackShop callbackShop) {
        mCouponTotalList = list;
        mPlatformCouponDialogFragment = fragment;
        mCallbackShop = callbackShop;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mCouponTotalList == null ? 0 : mCouponTotalList.size();
    }

    @Override
    public Object getItem(int i) {
        return mCouponTotalList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final ConfirmOrderData.AdminCoupon adminCoupon = mCouponTotalList.get(position);
        // The first bind inflates the row layout and caches its views in the tag; recycled rows
        // skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.shop_item_platform_coupon_dialog, null);
            holder = new ViewHolder();
            holder.mIvChoose = (ImageView) convertView.findViewById(R.id.shop_iv_choose1);
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.shop_tv_title1);
            holder.mRlItem = (LinearLayout) convertView.findViewById(R.id.shop_rl_item1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A coupon whose info is exactly this text is the opt-out entry, so it gets that label
        // instead of an amount.
        if ("不使用优惠券".equals(adminCoupon.getAdminCouponInfo())) {
            holder.mTvTitle.setText("不使用优惠券");
        } else {
            // A formatted threshold of "0" means there is no minimum spend; otherwise both amounts
            // are formatted through Utils.toIntOrDouble into the spend-X-save-Y wording.
            if ("0".equals(Utils.toIntOrDouble(adminCoupon.getCardTicketFullAmount()))) {
                holder.mTvTitle.setText("无门槛减" + adminCoupon.getCardTicketDiscount() );
            } else {
                holder.mTvTitle.setText("满" + Utils.toIntOrDouble(adminCoupon.getCardTicketFullAmount()) + "减" + Utils.toIntOrDouble(adminCoupon.getCardTicketDiscount()));
            }
        }

        // The icon is set in both branches because a recycled view keeps whatever image its
        // previous row had.
        if (mPostion == position) {
            holder.mIvChoose.setImageResource(R.drawable.ic_auth_address_choose);
        } else {
            holder.mIvChoose.setImageResource(R.drawable.radio_normal);
        }
        // A new listener is attached on every bind, so a recycled row captures its current coupon
        // rather than the old one.
        holder.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlatformCouponDialogFragment.dismiss();
                if (mCallbackShop != null) {
                    mCallbackShop.onClickCoupon(adminCoupon);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds a row's views, looked up once when the row is inflated.
     */
    class ViewHolder{
        public ImageView mIvChoose;

        public TextView mTvTitle;

        public TextView mTvSubTitle;
        public LinearLayout mRlItem;
    }

}
