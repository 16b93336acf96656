/*
 * Paged list adapter for MotorcadeCollectionVO records. The AutoLoadNextPageBasicAdapter base
 * loads pages with the given listener and parameter map.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.MotorcadeCollectionVO;
import com.galvino.movingrescue.holder.ShouKuanJiLuViewHolder;
import com.galvino.movingrescue.view.IShouKuanJiLuView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class ShouKuanJiLuAdapter extends AutoLoadNextPageBasicAdapter<MotorcadeCollectionVO, IShouKuanJiLuView, Map<String, Object>> {

    public ShouKuanJiLuAdapter(IShouKuanJiLuView baseView, AutoLoadListener<Map<String, Object>> autoLoadListener, Map<String, Object> stringObjectMap) {
        super(baseView, autoLoadListener, stringObjectMap);
    }

    @Override
    public BasicViewHolder<MotorcadeCollectionVO, IShouKuanJiLuView> initHolder() {
        // Each row gets a ShouKuanJiLuViewHolder bound to this adapter and the same view.
        return new ShouKuanJiLuViewHolder(this, mBaseView);
    }

}
