/*
 * Displays rebate rules as a table in a RecyclerView, with a header row inserted at the top of the
 * supplied list. The header's offline column title depends on a fastModel flag read from the
 * application's moon index data when the adapter is created. Row 0 is styled as the header with a
 * light blue background and a top line. Other rows show a white background, a bottom line and
 * amounts prefixed with a yuan sign.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.WalletRebateRulesData;
import com.galvino.movingrescue.manager.SingleManager;

import java.util.List;

public class WalletRebateRulesAdapter extends RecyclerView.Adapter<WalletRebateRulesAdapter.WalletRebateRulesHolder> {


    private boolean fastModel;

    {
        // The instance initializer runs before the constructor body, so fastModel is already set
        // when the constructor chooses the header text.
        fastModel = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getFastModel();
    }

    private List<WalletRebateRulesData> mData;
    private Context mContext;

    public WalletRebateRulesAdapter(Context context, List<WalletRebateRulesData> list) {
        // Inserts the header into the caller's list itself, so the list must be non-null and
        // modifiable. The caller's list ends up one entry longer, and building a second adapter on
        // the same list adds a second header.
        if (fastModel) {
            list.add(0, new WalletRebateRulesData("规格", 0d, "线上订单返利", "线下订单返利(极速返利)"));
        } else {
            list.add(0, new WalletRebateRulesData("规格", 0d, "线上订单返利", "线下订单返利(基础返利)"));
        }
        this.mData = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public WalletRebateRulesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_rebate_rules, parent, false);
        return new WalletRebateRulesHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletRebateRulesHolder holder, int position) {
        // The header row uses the specification and offline title fields as column labels instead
        // of amounts.
        if (position == 0) {
            holder.mTopLine.setVisibility(View.VISIBLE);
            holder.mBottomLine.setVisibility(View.GONE);
            holder.mSpecification.setBackgroundColor(Color.parseColor("#E3F4FF"));
            holder.mAmount.setBackgroundColor(Color.parseColor("#E3F4FF"));
            holder.mOfflineAmount.setBackgroundColor(Color.parseColor("#E3F4FF"));
            holder.mAmount.setText(mData.get(position).getSpecification());
            holder.mOfflineAmount.setText(mData.get(position).getOfflineTitle());
        } else {
            holder.mTopLine.setVisibility(View.GONE);
            holder.mBottomLine.setVisibility(View.VISIBLE);
            holder.mSpecification.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.mAmount.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.mOfflineAmount.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            // A null online return shows "-", while the offline return is prefixed in every data
            // row; for example, 12.5 shows ¥12.5.
            if (mData.get(position).getGoodsReturn() == null) {
                holder.mAmount.setText("-");
            } else {
                holder.mAmount.setText("¥" + mData.get(position).getGoodsReturn());
            }
            holder.mOfflineAmount.setText("¥" + mData.get(position).getOfflineReturn());
        }
        // The title fills the first column for header and data rows alike.
        holder.mSpecification.setText(mData.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class WalletRebateRulesHolder extends RecyclerView.ViewHolder {
        View mTopLine;
        View mBottomLine;
        TextView mSpecification;
        TextView mAmount;
        TextView mOfflineAmount;


        public WalletRebateRulesHolder(@NonNull View itemView) {
            super(itemView);
            mTopLine = itemView.findViewById(R.id.v_item_wallet_rebate_rules_top_line);
            mBottomLine = itemView.findViewById(R.id.v_item_wallet_rebate_rules_bottom_line);
            mSpecification = itemView.findViewById(R.id.tv_wallet_rebate_rules_name);
            mAmount = itemView.findViewById(R.id.tv_wallet_rebate_rules_money);
            mOfflineAmount = itemView.findViewById(R.id.tv_wallet_offline_rebate_rules_money);
        }
    }
}
