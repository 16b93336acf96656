/*
 * Shows one row for each AllPropData: the property name above a two-column grid of its values.
 * Each bind builds a new TyrePropFilterAdapter over the row's prop data. It also sets the grid's
 * height itself from a row count.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AllPropData;

import gov.lanrario.lunzi.util.Utils;

import java.util.List;

public class TyrePropAdapter extends BaseAdapter {

    private List<AllPropData> mFilters;
    private Activity mActivity;

    public TyrePropAdapter(Activity activity, List<AllPropData> filters) {
        mFilters = filters;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mFilters == null ? 0 : mFilters.size();
    }

    @Override
    public Object getItem(int position) {
        return mFilters != null ? mFilters.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        AllPropData data = mFilters.get(position);
        TyrePropViewHold hold;
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_prop, null);
            hold = new TyrePropViewHold();
            hold.tvName = (TextView) view.findViewById(R.id.tv_tyre_prop_name);
            hold.gvProps = (GridView) view.findViewById(R.id.gv_tyre_filter_prop);
            view.setTag(hold);
        } else {
            hold = (TyrePropViewHold) view.getTag();
        }
        hold.tvName.setText(data.getPropName());
        // A new inner adapter on every bind means a recycled row never keeps the values of its
        // previous item.
        TyrePropFilterAdapter filterAdapter = new TyrePropFilterAdapter(mActivity, data.getPropData());
        hold.gvProps.setAdapter(filterAdapter);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hold.gvProps.getLayoutParams();
        // 两列网格，按行数计算高度
        if (data.getInputInfo() != null) {
            // The number of rows is the input-info count divided by two and rounded up. The height
            // is that row count times Utils.dip2px of 42. With 5 entries, that is ceil(2.5) = 3
            // rows. The count comes from getInputInfo, not from the prop data the grid shows. When
            // input info is null, the height stays whatever the params already held, which on a
            // recycled row is the previous item's height.
            layoutParams.height = (int) (Math.ceil(data.getInputInfo().size() / 2.0) * Utils.dip2px(mActivity, 42.0F));
        }
        hold.gvProps.setLayoutParams(layoutParams);

        return view;
    }

}
