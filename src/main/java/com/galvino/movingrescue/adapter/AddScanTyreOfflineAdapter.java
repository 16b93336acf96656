/*
 * Shows the scanned tyre entries of an offline-purchase stock-in screen, one row per CheckCodeData
 * with its title, its barcode and a delete icon. The list reference passed in is held as given.
 * Delete clicks remove the entry from that list, redraw the rows, then report the entry to the
 * Callback, and syncData swaps in another list. Rows are recycled through a ViewHolder kept in the
 * view tag, and the type field decides whether the first row carries a purchase-type banner.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

public class AddScanTyreOfflineAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<CheckCodeData> mList;
    private Callback mCallback;
    //页面类型 1.线下采购入
    private int type=-1;

    public AddScanTyreOfflineAdapter(List<CheckCodeData> list, Activity activity,int type,Callback callback) {
        this.mList = list;
        this.mActivity = activity;
        this.mCallback = callback;
        this.type=type;
    }

    /**
     * Leaves type at -1, so no row ever shows the banner.
     */
    public AddScanTyreOfflineAdapter(List<CheckCodeData> list, Activity activity,Callback callback) {
        this.mList = list;
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn. getItem and getView are only asked for
        // positions below this count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids shift when a row above is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CheckCodeData data = mList.get(position);
        ViewHolder viewHolder = null;
        // A null convertView means a new row. It is inflated without being attached to the parent,
        // gets a bound holder, and stores that holder in its tag so recycled rows skip the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_scan, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvScanTyreName.setText(data.getItemTitle());
        viewHolder.tvScanTyreBarcode.setText("条码:  " + data.getBarcode());
        // A new listener replaces the one left by the row's earlier use, so each click acts on
        // this row's current position and data.
        viewHolder.ivScantTyreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry from the caller's own list, then redraws. The callback gets
                // the removed entry and the index it had: deleting the third of five rows passes
                // position 2 while the list now holds four.
                mList.remove(position);
                notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.onClickDeleteInAddScanQrcode(data, position);
                }
            }
        });
        // Every branch sets the banner visibility explicitly, because a recycled row may still
        // show the banner it had at position 0.
        if(type==1){//线下采购入
            if(position==0){
                viewHolder.mOutTypTextView.setText("线下采购入库(扫码入库后不记入库存)");
                viewHolder.mOutTypeLinearLayout.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mOutTypeLinearLayout.setVisibility(View.GONE);
            }
        }else{
            viewHolder.mOutTypeLinearLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_scan_tyre_name)
        TextView tvScanTyreName;
        @BindView(R.id.tv_scan_tyre_barcode)
        TextView tvScanTyreBarcode;
        @BindView(R.id.iv_scant_tyre_delete)
        ImageView ivScantTyreDelete;
        @BindView(R.id.ll_scan_tyre_out_type)
        LinearLayout mOutTypeLinearLayout;
        @BindView(R.id.tv_scan_tyre_out_type)
        TextView mOutTypTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the new list reference without copying it, so later deletes change that caller's
     * list.
     */
    public void syncData(List<CheckCodeData> mCheckCodeDataList) {
        this.mList = mCheckCodeDataList;
        notifyDataSetChanged();
    }
}
