/*
 * Supplies the paginated customer order detail list with its row holder. The constructor hands the
 * view, auto-load listener and extra data to the superclass and keeps the callback. initHolder
 * passes that callback, this adapter and the view to each new CustomerDetailViewHolder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.holder.CustomerDetailViewHolder;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.ICustomerDetailView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class CustomerDetailAdapter extends AutoLoadNextPageBasicAdapter<StoreCustomerOrderDetailVO, ICustomerDetailView, Object> {

    private Callback mCallback;

    public CustomerDetailAdapter(ICustomerDetailView baseView, AutoLoadListener<Object> autoLoadListener, Object data, Callback callback) {
        super(baseView, autoLoadListener, data);
        this.mCallback = callback;
    }

    @Override
    public BasicViewHolder<StoreCustomerOrderDetailVO, ICustomerDetailView> initHolder() {
        return new CustomerDetailViewHolder(this, mBaseView, mCallback);
    }
}
