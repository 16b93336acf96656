/*
 * Shows selectable tyre brands in a RecyclerView and reports which brand ids are chosen. Each
 * bound row colours its name and adds an indicator background when its AllBrandData is selected.
 * Tapping a row flips that flag, rebuilds mBrandIds from every selected brand, posts the list on
 * the default EventBus as a BrandIdEvent, and redraws all rows. The selection state lives in the
 * AllBrandData objects of the list passed in, so the caller's list sees every toggle.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.AllBrandData;

import gov.lanrario.lunzi.event.Event;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 轮胎品牌适配器
 */
public class TyreBrandAdapter extends RecyclerView.Adapter<TyreBrandAdapter.ViewHolder> {

    private List<AllBrandData> mBrands;
    private Context mContext;
    /**
     * This list is filled by the click handler and by handleData. The same instance goes into
     * every BrandIdEvent, so a later click clears and refills the list that an earlier event
     * refers to.
     */
    private List<Integer> mBrandIds;

    public TyreBrandAdapter(Context context, List<AllBrandData> data) {
        mBrands = data;
        mContext = context;
        mBrandIds = new ArrayList<>();

    }

    @Override
    public TyreBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_tyre_brand, parent, false);
        return new TyreBrandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TyreBrandAdapter.ViewHolder holder, int position) {
        AllBrandData data = mBrands.get(position);
        // A null entry hides the row container instead of drawing it.
        if (data != null) {
            holder.mIvBrandItem.setVisibility(View.VISIBLE);
            holder.mIvBrandName.setVisibility(View.VISIBLE);
            holder.mIvBrandName.setText(data.getName());
            holder.mIvBrandName.setTextColor(data.isSelect()
                    ? mContext.getResources().getColor(R.color.color_2483F9)
                    : mContext.getResources().getColor(R.color.color_66));
            holder.mIvBrandName.setBackground(data.isSelect()
                    ? mContext.getResources().getDrawable(R.drawable.tyre_filter_indicator)
                    : null);
        } else {
            holder.mIvBrandItem.setVisibility(View.GONE);
        }
        holder.mIvBrandItem.setOnClickListener(v -> {
//            清空品牌ID列表
            mBrandIds.clear();
            data.setSelect(!data.isSelect());
//            遍历列表,选中的加入列表
            for (AllBrandData brandData : mBrands) {

                if (brandData.isSelect()) {
                    mBrandIds.add(brandData.getId());
                }
            }
//            通知选中的品牌ID
            EventBus.getDefault().post(new Event.BrandIdEvent(mBrandIds));
            // Rebinding all rows applies the new text colour and background to the tapped row.
            notifyDataSetChanged();
        });
    }

    /**
     * Collects the ids of selected brands from index 1 onward, skipping index 0. It then selects
     * item 0 only if none of the others is selected. For example, with only item 2 selected, item
     * 2's id is added and item 0 is deselected. It appends to mBrandIds without clearing it first,
     * and it needs at least one item because it reads index 0.
     */
    private void handleData() {
        for (int i = 0; i < mBrands.size(); i++) {
            if (i != 0) {
                if (mBrands.get(i).isSelect()) {
                    mBrandIds.add(mBrands.get(i).getId());
                }
            }
        }
        if (mBrandIds.isEmpty()) {
            mBrands.get(0).setSelect(true);
        } else {
            mBrands.get(0).setSelect(false);
        }

    }

    @Override
    public int getItemCount() {
        return mBrands == null ? 0 : mBrands.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mIvBrandName;
        public ImageView mIvBrandLogo;
        public View mIvBrandIndicator;
        public RelativeLayout mIvBrandItem;

        public ViewHolder(View brandView) {
            super(brandView);
            mIvBrandName = (TextView) brandView.findViewById(R.id.tv_tyre_brand_name);
            mIvBrandLogo = (ImageView) brandView.findViewById(R.id.iv_tyre_brand_logo);
            mIvBrandIndicator = brandView.findViewById(R.id.v_tyre_brand_indicator);
            mIvBrandItem = (RelativeLayout) brandView.findViewById(R.id.rl_tyre_brand_item);
        }

    }
}
