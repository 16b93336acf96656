/*
 * Pages HomeOrderData into list rows and also stores a map coordinate. Holders are built with this
 * adapter and can read the coordinate through getLatLng. getLatLng returns null until setLatLng is
 * first called.
 */
package com.galvino.movingrescue.adapter;

import com.amap.api.maps.model.LatLng;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.holder.CenterOrderListViewHolder;
import com.galvino.movingrescue.view.ICenterView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class CenterOrderListAdapter extends AutoLoadNextPageBasicAdapter<HomeOrderData, ICenterView, Object> {

    private LatLng mLatLng;

    public CenterOrderListAdapter(ICenterView baseView, AutoLoadListener<Object> autoLoadListener , Object data) {
        super(baseView, autoLoadListener, data);
    }

    public void setLatLng(LatLng latLng) {
        this.mLatLng = latLng;
        // Redraws the rows after the coordinate changes, so rows bound earlier are rebound against
        // the new value.
        notifyDataSetChanged();
    }

    public LatLng getLatLng() {
        return mLatLng;
    }

    @Override
    public BasicViewHolder<HomeOrderData, ICenterView> initHolder() {
        return new CenterOrderListViewHolder(this, mBaseView);
    }
}
