/*
 * Shows a row of tyre categories: each item in the list gets its name and an icon, and a tap opens
 * TyreActivity with the parent property id and the tapped item as extras. Items with no icon URL
 * cycle through five bundled drawables. When the list holds one to five items, each item is
 * stretched to an equal share of the window width.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TyreActivity;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.AllPropItemData;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.Utils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WheelOrderAdapter extends RecyclerView.Adapter<WheelOrderAdapter.WheelOrderViewHold> {

    /**
     * Backs both the bound rows and the item count; it may be null, in which case no rows are
     * shown.
     */
    private List<AllPropItemData> mAllPropItemData;
    private Context mContext;
    /**
     * Supplies only the property id sent with every tap; nothing from it is displayed.
     */
    private AllPropData mWheelOrders;

    public WheelOrderAdapter(Context context, AllPropData data, List<AllPropItemData> list) {
        this.mWheelOrders = data;
        this.mContext = context;
        this.mAllPropItemData = list;
    }

    @NonNull
    @Override
    public WheelOrderViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tyre_type, parent, false);
        return new WheelOrderViewHold(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WheelOrderViewHold holder, int position) {
        AllPropItemData allPropItemData = mAllPropItemData.get(position);
        // String concatenation turns a null name into the text "null" rather than throwing.
        holder.mWheelOrderName.setText(allPropItemData.getInfoName() + "");

        // A null or empty URL falls back to a drawable chosen by position modulo 5, so icons
        // repeat every five rows; for example position 7 gives 7 % 5 = 2 and shows icon_tyre_2.
        if (StringUtils.isEmpty(allPropItemData.getIconUrl())) {
            // 加载本地静态图
            switch (position % 5) {
                case 0:
                    holder.mWheelOrderBackground.setImageResource(R.drawable.icon_tyre_0);
                    break;
                case 1:
                    holder.mWheelOrderBackground.setImageResource(R.drawable.icon_tyre_1);
                    break;
                case 2:
                    holder.mWheelOrderBackground.setImageResource(R.drawable.icon_tyre_2);
                    break;
                case 3:
                    holder.mWheelOrderBackground.setImageResource(R.drawable.icon_tyre_3);
                    break;
                case 4:
                    holder.mWheelOrderBackground.setImageResource(R.drawable.icon_tyre_4);
                    break;
            }
        } else {
            GlideUtils.loadImage(mContext, allPropItemData.getIconUrl(), holder.mWheelOrderBackground);
        }


        // <6 个则铺平
        if (mAllPropItemData.size() < 6 && mAllPropItemData.size() > 0) {
            ViewGroup.LayoutParams layoutParams = holder.mWheelOrderItem.getLayoutParams();
            layoutParams.width = Utils.getWindowWidth(mContext) / mAllPropItemData.size();
        }

        // The listener is set again on every bind and captures this bind's item, so the extra
        // always matches the row currently shown in a recycled holder.
        holder.mWheelOrderItem.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, TyreActivity.class);
            intent.putExtra("tyre_type_id", mWheelOrders.getPropId());
            intent.putExtra("tyre_type", allPropItemData);
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return mAllPropItemData == null ? 0 : mAllPropItemData.size();
    }


    class WheelOrderViewHold extends RecyclerView.ViewHolder {

        TextView mWheelOrderName;
        ImageView mWheelOrderBackground;
        ConstraintLayout mWheelOrderItem;


        public WheelOrderViewHold(@NonNull View itemView) {
            super(itemView);

            mWheelOrderName = itemView.findViewById(R.id.tv_item_tyre_type);
            mWheelOrderBackground = itemView.findViewById(R.id.iv_item_tyre_type);
            mWheelOrderItem = itemView.findViewById(R.id.cl_item_tyre_type);

        }
    }
}
