/*
 * Binds monthly credit bill rows in a RecyclerView, switching between two modes fixed by the
 * constructor's download flag. In download mode each row shows a checkbox: tapping the row or the
 * box updates the row's check state in the bean and posts a checked event on the default EventBus,
 * so a listener can react to the selection. Otherwise the checkbox is hidden, the action icon is
 * shown, and tapping the row opens CreditBillMonthActivity with that month's bean as an extra.
 * Each branch also logs a button event through SingleLogUtil.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CreditBillMonthActivity;
import com.galvino.movingrescue.bean.CreditBillRecordMonthData;

import gov.lanrario.lunzi.event.Event;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditBillRecordItemAdapter extends RecyclerView.Adapter<CreditBillRecordItemAdapter.CreditBillItemViewHolder> {
    /**
     * Row beans, kept by reference; the adapter writes the check flag back into them, so a caller
     * holding the same list sees the selections.
     */
    private List<CreditBillRecordMonthData> mData;
    private Context mContext;
    /**
     * Chooses between selection mode (true) and detail-navigation mode (false) for every row; it
     * is only set in the constructor.
     */
    private Boolean download = false;

    public CreditBillRecordItemAdapter(Context context, List<CreditBillRecordMonthData> data, Boolean download) {
        this.mData = data;
        this.mContext = context;
        this.download = download;
    }

    @Override
    public CreditBillItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_item_credit_bill_record, parent, false);
        return new CreditBillItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreditBillItemViewHolder holder, int position) {
        CreditBillRecordMonthData data = mData.get(position);
        // The label is the bean's month value followed by the literal suffix.
        holder.mTvTime.setText(data.getMonth() + "月账单");
        // The amount text is "¥" followed by two pieces from the same price, the first from
        // getDoubleInteger with flag false and the second with flag true.
        holder.mTvAmount.setText("¥"
                + Utils.getDoubleInteger(data.getAccountPrice(), false)
                + Utils.getDoubleInteger(data.getAccountPrice(), true));

        // Only these five status strings set a colour; any other non-null status keeps whatever
        // colour the recycled view last had.
        if (data.getAccountStatus() != null) {
            switch (data.getAccountStatus()) {
                case "OVERDUE":
                    holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.font_c61a1a));
                    break;
                case "WAIT_REPAYMENT":
                    holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.font_FFA411));
                    break;
                case "WAIT_BILL":
                    holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.font_2483F9));
                    break;
                case "WRITE_OFF":
                    holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.font_666666));
                    break;
                case "PAID_OFF":
                    holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.font_25BE5B));
                    break;
            }
        }

        // A null status blanks the text so a recycled row does not show the previous row's status.
        if (data.getAccountStatus() != null) {
            holder.mTvStatus.setText(data.getAccountStatusString());
        } else {
            holder.mTvStatus.setText("");
        }
        // The divider is hidden only under the last row; with 3 rows, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        holder.mVLine.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);

        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (download) {
                    // The bean is given the inverted state before the box flips; setChecked then
                    // triggers the change listener below, which stores the same value and posts
                    // the event.
                    data.setCheck(!holder.mCkCheck.isChecked());
                    holder.mCkCheck.setChecked(!holder.mCkCheck.isChecked());
                    // After the toggle, isChecked is the new state, so it selects the "selected"
                    // or "deselected" event id.
                    SingleLogUtil.normalButton(mContext, "pg1584968700", "历史账单", holder.mCkCheck.isChecked() ? "bt1584968703" : "bt1584968704", holder.mCkCheck.isChecked() ? "选中" : "取消选中", null);
                } else {
                    Intent intent = new Intent(mContext, CreditBillMonthActivity.class);
                    intent.putExtra("creditRecordMonth", data);
                    mContext.startActivity(intent);
                    SingleLogUtil.normalButton(mContext, "pg1584968700", "历史账单", "bt1584968705", "账单详情", null);
                }
            }
        });

        holder.mCkCheck.setVisibility(download ? View.VISIBLE : View.GONE);
        holder.mIvAction.setVisibility(download ? View.GONE : View.VISIBLE);

        // The listener is attached before the stored state is restored below; when that restore
        // changes the box, it also runs this listener, which writes the same value back and posts
        // the event.
        holder.mCkCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheck(isChecked);
                EventBus.getDefault().post(new Event.DownloadCreditRecordMonthChecked(true));
            }
        });
        holder.mCkCheck.setChecked(data.getCheck());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's views once per inflated layout so binding does not repeat the lookups.
     */
    class CreditBillItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLlItem;
        CheckBox mCkCheck;
        TextView mTvTime;
        TextView mTvAmount;
        TextView mTvStatus;
        ImageView mIvAction;
        View mVLine;

        public CreditBillItemViewHolder(View itemView) {
            super(itemView);
            mLlItem = itemView.findViewById(R.id.ll_item_item_credit_bill);
            mCkCheck = itemView.findViewById(R.id.cb_credit_bill_month);
            mTvTime = itemView.findViewById(R.id.tv_credit_bill_month);
            mTvAmount = itemView.findViewById(R.id.tv_credit_bill_amount);
            mTvStatus = itemView.findViewById(R.id.tv_credit_bill_month_status);
            mIvAction = itemView.findViewById(R.id.iv_credit_bill_action);
            mVLine = itemView.findViewById(R.id.item_credit_bill_record_bottom_line);
        }
    }
}
