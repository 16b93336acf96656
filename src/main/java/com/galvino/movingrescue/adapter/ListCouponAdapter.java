/*
 * Lists coupons inside a CouponDialogFragment as radio-style rows. The chosen row is the one whose
 * position is held in the static Constant.mPosition, so the choice is shared beyond this adapter
 * and outlives it. Tapping a usable coupon stores its position, closes the dialog and hands the
 * coupon to the Callback. Unusable coupons show a blocked icon and a grey title, and they ignore
 * taps.
 */
package com.galvino.movingrescue.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.Coupon;
import com.galvino.movingrescue.fragment.dialog.CouponDialogFragment;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;

import java.util.List;

public class ListCouponAdapter extends BaseAdapter {

    private List<Coupon> mCouponTotalList;//数据
    private Callback mCallback;//接口
    /**
     * Dismissed by a tap on any usable coupon.
     */
    private CouponDialogFragment mCouponDialogFragment;

    public ListCouponAdapter(List<Coupon> mCouponTotalList, Callback mCallback, CouponDialogFragment mCouponDialogFragment) {
        this.mCouponTotalList = mCouponTotalList;
        this.mCallback = mCallback;
        this.mCouponDialogFragment = mCouponDialogFragment;
    }

    @Override
    public int getCount() {
        return mCouponTotalList == null ? 0 : mCouponTotalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCouponTotalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Coupon coupon = mCouponTotalList.get(position);
        ViewHolder viewHolder;

        if (convertView == null) {
            //convertView为null，重绘一个item
            convertView = View.inflate(parent.getContext(), R.layout.popup_item_coupon, null);
            viewHolder = new ViewHolder();
            viewHolder.mIvChoose =  convertView.findViewById(R.id.iv_choose);
            viewHolder.mTvTitle =  convertView.findViewById(R.id.tv_title);
            viewHolder.mRlItem =  convertView.findViewById(R.id.rl_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mTvTitle.setText(coupon.getTitle());

        viewHolder.mIvChoose.setImageResource(coupon.isMost() && coupon.isCanUse() ? R.drawable.ic_auth_address_choose: R.drawable.radio_normal);
        // Highlighting follows Constant.mPosition, so only the row at that index shows the chosen
        // icon.
        if (Constant.mPosition == position){
            viewHolder.mIvChoose.setImageResource(R.drawable.ic_auth_address_choose);
        }else {
            viewHolder.mIvChoose.setImageResource(R.drawable.radio_normal);
        }

        // Checked last, so an unusable coupon shows the blocked icon even at the stored position.
        if (!coupon.isCanUse()){
            viewHolder.mIvChoose.setImageResource(R.drawable.nocanchoose);
        }

        viewHolder.mTvTitle.setTextColor(Color.parseColor(!coupon.isCanUse() ? "#666666" : "#333333"));
        // Set again on every bind, so the captured coupon and position belong to the row now
        // shown.
        viewHolder.mRlItem.setOnClickListener(v -> {
            if (coupon.isCanUse()){
                // The position is stored before dismissing, so the next time the list is drawn it
                // marks this row. A null callback only skips the notification.
                Constant.mPosition = position;
                mCouponDialogFragment.dismiss();
                if (mCallback != null) {
                    mCallback.onClickCoupon(coupon);
                }
            }
        });

        return convertView;
    }

    /**
     * Keeps the row's views in its tag, one holder per inflated row.
     */
    class ViewHolder {
        public ImageView mIvChoose;
        public TextView mTvTitle;
        public TextView mTvSubTitle;
        public LinearLayout mRlItem;
    }

}
