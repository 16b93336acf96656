/*
 * Lists the items of a stock record, each row showing the item title, its quantity with a unit
 * suffix, and one inflated line per barcode. Rows are recycled through a ButterKnife-bound
 * ViewHolder stored in the view tag. The barcode lines are rebuilt each time a row is bound.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class OutStorageDetailMyListAdapter extends BaseAdapter {

    private List<EnterAndOutStorageRecordData.ItemsBean> mList;
    private Activity mActivity;

    public OutStorageDetailMyListAdapter(List<EnterAndOutStorageRecordData.ItemsBean> list, Activity activity) {
        mList = list;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row of it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        EnterAndOutStorageRecordData.ItemsBean itemBean = mList.get(i);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching it gives the row the parent's layout
            // parameters and leaves attaching to the list view.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_record_tracks, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvItemTitle.setText(itemBean.getItemTitle());
        holder.tvQuantity.setText(itemBean.getQuantity() + "条");
        // A recycled row still holds the barcode lines of its previous item; clearing them first
        // keeps lines from piling up, so a row reused from a 3-barcode item for a 2-barcode item
        // would otherwise show 5.
        holder.lyCodeList.removeAllViews();
        // A null barcode list leaves the container empty; every entry, even a null one, gets its
        // own line, with its text passed through nullStrToEmpty.
        if (itemBean.getBarcodes() != null) {
            for (String barcode : itemBean.getBarcodes()) {
                View codeView = View.inflate(mActivity, R.layout.item_tracks_code, null);
                TextView tvCodes = codeView.findViewById(R.id.tv_tracks_codes);
                tvCodes.setText(LanrarioStringUtils.nullStrToEmpty(barcode));
                holder.lyCodeList.addView(codeView);
            }
        }
        return convertView;
    }



    /**
     * Static, so it holds no adapter reference; its three fields are filled by ButterKnife.bind in
     * the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemTitle)
        TextView tvItemTitle;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.ly_code_list)
        LinearLayout lyCodeList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
