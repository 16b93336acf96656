/*
 * Lists brands in a pop-up filter, with a row's name highlighted and its check mark shown while
 * the entry's select flag is set. Tapping a row flips that entry's flag in the shared list,
 * redraws all rows, and then passes the entry to onTyreBrandSelect. Other entries are not cleared,
 * so several brands can be selected at once.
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
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

/**
 * 轮胎品牌适配器
 */
public class TyreAllBrandAdapter extends BaseAdapter {


    private Activity mActivity;
    private List<AllBrandData> mData;
    private Callback mCallback;

    public TyreAllBrandAdapter(Activity activity, List<AllBrandData>data ,Callback callback){
        mActivity = activity;
        mData = data;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return  mData == null ? 0: mData.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the position boxed as an Integer; getCount is then 0, so
        // no rows are requested.
        return mData == null ? position : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The row's text comes from the entry's getName.
        String cityName = mData.get(position).getName();

        ViewHolder viewHolder;
        if (convertView == null){
            // Inflating with a null parent means the layout params of the XML root are not
            // applied.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_pop_tyre_brand,null);
            viewHolder = new ViewHolder();
            viewHolder.mBrandName = (TextView)convertView.findViewById(R.id.tv_item_tyre_brand_name);
            viewHolder.mBrandChecked = (ImageView)convertView.findViewById(R.id.iv_item_tyre_checked);
            viewHolder.item = (ConstraintLayout)convertView.findViewById(R.id.cl_item_tyre_pop);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        viewHolder.mBrandName.setText(cityName);
        if (mData.get(position).isSelect()) {
            viewHolder.mBrandName.setTextColor(mActivity.getResources().getColor(R.color.color_1980FD));
            viewHolder.mBrandChecked.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBrandName.setTextColor(mActivity.getResources().getColor(R.color.color_333));
            // INVISIBLE keeps the check mark's space, so the name does not shift between states.
            viewHolder.mBrandChecked.setVisibility(View.INVISIBLE);
        }
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before the redraw and the callback, so both see the new
                // state; mCallback must be non-null here.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                notifyDataSetChanged();
                mCallback.onTyreBrandSelect(mData.get(position));
            }
        });
        return  convertView;
    }



}
