/*
 * Lists balance-detail rows by pairing the paging base adapter with YueMingXiHolder. The
 * constructor hands the view, the load listener and the cash type straight to the superclass, and
 * each new holder receives this adapter and the stored base view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.BalanceDetailData;
import com.galvino.movingrescue.holder.YueMingXiHolder;
import com.galvino.movingrescue.view.IYueBalanceView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 * <pre>
 *     desc   : 余额明细
 * </pre>
 */
public class YueBalanceAdapter extends AutoLoadNextPageBasicAdapter<BalanceDetailData, IYueBalanceView, String> {

    public YueBalanceAdapter(IYueBalanceView baseView, AutoLoadListener<String> customerId, String cashType) {
        super(baseView, customerId, cashType);
    }

    @Override
    public BasicViewHolder<BalanceDetailData, IYueBalanceView> initHolder() {
        return new YueMingXiHolder(this, mBaseView);
    }

}
