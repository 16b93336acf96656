/*
 * Feeds ItemEvaluatedVO records to an auto-loading paged list for the evaluation status screen.
 * The view, listener and parameter map go to the base class unchanged, and each row holder is a
 * PingJiaStatusVolder built from this adapter and the base view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.holder.PingJiaStatusVolder;
import com.galvino.movingrescue.view.PingJiaStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class PingJiaStatusFragmentAdapter extends AutoLoadNextPageBasicAdapter<ItemEvaluatedVO, PingJiaStatusView, Map<String, Object>> {
    public PingJiaStatusFragmentAdapter(PingJiaStatusView baseView, AutoLoadListener<Map<String, Object>> autoLoadListener, Map<String, Object> params) {
        super(baseView, autoLoadListener, params);
    }

    @Override
    public BasicViewHolder<ItemEvaluatedVO, PingJiaStatusView> initHolder() {
        return new PingJiaStatusVolder(this, mBaseView);
    }
}
