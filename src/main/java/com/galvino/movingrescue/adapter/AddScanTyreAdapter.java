/*
 * ListView adapter over a shared list of scanned CheckCodeData rows. Each row shows the title and
 * barcode, adds the tyre code when type is 2, and with type 1 shows a stock-in category header.
 * Each row's delete icon removes its item from the list the caller passed in, refreshes the view
 * and reports the sku id and old position to the Callback. onDataChanged returns that same list so
 * the caller can read what is left.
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

/**
 * 选中二维码集合
 */

public class AddScanTyreAdapter extends BaseAdapter {
    /**
     * The same list object the caller passed in, so deletes here change it directly; getCount
     * treats null as empty.
     */
    private List<CheckCodeData> mList;
    private Activity mActivity;
    /**
     * Stays -1 with the three-argument constructor, which shows neither the tyre code nor the
     * header.
     */
    private int type = -1;     // 1 显示入库类型, 2 显示胎号
    private Callback mCallback;

    public AddScanTyreAdapter(List<CheckCodeData> list, Activity activity, int type, Callback callback) {
        this.mList = list;
        this.mActivity = activity;
        this.mCallback = callback;
        this.type = type;
    }

    public AddScanTyreAdapter(List<CheckCodeData> list, Activity activity, Callback callback) {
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
        CheckCodeData checkCodeData = mList.get(position);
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

        if (type == 2) {
            viewHolder.tvScanTyreTyreCode.setVisibility(View.VISIBLE);
            viewHolder.tvScanTyreTyreCode.setText("胎号:  " + checkCodeData.getTyrecode());
        } else {
            viewHolder.tvScanTyreTyreCode.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled row deletes its current position
        // and not the one it was first inflated for.
        viewHolder.ivScantTyreDelete.setOnClickListener((v) -> {
            mList.remove(position);
            notifyDataSetChanged();
            if (mCallback != null) {
                mCallback.onClickDeleteInAddScan(checkCodeData.getSkuId(), position);
            }
        });
        if (type == 1) {
            // A header opens each run of rows that share the same fast stock-in flag; for example,
            // flags false, false, true give headers at positions 0 and 2 only. The comparison
            // looks only at the fast flag, so the offline label can change within a run without a
            // new header.
            if (position == 0) {
                viewHolder.mOutTypeLinearLayout.setVisibility(View.VISIBLE);
            } else {
                if (mList.get(position - 1).isFastStockIn() == checkCodeData.isFastStockIn()) {
                    viewHolder.mOutTypeLinearLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.mOutTypeLinearLayout.setVisibility(View.VISIBLE);
                }
            }
            // Offline is checked before fast, so a row with both flags shows the offline label.
            if (checkCodeData.isOfflineStockIn()) {
                viewHolder.mOutTypTextView.setText("线下采购入库(扫码入库后不记入库存)");
            } else if (checkCodeData.isFastStockIn()) {
                viewHolder.mOutTypTextView.setText("极速入库(扫码后仅作购胎确认收货使用)");
            } else {
                viewHolder.mOutTypTextView.setText("线上采购入库");
            }
        } else {
            viewHolder.mOutTypeLinearLayout.setVisibility(View.GONE);
        }
        return view;

    }

    /**
     * Returns the live list and not a copy, so it reflects every delete made in getView.
     */
    public List<CheckCodeData> onDataChanged() {
        return mList;
    }

    static class ViewHolder {
        @BindView(R.id.tv_scan_tyre_name)
        TextView tvScanTyreName;
        @BindView(R.id.tv_scan_tyre_barcode)
        TextView tvScanTyreBarcode;
        @BindView(R.id.tv_scan_tyre_tyreCode)
        TextView tvScanTyreTyreCode;        // 胎号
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
}
