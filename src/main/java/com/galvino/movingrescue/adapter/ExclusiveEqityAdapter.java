/*
 * Backs the paginated exclusive-rights amount list. The constructor passes the view, auto-load
 * listener and extra data to the superclass. initHolder creates an ExclusiveEqityViewHolder, tied
 * to this adapter and the view, for AccountReturnRightsAmountVO rows.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.AccountReturnRightsAmountVO;
import com.galvino.movingrescue.holder.ExclusiveEqityViewHolder;
import com.galvino.movingrescue.view.IExclusiveEquityView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class ExclusiveEqityAdapter extends AutoLoadNextPageBasicAdapter<AccountReturnRightsAmountVO, IExclusiveEquityView, Object> {

    public ExclusiveEqityAdapter(IExclusiveEquityView baseView, AutoLoadListener<Object> autoLoadListener, Object data) {
        super(baseView, autoLoadListener, data);
    }

    @Override
    public BasicViewHolder<AccountReturnRightsAmountVO, IExclusiveEquityView> initHolder() {
        return new ExclusiveEqityViewHolder(this, mBaseView);
    }
}
