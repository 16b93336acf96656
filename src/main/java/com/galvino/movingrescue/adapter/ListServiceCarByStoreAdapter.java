/*
 * Shows a store's service cars in a list and lets the user pick one of them. Each row shows the
 * plate, driver name and phone, a work-status label and the distance from the current location to
 * the car. The chosen car is kept in mSelectItem. It changes only when a row whose data reports
 * isAssignation() is tapped. After each change notifyDataSetChanged() redraws every row, so
 * exactly one row, or none, shows the chosen icon. Callers read the choice through getSelectItem()
 * or preset it with setSelectItem().
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.model.LatLng;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ListServiceCarByStoreData;
import com.galvino.movingrescue.enums.AccountWorkStatusEnum;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.GaodeLocationClientUtils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.List;

public class ListServiceCarByStoreAdapter extends BaseAdapter {
    /**
     * Held by reference as given to the constructor, so changes made to that list appear after
     * notifyDataSetChanged().
     */
    List<ListServiceCarByStoreData> mListServiceCarByStoreData;

    private LatLng mLatLng;

    /**
     * The chosen car, or null when nothing is chosen. Rows are matched with equals(), so the data
     * class's equals decides which row shows the chosen icon.
     */
    private ListServiceCarByStoreData mSelectItem;

    public ListServiceCarByStoreData getSelectItem() {
        return mSelectItem;
    }

    public void setSelectItem(ListServiceCarByStoreData selectItem) {
        mSelectItem = selectItem;
    }

    public ListServiceCarByStoreAdapter(List<ListServiceCarByStoreData> listServiceCarByStoreData) {
        mListServiceCarByStoreData = listServiceCarByStoreData;
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getItem or getView for a
        // position.
        return mListServiceCarByStoreData == null ? 0 : mListServiceCarByStoreData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListServiceCarByStoreData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final ListServiceCarByStoreData listServiceCarByStoreData = mListServiceCarByStoreData.get(i);

        // New rows are inflated and their child views looked up once, with the holder stored in
        // the tag. Recycled rows read the holder back instead of searching again.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_popup_store_order_choose_service_car, null);
            holder = new ViewHolder();

            holder.mIvChoose = view.findViewById(R.id.iv_choose);
            holder.mTvUsername = view.findViewById(R.id.tv_username);
            holder.tvUserPhone = view.findViewById(R.id.tv_userPhone);
            holder.mTvCarno = view.findViewById(R.id.tv_carno);
            holder.mTvWorkStatus = view.findViewById(R.id.tv_work_status);
            holder.mTvDistance = view.findViewById(R.id.tv_distance);
            holder.mRlItem = view.findViewById(R.id.rl_item);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.mTvCarno.setText(LanrarioStringUtils.nullStrToEmpty(listServiceCarByStoreData.getLicensePlate()));
        holder.mTvUsername.setText(LanrarioStringUtils.nullStrToEmpty(listServiceCarByStoreData.getDriverName()));
        holder.tvUserPhone.setText(LanrarioStringUtils.nullStrToEmpty(listServiceCarByStoreData.getDriverPhone()));

        // colorV is used for a working car and colorH for every other status. Both are resolved
        // from the application context on each bind.
        final int colorV = ContextCompat.getColor(MyApplication.myApplication.getApplicationContext(), R.color.color_07A35A);
        final int colorH = ContextCompat.getColor(MyApplication.myApplication.getApplicationContext(), R.color.color_DE2E2E);

        // Only WORKING shows 工作中 ("working") in colorV. Any other value, null included, shows 休息中
        // ("resting") in colorH.
        holder.mTvWorkStatus.setText(AccountWorkStatusEnum.WORKING == listServiceCarByStoreData.getWorkStatus() ? "工作中" : "休息中");
        holder.mTvWorkStatus.setTextColor(AccountWorkStatusEnum.WORKING == listServiceCarByStoreData.getWorkStatus() ? colorV : colorH);

        // Measured from the current location held by LocationLatLngUtil to this car's latitude and
        // longitude. The text comes already formatted from GaodeLocationClientUtils.
        String distance = GaodeLocationClientUtils.calculateLineDistance(LocationLatLngUtil.getInstance().getLatLng(), listServiceCarByStoreData.getLatitude(), listServiceCarByStoreData.getLongitude());
        holder.mTvDistance.setText(distance);

        // The chosen icon goes on the row equal to mSelectItem and the normal radio drawable on
        // all others, so recycled rows never keep a stale mark.
        holder.mIvChoose.setImageResource(mSelectItem != null && mSelectItem.equals(listServiceCarByStoreData) ? R.drawable.ic_auth_address_choose : R.drawable.radio_normal);

        // The listener is set again on every bind because a recycled row may now hold a different
        // car. The captured final item ties the click to the car shown now.
        holder.mRlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A car that is not assignable leaves the previous choice in place and only shows
                // the toast 暂不可分配 ("cannot be assigned for now") with code S101. A successful pick
                // redraws all rows so the old row drops its mark.
                if (listServiceCarByStoreData.isAssignation()) {
                    mSelectItem = listServiceCarByStoreData;
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("暂不可分配：S101");
                }
            }
        });

        return view;
    }


    /**
     * Caches the row's child views so getView avoids repeated findViewById calls on recycled rows.
     */
    class ViewHolder {
        public ImageView mIvChoose;

        public TextView mTvUsername;

        public TextView tvUserPhone;

        public TextView mTvCarno;

        public TextView mTvWorkStatus;

        public TextView mTvDistance;

        public LinearLayout mRlItem;
    }


}
