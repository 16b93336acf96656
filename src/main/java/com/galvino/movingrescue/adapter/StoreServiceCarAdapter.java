/*
 * ListView adapter for the service cars entered for a store, each row showing an ordinal label and
 * the licence plate from a ServiceCarParams. getView builds a VH with findViewById on first
 * inflation and keeps it in the tag. On every call it rebinds the text and both click listeners.
 * Delete clicks and row clicks go to the IStoreAddView with the row position and its
 * ServiceCarParams.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IStoreAddView;

import java.util.List;

public class StoreServiceCarAdapter extends BaseAdapter {

    private List<ServiceCarParams> mServiceCarParamsList;
    private IStoreAddView mIStoreAddView;

    public StoreServiceCarAdapter(List<ServiceCarParams> serviceCarParamsList, IStoreAddView IStoreAddView) {
        mServiceCarParamsList = serviceCarParamsList;
        mIStoreAddView = IStoreAddView;
    }

    @Override
    public int getCount() {
        return mServiceCarParamsList == null ? 0 : mServiceCarParamsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mServiceCarParamsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder = null;
        // Declared final so the click lambdas below can capture it.
        final ServiceCarParams serviceCarParams = mServiceCarParamsList.get(position);
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.store_servicecar_item, null);
            holder = new VH();
            holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.rlItem =  convertView.findViewById(R.id.rl_item);
            holder.tvCarNum = (TextView) convertView.findViewById(R.id.tv_carnum);
            holder.tvCarNo = (TextView) convertView.findViewById(R.id.tv_carno);
            convertView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }

        // Listeners are set on every call, not only at inflation, so a recycled row reports its
        // current position and item rather than the ones it first showed.
        holder.tvDelete.setOnClickListener(v -> {
            // With no IStoreAddView, the clicks do nothing.
            if(mIStoreAddView!=null){
                mIStoreAddView.onDeleteStoreServiceCar(position,serviceCarParams);
            }
        });

        holder.rlItem.setOnClickListener(v -> {
            if(mIStoreAddView!=null){
                mIStoreAddView.onClickServiceCarItem(position,serviceCarParams);
            }
        });
        // Labels count from 1, so position 0 shows "服务车" followed by Utils.numToStr10(1).
        holder.tvCarNum.setText("服务车"+Utils.numToStr10((position+1)));
        holder.tvCarNo.setText(serviceCarParams.getLicensePlate());
        return convertView;
    }

    /**
     * Holds the row's views so recycled rows skip the findViewById lookups.
     */
    static class VH {
        public TextView tvDelete;
        public RelativeLayout rlItem;
        public TextView tvCarNum;
        public TextView tvCarNo;
    }
}
