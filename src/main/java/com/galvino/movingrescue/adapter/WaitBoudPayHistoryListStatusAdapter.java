/*
 * Paged list adapter for OrderSecurityDetailVO items, built on AutoLoadNextPageBasicAdapter, with
 * the view, load listener and request parameters passed straight to it.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.holder.WaitBoudPayHistoryListStatusViewHolder;
import com.galvino.movingrescue.view.IWaitBoudPayHistoryListStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class WaitBoudPayHistoryListStatusAdapter extends AutoLoadNextPageBasicAdapter<OrderSecurityDetailVO, IWaitBoudPayHistoryListStatusView, Map<String, Object>> {


    public WaitBoudPayHistoryListStatusAdapter(IWaitBoudPayHistoryListStatusView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> mParams) {
        super(view, listener, mParams);
    }

    /**
     * Creates each row holder as a WaitBoudPayHistoryListStatusViewHolder, giving it this adapter
     * and the inherited mBaseView.
     */
    @Override
    public BasicViewHolder<OrderSecurityDetailVO, IWaitBoudPayHistoryListStatusView> initHolder() {
        return new WaitBoudPayHistoryListStatusViewHolder(this, mBaseView);
    }
}
