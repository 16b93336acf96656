/*
 * Paged list adapter for ShangCityOrder rows, shown through InstallStatusViewHolder, which gets
 * this adapter and mBaseView. The adapter also holds a status text and a show flag that callers
 * set; the holder can read them through its adapter reference.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.holder.InstallStatusViewHolder;
import com.galvino.movingrescue.view.IInstatllStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.bean.ShangCityOrder;

import java.util.Map;

public class InstallStatusAdapter extends AutoLoadNextPageBasicAdapter<ShangCityOrder, IInstatllStatusView, Map<String, Object>> {
    private String mStatusText;
    /**
     * False until setShow is called.
     */
    private boolean mIsShow;

    public String getStatusText() {
        // Never returns null: a status text that was never set, or was set to null, reads as an
        // empty string.
        return mStatusText == null ? "" : mStatusText;
    }

    public void setStatusText(String statusText) {
        mStatusText = statusText;
    }

    public boolean isShow() {
        return mIsShow;
    }

    public void setShow(boolean show) {
        mIsShow = show;
    }

    public InstallStatusAdapter(IInstatllStatusView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> param) {
        super(view, listener, param);
    }

    @Override
    public BasicViewHolder<ShangCityOrder, IInstatllStatusView> initHolder() {
        return new InstallStatusViewHolder(this, mBaseView);
    }
}
