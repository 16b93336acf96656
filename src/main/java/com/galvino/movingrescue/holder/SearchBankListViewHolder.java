/*
 * Row holder for BankCardData items in a bank-choosing view; it inflates no view of its own,
 * returning null, and its bindData() leaves the row unchanged.
 */
package com.galvino.movingrescue.holder;

import android.view.View;

import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.view.IChooseBankView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class SearchBankListViewHolder extends BasicViewHolder<BankCardData,IChooseBankView>{

    public SearchBankListViewHolder(BasicAdapter<BankCardData, IChooseBankView> basicAdapter, IChooseBankView iView) {
        super(basicAdapter, iView);

    }

    @Override
    public View getInflateView() {
        return null;
    }

    @Override
    public void bindData(int position) {

    }
}
