/*
 * Shows a list of name/value attribute rows, one inflated row for each
 * GoodItemIdData.ItemPropVOSBean. getView reuses a row and its ViewHolder through the view tag,
 * and ButterKnife fills the holder's fields. Any row whose value is empty or a dash is hidden
 * rather than removed, so the count still includes it.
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
import com.galvino.movingrescue.bean.GoodItemIdData;

import java.util.List;

public class TyreAttributeAdapter extends BaseAdapter {
    private List<GoodItemIdData.ItemPropVOSBean> mItemPropVOSBeans;
    private Activity mActivity;

    public TyreAttributeAdapter(List<GoodItemIdData.ItemPropVOSBean> itemPropVOSBeans, Activity activity) {
        mItemPropVOSBeans = itemPropVOSBeans;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view makes no getView calls for it.
        return mItemPropVOSBeans == null ? 0 : mItemPropVOSBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return mItemPropVOSBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_tyredetail_attribute, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The row is hidden when the value is null, blank after trimming, or exactly "-". For
        // example, " " and "-" are hidden, while " - " is shown because the dash test compares the
        // untrimmed value.
        GoodItemIdData.ItemPropVOSBean itemPropVOSBean = mItemPropVOSBeans.get(i);
        //控制item不展示
        if (itemPropVOSBean.getPropValue() != null && !itemPropVOSBean.getPropValue().trim().isEmpty() && !"-".equals(itemPropVOSBean.getPropValue())) {
            // Visibility is set in both branches because a recycled row may still be GONE from an
            // earlier hidden entry.
            holder.mLlItem.setVisibility(View.VISIBLE);
            holder.mTvNameleft.setText(itemPropVOSBean.getName());
            holder.mTvValueleft.setText(itemPropVOSBean.getPropValue());
        } else {
            holder.mLlItem.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_nameleft)
        TextView mTvNameleft;
        @BindView(R.id.tv_valueleft)
        TextView mTvValueleft;
        @BindView(R.id.ll_type_attribute_item)
        LinearLayout mLlItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
