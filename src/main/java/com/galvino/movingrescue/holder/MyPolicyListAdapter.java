/*
 * Supplies an AdapterView with MyPolicyData.ListBean rows, each showing a cover image and a state
 * icon. getView reuses a row's views through a ViewHolder stored in the row's tag, so findViewById
 * runs only when a row is first inflated. Clicking a cover opens MyPolicyActivity with that item
 * in the extra "policy_data".
 */
package com.galvino.movingrescue.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.MyPolicyActivity;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.util.GlideUtils;

import java.util.List;

public class MyPolicyListAdapter extends BaseAdapter {
    private Activity mActivty;
    /**
     * The list is kept by reference, and a null list counts as zero rows.
     */
    private List<MyPolicyData.ListBean> mData;

    public MyPolicyListAdapter(List<MyPolicyData.ListBean> list, Activity activity) {
        this.mData = list;
        this.mActivty = activity;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the data changes.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        MyPolicyData.ListBean data = mData.get(position);

        // A new row is inflated and its two image views are stored in its tag; a recycled row
        // reads them back, which requires every convertView to have come from this adapter.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_my_policy, null);
            holder = new ViewHolder();

            holder.ivMyPolicyCover = convertView.findViewById(R.id.iv_my_policy_cover);
            holder.tvMyPolicyState = convertView.findViewById(R.id.tv_my_policy_state);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is set on every bind because a recycled row still shows the icon of its
        // previous item.
        if (data.isPolicyPlan()) {
            holder.tvMyPolicyState.setImageResource(R.drawable.ic_added);
        } else {
            holder.tvMyPolicyState.setImageResource(R.drawable.ic_unadded);
        }
        // With a null cover nothing is loaded and the image view is cleared.
        if (data.getPolicyCover() != null) {
            GlideUtils.loadImage(mActivty,data.getPolicyCover(),holder.ivMyPolicyCover);
        } else {
            holder.ivMyPolicyCover.setImageDrawable(null);
        }

        // The listener reads mData at click time with the captured position, so it sends whatever
        // item is at that index when the click happens.
        holder.ivMyPolicyCover.setOnClickListener(v -> {
            Intent intent = new Intent(mActivty, MyPolicyActivity.class);
            intent.putExtra("policy_data",mData.get(position));
            mActivty.startActivity(intent);
        });
        return convertView;
    }



    /**
     * Caches a row's two image views so that a rebind needs no new lookups.
     */
    class ViewHolder {
        public ImageView ivMyPolicyCover;
        public ImageView tvMyPolicyState;

    }
}
