/*
 * List adapter for rent to-do entries that relies on its AutoLoadNextPageBasicAdapter base to load
 * further pages through the listener; its own only work is supplying the row holder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.holder.ToDoRentListViewHolder;
import com.galvino.movingrescue.view.IToDoView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class ToDoRentListAdapter extends AutoLoadNextPageBasicAdapter<RentTodoListData, IToDoView, Object> {

    public ToDoRentListAdapter(IToDoView view, AutoLoadListener<Object> listener, Object object) {
        super(view, listener, object);
    }

    @Override
    public BasicViewHolder<RentTodoListData, IToDoView> initHolder() {
        return new ToDoRentListViewHolder(this, mBaseView);
    }
}
