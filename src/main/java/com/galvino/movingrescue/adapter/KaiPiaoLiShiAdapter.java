/*
 * Binds InvoiceVO records through KaiPiaoLiShiViewHolder, handing the view, the load listener and
 * the parameter map unchanged to AutoLoadNextPageBasicAdapter.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.InvoiceVO;
import com.galvino.movingrescue.holder.KaiPiaoLiShiViewHolder;
import com.galvino.movingrescue.view.IKaiPiaoLiShiView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class KaiPiaoLiShiAdapter extends AutoLoadNextPageBasicAdapter<InvoiceVO, IKaiPiaoLiShiView, Map<String, Object>> {

    public KaiPiaoLiShiAdapter(IKaiPiaoLiShiView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> map) {
        super(view, listener, map);
    }

    @Override
    public BasicViewHolder<InvoiceVO, IKaiPiaoLiShiView> initHolder() {
        // Each call makes a fresh holder tied to this adapter and to the view interface that the
        // superclass keeps in mBaseView.
        return new KaiPiaoLiShiViewHolder(this, mBaseView);
    }
}
