/*
 * Paged adapter for VTIS service-status items: the constructor hands the view, auto-load listener
 * and parameter map to AutoLoadNextPageBasicAdapter, and initHolder supplies a
 * VTISStatusViewHolder for each row.
 */
package com.galvino.movingrescue.adapter.mine;

import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.holder.mine.VTISStatusViewHolder;
import com.galvino.movingrescue.view.mine.VTISFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

/**
 * VTIS服务状态 Adapter
 */
public class VTISStatusAdapter extends AutoLoadNextPageBasicAdapter<VtisListResult.ListBean, VTISFragmentView, Map<String, Object>> {

    /**
     * An int exposed through getmStatusText and setmStatusText; nothing in this class reads it.
     */
    private int position;

    public int getmStatusText() {
        return position;
    }

    public void setmStatusText(int position) {
        this.position = position;
    }

    public VTISStatusAdapter(VTISFragmentView baseView, AutoLoadListener<Map<String, Object>> autoLoadListener, Map<String, Object> param) {
        super(baseView, autoLoadListener, param);

    }

    @Override
    public BasicViewHolder<VtisListResult.ListBean, VTISFragmentView> initHolder() {
        // The holder receives this adapter, so it can reach the stored int, and the inherited
        // mBaseView.
        return new VTISStatusViewHolder(this, mBaseView);
    }


}
