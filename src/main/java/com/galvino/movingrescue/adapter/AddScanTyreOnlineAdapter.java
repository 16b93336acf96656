/*
 * Shows the scanned tyre entries of an online stock-in screen, one recycled row per CheckCodeData
 * with its title, barcode and a delete icon. The type given at construction selects the extras: 8
 * adds a tyre-code line to every row, and 1 puts the online-purchase banner on the first row.
 * Delete clicks remove the entry from the shared list, redraw, and then notify the Callback.
 * syncData replaces the list reference.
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

public class AddScanTyreOnlineAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<CheckCodeData> mList;
    private Callback mCallback;
    //页面类型 1.线上采购入
    private int type=-1;

    /**
     * This is the only constructor, so every caller chooses a type. Values other than 1 and 8 show
     * neither extra.
     */
    public AddScanTyreOnlineAdapter(List<CheckCodeData> list, Activity activity,int type,Callback callback) {
        this.mList = list;
        this.mActivity = activity;
        this.mCallback = callback;
        this.type=type;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CheckCodeData data = mList.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_scan, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvScanTyreName.setText(data.getItemTitle());
        viewHolder.tvScanTyreBarcode.setText("条码:  " + data.getBarcode());
        // With type 8 each row shows its tyre code. Any other type hides the line. Both states are
        // set so that a recycled row never keeps the other state.
        if(type==8){
            viewHolder.tvScanTyreTyreCode.setVisibility(View.VISIBLE);
            viewHolder.tvScanTyreTyreCode.setText("胎号:  " + data.getTyrecode());
        }else{
            viewHolder.tvScanTyreTyreCode.setVisibility(View.GONE);
        }
        // Rebinding replaces the recycled row's listener, so the lambda captures this call's
        // position and data.
        viewHolder.ivScantTyreDelete.setOnClickListener((View v) -> {
                // The removal happens before the callback. The callback therefore sees the list
                // already shortened, together with the entry and its former index.
                mList.remove(position);
                notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.onClickDeleteInAddScanQrcode(data, position);
                }
        });
        // With type 1 only position 0 shows the banner. Every other case hides it, which also
        // clears a banner left on a recycled first row.
        if(type==1){//线上采购入
            if(position==0){
                viewHolder.mOutTypeLinearLayout.setVisibility(View.VISIBLE);
                viewHolder.mOutTypTextView.setText("线上采购入库");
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
        @BindView(R.id.tv_scan_tyre_tyreCode)
        TextView tvScanTyreTyreCode;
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
     * The list is replaced by reference, so deletions later affect the list the caller passed in.
     */
    public void syncData(List<CheckCodeData> mCheckCodeDataList) {
        this.mList = mCheckCodeDataList;
        notifyDataSetChanged();
    }
}
