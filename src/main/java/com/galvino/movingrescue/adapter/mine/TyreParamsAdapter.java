/*
 * Shows one text column for a list of tyre parameter beans, where the type string says which bean
 * class the items are and which getter supplies the row text. Items are cast by type in getView,
 * so the list and the type must always match, and upData replaces them together before refreshing
 * the view. Rows are recycled through a holder kept in each row's tag.
 */
package com.galvino.movingrescue.adapter.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisTyreAllParmsResult;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.List;

public class TyreParamsAdapter<T> extends BaseAdapter {

    private List<T>  mCouponTotalList;
    /**
     * Expected to be "brandName", "tyreTread", "tyreSpec" or "gradation"; any other value leaves
     * every row blank.
     */
    private String type;
    private VtisTyreAllParmsResult.BrandListBean brandListBean;
    private VtisTyreAllParmsResult.TreadListBean treadListBean;
    private VtisTyreAllParmsResult.SpecListBean specListBean;
    private VtisTyreAllParmsResult.LevelListBean levelListBean;


    public TyreParamsAdapter(List<T> mCouponTotalList, String type) {
        this.type = type;
        this.mCouponTotalList = mCouponTotalList;
    }

    @Override
    public int getCount() {
        return mCouponTotalList == null ? 0 : mCouponTotalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCouponTotalList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public void upData(List<T>  mCouponTotalList,String type ) {
        // A null list keeps the current items, while the type is replaced and the view refreshed
        // either way.
        if (mCouponTotalList != null) this.mCouponTotalList = mCouponTotalList;
        this.type =type;
        this.notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Stays empty when no branch below matches the type, giving a blank row.
        String  item = "";
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_tyre_param, null);
            holder = new ViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.text_left);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each branch casts the item to the bean that matches the type, so an item of another
        // class throws ClassCastException here; for example, type "tyreSpec" reads
        // SpecListBean.getTyreSpec(). The bean fields only hold the most recently bound row.
        if ("brandName".equals(type)){
            brandListBean=(VtisTyreAllParmsResult.BrandListBean) mCouponTotalList.get(position);
            item=brandListBean.getBrandName();
        }
        if ("tyreTread".equals(type)){
            treadListBean=(VtisTyreAllParmsResult.TreadListBean) mCouponTotalList.get(position);
            item=treadListBean.getTyreTread();
        }
        if ("tyreSpec".equals(type)){
            specListBean=(VtisTyreAllParmsResult.SpecListBean) mCouponTotalList.get(position);
            item=specListBean.getTyreSpec();
        }
        if ("gradation".equals(type)){
            levelListBean=(VtisTyreAllParmsResult.LevelListBean) mCouponTotalList.get(position);
            item=levelListBean.getTyreLevel();
        }
        holder.mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(item));

        return convertView;
    }

    static class ViewHolder {
        public TextView mTvTitle;
    }
}
