/*
 * Shows a list of CustomerPropData entries as rows that toggle a selected flag when tapped.
 * Selected rows get a colored name and a visible check image. Each tap flips that item's flag,
 * rebuilds a shared list of the names of all selected items and refreshes the rows. It then passes
 * that list to the Callback through onTyreSizeSelect.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CustomerPropData;
import com.galvino.movingrescue.util.Callback;

import java.util.ArrayList;
import java.util.List;

public class TyreTypeAdapter extends BaseAdapter {
    private Activity mActivity;
    private Callback mCallback;

    public TyreTypeAdapter(Activity activity, List<CustomerPropData> list, Callback callback) {
        this.mActivity = activity;

        this.mData = list;
        this.mCallback = callback;
    }

    private List<CustomerPropData> mData;

    /**
     * Reused across taps: it is cleared and refilled in list order on every click, so the Callback
     * receives this same List object holding the current selection.
     */
    private List<String> ids = new ArrayList<>();

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? position : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TyreTypeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_pop_tyre_brand, null);
            holder = new TyreTypeViewHolder();
            holder.mBrandName = convertView.findViewById(R.id.tv_item_tyre_brand_name);
            holder.mBrandChecked = convertView.findViewById(R.id.iv_item_tyre_checked);
            holder.item = convertView.findViewById(R.id.cl_item_tyre_pop);
            convertView.setTag(holder);
        } else {
            holder = (TyreTypeViewHolder) convertView.getTag();
        }
        holder.mBrandName.setText(mData.get(position).getName());
        // INVISIBLE rather than GONE keeps the check image's space, so the row layout does not
        // shift when the selection changes.
        if (mData.get(position).isSelect()) {
            holder.mBrandName.setTextColor(mActivity.getResources().getColor(R.color.color_1980FD));
            holder.mBrandChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mBrandName.setTextColor(mActivity.getResources().getColor(R.color.color_333));
            holder.mBrandChecked.setVisibility(View.INVISIBLE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the names from the whole list instead of adding or removing one. For
                // example, with A already selected, tapping C gives [A, C]; tapping A again then
                // gives [C].
                mData.get(position).setSelect(!mData.get(position).isSelect());
                ids.clear();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()){
                        ids.add(mData.get(i).getName());
                    }
                }
                // Redraws all rows so the tapped one picks up its new text color and check state.
                notifyDataSetChanged();
                mCallback.onTyreSizeSelect(ids);
            }
        });

        return convertView;
    }
}
