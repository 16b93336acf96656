/*
 * Paged list adapter for ShangCityOrder rows. Loading is left to AutoLoadNextPageBasicAdapter, and
 * each row holder is a ShopStatusViewHolder. Every holder gets this adapter, the view, a callback
 * and a tag string fixed at construction. The adapter also carries an isShow flag that other code
 * can set and read.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.holder.ShopStatusViewHolder;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IShopStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;
import gov.lanrario.lunzi.bean.ShangCityOrder;

import java.util.Map;

public class ShopStatusAdapter extends AutoLoadNextPageBasicAdapter<ShangCityOrder,IShopStatusView,Map<String,Object>>{

    private Callback mCallback;
    private String tag;
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public ShopStatusAdapter(IShopStatusView baseView, AutoLoadListener<Map<String, Object>> autoLoadListener, Map<String, Object> stringObjectMap, String tag, Callback callback) {
        super(baseView, autoLoadListener, stringObjectMap);
        mCallback = callback;
        this.tag = tag;
    }

    @Override
    public BasicViewHolder<ShangCityOrder, IShopStatusView> initHolder() {
        // Every holder shares the same callback and tag given to the constructor.
        return new ShopStatusViewHolder(this,mBaseView,mCallback,tag);
    }
}
