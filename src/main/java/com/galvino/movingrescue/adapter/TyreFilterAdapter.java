/*
 * Shows filter options as tappable text chips in an AdapterView. Each AllBrandData supplies the
 * chip text and a select flag. A tap flips the flag, redraws all chips and then hands the item to
 * the Callback, so the callback already sees the toggled state.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.util.Callback;

import java.util.List;

/**
 * @Description 各项筛选的适配器
 */
public class TyreFilterAdapter extends BaseAdapter {

    private List<AllBrandData> mFilters;
    private Context mContext;
    /**
     * Receives each tapped item after its select flag has been flipped.
     */
    private Callback mCallback;

    public TyreFilterAdapter(Context context, List<AllBrandData> filters,Callback callback) {
        mFilters = filters;
        mContext = context;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mFilters == null ? 0 : mFilters.size();
    }

    @Override
    public Object getItem(int position) {
        return mFilters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final AllBrandData data = mFilters.get(position);
        TyreFilterViewHold hold;
        if (view == null) {
            // Inflated without a parent, so the layout attributes on the XML root are not applied
            // against the list.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_tyre_filter, null);
            hold = new TyreFilterViewHold();
            hold.tvFilter = (TextView) view.findViewById(R.id.tv_tyre_filter_item);
            hold.item = (LinearLayout) view.findViewById(R.id.ll_tyre_filter_item);
            view.setTag(hold);
        } else {
            hold = (TyreFilterViewHold) view.getTag();
        }
        hold.tvFilter.setText(data.getName());
        // A new listener is set on each bind so that a recycled row acts on the item now at its
        // position, captured as the final data.
        hold.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setSelect(!data.isSelect());
                notifyDataSetChanged();
                mCallback.onTyreFilterItemClickId(data);
            }
        });
        // Both branches set the colour and background because the row may be recycled from a chip
        // that was in the other state.
        if (data.isSelect()) {
            hold.tvFilter.setTextColor(mContext.getResources().getColor(R.color.white));
            hold.tvFilter
                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_2483f9_radius));
        } else {
            hold.tvFilter.setTextColor(mContext.getResources().getColor(R.color.font_333333));
            hold.tvFilter
                    .setBackground(mContext.getResources().getDrawable(R.drawable.bg_f1f1f1_radius));
        }
        return view;
    }

}
