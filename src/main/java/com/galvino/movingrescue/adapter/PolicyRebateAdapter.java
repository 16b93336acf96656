/*
 * Feeds an adapter-backed list with policy rebate details, one item_rebate row per entry showing
 * the title, the goods return and the pickup-point return. getView inflates a row and binds a
 * ViewHolderRebate through ButterKnife only when no recycled view is offered. The holder is stored
 * in the view's tag, and a recycled view's tag gives back the same holder, so views are looked up
 * once per row. A null list counts as empty.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;

import java.util.List;

public class PolicyRebateAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<MyPolicyRebateDetailData> mData;

    public PolicyRebateAdapter(Activity mActivity, List<MyPolicyRebateDetailData> data) {
        this.mActivity = mActivity;
        this.mData = data;
    }

    @Override public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * The position serves as id, so ids are not stable when the list changes.
     */
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderRebate rebate;
        final MyPolicyRebateDetailData data = mData.get(position);
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_rebate, null);
            rebate = new ViewHolderRebate(convertView);
            convertView.setTag(rebate);
        } else {
            rebate = (ViewHolderRebate) convertView.getTag();
        }
        // Prefixing "" makes setText receive a String whatever the getter returns; an int passed
        // directly would call setText(int), which expects a string resource id.
        rebate.tvRebateGoods.setText("" + data.getGoodsReturn());
        rebate.tvRebatePickup.setText("" + data.getPickUpPointReturn());
        rebate.tvRebateTyre.setText(data.getTitle());
        return convertView;
    }

    static class ViewHolderRebate {
        @BindView(R.id.tv_rebate_tyre) TextView tvRebateTyre;
        @BindView(R.id.tv_rebate_goods) TextView tvRebateGoods;
        @BindView(R.id.tv_rebate_pickup) TextView tvRebatePickup;

        ViewHolderRebate(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
