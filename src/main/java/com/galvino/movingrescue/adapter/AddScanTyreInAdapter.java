/*
 * ListView adapter for fast stock-in scans: each row shows the title and barcode from
 * CheckCodeData, and with type 1 only the first row carries the fast stock-in header. Deleting a
 * row removes it from the current list, refreshes the view and passes the removed item and its
 * position to the Callback. syncData swaps in a new list and redraws, and later deletes act on
 * that new list.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

/**
 * @ClassName: AddScanTyreInAdapter
 * @Description:  极速入库适配器
 */
public class AddScanTyreInAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Any value other than 1, including the default -1 from the three-argument constructor, hides
     * the header on every row.
     */
    private int type = -1;     // 1 显示极速入库标题
    private List<CheckCodeData> mList;
    private Callback mCallback;

    public AddScanTyreInAdapter(List<CheckCodeData> list, Activity activity, int type, Callback callback) {
        this.mList = list;
        this.mActivity = activity;
        this.mCallback = callback;
        this.type = type;
    }

    public AddScanTyreInAdapter(List<CheckCodeData> list, Activity activity, Callback callback) {
        this.mList = list;
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // final so the anonymous listener below can capture the item for the callback.
        final CheckCodeData checkCodeData = mList.get(position);

        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_scan, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tvScanTyreName.setText(checkCodeData.getItemTitle());
        viewHolder.tvScanTyreBarcode.setText("条码:  " + checkCodeData.getBarcode());
        // Set again on each call, so a recycled row's listener stays tied to its current position
        // and item.
        viewHolder.ivScantTyreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remove runs before the callback, so the callback sees a list that no longer
                // holds this item.
                mList.remove(position);
                notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.onClickDeleteInAddScanQrcode(checkCodeData, position);
                }
            }
        });
        if (type == 1) {
            // There is a single header at position 0 because every row here is the same category;
            // after row 0 is deleted, the next item moves up and takes the header.
            if (position == 0) {
                viewHolder.mOutTypeLinearLayout.setVisibility(View.VISIBLE);
                viewHolder.mOutTypTextView.setText("极速入库(扫码后仅作购胎确认收货使用)");
            } else {
                viewHolder.mOutTypeLinearLayout.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mOutTypeLinearLayout.setVisibility(View.GONE);
        }

        return view;

    }


    static class ViewHolder {
        @BindView(R.id.tv_scan_tyre_name)
        TextView tvScanTyreName;
        @BindView(R.id.tv_scan_tyre_barcode)
        TextView tvScanTyreBarcode;
        @BindView(R.id.iv_scant_tyre_delete)
        ImageView ivScantTyreDelete;
        @BindView(R.id.rl_scan_tyre_item)
        RelativeLayout mItem;
        @BindView(R.id.ll_scan_tyre_out_type)
        LinearLayout mOutTypeLinearLayout;
        @BindView(R.id.tv_scan_tyre_out_type)
        TextView mOutTypTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Replaces the reference and does not copy the list, so the caller's list is the one that
     * deletes change from now on; getCount shows a null list as empty.
     */
    public void syncData(List<CheckCodeData> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


}
