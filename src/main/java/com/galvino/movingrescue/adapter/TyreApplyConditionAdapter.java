/*
 * Lists size options in a pop-up filter, using the same row layout and highlighting as the brand
 * filter. Any number of entries can be selected. Each tap flips one entry's flag, rebuilds the
 * names of all selected entries into ids, redraws the rows, and passes ids to onTyreSizeSelect.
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
 * 尺寸的筛选
 */


public class TyreApplyConditionAdapter extends BaseAdapter {

    private Activity mActivity;
    private List<CustomerPropData> mData;
    private Callback mCallback;
    /**
     * The same list instance is cleared, refilled and handed to the callback on every tap, so a
     * caller holding the reference sees it change on later taps.
     */
    private List<String> ids = new ArrayList<>();

    public TyreApplyConditionAdapter(Activity activity, List<CustomerPropData> data, Callback callback){
        mActivity = activity;
        mData = data;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 :mData.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the position boxed as an Integer; getCount is then 0, so
        // no rows are requested.
        return mData == null ? position :mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TyreApplyConditionViewHolder viewHolder;
        if (convertView == null){
            // Reuses the brand filter's row layout and view ids.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_pop_tyre_brand,null);
            viewHolder = new TyreApplyConditionViewHolder();
            viewHolder.mBrandName = (TextView)convertView.findViewById(R.id.tv_item_tyre_brand_name);
            viewHolder.mBrandChecked = (ImageView)convertView.findViewById(R.id.iv_item_tyre_checked);
            viewHolder.item = (ConstraintLayout)convertView.findViewById(R.id.cl_item_tyre_pop);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (TyreApplyConditionViewHolder)convertView.getTag();
        }
        viewHolder.mBrandName.setText(mData.get(position).getName());
        if (mData.get(position).isSelect()){
            viewHolder.mBrandName.setTextColor(mActivity.getResources().getColor(R.color.color_1980FD));
            viewHolder.mBrandChecked.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mBrandName.setTextColor(mActivity.getResources().getColor(R.color.color_333));
            viewHolder.mBrandChecked.setVisibility(View.INVISIBLE);
        }

        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(position).setSelect(!mData.get(position).isSelect());
                // Rebuilds ids from scratch in list order; for example, with A and C selected,
                // tapping B gives [A, B, C].
                ids.clear();
                for (int i = 0; i <mData.size() ; i++) {
                    if (mData.get(i).isSelect()){
                        ids.add(mData.get(i).getName());
                    }
                }
                notifyDataSetChanged();
                // The callback receives entry names rather than ids, and it must be non-null.
                mCallback.onTyreSizeSelect(ids);
            }
        });



        return  convertView;
    }


}
