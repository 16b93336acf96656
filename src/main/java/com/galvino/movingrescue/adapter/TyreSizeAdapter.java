/*
 * Shows tyre sizes as a checkable list, where each CustomerPropData row shows its name and is
 * highlighted with a visible tick when selected. A tap flips that item's flag and gathers the
 * names of all selected items, in list order, into ids. It then redraws the list and passes ids to
 * the Callback.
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

/**
 * @Description 轮胎尺寸
 */
public class TyreSizeAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<CustomerPropData> mData;
    private Callback mCallback;
    /**
     * Rebuilt from scratch on each tap. The same list instance is handed to every onTyreSizeSelect
     * call, so a later tap changes the list an earlier caller was given.
     */
    private List<String> ids=new ArrayList<>();

    public TyreSizeAdapter(Activity activity,List<CustomerPropData> data,Callback callback) {
        mActivity = activity;
        mData = data;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        // With no data, this returns the position itself, boxed, instead of an item.
        return mData == null ? i : mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        String value = mData.get(position).getName();
        TyreSizeViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_pop_tyre_brand, null);
            holder = new TyreSizeViewHolder();
            holder.mBrandName = (TextView) view.findViewById(R.id.tv_item_tyre_brand_name);
            holder.mBrandChecked = (ImageView) view.findViewById(R.id.iv_item_tyre_checked);
            holder.item = (ConstraintLayout) view.findViewById(R.id.cl_item_tyre_pop);
            view.setTag(holder);
        } else {
            holder = (TyreSizeViewHolder) view.getTag();
        }
// 设置值
        holder.mBrandName.setText(value);
// 选中
        if (mData.get(position).isSelect()) {
            holder.mBrandName
                    .setTextColor(mActivity.getResources().getColor(R.color.color_1980FD));
            holder.mBrandChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mBrandName
                    .setTextColor(mActivity.getResources().getColor(R.color.color_333));
            // INVISIBLE rather than GONE keeps the tick's space in the layout.
            holder.mBrandChecked.setVisibility(View.INVISIBLE);
        }
// 选中回调
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener uses the final position captured by this bind. For example, with A,
                // B and C where only B is selected, tapping C gives ids [B, C], and tapping B
                // again then gives [C].
                mData.get(position).setSelect(!mData.get(position).isSelect());
                ids.clear();
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isSelect()){
                        ids.add(mData.get(i).getName());
                    }
                }
                notifyDataSetChanged();
                mCallback.onTyreSizeSelect(ids);
            }
        });

        return view;
    }

}
