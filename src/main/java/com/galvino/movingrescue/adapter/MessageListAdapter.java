/*
 * A message list that loads the next page automatically. The view, listener and params go to
 * AutoLoadNextPageBasicAdapter, and each row is bound by a MessageListViewHolder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.holder.MessageListViewHolder;
import com.galvino.movingrescue.view.IMessageListView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 * Description: 消息列表
 */
public class MessageListAdapter extends AutoLoadNextPageBasicAdapter<MessageData, IMessageListView, Object> {

    public MessageListAdapter(IMessageListView baseView, AutoLoadListener<Object> listener, Object params) {
        super(baseView, listener, params);
    }

    @Override
    public BasicViewHolder<MessageData, IMessageListView> initHolder() {
        // Each holder receives this adapter and the base view kept by the superclass, so rows can
        // talk back to the list and its screen.
        return new MessageListViewHolder(this, mBaseView);
    }
}
