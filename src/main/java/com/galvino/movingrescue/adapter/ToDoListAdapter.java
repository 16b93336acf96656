package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.holder.ToDoListViewHolder;
import com.galvino.movingrescue.view.IToDoView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 * Paged to-do list. The untyped extra is handed to the base adapter.
 */
public class ToDoListAdapter extends AutoLoadNextPageBasicAdapter<ToDoData.DataBean,IToDoView,Object>{

    public ToDoListAdapter(IToDoView baseView, AutoLoadListener<Object> autoLoadListener, Object resultObject) {
        super(baseView, autoLoadListener, resultObject);
    }

    @Override
    public BasicViewHolder<ToDoData.DataBean, IToDoView> initHolder() {
        // One holder per row, built from this adapter and the page view.
        return new ToDoListViewHolder(this,mBaseView);
    }
}
