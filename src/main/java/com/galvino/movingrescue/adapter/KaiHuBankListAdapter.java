/*
 * Shows a list of BankBranch entries, one text row per branch with the branch name. Rows are
 * inflated from item_kaihubanklist using the stored Activity and reused through a static Vh holder
 * set as the view tag, so findViewById runs only once for each inflated row.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BankBranch;

import java.util.List;

public class KaiHuBankListAdapter extends BaseAdapter {

    /**
     * Held by reference; getCount treats a null list as zero rows.
     */
    private List<BankBranch> mBankBranchList;
    private Activity mActivity;

    public KaiHuBankListAdapter(List<BankBranch> bankBranchList, Activity activity) {
        this.mBankBranchList = bankBranchList;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return mBankBranchList != null ? mBankBranchList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mBankBranchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Vh vh;
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.item_kaihubanklist, null);
            vh = new Vh();
            vh.tv_bank = (TextView) convertView.findViewById(R.id.tv_bank);
            convertView.setTag(vh);
        } else {
            vh = (Vh) convertView.getTag();
        }
        // The name is set on every bind, because a recycled row may still be showing a different
        // branch.
        vh.tv_bank.setText(mBankBranchList.get(position).getBankBranchName());
        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    static class Vh {
        TextView tv_bank;

    }


}
