/*
 * Paged list adapter for EctoolsWithdrawalDetailsVO withdrawal details.
 * AutoLoadNextPageBasicAdapter loads them with an Object-typed listener and result object, and
 * each row uses a TiXianMingXiViewHolder built from this adapter and the view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.EctoolsWithdrawalDetailsVO;
import com.galvino.movingrescue.holder.TiXianMingXiViewHolder;
import com.galvino.movingrescue.view.ITiXianMingXiView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class TiXianMingXiAdapter extends AutoLoadNextPageBasicAdapter<EctoolsWithdrawalDetailsVO, ITiXianMingXiView, Object> {

    public TiXianMingXiAdapter(ITiXianMingXiView baseView, AutoLoadListener<Object> autoLoadListener, Object resultObject) {
        super(baseView, autoLoadListener, resultObject);
    }

    @Override
    public BasicViewHolder<EctoolsWithdrawalDetailsVO, ITiXianMingXiView> initHolder() {
        return new TiXianMingXiViewHolder(this, mBaseView);
    }

}
