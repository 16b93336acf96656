/*
 * Lists the user's bank cards, showing the bank name, the card type and the last four digits of
 * the card number. Tapping a card opens BankDetailAct and passes the whole BankCardData through
 * IntentUtil under the key "extraobj".
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.BankDetailAct;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.util.IntentUtil;

import java.util.List;

/**
 * 银行卡适配器
 */
public class MyBankCardAdapter extends BaseAdapter {
    private Activity mActivity;
    /**
     * Cards as passed in; a null list counts as empty.
     */
    private List<BankCardData> mBankCardDataList;

    public MyBankCardAdapter(Activity activity, List<BankCardData> listTrades) {
        mActivity = activity;
        mBankCardDataList = listTrades;
    }


    @Override
    public int getCount() {
        return mBankCardDataList == null ? 0 : mBankCardDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mBankCardDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        final BankCardData bankCardData = mBankCardDataList.get(i);
        // Inflation and view lookup happen once per new row; reused rows read the cached holder
        // from the tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_bankcard, null);
            holder = new ViewHolder();

            holder.mLyBg =  view.findViewById(R.id.ly_bg);
            holder.mTvBankName =  view.findViewById(R.id.tv_bankname);
            holder.mTvType =  view.findViewById(R.id.tv_type);
            holder.mTvNumber =  view.findViewById(R.id.tv_number);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.mTvBankName.setText(bankCardData.getBankName());
        holder.mTvType.setText(bankCardData.getCardType());
        // Shows only the last four characters; for example, a 16-digit number ending in 1234 shows
        // "1234". The number must be non-null and at least four characters long, or substring
        // throws.
        holder.mTvNumber.setText(bankCardData.getBankCardNo().substring(bankCardData.getBankCardNo().length() - 4));

        // The listener captures the final card object bound in this call, so a recycled row opens
        // the card it now shows.
        holder.mLyBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IntentUtil.pushExtra(mActivity, BankDetailAct.class, "extraobj", bankCardData,-1);
            }
        });
        return view;
    }

    /**
     * Holds the clickable background layout and the three text views of a card row.
     */
    class ViewHolder {

        public LinearLayout mLyBg;
        TextView mTvBankName;
        TextView mTvType;
        TextView mTvNumber;
    }
}
