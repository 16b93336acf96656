/*
 * Shows one bank branch name per row and reports a tap on that name to the Callback passed in at
 * construction.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IKaiHuBankListView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class KaiHuBankListViewHolder extends BasicViewHolder<BankBranch, IKaiHuBankListView> {

    @BindView(R.id.tv_bank)
    TextView mTvBank;

    /**
     * May be null, in which case taps do nothing.
     */
    private Callback mCallback;

    public KaiHuBankListViewHolder(BasicAdapter<BankBranch, IKaiHuBankListView> adapter, IKaiHuBankListView iView,
                                   Callback callback) {
        super(adapter, iView);
        mCallback = callback;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_kaihubanklist, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        final BankBranch bankBranch = getItem(position);
        mTvBank.setText(bankBranch.getBankBranchName());
        // Set again on each bind so the listener captures this position's branch, and a reused row
        // reports the branch it currently shows.
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onChooseBankBranch(bankBranch);
                }
            }
        });
    }
}
