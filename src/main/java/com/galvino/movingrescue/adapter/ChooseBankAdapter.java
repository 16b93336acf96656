/*
 * Feeds a list widget with one row per bank card, showing a frequent bank with its logo and name
 * and any other bank as a plain name row. getView reuses a recycled row through the ChooseBankVH
 * stored in its tag and rebinds the click listener that hands the row's BankCardData to the
 * Callback. It shows the less-used heading only on a non-frequent entry whose previous entry is
 * frequent, so the order of the list decides where that heading appears.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideUtils;

import java.util.List;

public class ChooseBankAdapter extends BaseAdapter {
    private List<BankCardData> mBankCardDataList;
    private Activity mActivity;
    private Callback mCallback;

    public ChooseBankAdapter(List<BankCardData> bankCardDataList, Activity activity, Callback callback) {
        mBankCardDataList = bankCardDataList;
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget never asks getView for a row.
        return mBankCardDataList == null ? 0 : mBankCardDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBankCardDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final BankCardData bankCardData = mBankCardDataList.get(position);

        ChooseBankVH vh;
        // Inflate and bind a holder only for a new row; a recycled row already carries its holder
        // in the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_choosebank, null);

            vh = new ChooseBankVH(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ChooseBankVH) convertView.getTag();
        }

        // 选择银行
        vh.mLyChoosebankItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes tapping the row do nothing.
                if (mCallback != null)
                    mCallback.onChooseBank(bankCardData);
            }
        });

        // 是否常用
        vh.mRlChangyong.setVisibility(bankCardData.isTop() ? View.VISIBLE : View.GONE);
        vh.mLyLessUse.setVisibility(bankCardData.isTop() ? View.GONE : View.VISIBLE);

        // Each branch fills only the views of the layout it shows; the other layout keeps text
        // from the recycled row but stays hidden.
        if (bankCardData.isTop()) { // 常用
            vh.mTvName.setText(bankCardData.getBankName());
            GlideUtils.loadImage(mActivity, bankCardData.getIcon(), vh.mIvLogo);
        } else { // 非常用
            vh.mTvUserLessName.setText(bankCardData.getBankName());
        }

        // 是否显示少用的提示
        vh.mTvLessuseTitle.setVisibility(View.GONE);
        // The heading is reset to GONE first because a recycled row may have shown it. Example:
        // entries [frequent, frequent, other, other] show it only at position 2, where the
        // previous entry is frequent and this one is not.
        if (position > 0) {
            BankCardData lastBankCardData = mBankCardDataList.get(position - 1);
            if (lastBankCardData != null && !bankCardData.isTop() && lastBankCardData.isTop()) {
                vh.mTvLessuseTitle.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Holds the row's views so they are looked up once per inflated row instead of on each getView
     * call.
     */
    static class ChooseBankVH {
        @BindView(R.id.ly_choosebankitem)
        LinearLayout mLyChoosebankItem;
        @BindView(R.id.rl_changyong)
        RelativeLayout mRlChangyong;
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.ly_lessuse)
        LinearLayout mLyLessUse;
        @BindView(R.id.tv_lessusetitle)
        TextView mTvLessuseTitle;
        @BindView(R.id.tv_userlessname)
        TextView mTvUserLessName;

        ChooseBankVH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
