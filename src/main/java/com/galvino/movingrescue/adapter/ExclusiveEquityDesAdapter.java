/*
 * Lists gifted service items as name and amount rows. getView reuses row views through a tagged
 * RightsItemHolder. It fills the name through nullStrToEmpty and the amount through
 * Utils.bigDecimalToTwo.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.RightsItemVO;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

/** 专属权益-明细引导 - 赠送服务适配器*/
public class ExclusiveEquityDesAdapter extends BaseAdapter {

    private List<RightsItemVO> mServiceItemVOList;

    public ExclusiveEquityDesAdapter(List<RightsItemVO> serviceItemVOList) {
        this.mServiceItemVOList = serviceItemVOList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter can exist before data arrives.
        return mServiceItemVOList == null ? 0 : mServiceItemVOList.size();
    }

    @Override
    public Object getItem(int i) {
        return mServiceItemVOList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        RightsItemHolder viewHolder;
        RightsItemVO itemVO = mServiceItemVOList.get(i);
        if (view == null) {
            // Inflated with no parent; the holder is created only for new views and stored as the
            // tag for reuse.
            view = View.inflate(parent.getContext(), R.layout.exclusive_equity_des__good_item, null);
            viewHolder = new RightsItemHolder();
            viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
            // The amount TextView comes from the et_num id.
            viewHolder.tvNum = (TextView) view.findViewById(R.id.et_num);
            view.setTag(viewHolder);
        }else {
            viewHolder = (RightsItemHolder) view.getTag();
        }
        viewHolder.tvName.setText(LanrarioStringUtils.nullStrToEmpty(itemVO.getItemName()));
        viewHolder.tvNum.setText(Utils.bigDecimalToTwo(itemVO.getRightsAmount()));
        return view;
    }

    /**
     * Caches a row's name and amount TextViews.
     */
    class RightsItemHolder {
        TextView tvName;
        TextView tvNum;
    }
}
