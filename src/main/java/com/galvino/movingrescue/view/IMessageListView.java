/*
 * Besides onRefresh and clearProcessDialog, implementers must provide getters for their
 * MessageListAdapter and MessageListPresenter, so callers can reach both through this interface.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.adapter.MessageListAdapter;
import com.galvino.movingrescue.presenter.MessageListPresenter;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IMessageListView extends IBaseView {
     void onRefresh();

     MessageListAdapter getMesssageListAdapter();

     void clearProcessDialog();

     MessageListPresenter getMessageListPresenter();
}
