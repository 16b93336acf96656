/*
 * Lists tyre stock records, one row per StockDetailVO, showing the stock-in time, the tyre code,
 * the barcode and a status label. Rows are recycled through a StockItemHolder kept in the view
 * tag, and every field is rewritten on each bind.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StockDetailVO;

import java.util.List;

public class KuCunMingXiAapter extends BaseAdapter {

    /**
     * Shared with the caller. null counts as an empty list in getCount, so getItem and getView
     * only run with a non-null list.
     */
    private List<StockDetailVO> mBankBranchList;
    /**
     * Used only to inflate row layouts.
     */
    private Activity mActivity;


    public KuCunMingXiAapter(List<StockDetailVO> list, Activity mContext) {
        this.mBankBranchList = list;
        this.mActivity = mContext;
    }

    @Override
    public int getCount() {
        return mBankBranchList != null ? mBankBranchList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mBankBranchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StockDetailVO vo = mBankBranchList.get(position);
        StockItemHolder vh ;
        if(convertView == null){
            convertView = View.inflate(mActivity, R.layout.kucun_mingxi_item, null);
            vh = new StockItemHolder();
            vh.mTvTaihao = (TextView)convertView.findViewById(R.id.tv_taihao);
            vh.mTvTiaoma = (TextView) convertView.findViewById(R.id.tv_tiaoma);
            vh.mTvKucuntime = (TextView)convertView.findViewById(R.id.tv_kucuntime);
            vh.mTvStatus = convertView.findViewById(R.id.tv_kucun_status);
            convertView.setTag(vh);
        }else{
            vh = (StockItemHolder) convertView.getTag();
        }
        // Every text is set on each bind because a recycled row still holds the previous record's
        // values.
        vh.mTvKucuntime.setText(vo.getStockInTime());
        vh.mTvTaihao.setText(vo.getTyrecode());
        vh.mTvTiaoma.setText(vo.getBarcode());
        // Status codes 1 to 4 are new, used, retreaded and scrapped tyres in stock. Any other code
        // clears the label.
        if (vo.getTyreStatus() == 1){
            vh.mTvStatus.setText("在库新胎");
        }else if (vo.getTyreStatus() == 2){
            vh.mTvStatus.setText("在库旧胎");
        } else if (vo.getTyreStatus() == 3){
            vh.mTvStatus.setText("在库翻新胎");
        }else if (vo.getTyreStatus() == 4){
            vh.mTvStatus.setText("在库报废胎");
        }else{
            // Without this, a recycled row would keep the status of the record it showed before.
            vh.mTvStatus.setText("");
        }

        return convertView;
    }

    /**
     * Caches the four text views of one row, so findViewById runs once per inflated row.
     */
    static class StockItemHolder {
        TextView mTvTaihao;
        TextView mTvKucuntime;
        TextView mTvTiaoma;
        TextView mTvStatus;
    }

}
