/*
 * Declares a paged, auto-loading adapter of MyPolicyData.ListBean rows for an IMyEquityView. It
 * hands the view, listener and params to AutoLoadNextPageBasicAdapter.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.view.IMyEquityView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class MyPolicyAdapter extends AutoLoadNextPageBasicAdapter<MyPolicyData.ListBean, IMyEquityView, Object>{

    public MyPolicyAdapter(IMyEquityView baseView, AutoLoadListener<Object> listener, Object params) {
        super(baseView, listener, params);
    }

    @Override
    public BasicViewHolder<MyPolicyData.ListBean, IMyEquityView> initHolder() {
        return null;
    }
}
